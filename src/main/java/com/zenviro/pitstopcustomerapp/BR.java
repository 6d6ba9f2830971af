package com.zenviro.pitstopcustomerapp;

/**
 * Data binding's ids of the layout variables: the binding classes take the view model as
 * variable 1.
 */
public class BR {
  /**
   * Id 0 stands for all variables at once, so no layout variable may take it.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}

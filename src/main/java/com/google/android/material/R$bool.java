/*
 * Holds int constants laid out like Android resource IDs for boolean resources. Every value shares
 * the high 16 bits 0x7f05 and differs only in the low 16 bits, so 0x7f050000 is 2131034112 in
 * decimal. The class is never instantiated.
 */
package com.google.android.material;

public final class R$bool {
  /**
   * Each field is a compile-time constant, so the compiler copies its value into any class that
   * reads it. Changing a number here leaves already compiled callers holding the old value.
   */
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int m3_sys_typescale_body_large_text_all_caps = 0x7f050008;

  public static final int m3_sys_typescale_body_medium_text_all_caps = 0x7f050009;

  public static final int m3_sys_typescale_body_small_text_all_caps = 0x7f05000a;

  public static final int m3_sys_typescale_display_large_text_all_caps = 0x7f05000b;

  public static final int m3_sys_typescale_display_medium_text_all_caps = 0x7f05000c;

  public static final int m3_sys_typescale_display_small_text_all_caps = 0x7f05000d;

  public static final int m3_sys_typescale_headline_large_text_all_caps = 0x7f05000e;

  public static final int m3_sys_typescale_headline_medium_text_all_caps = 0x7f05000f;

  public static final int m3_sys_typescale_headline_small_text_all_caps = 0x7f050010;

  public static final int m3_sys_typescale_label_large_text_all_caps = 0x7f050011;

  public static final int m3_sys_typescale_label_medium_text_all_caps = 0x7f050012;

  public static final int m3_sys_typescale_label_small_text_all_caps = 0x7f050013;

  public static final int m3_sys_typescale_title_large_text_all_caps = 0x7f050014;

  public static final int m3_sys_typescale_title_medium_text_all_caps = 0x7f050015;

  public static final int m3_sys_typescale_title_small_text_all_caps = 0x7f050016;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050017;

  /**
   * Private and empty, so the class serves only as a holder of static constants.
   */
  private R$bool() {}
}

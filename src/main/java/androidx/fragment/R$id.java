/*
 * Holds three fixed integer identifier constants in a final class.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131362277;
  
  public static final int special_effects_controller_view_tag = 2131363627;
  
  public static final int visible_removing_fragment_view_tag = 2131364675;
  
  /**
   * The private constructor stops instances from being created.
   */
  private R$id() {}
}

/*
 * Integer constants naming string resources, each value distinct and grouped by name prefix. Most
 * are compile-time constants that javac inlines into any class reading them. The five chv_ fields
 * declared blank here are assigned in the static initializer instead, so they are read from this
 * class at run time and can't appear as switch case labels. In this listing every value is larger
 * than the one above it, with gaps between prefix groups.
 */
package app.resource;

public final class StringIds
{
  /**
   * The abc_ entries run without gaps from 2131820901 to 2131820927.
   */
  public static final int abc_action_bar_home_description = 2131820901;
  public static final int abc_action_bar_up_description = 2131820902;
  public static final int abc_action_menu_overflow_description = 2131820903;
  public static final int abc_action_mode_done = 2131820904;
  public static final int abc_activity_chooser_view_see_all = 2131820905;
  public static final int abc_activitychooserview_choose_application = 2131820906;
  public static final int abc_capital_off = 2131820907;
  public static final int abc_capital_on = 2131820908;
  public static final int abc_menu_alt_shortcut_label = 2131820909;
  public static final int abc_menu_ctrl_shortcut_label = 2131820910;
  public static final int abc_menu_delete_shortcut_label = 2131820911;
  public static final int abc_menu_enter_shortcut_label = 2131820912;
  public static final int abc_menu_function_shortcut_label = 2131820913;
  public static final int abc_menu_meta_shortcut_label = 2131820914;
  public static final int abc_menu_shift_shortcut_label = 2131820915;
  public static final int abc_menu_space_shortcut_label = 2131820916;
  public static final int abc_menu_sym_shortcut_label = 2131820917;
  public static final int abc_prepend_shortcut_label = 2131820918;
  public static final int abc_search_hint = 2131820919;
  public static final int abc_searchview_description_clear = 2131820920;
  public static final int abc_searchview_description_query = 2131820921;
  public static final int abc_searchview_description_search = 2131820922;
  public static final int abc_searchview_description_submit = 2131820923;
  public static final int abc_searchview_description_voice = 2131820924;
  public static final int abc_shareactionprovider_share_with = 2131820925;
  public static final int abc_shareactionprovider_share_with_application = 2131820926;
  public static final int abc_toolbar_collapse_description = 2131820927;
  /**
   * Blank final: the static block must assign it exactly once, or the class won't compile.
   */
  public static final int chv_collapse;
  public static final int chv_expand;
  public static final int chv_gift_not_received = 2131821288;
  public static final int chv_lesson_count;
  public static final int chv_play_lesson = 2131821290;
  public static final int chv_section_summary;
  public static final int chv_summary_with_learned;
  /**
   * After the chv_ group the values jump to 2131822021 and 2131822073, so these are not
   * consecutive with the rest.
   */
  public static final int search_menu_title = 2131822021;
  public static final int status_bar_notification_info_overflow = 2131822073;

  /**
   * Together with the inline chv_ values, this fills 2131821286 to 2131821292 with no gap. Callers
   * read these values when the class loads rather than having them inlined, so changing one here
   * takes effect without recompiling those callers.
   */
  static
  {
    chv_collapse = 2131821286;
    chv_expand = 2131821287;
    chv_lesson_count = 2131821289;
    chv_section_summary = 2131821291;
    chv_summary_with_learned = 2131821292;
  }
}

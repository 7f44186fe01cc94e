/*
 * Integer constants naming view ids, listed in ASCII order of their names, with values that rise
 * in the same order. Most are compile-time constants that javac inlines into any class reading
 * them. The nine chv fields declared blank are set in the static initializer, so they are read
 * from this class at run time and can't be used as switch case labels. The values have gaps, so no
 * id can be computed from a neighbour.
 */
package app.resource;

public final class ViewIds
{
  /**
   * The accessibility entries form a run of 33 values, 2131296297 to 2131296329, with no gap.
   */
  public static final int accessibility_action_clickable_span = 2131296297;
  /**
   * The custom action ids follow name order, not suffix order. _1 is 2131296299, but _10 is
   * 2131296300 and _2 is 2131296310. Adding an index k to _0 therefore gives the right id only for
   * k of 0 or 1.
   */
  public static final int accessibility_custom_action_0 = 2131296298;
  public static final int accessibility_custom_action_1 = 2131296299;
  public static final int accessibility_custom_action_10 = 2131296300;
  public static final int accessibility_custom_action_11 = 2131296301;
  public static final int accessibility_custom_action_12 = 2131296302;
  public static final int accessibility_custom_action_13 = 2131296303;
  public static final int accessibility_custom_action_14 = 2131296304;
  public static final int accessibility_custom_action_15 = 2131296305;
  public static final int accessibility_custom_action_16 = 2131296306;
  public static final int accessibility_custom_action_17 = 2131296307;
  public static final int accessibility_custom_action_18 = 2131296308;
  public static final int accessibility_custom_action_19 = 2131296309;
  /**
   * _2 comes after _19 because ASCII compares the first suffix character first, so the eleven
   * names whose suffix starts with 1 sort ahead of it.
   */
  public static final int accessibility_custom_action_2 = 2131296310;
  public static final int accessibility_custom_action_20 = 2131296311;
  public static final int accessibility_custom_action_21 = 2131296312;
  public static final int accessibility_custom_action_22 = 2131296313;
  public static final int accessibility_custom_action_23 = 2131296314;
  public static final int accessibility_custom_action_24 = 2131296315;
  public static final int accessibility_custom_action_25 = 2131296316;
  public static final int accessibility_custom_action_26 = 2131296317;
  public static final int accessibility_custom_action_27 = 2131296318;
  public static final int accessibility_custom_action_28 = 2131296319;
  public static final int accessibility_custom_action_29 = 2131296320;
  public static final int accessibility_custom_action_3 = 2131296321;
  public static final int accessibility_custom_action_30 = 2131296322;
  public static final int accessibility_custom_action_31 = 2131296323;
  public static final int accessibility_custom_action_4 = 2131296324;
  public static final int accessibility_custom_action_5 = 2131296325;
  public static final int accessibility_custom_action_6 = 2131296326;
  public static final int accessibility_custom_action_7 = 2131296327;
  public static final int accessibility_custom_action_8 = 2131296328;
  public static final int accessibility_custom_action_9 = 2131296329;
  /**
   * The values jump from 2131296329 to 2131296335 here, and 2131296345 and 2131296352 are absent
   * inside this group, so the action_ ids aren't consecutive.
   */
  public static final int action_bar = 2131296335;
  public static final int action_bar_activity_content = 2131296336;
  public static final int action_bar_container = 2131296337;
  public static final int action_bar_root = 2131296338;
  public static final int action_bar_spinner = 2131296339;
  public static final int action_bar_subtitle = 2131296340;
  public static final int action_bar_title = 2131296341;
  public static final int action_container = 2131296342;
  public static final int action_context_bar = 2131296343;
  public static final int action_divider = 2131296344;
  public static final int action_image = 2131296346;
  public static final int action_menu_divider = 2131296347;
  public static final int action_menu_presenter = 2131296348;
  public static final int action_mode_bar = 2131296349;
  public static final int action_mode_bar_stub = 2131296350;
  public static final int action_mode_close_button = 2131296351;
  public static final int action_text = 2131296353;
  public static final int actions = 2131296354;
  public static final int activity_chooser_view_content = 2131296356;
  public static final int add = 2131296370;
  public static final int alertTitle = 2131296389;
  public static final int async = 2131296416;
  public static final int blocking = 2131296477;
  public static final int buttonPanel = 2131296548;
  public static final int checkbox = 2131296629;
  public static final int checked = 2131296631;
  public static final int chronometer = 2131296638;
  public static final int content = 2131296688;
  public static final int contentPanel = 2131296689;
  public static final int custom = 2131296795;
  public static final int customPanel = 2131296796;
  public static final int decor_content_parent = 2131296809;
  public static final int default_activity_button = 2131296810;
  public static final int dialog_button = 2131296831;
  public static final int edit_query = 2131296886;
  public static final int expand_activities_button = 2131296952;
  public static final int expanded_menu = 2131296953;
  public static final int forever = 2131297069;
  public static final int fragment_container_view_tag = 2131297093;
  public static final int group_divider = 2131297158;
  public static final int home = 2131297213;
  public static final int icon = 2131297230;
  public static final int icon_group = 2131297232;
  public static final int id_my_gift_not_get = 2131297283;
  public static final int image = 2131297324;
  public static final int info = 2131297369;
  public static final int italic = 2131297381;
  public static final int item_touch_helper_previous_elevation = 2131297412;
  /**
   * ivKejian and ivTask sort ahead of iv_chv_chapter_arrow because upper-case letters come before
   * the underscore in ASCII. Their values, 2131297422 and 2131297428, stay below the static-block
   * value 2131297457.
   */
  public static final int ivKejian = 2131297422;
  public static final int ivTask = 2131297428;
  /**
   * Blank final set in the static initializer; the class compiles only if that block assigns it
   * exactly once.
   */
  public static final int iv_chv_chapter_arrow;
  public static final int iv_chv_section_arrow;
  public static final int iv_living = 2131297535;
  public static final int iv_myImageView = 2131297544;
  public static final int iv_red = 2131297571;
  public static final int line1 = 2131297722;
  public static final int line3 = 2131297724;
  /**
   * listMode precedes list_item for the same reason: 'M' is below '_' in ASCII.
   */
  public static final int listMode = 2131297731;
  public static final int list_item = 2131297733;
  public static final int ll_bottom = 2131297744;
  public static final int ll_cumulateTime = 2131297770;
  public static final int ll_des = 2131297772;
  /**
   * message at 2131298091 follows ll_des at 2131297772, a gap of 319, so names that sit next to
   * each other here can be far apart in value.
   */
  public static final int message = 2131298091;
  public static final int multiply = 2131298176;
  public static final int none = 2131298209;
  public static final int normal = 2131298210;
  public static final int notification_background = 2131298220;
  public static final int notification_main_column = 2131298221;
  public static final int notification_main_column_container = 2131298222;
  public static final int off = 2131298227;
  public static final int on = 2131298229;
  public static final int parentPanel = 2131298277;
  public static final int progress_circular = 2131298371;
  public static final int progress_horizontal = 2131298373;
  public static final int radio = 2131298476;
  public static final int right_icon = 2131298629;
  public static final int right_side = 2131298630;
  public static final int rl_line2 = 2131298742;
  public static final int rl_vod = 2131298825;
  public static final int screen = 2131298910;
  public static final int scrollIndicatorDown = 2131298912;
  public static final int scrollIndicatorUp = 2131298913;
  public static final int scrollView = 2131298914;
  public static final int search_badge = 2131298923;
  public static final int search_bar = 2131298924;
  public static final int search_button = 2131298927;
  public static final int search_close_btn = 2131298928;
  public static final int search_edit_frame = 2131298931;
  public static final int search_go_btn = 2131298932;
  public static final int search_mag_icon = 2131298934;
  public static final int search_plate = 2131298935;
  public static final int search_src_text = 2131298936;
  public static final int search_voice_btn = 2131298937;
  public static final int select_dialog_listview = 2131298947;
  public static final int shortcut = 2131298977;
  public static final int spacer = 2131299006;
  public static final int special_effects_controller_view_tag = 2131299007;
  public static final int split_action_bar = 2131299010;
  /**
   * src_atop, src_in and src_over are consecutive, 2131299016 to 2131299018.
   */
  public static final int src_atop = 2131299016;
  public static final int src_in = 2131299017;
  public static final int src_over = 2131299018;
  public static final int submenuarrow = 2131299055;
  public static final int submit_area = 2131299056;
  public static final int tabMode = 2131299089;
  /**
   * The tag_ entries form an unbroken run of thirteen values, 2131299099 to 2131299111.
   */
  public static final int tag_accessibility_actions = 2131299099;
  public static final int tag_accessibility_clickable_spans = 2131299100;
  public static final int tag_accessibility_heading = 2131299101;
  public static final int tag_accessibility_pane_title = 2131299102;
  public static final int tag_on_apply_window_listener = 2131299103;
  public static final int tag_on_receive_content_listener = 2131299104;
  public static final int tag_on_receive_content_mime_types = 2131299105;
  public static final int tag_screen_reader_focusable = 2131299106;
  public static final int tag_state_description = 2131299107;
  public static final int tag_transition_group = 2131299108;
  public static final int tag_unhandled_key_event_manager = 2131299109;
  public static final int tag_unhandled_key_listeners = 2131299110;
  public static final int tag_window_insets_animation_callback = 2131299111;
  /**
   * text2 and textSpacerNoButtons follow text because both a digit and an upper-case letter sort
   * before lower case. The values go 2131299119, 2131299120, then jump to 2131299125.
   */
  public static final int text = 2131299119;
  public static final int text2 = 2131299120;
  public static final int textSpacerNoButtons = 2131299125;
  public static final int textSpacerNoTitle = 2131299126;
  public static final int time = 2131299165;
  public static final int title = 2131299178;
  public static final int titleDividerNoCustom = 2131299180;
  public static final int title_template = 2131299188;
  public static final int topPanel = 2131299201;
  public static final int tvKejian = 2131299226;
  public static final int tvTask = 2131299235;
  /**
   * These five are set in the static block to 2131299293 through 2131299297. This keeps them
   * between tvTask (2131299235) and tv_commentNum (2131299312) in value as well as in name.
   */
  public static final int tv_chv_chapter_index;
  public static final int tv_chv_chapter_subtitle;
  public static final int tv_chv_chapter_title;
  public static final int tv_chv_section_subtitle;
  public static final int tv_chv_section_title;
  public static final int tv_commentNum = 2131299312;
  public static final int tv_cumulateTime = 2131299354;
  public static final int tv_des = 2131299365;
  public static final int tv_honghua = 2131299451;
  public static final int tv_kejian = 2131299479;
  public static final int tv_pingjia = 2131299640;
  public static final int tv_task = 2131299768;
  public static final int tv_teacher = 2131299770;
  public static final int tv_time = 2131299778;
  public static final int tv_tittle = 2131299796;
  public static final int unchecked = 2131299883;
  public static final int uniform = 2131299884;
  public static final int up = 2131299892;
  public static final int v_chv_children_top_divider = 2131299916;
  /**
   * These two are set in the static block to 2131299942 and 2131299943, just above
   * v_chv_children_top_divider at 2131299916. vg sorts after v_ because '_' is below 'g'.
   */
  public static final int vg_chv_chapter_header;
  public static final int vg_chv_section_header;
  /**
   * The view_tree entries are consecutive, 2131300018 to 2131300020, and wrap_content at
   * 2131300048 is the largest value in the class.
   */
  public static final int view_tree_lifecycle_owner = 2131300018;
  public static final int view_tree_saved_state_registry_owner = 2131300019;
  public static final int view_tree_view_model_store_owner = 2131300020;
  public static final int visible_removing_fragment_view_tag = 2131300025;
  public static final int wrap_content = 2131300048;

  /**
   * Runs once when the class is initialized and gives each of the nine blank finals its only
   * value. Because these are not compile-time constants, callers read them at run time, so
   * changing a value here takes effect without recompiling those callers, unlike the inline ones.
   */
  static
  {
    iv_chv_chapter_arrow = 2131297457;
    iv_chv_section_arrow = 2131297458;
    tv_chv_chapter_index = 2131299293;
    tv_chv_chapter_subtitle = 2131299294;
    tv_chv_chapter_title = 2131299295;
    tv_chv_section_subtitle = 2131299296;
    tv_chv_section_title = 2131299297;
    vg_chv_chapter_header = 2131299942;
    vg_chv_section_header = 2131299943;
  }
}

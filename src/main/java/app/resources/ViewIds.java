/*
 * Holds named int ids as public static final fields, running from ALT at 0x7f090000 (decimal
 * 2131296256) to zxing_viewfinder_view at 2131300075. Names are sorted by character code, so
 * capitals come first, then '_', then lower case, and the values climb by one along that order.
 * They are written as hex literals through course_list and as decimal literals from course_list1
 * on. Most fields get their literal where they are declared. The eighteen without one are blank
 * finals, and the static block at the end gives each the value its place in the order calls for.
 * There are no methods and nothing changes after class initialization, so callers only read
 * fields, and Java runs the static block before another class can read the blank finals.
 */
package app.resources;

// Public static final integer identifiers for views and related resources.
public final class ViewIds {
  /**
   * ALT anchors the arithmetic used below: 0x7f090000 is 2131296256 in decimal, and any hex entry
   * is that base plus its last three hex digits, so CTRL at 0x7f09000a is 2131296256 + 10 =
   * 2131296266. The same base carries into the decimal part, where course_list1 is 2131296733,
   * which is 477 above ALT. Values are plain literals, not computed from position, so inserting a
   * field renumbers nothing, and Java does not reject two fields that hold the same int.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BLOCK (0x7f090001 = 2131296257) has no lower-case twin, but blocking (0x7f0900dd = 2131296477)
   * is a separate field further on. Java matches names exactly, so a near-miss name picks up a
   * different number without any error.
   */
  public static final int BLOCK = 0x7f090001;

  /**
   * BOTH is 0x7f090002 (2131296258), while both further down is 0x7f0900e5 (2131296485). Names
   * that differ only by case are distinct fields in Java, so typing one for the other compiles and
   * silently yields an id 227 away.
   */
  public static final int BOTH = 0x7f090002;

  /**
   * BOTTOM (0x7f090003, 2131296259) and bottom (0x7f0900e6, 2131296486) form another case-only
   * pair. The gap is 227, as for BOTH and both, because the two lower-case names sit next to each
   * other just as the capital ones do.
   */
  public static final int BOTTOM = 0x7f090003;

  /**
   * BOTTOM_END follows BOTTOM because a name that is a prefix of another sorts first. '_' (code
   * 95) sorts above every capital (65 to 90) but below every lower-case letter (97 to 122), which
   * is also why BOTTOM_START precedes BaseQuickAdapter_databinding_support: at the second
   * character 'O' (79) is below 'a' (97).
   */
  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * The four BaseQuickAdapter_ fields take 0x7f090006 to 0x7f090009 (2131296262 to 2131296265) in
   * the alphabetical order of their suffixes: databinding, dragging, swiping, viewholder. Their
   * values therefore follow the spelling of the names and not any grouping by meaning.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;

  /**
   * CTRL gets 0x7f09000a, hex a being 10, so its decimal value is 2131296266. The next entries
   * continue through b to f, from CropOverlayView at 0x0b to FixedFront at 0x0f, and roll over to
   * 0x10 at ImageView_image, which is 2131296272.
   */
  public static final int CTRL = 0x7f09000a;

  /**
   * CropOverlayView sorts after CTRL because the comparison is by character code: both start with
   * 'C', and then 'T' (84) beats 'r' (114) for first place. So all-capital names tend to precede
   * mixed-case names that share their first letter.
   */
  public static final int CropOverlayView = 0x7f09000b;

  public static final int CropProgressBar = 0x7f09000c;

  public static final int FUNCTION = 0x7f09000d;

  /**
   * FixedBehind (0x7f09000e) and FixedFront (0x7f09000f) come after FUNCTION (0x7f09000d) because
   * 'U' (85) is below 'i' (105) at the second character. The two Fixed names then differ at 'B'
   * (66) versus 'F' (70).
   */
  public static final int FixedBehind = 0x7f09000e;

  public static final int FixedFront = 0x7f09000f;

  /**
   * ImageView_image is 0x7f090010 = 2131296272. It has no link by value to imageView (2131297326)
   * or image_view (2131297346); the three names differ only in case and underscores, yet their ids
   * lie 1054 and 1074 apart.
   */
  public static final int ImageView_image = 0x7f090010;

  /**
   * LEFT is 0x7f090011 = 2131296273, whereas the lower-case left is 2131297709, 1436 higher. An
   * int taken from one of them carries no trace of which spelling produced it, so a comparison
   * matches only against the same field that supplied the value.
   */
  public static final int LEFT = 0x7f090011;

  public static final int META = 0x7f090012;

  /**
   * MatchLayout (0x7f090013) sits after META (0x7f090012) because 'E' (69) is below 'a' (97). Its
   * value is unrelated to match_parent (2131298017) or match_constraint (2131298016).
   */
  public static final int MatchLayout = 0x7f090013;

  public static final int MaterialCalendarView = 0x7f090014;

  /**
   * NONE is 0x7f090015 = 2131296277 and none is 2131298209; likewise NORMAL (0x7f090016 =
   * 2131296278) and normal (2131298210). In both pairs the lower-case field is 1932 higher,
   * because none and normal are adjacent further down just as NONE and NORMAL are adjacent here.
   */
  public static final int NONE = 0x7f090015;

  public static final int NORMAL = 0x7f090016;

  /**
   * NO_DEBUG (0x7f090017) sorts after NORMAL: both begin with 'NO', and then '_' (95) is above 'R'
   * (82). An underscore pushes a name behind any continuation that starts with a capital.
   */
  public static final int NO_DEBUG = 0x7f090017;

  /**
   * RIGHT is 0x7f090018 = 2131296280. right is 2131298623, and rightArrow, rightLeft and
   * rightToLeft follow it at 2131298624 to 2131298626; none of them is tied by value to RIGHT.
   */
  public static final int RIGHT = 0x7f090018;

  /**
   * SELECT (0x7f090019 = 2131296281) and select (2131298942) are separate fields 2661 apart,
   * another pair that only case tells apart.
   */
  public static final int SELECT = 0x7f090019;

  public static final int SHIFT = 0x7f09001a;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f09001b to 0x7f09001d (2131296283 to
   * 2131296285). SHOW_PATH precedes SHOW_PROGRESS because after 'SHOW_P' the next letters compare
   * 'A' (65) below 'R' (82).
   */
  public static final int SHOW_ALL = 0x7f09001b;

  public static final int SHOW_PATH = 0x7f09001c;

  public static final int SHOW_PROGRESS = 0x7f09001d;

  public static final int SYM = 0x7f09001e;

  /**
   * Scale (0x7f09001f = 2131296287) comes after SYM because 'Y' (89) is below 'c' (99). It is a
   * different field from scale (2131298901), which is 2614 higher.
   */
  public static final int Scale = 0x7f09001f;

  /**
   * TOP is 0x7f090020 = 2131296288, the first entry whose hex ends in 20, and top is 2131299199,
   * 2911 above it. TOP_END and TOP_START follow at 0x21 and 0x22, while top_bar, top_line and
   * top_view trail top in the decimal part.
   */
  public static final int TOP = 0x7f090020;

  public static final int TOP_END = 0x7f090021;

  public static final int TOP_START = 0x7f090022;

  /**
   * TRIANGLE (0x7f090023 = 2131296291) and triangle (2131299217) are distinct fields. Translate
   * (0x7f090024) comes after TRIANGLE because at the second character 'R' (82) is below 'r' (114).
   */
  public static final int TRIANGLE = 0x7f090023;

  public static final int Translate = 0x7f090024;

  /**
   * View_logistic_tracking_line1 and View_logistic_tracking_line2 (0x7f090025 and 0x7f090026) are
   * the last names that start with a capital. accelerate, at 0x7f090027 = 2131296295, opens the
   * lower-case names, which make up the rest of the class.
   */
  public static final int View_logistic_tracking_line1 = 0x7f090025;

  public static final int View_logistic_tracking_line2 = 0x7f090026;

  public static final int accelerate = 0x7f090027;

  public static final int accept_friend_send_btn = 0x7f090028;

  /**
   * accessibility_action_clickable_span (0x7f090029) precedes the custom-action run because, after
   * the shared 'accessibility_', 'a' (97) is below 'c' (99).
   */
  public static final int accessibility_action_clickable_span = 0x7f090029;

  /**
   * The custom-action fields _0 to _31 take 0x7f09002a to 0x7f090049 (2131296298 to 2131296329),
   * 32 values, in text order rather than numeric order. After _0 and _1 come _10 to _19, then _2,
   * then _20 to _29, _3, _30, _31, and finally _4 to _9. So accessibility_custom_action_0 + n
   * equals the field for n only when n is 0 or 1, and code that needs one of these must name the
   * field.
   */
  public static final int accessibility_custom_action_0 = 0x7f09002a;

  public static final int accessibility_custom_action_1 = 0x7f09002b;

  public static final int accessibility_custom_action_10 = 0x7f09002c;

  public static final int accessibility_custom_action_11 = 0x7f09002d;

  public static final int accessibility_custom_action_12 = 0x7f09002e;

  public static final int accessibility_custom_action_13 = 0x7f09002f;

  public static final int accessibility_custom_action_14 = 0x7f090030;

  public static final int accessibility_custom_action_15 = 0x7f090031;

  public static final int accessibility_custom_action_16 = 0x7f090032;

  public static final int accessibility_custom_action_17 = 0x7f090033;

  public static final int accessibility_custom_action_18 = 0x7f090034;

  public static final int accessibility_custom_action_19 = 0x7f090035;

  /**
   * accessibility_custom_action_2 is 0x7f090036 = 2131296310, twelve above _0. The ten names _10
   * to _19 sort between _1 and _2, so _2 lands at 54 rather than 44.
   */
  public static final int accessibility_custom_action_2 = 0x7f090036;

  public static final int accessibility_custom_action_20 = 0x7f090037;

  public static final int accessibility_custom_action_21 = 0x7f090038;

  public static final int accessibility_custom_action_22 = 0x7f090039;

  public static final int accessibility_custom_action_23 = 0x7f09003a;

  public static final int accessibility_custom_action_24 = 0x7f09003b;

  public static final int accessibility_custom_action_25 = 0x7f09003c;

  public static final int accessibility_custom_action_26 = 0x7f09003d;

  public static final int accessibility_custom_action_27 = 0x7f09003e;

  public static final int accessibility_custom_action_28 = 0x7f09003f;

  public static final int accessibility_custom_action_29 = 0x7f090040;

  /**
   * accessibility_custom_action_3 is 0x7f090041 = 2131296321. The ten names _20 to _29 sit between
   * _2 and _3, so _3 is 11 above _2 rather than 1.
   */
  public static final int accessibility_custom_action_3 = 0x7f090041;

  public static final int accessibility_custom_action_30 = 0x7f090042;

  public static final int accessibility_custom_action_31 = 0x7f090043;

  /**
   * From _4 to _9 (0x7f090044 to 0x7f090049) the six fields are consecutive again, because no
   * two-digit name here starts with a digit from 4 to 9. _4 is three above _3, since _30 and _31
   * come in between.
   */
  public static final int accessibility_custom_action_4 = 0x7f090044;

  public static final int accessibility_custom_action_5 = 0x7f090045;

  public static final int accessibility_custom_action_6 = 0x7f090046;

  public static final int accessibility_custom_action_7 = 0x7f090047;

  public static final int accessibility_custom_action_8 = 0x7f090048;

  /**
   * accessibility_custom_action_9 is 0x7f090049 = 2131296329, the end of the 32-value run. action0
   * follows at 0x7f09004a.
   */
  public static final int accessibility_custom_action_9 = 0x7f090049;

  /**
   * action0 (0x7f09004a = 2131296330) comes before actionDown because the digit '0' (48) sorts
   * below every letter. action_area (0x7f09004e) comes after actionUp because '_' (95) sorts above
   * 'U' (85).
   */
  public static final int action0 = 0x7f09004a;

  /**
   * actionDown (0x7f09004b) precedes actionDownUp (0x7f09004c) because it is a prefix of it, and
   * both precede actionUp (0x7f09004d) because 'D' (68) is below 'U' (85). downUp (2131296859) and
   * upDown (2131299893) are separate fields elsewhere.
   */
  public static final int actionDown = 0x7f09004b;

  public static final int actionDownUp = 0x7f09004c;

  public static final int actionUp = 0x7f09004d;

  public static final int action_area = 0x7f09004e;

  public static final int action_bar = 0x7f09004f;

  public static final int action_bar_activity_content = 0x7f090050;

  public static final int action_bar_container = 0x7f090051;

  public static final int action_bar_root = 0x7f090052;

  public static final int action_bar_spinner = 0x7f090053;

  public static final int action_bar_subtitle = 0x7f090054;

  public static final int action_bar_title = 0x7f090055;

  public static final int action_container = 0x7f090056;

  public static final int action_context_bar = 0x7f090057;

  public static final int action_divider = 0x7f090058;

  public static final int action_icon = 0x7f090059;

  public static final int action_image = 0x7f09005a;

  public static final int action_menu_divider = 0x7f09005b;

  public static final int action_menu_presenter = 0x7f09005c;

  public static final int action_mode_bar = 0x7f09005d;

  public static final int action_mode_bar_stub = 0x7f09005e;

  public static final int action_mode_close_button = 0x7f09005f;

  public static final int action_name = 0x7f090060;

  public static final int action_text = 0x7f090061;

  public static final int actions = 0x7f090062;

  /**
   * activit_photo_selected_folders_container_fl (0x7f090063 = 2131296355) sorts ahead of the
   * activity_ names because at the eighth character '_' (95) is below 'y' (121). Its value is a
   * literal, so renaming the field would keep 2131296355 but take it out of sorted place.
   */
  public static final int activit_photo_selected_folders_container_fl = 0x7f090063;

  public static final int activity_chooser_view_content = 0x7f090064;

  public static final int activity_dialog_question_tool = 0x7f090065;

  public static final int activity_live_room_container = 0x7f090066;

  public static final int activity_live_room_lottery_anim_pad = 0x7f090067;

  public static final int activity_live_room_lottery_pad = 0x7f090068;

  public static final int activity_live_room_pad_background = 0x7f090069;

  public static final int activity_photo_edit_crop_photo = 0x7f09006a;

  public static final int activity_photo_selected_folders_list = 0x7f09006b;

  public static final int activity_photo_selected_photos_list = 0x7f09006c;

  public static final int activity_photo_selected_preview_tv = 0x7f09006d;

  public static final int activity_photo_selected_toggle_folders_tv = 0x7f09006e;

  public static final int activity_photo_selected_toggler_folder_container_ll = 0x7f09006f;

  public static final int activity_preview_bottom_bar = 0x7f090070;

  public static final int activity_preview_photos_checkbox = 0x7f090071;

  /**
   * add (0x7f090072 = 2131296370) is a prefix of the add_ names that follow, so it sorts first.
   * add_send_btn (0x7f09007c) and add_wording_edit (0x7f09007d) close the run before address
   * (0x7f09007e), because 'add_' beats 'addr' with '_' (95) below 'r' (114).
   */
  public static final int add = 0x7f090072;

  public static final int add_friend_account = 0x7f090073;

  public static final int add_friend_account_tag = 0x7f090074;

  public static final int add_friend_area = 0x7f090075;

  public static final int add_friend_button = 0x7f090076;

  public static final int add_friend_icon = 0x7f090077;

  public static final int add_friend_nick_name = 0x7f090078;

  public static final int add_friend_titlebar = 0x7f090079;

  public static final int add_group_members = 0x7f09007a;

  public static final int add_more_detail_title_bar = 0x7f09007b;

  public static final int add_send_btn = 0x7f09007c;

  public static final int add_wording_edit = 0x7f09007d;

  /**
   * address is 0x7f09007e = 2131296382. After address_textview at 0x7f09007f, agree takes
   * 0x7f090080 = 2131296384, the first entry whose last two hex digits reach 80.
   */
  public static final int address = 0x7f09007e;

  public static final int address_textview = 0x7f09007f;

  public static final int agree = 0x7f090080;

  public static final int album_item_iv = 0x7f090081;

  public static final int album_item_tv = 0x7f090082;

  public static final int album_recycler = 0x7f090083;

  public static final int album_selected_icon_iv = 0x7f090084;

  public static final int alertTitle = 0x7f090085;

  public static final int aligned = 0x7f090086;

  /**
   * all (0x7f090087) and allStates (0x7f090088) precede alphabet (0x7f090089) because 'l' (108) is
   * below 'p' (112) at the third character. all is a prefix of allStates, so it comes first.
   */
  public static final int all = 0x7f090087;

  public static final int allStates = 0x7f090088;

  public static final int alphabet = 0x7f090089;

  public static final int alphabetic_options = 0x7f09008a;

  public static final int alphabetic_options_background = 0x7f09008b;

  /**
   * always is 0x7f09008c = 2131296396. never (2131298196) and ifRoom (2131297321) are separate
   * fields spread by spelling, so the numbers say nothing about how these three words relate.
   */
  public static final int always = 0x7f09008c;

  public static final int anim_ppt_error_description = 0x7f09008d;

  public static final int anim_ppt_error_negative_btn = 0x7f09008e;

  public static final int anim_ppt_error_positive_btn = 0x7f09008f;

  public static final int anim_ppt_error_suggestion = 0x7f090090;

  public static final int animateToEnd = 0x7f090091;

  public static final int animateToStart = 0x7f090092;

  /**
   * antiClockwise (0x7f090093 = 2131296403) sorts before anticipate (0x7f090094) because 'C' (67)
   * is below 'c' (99) at the fifth character. clockwise (2131296654), counterclockwise
   * (2131296728), dragAnticlockwise and dragClockwise are further fields, each with its own value.
   */
  public static final int antiClockwise = 0x7f090093;

  public static final int anticipate = 0x7f090094;

  public static final int appBarLayout_question_bank = 0x7f090095;

  public static final int appBarLayout_teacher_evaluate = 0x7f090096;

  public static final int appbar = 0x7f090097;

  public static final int arc = 0x7f090098;

  public static final int arrow = 0x7f090099;

  public static final int arrow_icon = 0x7f09009a;

  public static final int arrow_iv = 0x7f09009b;

  public static final int arrow_left_iv = 0x7f09009c;

  public static final int arrow_right_iv = 0x7f09009d;

  public static final int asConfigured = 0x7f09009e;

  public static final int assistant_tv = 0x7f09009f;

  public static final int async = 0x7f0900a0;

  public static final int audio_content_ll = 0x7f0900a1;

  public static final int audio_cover_container = 0x7f0900a2;

  public static final int audio_cover_iv = 0x7f0900a3;

  public static final int audio_play_iv = 0x7f0900a4;

  public static final int audio_time_tv = 0x7f0900a5;

  public static final int audio_unread = 0x7f0900a6;

  /**
   * auto is 0x7f0900a7 = 2131296423. autoComplete, autoCompleteToEnd and autoCompleteToStart
   * follow at 0xa8 to 0xaa, and auto_focus comes last at 0xab because '_' (95) sorts above 'C'
   * (67).
   */
  public static final int auto = 0x7f0900a7;

  public static final int autoComplete = 0x7f0900a8;

  public static final int autoCompleteToEnd = 0x7f0900a9;

  public static final int autoCompleteToStart = 0x7f0900aa;

  public static final int auto_focus = 0x7f0900ab;

  public static final int avatar = 0x7f0900ac;

  public static final int avatar_img = 0x7f0900ad;

  /**
   * back (0x7f0900ae = 2131296430) heads back_btn, back_btn_area, back_icon, back_iv and back_tiny
   * at 0xaf to 0xb3. btnBack (0x7f090104 = 2131296516) and iv_back (2131297443) are unrelated
   * fields despite the shared word.
   */
  public static final int back = 0x7f0900ae;

  public static final int back_btn = 0x7f0900af;

  public static final int back_btn_area = 0x7f0900b0;

  public static final int back_icon = 0x7f0900b1;

  public static final int back_iv = 0x7f0900b2;

  public static final int back_tiny = 0x7f0900b3;

  /**
   * banner (0x7f0900b4 = 2131296436) precedes bannerContainer, bannerDefaultImage, bannerTitle and
   * bannerViewPager, whose capitals C, D, T and V fix their order at 0xb5 to 0xb8.
   */
  public static final int banner = 0x7f0900b4;

  public static final int bannerContainer = 0x7f0900b5;

  public static final int bannerDefaultImage = 0x7f0900b6;

  public static final int bannerTitle = 0x7f0900b7;

  public static final int bannerViewPager = 0x7f0900b8;

  public static final int bar = 0x7f0900b9;

  public static final int bar_chart = 0x7f0900ba;

  public static final int barrier = 0x7f0900bb;

  public static final int base_popup_content_root = 0x7f0900bc;

  public static final int base_webview = 0x7f0900bd;

  public static final int baseline = 0x7f0900be;

  public static final int battery_level = 0x7f0900bf;

  public static final int battery_time_layout = 0x7f0900c0;

  public static final int beginOnFirstDraw = 0x7f0900c1;

  public static final int beginning = 0x7f0900c2;

  public static final int bestChoice = 0x7f0900c3;

  public static final int bg_enable = 0x7f0900c4;

  public static final int bg_select = 0x7f0900c5;

  public static final int bjplayer_iv_ppt_room_outline_page = 0x7f0900c6;

  public static final int bjplayer_ppt_place_holder = 0x7f0900c7;

  public static final int bjplayer_ppt_room_out_line_item_container = 0x7f0900c8;

  public static final int bjplayer_ppt_room_out_line_text_container = 0x7f0900c9;

  public static final int bjplayer_rl_room_outline_container = 0x7f0900ca;

  public static final int bjplayer_rv_fl = 0x7f0900cb;

  public static final int bjplayer_tv_ppt_name = 0x7f0900cc;

  public static final int bjplayer_tv_ppt_room_outline_name = 0x7f0900cd;

  public static final int bjplayer_tv_ppt_room_outline_time = 0x7f0900ce;

  public static final int bjysc_base_dialog_button_container = 0x7f0900cf;

  public static final int bjysc_base_dialog_icon = 0x7f0900d0;

  public static final int bjysc_base_dialog_main_display = 0x7f0900d1;

  public static final int bjysc_base_dialog_main_display_container = 0x7f0900d2;

  public static final int bjysc_base_dialog_negative = 0x7f0900d3;

  public static final int bjysc_base_dialog_positive_blue = 0x7f0900d4;

  public static final int bjysc_base_dialog_positive_red = 0x7f0900d5;

  public static final int bjysc_base_dialog_show_study_report = 0x7f0900d6;

  public static final int bjysc_base_dialog_subtitle = 0x7f0900d7;

  public static final int bjysc_common_dialog_root_container = 0x7f0900d8;

  public static final int bjyvideoview = 0x7f0900d9;

  /**
   * blackList (0x7f0900da = 2131296474) and black_list (0x7f0900db = 2131296475) are adjacent but
   * distinct. After 'black', 'L' (76) is below '_' (95), so the camel-case name takes the lower
   * value and black_list_titlebar follows at 0xdc.
   */
  public static final int blackList = 0x7f0900da;

  public static final int black_list = 0x7f0900db;

  public static final int black_list_titlebar = 0x7f0900dc;

  public static final int blocking = 0x7f0900dd;

  public static final int boardView = 0x7f0900de;

  public static final int body = 0x7f0900df;

  public static final int book_node_divider = 0x7f0900e0;

  public static final int book_tree_list = 0x7f0900e1;

  public static final int book_tree_refresh = 0x7f0900e2;

  public static final int book_tree_state = 0x7f0900e3;

  public static final int bookmark_benchmark = 0x7f0900e4;

  public static final int both = 0x7f0900e5;

  public static final int bottom = 0x7f0900e6;

  public static final int bottomLine = 0x7f0900e7;

  public static final int bottomSheet = 0x7f0900e8;

  public static final int bottom_content_area = 0x7f0900e9;

  public static final int bottom_content_fl = 0x7f0900ea;

  public static final int bottom_failed_iv = 0x7f0900eb;

  public static final int bottom_layout = 0x7f0900ec;

  public static final int bottom_line = 0x7f0900ed;

  public static final int bottom_progress = 0x7f0900ee;

  public static final int bottom_seek_progress = 0x7f0900ef;

  public static final int bottom_wrapper_2 = 0x7f0900f0;

  /**
   * bounce (0x7f0900f1 = 2131296497) is a prefix of bounceBoth, bounceEnd and bounceStart, which
   * follow at 0xf2 to 0xf4 in the order of B, E and S.
   */
  public static final int bounce = 0x7f0900f1;

  public static final int bounceBoth = 0x7f0900f2;

  public static final int bounceEnd = 0x7f0900f3;

  public static final int bounceStart = 0x7f0900f4;

  public static final int brightness_progressbar = 0x7f0900f5;

  public static final int browse_sql = 0x7f0900f6;

  /**
   * The bt_ names (0x7f0900f7 to 0x7f090103) come before btnBack (0x7f090104) because at the third
   * character '_' (95) is below 'n' (110). bt_cancel, at 0x7f0900f9 = 2131296505, is therefore a
   * different id from btnCancel (0x7f090105 = 2131296517) and btn_cancel (0x7f09010b =
   * 2131296523).
   */
  public static final int bt_audio = 0x7f0900f7;

  public static final int bt_binding = 0x7f0900f8;

  public static final int bt_cancel = 0x7f0900f9;

  public static final int bt_confirm = 0x7f0900fa;

  public static final int bt_confirm_suject = 0x7f0900fb;

  public static final int bt_login = 0x7f0900fc;

  public static final int bt_logout = 0x7f0900fd;

  public static final int bt_pick_photo = 0x7f0900fe;

  public static final int bt_qq = 0x7f0900ff;

  public static final int bt_register = 0x7f090100;

  public static final int bt_suject = 0x7f090101;

  public static final int bt_take_photo = 0x7f090102;

  public static final int bt_video = 0x7f090103;

  /**
   * btnBack through btnSwitch use camel case and sort before btn_buy_input_message because
   * capitals (65 to 90) sort below '_' (95). btnSubmit is the one name in this run without a
   * literal.
   */
  public static final int btnBack = 0x7f090104;

  public static final int btnCancel = 0x7f090105;

  public static final int btnCheck = 0x7f090106;

  public static final int btnOk = 0x7f090107;

  /**
   * btnSubmit is a blank final, which Java accepts only because the static block assigns it. An
   * inline initializer placed above that block that read btnSubmit by simple name would not
   * compile, because the field is not yet definitely assigned at that point.
   */
  public static final int btnSubmit;

  public static final int btnSwitch = 0x7f090109;

  public static final int btn_buy_input_message = 0x7f09010a;

  /**
   * btn_cancel (0x7f09010b = 2131296523) is one of several cancel names with different ids:
   * bt_cancel is 2131296505, btnCancel 2131296517, cancel 2131296554, cancel_btn 2131296556 and
   * cancel_button 2131296557, and tv_cancel and picture_tv_cancel come further down.
   */
  public static final int btn_cancel = 0x7f09010b;

  public static final int btn_clear = 0x7f09010c;

  public static final int btn_clear_chat_history = 0x7f09010d;

  public static final int btn_clip = 0x7f09010e;

  public static final int btn_commit = 0x7f09010f;

  public static final int btn_confirm = 0x7f090110;

  public static final int btn_confirm_open_courses = 0x7f090111;

  public static final int btn_correction_finish = 0x7f090112;

  public static final int btn_delete = 0x7f090113;

  public static final int btn_finish = 0x7f090114;

  public static final int btn_guige = 0x7f090115;

  public static final int btn_msg_ok = 0x7f090116;

  public static final int btn_neg = 0x7f090117;

  public static final int btn_phone_login = 0x7f090118;

  public static final int btn_pos = 0x7f090119;

  public static final int btn_redo = 0x7f09011a;

  public static final int btn_reject = 0x7f09011b;

  public static final int btn_rotate = 0x7f09011c;

  public static final int btn_save = 0x7f09011d;

  public static final int btn_submit = 0x7f09011e;

  public static final int btn_supplementary_fee = 0x7f09011f;

  public static final int btn_text = 0x7f090120;

  public static final int btn_tv = 0x7f090121;

  public static final int btn_undo = 0x7f090122;

  public static final int btn_wx_login = 0x7f090123;

  public static final int buttonPanel = 0x7f090124;

  public static final int cache_measures = 0x7f090125;

  public static final int callMeasure = 0x7f090126;

  public static final int calling_layout = 0x7f090127;

  /**
   * cameraView (0x7f090128 = 2131296552) and camera_view (0x7f090129 = 2131296553) differ by one.
   * 'V' (86) sorts below '_' (95), so the camel-case name takes the lower value.
   */
  public static final int cameraView = 0x7f090128;

  public static final int camera_view = 0x7f090129;

  public static final int cancel = 0x7f09012a;

  public static final int cancel_action = 0x7f09012b;

  public static final int cancel_btn = 0x7f09012c;

  public static final int cancel_button = 0x7f09012d;

  public static final int capture_btn = 0x7f09012e;

  public static final int capture_layout = 0x7f09012f;

  public static final int card_product = 0x7f090130;

  public static final int carryVelocity = 0x7f090131;

  public static final int category_name = 0x7f090132;

  /**
   * cb_a through cb_u do not form one contiguous run. cb_a to cb_c are 0x7f090133 to 0x7f090135,
   * then cb_course_service_agreement takes 0x7f090136 and cb_d lands at 0x7f090137 = 2131296567,
   * so cb_a + 3 is not cb_d. Three more names break the run later, which leaves cb_u at 0x7f09014b
   * = 2131296587, 24 above cb_a though it is only the 21st letter.
   */
  public static final int cb_a = 0x7f090133;

  public static final int cb_b = 0x7f090134;

  public static final int cb_c = 0x7f090135;

  public static final int cb_course_service_agreement = 0x7f090136;

  public static final int cb_d = 0x7f090137;

  public static final int cb_e = 0x7f090138;

  public static final int cb_f = 0x7f090139;

  public static final int cb_g = 0x7f09013a;

  public static final int cb_h = 0x7f09013b;

  public static final int cb_i = 0x7f09013c;

  public static final int cb_j = 0x7f09013d;

  public static final int cb_k = 0x7f09013e;

  public static final int cb_l = 0x7f09013f;

  /**
   * cb_login_protocol (0x7f090140 = 2131296576) lands between cb_l (0x7f09013f) and cb_m
   * (0x7f090141). cb_l is its prefix, so cb_l sorts first, and 'l' (108) is below 'm' (109), so it
   * stays ahead of cb_m.
   */
  public static final int cb_login_protocol = 0x7f090140;

  public static final int cb_m = 0x7f090141;

  public static final int cb_n = 0x7f090142;

  public static final int cb_o = 0x7f090143;

  /**
   * cb_only (0x7f090144) and cb_original (0x7f090145) start with cb_o and follow it because cb_o
   * is their prefix. 'n' (110) below 'r' (114) puts cb_only first, and cb_p is pushed to
   * 0x7f090146.
   */
  public static final int cb_only = 0x7f090144;

  public static final int cb_original = 0x7f090145;

  public static final int cb_p = 0x7f090146;

  public static final int cb_q = 0x7f090147;

  public static final int cb_r = 0x7f090148;

  public static final int cb_s = 0x7f090149;

  public static final int cb_t = 0x7f09014a;

  public static final int cb_u = 0x7f09014b;

  public static final int cb_wx_protocol = 0x7f09014c;

  public static final int center = 0x7f09014d;

  public static final int centerCrop = 0x7f09014e;

  public static final int centerInside = 0x7f09014f;

  /**
   * center_crop (0x7f090150 = 2131296592) is two above centerCrop (0x7f09014e = 2131296590), with
   * centerInside between them, and center_inside sits at 0x7f090152. The camel-case and underscore
   * spellings of the same words therefore hold different values.
   */
  public static final int center_crop = 0x7f090150;

  public static final int center_horizontal = 0x7f090151;

  public static final int center_inside = 0x7f090152;

  public static final int center_vertical = 0x7f090153;

  public static final int cg_colors = 0x7f090154;

  public static final int cg_size = 0x7f090155;

  /**
   * chain (0x7f090156), chain2 (0x7f090157) and chains (0x7f090158) follow one another because the
   * digit '2' (50) sorts below 's' (115).
   */
  public static final int chain = 0x7f090156;

  public static final int chain2 = 0x7f090157;

  public static final int chains = 0x7f090158;

  public static final int chat_background = 0x7f090159;

  public static final int chat_background_view = 0x7f09015a;

  public static final int chat_content_container = 0x7f09015b;

  public static final int chat_description = 0x7f09015c;

  public static final int chat_group_apply_layout = 0x7f09015d;

  public static final int chat_header = 0x7f09015e;

  public static final int chat_ic_emoji = 0x7f09015f;

  public static final int chat_input_layout = 0x7f090160;

  public static final int chat_layout = 0x7f090161;

  public static final int chat_message_input = 0x7f090162;

  public static final int chat_message_layout = 0x7f090163;

  public static final int chat_name = 0x7f090164;

  public static final int chat_notice_layout = 0x7f090165;

  public static final int chat_pop_menu_action_view = 0x7f090166;

  public static final int chat_pop_menu_content_view = 0x7f090167;

  public static final int chat_preview_viewpager = 0x7f090168;

  public static final int chat_record_tv = 0x7f090169;

  public static final int chat_tips_tv = 0x7f09016a;

  public static final int chat_title_bar = 0x7f09016b;

  public static final int chat_to_top = 0x7f09016c;

  public static final int chat_to_top_switch = 0x7f09016d;

  public static final int chat_top_extension_layout = 0x7f09016e;

  public static final int chat_voice_input = 0x7f09016f;

  public static final int chat_voice_input_layout = 0x7f090170;

  public static final int chatbot_interrupt_button = 0x7f090171;

  /**
   * check (0x7f090172), checkGroup1, check_btn and checkbox follow in that order because, after
   * the shared prefix, 'G' (71) < '_' (95) < 'b' (98). checkbox_defalt and checked come next at
   * 0x176 and 0x177.
   */
  public static final int check = 0x7f090172;

  public static final int checkGroup1 = 0x7f090173;

  public static final int check_btn = 0x7f090174;

  public static final int checkbox = 0x7f090175;

  public static final int checkbox_defalt = 0x7f090176;

  public static final int checked = 0x7f090177;

  public static final int checked_icon = 0x7f090178;

  /**
   * chip (0x7f090179 = 2131296633) is followed directly by chip1, chip2 and chip3, so chip + n
   * gives chipN here only because nothing else sorts between them. The same shortcut does not hold
   * for iv_1 and iv_2 or for textView29, where two-digit names intervene.
   */
  public static final int chip = 0x7f090179;

  public static final int chip1 = 0x7f09017a;

  public static final int chip2 = 0x7f09017b;

  public static final int chip3 = 0x7f09017c;

  public static final int chip_group = 0x7f09017d;

  public static final int chronometer = 0x7f09017e;

  public static final int circleIndicator = 0x7f09017f;

  public static final int circle_center = 0x7f090180;

  public static final int circular = 0x7f090181;

  public static final int circular_bubble = 0x7f090182;

  public static final int circular_progress_bar = 0x7f090183;

  public static final int cl_lottery_command = 0x7f090184;

  public static final int cl_lottery_count_down = 0x7f090185;

  public static final int clarity = 0x7f090186;

  public static final int clear = 0x7f090187;

  public static final int clear_button = 0x7f090188;

  public static final int clear_chat_history = 0x7f090189;

  public static final int clear_message_button = 0x7f09018a;

  public static final int clear_text = 0x7f09018b;

  public static final int clip_horizontal = 0x7f09018c;

  public static final int clip_vertical = 0x7f09018d;

  public static final int clockwise = 0x7f09018e;

  public static final int close_btn = 0x7f09018f;

  public static final int close_button = 0x7f090190;

  /**
   * close_iv is 0x7f090191 = 2131296657. iv_close (2131297464), iv_close1 (2131297465) and the
   * blank final ivClose (2131297417) are three further fields built from the same words.
   */
  public static final int close_iv = 0x7f090191;

  public static final int closest = 0x7f090192;

  public static final int code = 0x7f090193;

  public static final int code_connect_btn = 0x7f090194;

  public static final int code_connect_tip_btn = 0x7f090195;

  public static final int code_et = 0x7f090196;

  public static final int collapseActionView = 0x7f090197;

  public static final int collapsing_tool_bar_test_ctl = 0x7f090198;

  public static final int comfirmonly = 0x7f090199;

  public static final int comment_empty_iv = 0x7f09019a;

  public static final int comment_empty_tv = 0x7f09019b;

  public static final int comment_recycler = 0x7f09019c;

  public static final int comment_rl = 0x7f09019d;

  public static final int common_crop_title_bar = 0x7f09019e;

  public static final int compatible = 0x7f09019f;

  public static final int completed_list = 0x7f0901a0;

  public static final int confirm_btn = 0x7f0901a1;

  public static final int confirm_button = 0x7f0901a2;

  public static final int confirm_tv = 0x7f0901a3;

  public static final int constraint = 0x7f0901a4;

  public static final int contact_check_box = 0x7f0901a5;

  public static final int contact_indexBar = 0x7f0901a6;

  public static final int contact_layout = 0x7f0901a7;

  /**
   * contact_list_view (0x7f0901a8 = 2131296680) and contact_listview (0x7f0901a9) are adjacent but
   * distinct. 'list_' sorts before 'listv' because '_' (95) is below 'v' (118).
   */
  public static final int contact_list_view = 0x7f0901a8;

  public static final int contact_listview = 0x7f0901a9;

  public static final int contact_loading_bar = 0x7f0901aa;

  public static final int contact_member_list = 0x7f0901ab;

  public static final int contact_tvSideBarHint = 0x7f0901ac;

  /**
   * container (0x7f0901ad = 2131296685) differs from cotainer (0x7f0901d6 = 2131296726), from
   * content_container and fragment_container, and from rlContainer (2131298639); the five names
   * each hold their own value.
   */
  public static final int container = 0x7f0901ad;

  public static final int container_redpacket = 0x7f0901ae;

  public static final int container_redpacket_detail = 0x7f0901af;

  public static final int content = 0x7f0901b0;

  public static final int contentPanel = 0x7f0901b1;

  public static final int content_container = 0x7f0901b2;

  public static final int content_image = 0x7f0901b3;

  public static final int content_image_iv = 0x7f0901b4;

  public static final int content_recycle_view = 0x7f0901b5;

  public static final int content_tv = 0x7f0901b6;

  public static final int content_view = 0x7f0901b7;

  public static final int contiguous = 0x7f0901b8;

  public static final int continuousVelocity = 0x7f0901b9;

  public static final int control_button_area = 0x7f0901ba;

  public static final int controller_lock_iv = 0x7f0901bb;

  public static final int controller_name = 0x7f0901bc;

  public static final int controls_shadow = 0x7f0901bd;

  public static final int controls_wrapper = 0x7f0901be;

  public static final int conversation_at_all = 0x7f0901bf;

  public static final int conversation_at_me = 0x7f0901c0;

  public static final int conversation_draft = 0x7f0901c1;

  public static final int conversation_group_setting = 0x7f0901c2;

  public static final int conversation_icon = 0x7f0901c3;

  public static final int conversation_last_msg = 0x7f0901c4;

  public static final int conversation_layout = 0x7f0901c5;

  public static final int conversation_list = 0x7f0901c6;

  public static final int conversation_name_tv = 0x7f0901c7;

  public static final int conversation_not_disturb_unread = 0x7f0901c8;

  public static final int conversation_null_text = 0x7f0901c9;

  public static final int conversation_risk = 0x7f0901ca;

  public static final int conversation_search_layout = 0x7f0901cb;

  public static final int conversation_tab_layout = 0x7f0901cc;

  public static final int conversation_tabs = 0x7f0901cd;

  public static final int conversation_time = 0x7f0901ce;

  public static final int conversation_title = 0x7f0901cf;

  public static final int conversation_unread = 0x7f0901d0;

  public static final int conversation_user_icon_view = 0x7f0901d1;

  /**
   * converstion_viewpager is 0x7f0901d2 = 2131296722 as it stands. viewpager (2131300023),
   * viewPager (2131299987) and view_pager (2131300013) are separate fields.
   */
  public static final int converstion_viewpager = 0x7f0901d2;

  public static final int coordinator = 0x7f0901d3;

  public static final int coordinatorLayout = 0x7f0901d4;

  public static final int cos = 0x7f0901d5;

  public static final int cotainer = 0x7f0901d6;

  /**
   * countdown_tv (0x7f0901d7 = 2131296727) is separate from tvCountDown (2131299224, set in the
   * static block), tv_count_down (2131299332) and tv_countdown (2131299334).
   */
  public static final int countdown_tv = 0x7f0901d7;

  public static final int counterclockwise = 0x7f0901d8;

  public static final int course_group_content = 0x7f0901d9;

  public static final int course_group_root = 0x7f0901da;

  public static final int course_hierarchy_view = 0x7f0901db;

  /**
   * course_list is the last hex literal: 0x7f0901dc = 2131296256 + 476 = 2131296732. course_list1,
   * just after it, is written in decimal as 2131296733, so the change of notation opens no gap.
   * The hex form of a later field is its decimal offset from 2131296256, converted back to hex.
   */
  public static final int course_list = 0x7f0901dc;

  /*
   * Resource id constants for views, from course_list1 through header_title.
   */
  public static final int course_list1 = 2131296733;
  /**
   * coursenum (2131296734, hex 0x7f0901de) is course_list1 + 1. It sorts after course_list1
   * because at the seventh character 'n' (110) is above '_' (95).
   */
  public static final int coursenum = 2131296734;
  /**
   * The cover_player_ fields run from 2131296735 to 2131296777, 43 values ordered by full name.
   * The cover_player_controller_ names, ending with tv_seek_time at 2131296769, all precede the
   * cover_player_gesture_operation_ names because 'c' sorts below 'g'.
   */
  public static final int cover_player_controller_album = 2131296735;
  public static final int cover_player_controller_announcement = 2131296736;
  public static final int cover_player_controller_answer = 2131296737;
  public static final int cover_player_controller_bottom_container = 2131296738;
  public static final int cover_player_controller_cdn = 2131296739;
  public static final int cover_player_controller_chat = 2131296740;
  public static final int cover_player_controller_close = 2131296741;
  public static final int cover_player_controller_frame = 2131296742;
  public static final int cover_player_controller_gesture_switch = 2131296743;
  public static final int cover_player_controller_image_view_back_icon = 2131296744;
  public static final int cover_player_controller_image_view_play_next = 2131296745;
  public static final int cover_player_controller_image_view_play_previous = 2131296746;
  public static final int cover_player_controller_image_view_play_state = 2131296747;
  public static final int cover_player_controller_image_view_screenshot = 2131296748;
  public static final int cover_player_controller_image_view_screenshot_v = 2131296749;
  public static final int cover_player_controller_image_view_setting = 2131296750;
  public static final int cover_player_controller_image_view_switch_screen = 2131296751;
  public static final int cover_player_controller_iv_forward = 2131296752;
  public static final int cover_player_controller_iv_rewind = 2131296753;
  public static final int cover_player_controller_pip = 2131296754;
  public static final int cover_player_controller_pip_new = 2131296755;
  public static final int cover_player_controller_rate = 2131296756;
  public static final int cover_player_controller_room_outline = 2131296757;
  public static final int cover_player_controller_seek_bar = 2131296758;
  public static final int cover_player_controller_seek_container = 2131296759;
  public static final int cover_player_controller_share_iv = 2131296760;
  public static final int cover_player_controller_subtitle = 2131296761;
  public static final int cover_player_controller_subtitle_view = 2131296762;
  public static final int cover_player_controller_text_view_curr_time = 2131296763;
  public static final int cover_player_controller_text_view_title = 2131296764;
  public static final int cover_player_controller_text_view_total_time = 2131296765;
  public static final int cover_player_controller_text_view_video_title = 2131296766;
  public static final int cover_player_controller_time_divider = 2131296767;
  public static final int cover_player_controller_top_container = 2131296768;
  public static final int cover_player_controller_tv_seek_time = 2131296769;
  public static final int cover_player_gesture_operation_brightness_box = 2131296770;
  public static final int cover_player_gesture_operation_brightness_text = 2131296771;
  public static final int cover_player_gesture_operation_fast_forward_box = 2131296772;
  public static final int cover_player_gesture_operation_fast_forward_text_view_progress_time = 2131296773;
  public static final int cover_player_gesture_operation_fast_forward_text_view_step_time = 2131296774;
  public static final int cover_player_gesture_operation_volume_box = 2131296775;
  public static final int cover_player_gesture_operation_volume_icon = 2131296776;
  public static final int cover_player_gesture_operation_volume_text = 2131296777;
  /**
   * cr_medium, cr_red and cr_small (2131296778 to 2131296780) sort after the cover_ names because
   * 'r' (114) is above 'o' (111) at the second character. They sort before create_button
   * (2131296781) because '_' (95) is below 'e' (101).
   */
  public static final int cr_medium = 2131296778;
  public static final int cr_red = 2131296779;
  public static final int cr_small = 2131296780;
  public static final int create_button = 2131296781;
  public static final int create_group_bar = 2131296782;
  public static final int create_group_button = 2131296783;
  public static final int create_new_button = 2131296784;
  /**
   * cropImageView (2131296785) precedes crop_image (2131296786) because 'I' (73) sorts below '_'
   * (95). The crop_image_menu_ fields then take 2131296787 to 2131296792, ending with rotate_left
   * and rotate_right.
   */
  public static final int cropImageView = 2131296785;
  public static final int crop_image = 2131296786;
  public static final int crop_image_menu_crop = 2131296787;
  public static final int crop_image_menu_flip = 2131296788;
  public static final int crop_image_menu_flip_horizontally = 2131296789;
  public static final int crop_image_menu_flip_vertically = 2131296790;
  public static final int crop_image_menu_rotate_left = 2131296791;
  public static final int crop_image_menu_rotate_right = 2131296792;
  /**
   * current (2131296793) and currentState (2131296794) share only a word with tv_current
   * (2131299355) and video_current_time (2131299949); the values are unrelated.
   */
  public static final int current = 2131296793;
  public static final int currentState = 2131296794;
  public static final int custom = 2131296795;
  public static final int customPanel = 2131296796;
  public static final int custom_layout = 2131296797;
  public static final int cut = 2131296798;
  public static final int data_search_bar = 2131296799;
  public static final int date_picker_actions = 2131296800;
  /**
   * day (2131296801) and day_list (2131296802) are separate from tv_day (2131299358) and
   * id_day_num (2131297249). The sort scatters the time words day, hour (2131297225), min
   * (2131298113), month (2131298118), second (2131298938) and year (2131300061), so their values
   * carry no order of size.
   */
  public static final int day = 2131296801;
  public static final int day_list = 2131296802;
  public static final int dbarcode_view = 2131296803;
  public static final int decelerate = 2131296804;
  public static final int decelerateAndComplete = 2131296805;
  /**
   * decode, decode_failed and decode_succeeded hold 2131296806 to 2131296808. encode_failed and
   * encode_succeeded sit at 2131296902 and 2131296903, and the search_book_contents_ pair at
   * 2131298925 and 2131298926. Within each pair, failed and succeeded are one apart, but nothing
   * else links the pairs.
   */
  public static final int decode = 2131296806;
  public static final int decode_failed = 2131296807;
  public static final int decode_succeeded = 2131296808;
  public static final int decor_content_parent = 2131296809;
  public static final int default_activity_button = 2131296810;
  public static final int default_image_layout = 2131296811;
  public static final int delete_button = 2131296812;
  public static final int delete_chat = 2131296813;
  public static final int delete_image = 2131296814;
  public static final int deltaRelative = 2131296815;
  public static final int dependency_ordering = 2131296816;
  public static final int description = 2131296817;
  public static final int design_bottom_sheet = 2131296818;
  public static final int design_menu_item_action_area = 2131296819;
  public static final int design_menu_item_action_area_stub = 2131296820;
  public static final int design_menu_item_text = 2131296821;
  public static final int design_navigation_view = 2131296822;
  public static final int device_model = 2131296823;
  public static final int device_model_title = 2131296824;
  /**
   * dialogWebView (2131296825) sorts before dialog_base_content (2131296826) because 'W' (87) is
   * below '_' (95). Capitalised continuations come ahead of underscore ones throughout.
   */
  public static final int dialogWebView = 2131296825;
  public static final int dialog_base_content = 2131296826;
  public static final int dialog_base_edit = 2131296827;
  public static final int dialog_base_title = 2131296828;
  public static final int dialog_base_title_container = 2131296829;
  public static final int dialog_btn_submit = 2131296830;
  public static final int dialog_button = 2131296831;
  public static final int dialog_close = 2131296832;
  public static final int dialog_content = 2131296833;
  public static final int dialog_content_layout = 2131296834;
  public static final int dialog_message_emoji = 2131296835;
  public static final int dialog_message_send_emoji = 2131296836;
  public static final int dialog_question_tool_countDown = 2131296837;
  public static final int dialog_question_tool_desc = 2131296838;
  public static final int dialog_question_tool_options = 2131296839;
  public static final int dialog_save_pic = 2131296840;
  public static final int dialog_save_pic_cancel = 2131296841;
  public static final int dialog_timer_showy_bg = 2131296842;
  public static final int dialog_timer_showy_logo = 2131296843;
  public static final int dialog_timer_showy_time = 2131296844;
  public static final int dimensions = 2131296845;
  public static final int direct = 2131296846;
  public static final int disableHome = 2131296847;
  public static final int disableIntraAutoTransition = 2131296848;
  public static final int disablePostScroll = 2131296849;
  public static final int disableScroll = 2131296850;
  public static final int disable_mask = 2131296851;
  public static final int disconnect_tv = 2131296852;
  public static final int disjoint = 2131296853;
  public static final int div = 2131296854;
  public static final int divide_line = 2131296855;
  public static final int divider = 2131296856;
  public static final int dls_view = 2131296857;
  public static final int double_one = 2131296858;
  public static final int downUp = 2131296859;
  public static final int download_button = 2131296860;
  /**
   * The drag names run from dragAnticlockwise (2131296861) to dragUp (2131296868) in the order of
   * their capitals A, C, D, E, L, R, S, U. drag_framelayout then follows at 2131296869, because
   * '_' sorts above every capital.
   */
  public static final int dragAnticlockwise = 2131296861;
  public static final int dragClockwise = 2131296862;
  public static final int dragDown = 2131296863;
  public static final int dragEnd = 2131296864;
  public static final int dragLeft = 2131296865;
  public static final int dragRight = 2131296866;
  public static final int dragStart = 2131296867;
  public static final int dragUp = 2131296868;
  public static final int drag_framelayout = 2131296869;
  public static final int dropdown_menu = 2131296870;
  public static final int duration = 2131296871;
  public static final int duration_image_tip = 2131296872;
  public static final int duration_progressbar = 2131296873;
  public static final int dynamic = 2131296874;
  /**
   * easeIn (2131296875) is a prefix of easeInOut (2131296876), and both come before easeOut
   * (2131296877) because 'I' (73) is below 'O' (79). east (2131296878) follows because 'e' (101)
   * is below 't' (116) after 'eas'.
   */
  public static final int easeIn = 2131296875;
  public static final int easeInOut = 2131296876;
  public static final int easeOut = 2131296877;
  /**
   * east (2131296878), north (2131298212), south (2131299003) and west (2131300043) are spread by
   * spelling, so the four direction ids have no arithmetic link. east's neighbours by value are
   * easeOut and editAddress.
   */
  public static final int east = 2131296878;
  public static final int editAddress = 2131296879;
  public static final int editTel = 2131296880;
  public static final int edit_button = 2131296881;
  public static final int edit_content_et = 2131296882;
  public static final int edit_done = 2131296883;
  public static final int edit_group_name = 2131296884;
  public static final int edit_layout = 2131296885;
  public static final int edit_query = 2131296886;
  public static final int edit_title_bar = 2131296887;
  public static final int editname = 2131296888;
  public static final int edt_search = 2131296889;
  public static final int elastic = 2131296890;
  public static final int emoji_grid_list = 2131296891;
  public static final int emoji_group_pages = 2131296892;
  public static final int emoji_group_tabs = 2131296893;
  public static final int emoji_icon = 2131296894;
  public static final int emoji_img = 2131296895;
  public static final int empty_announcement_layout = 2131296896;
  public static final int empty_device_iv = 2131296897;
  public static final int empty_device_tv = 2131296898;
  public static final int empty_view = 2131296899;
  public static final int enable = 2131296900;
  public static final int enable_service_text = 2131296901;
  public static final int encode_failed = 2131296902;
  public static final int encode_succeeded = 2131296903;
  /**
   * end (2131296904) lies 2128 below start (2131299032). endToStart (2131296905) and startToEnd
   * (2131299034) each follow their prefix, and end_padder (2131296906) comes after endToStart
   * because 'T' (84) is below '_' (95).
   */
  public static final int end = 2131296904;
  public static final int endToStart = 2131296905;
  public static final int end_padder = 2131296906;
  public static final int enterAlways = 2131296907;
  public static final int enterAlwaysCollapsed = 2131296908;
  public static final int error = 2131296909;
  public static final int error_code_tv = 2131296910;
  public static final int error_msg_tv = 2131296911;
  public static final int es = 2131296912;
  public static final int etAddress = 2131296913;
  /**
   * etMsgSend (2131296914) is the last camel-case et name with a literal. 'M' (77) sorts below 'P'
   * (80) and 'U' (85), so etPhone and etUserName come after it and take 2131296915 and 2131296916
   * from the static block.
   */
  public static final int etMsgSend = 2131296914;
  // assigned elsewhere in this class
  public static final int etPhone;
  /**
   * etUserName is a separate field from et_user_name (2131296940) and et_username (2131296948),
   * names that differ from it only by case or underscores and that hold literal values.
   */
  public static final int etUserName;
  /**
   * et_code (2131296917) follows etUserName because every capital sorts below '_' (95). So the
   * camel-case et names, etAddress through etUserName, all come before any et_ name.
   */
  public static final int et_code = 2131296917;
  public static final int et_complete_search = 2131296918;
  public static final int et_content = 2131296919;
  public static final int et_course_search = 2131296920;
  public static final int et_data_search = 2131296921;
  public static final int et_evaluate_editor = 2131296922;
  public static final int et_handout_search = 2131296923;
  public static final int et_input = 2131296924;
  public static final int et_my_course_search = 2131296925;
  public static final int et_name = 2131296926;
  public static final int et_new_password = 2131296927;
  public static final int et_nickname = 2131296928;
  public static final int et_old_password = 2131296929;
  public static final int et_password = 2131296930;
  /**
   * et_phone (2131296931) is 16 above etPhone (2131296915). A comparison against etPhone does not
   * match a value taken from et_phone.
   */
  public static final int et_phone = 2131296931;
  public static final int et_price_content = 2131296932;
  public static final int et_redeem_code = 2131296933;
  public static final int et_remarks_content = 2131296934;
  public static final int et_schedule_search = 2131296935;
  public static final int et_score = 2131296936;
  public static final int et_search_content = 2131296937;
  public static final int et_text = 2131296938;
  public static final int et_user_code = 2131296939;
  public static final int et_user_name = 2131296940;
  public static final int et_user_new_code = 2131296941;
  public static final int et_user_new_phone = 2131296942;
  public static final int et_user_old_phone = 2131296943;
  public static final int et_user_phone = 2131296944;
  public static final int et_user_pwd = 2131296945;
  public static final int et_user_pwd2 = 2131296946;
  public static final int et_user_search = 2131296947;
  public static final int et_username = 2131296948;
  public static final int et_verify_code = 2131296949;
  public static final int excellent_switch = 2131296950;
  public static final int exitUntilCollapsed = 2131296951;
  public static final int expand_activities_button = 2131296952;
  public static final int expanded_menu = 2131296953;
  public static final int extension_area = 2131296954;
  public static final int extension_item = 2131296955;
  public static final int extension_list = 2131296956;
  public static final int extension_scroll_area = 2131296957;
  public static final int extension_settings_container = 2131296958;
  public static final int extra_info_area = 2131296959;
  public static final int face_btn = 2131296960;
  public static final int face_grid = 2131296961;
  public static final int face_grid_ll = 2131296962;
  public static final int face_group_list = 2131296963;
  public static final int face_group_name = 2131296964;
  public static final int face_group_tab_icon = 2131296965;
  public static final int face_image = 2131296966;
  public static final int face_indicator = 2131296967;
  public static final int face_iv = 2131296968;
  public static final int face_message_content_layout = 2131296969;
  public static final int face_recent_use_list = 2131296970;
  public static final int face_scroll_view = 2131296971;
  public static final int face_viewPager = 2131296972;
  public static final int face_view_group = 2131296973;
  public static final int fade = 2131296974;
  public static final int faq_card_more = 2131296975;
  public static final int faq_card_question_index = 2131296976;
  public static final int faq_card_question_title = 2131296977;
  public static final int faq_card_questions = 2131296978;
  public static final int faq_card_tab_scroller = 2131296979;
  public static final int faq_card_tabs = 2131296980;
  public static final int faq_card_view = 2131296981;
  public static final int faq_detail_answer = 2131296982;
  public static final int faq_empty = 2131296983;
  public static final int faq_question_title = 2131296984;
  public static final int faq_questions = 2131296985;
  public static final int faq_refresh = 2131296986;
  public static final int faq_tabs = 2131296987;
  public static final int faq_tabs_scroll = 2131296988;
  public static final int favoriter_title = 2131296989;
  public static final int fileName = 2131296990;
  public static final int fileSize = 2131296991;
  public static final int file_content = 2131296992;
  public static final int file_download_icon = 2131296993;
  public static final int file_icon_iv = 2131296994;
  public static final int file_msg_area = 2131296995;
  public static final int file_msg_icon_iv = 2131296996;
  public static final int file_msg_layout = 2131296997;
  public static final int file_msg_name_tv = 2131296998;
  public static final int file_msg_time_in_line_text = 2131296999;
  public static final int file_name_tv = 2131297000;
  public static final int file_progress_bar = 2131297001;
  public static final int file_progress_text = 2131297002;
  public static final int file_size_tv = 2131297003;
  public static final int file_status_iv = 2131297004;
  public static final int file_status_tv = 2131297005;
  /**
   * fill (2131297006) heads fillCenter, fillEnd and fillStart (2131297007 to 2131297009), followed
   * by fill_horizontal, fill_parent and fill_vertical (2131297010 to 2131297012). The camel-case
   * continuations sort first because capitals are below '_'.
   */
  public static final int fill = 2131297006;
  public static final int fillCenter = 2131297007;
  public static final int fillEnd = 2131297008;
  public static final int fillStart = 2131297009;
  public static final int fill_horizontal = 2131297010;
  /**
   * fill_parent (2131297011), match_parent (2131298017) and wrap_content (2131300048) hold
   * far-apart values from the same climbing run. They are ordinary ids like their neighbours, not
   * special numbers.
   */
  public static final int fill_parent = 2131297011;
  public static final int fill_vertical = 2131297012;
  public static final int filled = 2131297013;
  public static final int finishTest = 2131297014;
  public static final int first_avatar = 2131297015;
  public static final int first_image = 2131297016;
  public static final int first_line = 2131297017;
  /**
   * fitCenter (2131297018), fitXY (2131297022), fit_center (2131297023) and fit_xy (2131297029)
   * show two naming styles for similar words, each with its own id. fitEnd, fitStart and
   * fitToContents sit between fitCenter and fitXY.
   */
  public static final int fitCenter = 2131297018;
  public static final int fitEnd = 2131297019;
  public static final int fitStart = 2131297020;
  public static final int fitToContents = 2131297021;
  public static final int fitXY = 2131297022;
  public static final int fit_center = 2131297023;
  public static final int fit_end = 2131297024;
  public static final int fit_parent = 2131297025;
  /**
   * fit_parent_16_9 (2131297026) comes before fit_parent_4_3 (2131297027) because '1' (49) sorts
   * below '4' (52). type_16_9 (2131299852) and type_4_3 (2131299853) follow the same rule much
   * further down.
   */
  public static final int fit_parent_16_9 = 2131297026;
  public static final int fit_parent_4_3 = 2131297027;
  public static final int fit_start = 2131297028;
  public static final int fit_xy = 2131297029;
  public static final int fiv = 2131297030;
  public static final int fixed = 2131297031;
  public static final int fl_big = 2131297032;
  public static final int fl_chat_recommend_chat_container = 2131297033;
  public static final int fl_course_size = 2131297034;
  public static final int fl_gift = 2131297035;
  public static final int fl_input_float = 2131297036;
  public static final int fl_live_chat_content = 2131297037;
  public static final int fl_main = 2131297038;
  public static final int fl_p_big = 2131297039;
  public static final int fl_pb_chat_content_container = 2131297040;
  public static final int fl_pb_container_big = 2131297041;
  public static final int fl_progress = 2131297042;
  public static final int fl_section = 2131297043;
  /**
   * fl_small (2131297044), fl_small2 (2131297045), fl_small_close (2131297046) and fl_small_close2
   * (2131297047) alternate this way because the digit '2' (50) sorts below '_' (95). Each base
   * name is followed by its '2' form before any longer name.
   */
  public static final int fl_small = 2131297044;
  public static final int fl_small2 = 2131297045;
  public static final int fl_small_close = 2131297046;
  public static final int fl_small_close2 = 2131297047;
  public static final int fl_small_video = 2131297048;
  public static final int fl_small_video2 = 2131297049;
  public static final int fl_zxing_container = 2131297050;
  public static final int flip = 2131297051;
  public static final int floating = 2131297052;
  public static final int flowLayout_class = 2131297053;
  public static final int flowLayout_exam = 2131297054;
  public static final int flowLayout_subject = 2131297055;
  public static final int focus_view = 2131297056;
  public static final int fold_bottom_line = 2131297057;
  public static final int fold_group_chat = 2131297058;
  public static final int fold_group_name = 2131297059;
  public static final int fold_group_name_divider = 2131297060;
  public static final int fold_top_line = 2131297061;
  public static final int folded_conversation_layout = 2131297062;
  public static final int folded_conversation_list = 2131297063;
  public static final int folder_list = 2131297064;
  public static final int foot_course = 2131297065;
  public static final int foot_home = 2131297066;
  public static final int foot_question_bank = 2131297067;
  public static final int foot_user = 2131297068;
  public static final int forever = 2131297069;
  public static final int forgetPswLinearLayout = 2131297070;
  public static final int forward_area = 2131297071;
  public static final int forward_arrow = 2131297072;
  public static final int forward_cancel_btn = 2131297073;
  public static final int forward_contact_select_list = 2131297074;
  public static final int forward_contact_select_list_layout = 2131297075;
  public static final int forward_conversation_layout = 2131297076;
  public static final int forward_image = 2131297077;
  public static final int forward_label = 2131297078;
  public static final int forward_layout = 2131297079;
  public static final int forward_list_layout = 2131297080;
  public static final int forward_merge = 2131297081;
  public static final int forward_merge_button = 2131297082;
  public static final int forward_msg_content = 2131297083;
  public static final int forward_msg_layout = 2131297084;
  public static final int forward_one_by_one = 2131297085;
  public static final int forward_one_by_one_button = 2131297086;
  public static final int forward_select_layout = 2131297087;
  public static final int forward_select_list = 2131297088;
  public static final int forward_select_list_layout = 2131297089;
  public static final int forward_select_text = 2131297090;
  public static final int forward_title = 2131297091;
  public static final int fragment_container = 2131297092;
  public static final int fragment_container_view_tag = 2131297093;
  public static final int fragment_emoji_container_viewpager = 2131297094;
  public static final int fragment_left_menu_announcement = 2131297095;
  public static final int fragment_left_menu_question_answer = 2131297096;
  public static final int fragment_question_answer_content = 2131297097;
  public static final int fragment_question_answer_empty = 2131297098;
  public static final int fragment_question_answer_empty_tips = 2131297099;
  public static final int fragment_question_answer_list = 2131297100;
  public static final int fragment_question_answer_name = 2131297101;
  public static final int fragment_question_answer_reply = 2131297102;
  public static final int fragment_question_answer_symbol = 2131297103;
  public static final int fragment_question_answer_time = 2131297104;
  public static final int free = 2131297105;
  public static final int friend_account = 2131297106;
  public static final int friend_account_tag = 2131297107;
  public static final int friend_application_add_wording = 2131297108;
  public static final int friend_application_verify_area = 2131297109;
  public static final int friend_area = 2131297110;
  public static final int friend_detail_area = 2131297111;
  public static final int friend_icon = 2131297112;
  public static final int friend_nick_name = 2131297113;
  public static final int friend_profile = 2131297114;
  public static final int friend_profile_item = 2131297115;
  public static final int friend_remark_lv = 2131297116;
  public static final int friend_settings_area = 2131297117;
  public static final int friend_signature = 2131297118;
  public static final int friend_signature_tag = 2131297119;
  public static final int friend_title_bar = 2131297120;
  public static final int front = 2131297121;
  public static final int frost = 2131297122;
  public static final int fullscreen = 2131297123;
  public static final int ghost_view = 2131297124;
  public static final int ghost_view_holder = 2131297125;
  public static final int giftBgContainer = 2131297126;
  public static final int glide_custom_view_target_tag = 2131297127;
  public static final int global_statistics = 2131297128;
  public static final int gold = 2131297129;
  /**
   * gone (2131297130), invisible (2131297376) and visible (2131300024) are spread by spelling.
   * Their values rise with the alphabet, not with any ranking of the words.
   */
  public static final int gone = 2131297130;
  public static final int goods_card_id = 2131297131;
  public static final int goods_card_name = 2131297132;
  public static final int goods_card_price = 2131297133;
  public static final int graph = 2131297134;
  public static final int graph_wrap = 2131297135;
  public static final int group = 2131297136;
  public static final int group_account = 2131297137;
  public static final int group_account_tag = 2131297138;
  public static final int group_address = 2131297139;
  public static final int group_all_members = 2131297140;
  public static final int group_apply_accept = 2131297141;
  public static final int group_apply_manager_layout = 2131297142;
  public static final int group_apply_member_icon = 2131297143;
  public static final int group_apply_member_name = 2131297144;
  public static final int group_apply_members = 2131297145;
  public static final int group_apply_reason = 2131297146;
  public static final int group_apply_refuse = 2131297147;
  public static final int group_apply_title_bar = 2131297148;
  public static final int group_avatar = 2131297149;
  public static final int group_avatar_layout = 2131297150;
  public static final int group_avatar_list = 2131297151;
  public static final int group_clear_msg_button = 2131297152;
  public static final int group_create_member_list = 2131297153;
  public static final int group_create_title_bar = 2131297154;
  public static final int group_detail_area = 2131297155;
  public static final int group_detail_arrow = 2131297156;
  public static final int group_dissolve_button = 2131297157;
  public static final int group_divider = 2131297158;
  public static final int group_empty = 2131297159;
  public static final int group_icon = 2131297160;
  public static final int group_icon_text = 2131297161;
  public static final int group_id_edit = 2131297162;
  public static final int group_id_layout = 2131297163;
  public static final int group_info_layout = 2131297164;
  public static final int group_info_title_bar = 2131297165;
  public static final int group_list = 2131297166;
  public static final int group_list_titlebar = 2131297167;
  public static final int group_manage_add_mute_member = 2131297168;
  public static final int group_manage_mute_all = 2131297169;
  public static final int group_manage_muted_member_list = 2131297170;
  public static final int group_manage_name = 2131297171;
  public static final int group_manage_set_manager = 2131297172;
  public static final int group_manage_title_bar = 2131297173;
  public static final int group_manager_base = 2131297174;
  public static final int group_manager_face = 2131297175;
  public static final int group_member_bar = 2131297176;
  public static final int group_member_check_box = 2131297177;
  public static final int group_member_grid_container = 2131297178;
  public static final int group_member_grid_layout = 2131297179;
  public static final int group_member_icon = 2131297180;
  public static final int group_member_list_container = 2131297181;
  public static final int group_member_name = 2131297182;
  public static final int group_member_title_bar = 2131297183;
  public static final int group_members = 2131297184;
  public static final int group_mention_member_list = 2131297185;
  public static final int group_name = 2131297186;
  public static final int group_name_edit = 2131297187;
  public static final int group_name_layout = 2131297188;
  public static final int group_notice = 2131297189;
  public static final int group_notice_text = 2131297190;
  public static final int group_notice_title_bar = 2131297191;
  public static final int group_pinned_message_view = 2131297192;
  public static final int group_price = 2131297193;
  public static final int group_profile_bottom_extension_list = 2131297194;
  public static final int group_read_details = 2131297195;
  public static final int group_type = 2131297196;
  public static final int group_type_bar = 2131297197;
  public static final int group_type_content = 2131297198;
  public static final int group_type_icon = 2131297199;
  public static final int group_type_join = 2131297200;
  public static final int group_type_layout = 2131297201;
  public static final int group_type_tag = 2131297202;
  public static final int group_type_text = 2131297203;
  public static final int group_type_text_url = 2131297204;
  public static final int grouping = 2131297205;
  public static final int groups = 2131297206;
  public static final int guideline = 2131297207;
  public static final int gv_emoji = 2131297208;
  /**
   * head_title (2131297209) and header_title (2131297210) are adjacent because 'head_' sorts below
   * 'heade' ('_' 95 < 'e' 101). tv_head_title (2131299440) and tv_header_title (2131299441) repeat
   * the pattern in the tv_ range.
   */
  public static final int head_title = 2131297209;
  public static final int header_title = 2131297210;

  /**
   * headers (2131297211) continues directly from header_title (2131297210) across the blank line.
   * Blank lines and block comments in the listing mark no gap in the values.
   */
  public static final int headers = 2131297211;
  public static final int hideable = 2131297212;
  /**
   * home (2131297213), homeAsUp (2131297214) and home_rtcube (2131297215) follow the usual rule:
   * the bare prefix first, then the capital continuation, then the underscore.
   */
  public static final int home = 2131297213;
  public static final int homeAsUp = 2131297214;
  public static final int home_rtcube = 2131297215;
  public static final int honorRequest = 2131297216;
  public static final int horizon_sep_line = 2131297217;
  /**
   * horizontal (2131297218) and horizontal_only (2131297219) are neighbours, while vertical_only
   * is 2131299941. The horizontal_shortcut_ fields take 2131297220 to 2131297223.
   */
  public static final int horizontal = 2131297218;
  public static final int horizontal_only = 2131297219;
  public static final int horizontal_shortcut_icon = 2131297220;
  public static final int horizontal_shortcut_indicator = 2131297221;
  public static final int horizontal_shortcut_list = 2131297222;
  public static final int horizontal_shortcut_name = 2131297223;
  public static final int host = 2131297224;
  public static final int hour = 2131297225;
  public static final int ib_clip_cancel = 2131297226;
  public static final int ib_clip_done = 2131297227;
  public static final int ib_clip_rotate = 2131297228;
  public static final int ib_delete = 2131297229;
  /**
   * icon (2131297230), iconImageView (2131297231), icon_group (2131297232) and icon_iv
   * (2131297233) show the full order: prefix, capital, '_', then the later letters after the
   * underscore.
   */
  public static final int icon = 2131297230;
  public static final int iconImageView = 2131297231;
  public static final int icon_group = 2131297232;
  public static final int icon_iv = 2131297233;
  /**
   * The id_ names run from id_appbarlayout (2131297234) to id_zuoye (2131297320), 87 values. The
   * id_ prefix is only part of the spelling; these fields behave like every other one here.
   */
  public static final int id_appbarlayout = 2131297234;
  public static final int id_bg = 2131297235;
  public static final int id_calade_liveing = 2131297236;
  public static final int id_child_name = 2131297237;
  public static final int id_contents = 2131297238;
  public static final int id_coupon_view = 2131297239;
  public static final int id_course_id = 2131297240;
  public static final int id_course_list = 2131297241;
  public static final int id_course_name = 2131297242;
  public static final int id_course_summary = 2131297243;
  public static final int id_dang = 2131297244;
  public static final int id_dang_close = 2131297245;
  public static final int id_dang_hand = 2131297246;
  public static final int id_dang_title = 2131297247;
  public static final int id_date = 2131297248;
  public static final int id_day_num = 2131297249;
  public static final int id_dd = 2131297250;
  public static final int id_deal_bt = 2131297251;
  public static final int id_deal_checkbox = 2131297252;
  public static final int id_deal_layout = 2131297253;
  public static final int id_deal_web = 2131297254;
  public static final int id_down_time = 2131297255;
  public static final int id_get_box = 2131297256;
  public static final int id_goods_layout = 2131297257;
  public static final int id_honey_double = 2131297258;
  public static final int id_img_bg = 2131297259;
  public static final int id_index = 2131297260;
  public static final int id_info = 2131297261;
  public static final int id_item_tag = 2131297262;
  public static final int id_join_close = 2131297263;
  public static final int id_join_qq = 2131297264;
  public static final int id_label = 2131297265;
  public static final int id_layout = 2131297266;
  public static final int id_line = 2131297267;
  public static final int id_list_layout = 2131297268;
  public static final int id_list_report = 2131297269;
  public static final int id_listener_card_c = 2131297270;
  public static final int id_listener_card_guide_layout = 2131297271;
  public static final int id_listener_card_know = 2131297272;
  public static final int id_listener_card_viewss = 2131297273;
  public static final int id_listener_card_x = 2131297274;
  public static final int id_living_content = 2131297275;
  public static final int id_living_img_tag = 2131297276;
  public static final int id_living_layout = 2131297277;
  public static final int id_living_people_num = 2131297278;
  public static final int id_living_status = 2131297279;
  public static final int id_living_status_tag = 2131297280;
  public static final int id_living_time = 2131297281;
  public static final int id_look = 2131297282;
  public static final int id_my_gift_not_get = 2131297283;
  public static final int id_next = 2131297284;
  public static final int id_num = 2131297285;
  public static final int id_pay_text = 2131297286;
  public static final int id_phone_layout = 2131297287;
  public static final int id_photo_avatar = 2131297288;
  public static final int id_price = 2131297289;
  public static final int id_progress_line = 2131297290;
  public static final int id_recomman_img = 2131297291;
  public static final int id_recycler = 2131297292;
  public static final int id_report_not_pass = 2131297293;
  public static final int id_report_not_start = 2131297294;
  public static final int id_report_perfect = 2131297295;
  public static final int id_report_red_flow_num = 2131297296;
  public static final int id_report_request_red_flow = 2131297297;
  public static final int id_report_request_red_flow_img = 2131297298;
  public static final int id_report_result = 2131297299;
  public static final int id_report_start = 2131297300;
  public static final int id_report_status = 2131297301;
  public static final int id_report_status_img = 2131297302;
  public static final int id_report_time = 2131297303;
  public static final int id_save = 2131297304;
  public static final int id_select_tv = 2131297305;
  public static final int id_start_progress = 2131297306;
  public static final int id_student_id = 2131297307;
  public static final int id_student_name = 2131297308;
  public static final int id_subject_name = 2131297309;
  public static final int id_subject_num = 2131297310;
  public static final int id_subject_status = 2131297311;
  public static final int id_teacher_iv = 2131297312;
  public static final int id_teacher_name = 2131297313;
  public static final int id_time = 2131297314;
  public static final int id_time_line = 2131297315;
  public static final int id_video_like = 2131297316;
  public static final int id_video_like_num = 2131297317;
  public static final int id_web_view = 2131297318;
  public static final int id_your_red_flow_num = 2131297319;
  public static final int id_zuoye = 2131297320;
  /**
   * ifRoom (2131297321) follows the id_ names because 'f' (102) is above 'd' (100). ignore
   * (2131297322) is a prefix of ignoreRequest (2131297323), so it comes first.
   */
  public static final int ifRoom = 2131297321;
  public static final int ignore = 2131297322;
  public static final int ignoreRequest = 2131297323;
  public static final int image = 2131297324;
  public static final int imageUser = 2131297325;
  /**
   * imageView (2131297326) is followed by imageView2, imageView4, imageView5 and imageView6
   * (2131297327 to 2131297330). So imageView2 is imageView + 1, but imageView4 is imageView + 2,
   * not + 4.
   */
  public static final int imageView = 2131297326;
  public static final int imageView2 = 2131297327;
  public static final int imageView4 = 2131297328;
  public static final int imageView5 = 2131297329;
  public static final int imageView6 = 2131297330;
  public static final int imageView_guige = 2131297331;
  public static final int image_close = 2131297332;
  public static final int image_flash = 2131297333;
  public static final int image_light = 2131297334;
  public static final int image_msg_iv = 2131297335;
  public static final int image_msg_time_in_line_text = 2131297336;
  public static final int image_photo = 2131297337;
  public static final int image_preview = 2131297338;
  public static final int image_round_container = 2131297339;
  public static final int image_select_grid = 2131297340;
  public static final int image_select_title = 2131297341;
  public static final int image_shutter = 2131297342;
  public static final int image_switch = 2131297343;
  public static final int image_tuku = 2131297344;
  public static final int image_video_msg_area = 2131297345;
  public static final int image_view = 2131297346;
  public static final int image_view_crop = 2131297347;
  public static final int image_view_logo = 2131297348;
  public static final int image_view_state_aspect_ratio = 2131297349;
  public static final int image_view_state_rotate = 2131297350;
  public static final int image_view_state_scale = 2131297351;
  public static final int imagezoomdialog_progress = 2131297352;
  public static final int imagezoomdialog_view_switcher = 2131297353;
  public static final int img_iv = 2131297354;
  public static final int img_line = 2131297355;
  public static final int img_tv = 2131297356;
  public static final int imgv_delete = 2131297357;
  public static final int immediateStop = 2131297358;
  public static final int immersion_fits_layout_overlap = 2131297359;
  public static final int immersion_navigation_bar_view = 2131297360;
  public static final int immersion_status_bar_view = 2131297361;
  public static final int included = 2131297362;
  public static final int indicatorInside = 2131297363;
  public static final int indicatorSeekBar = 2131297364;
  public static final int indicatorStayLayout = 2131297365;
  public static final int indicator_arrow = 2131297366;
  public static final int indicator_container = 2131297367;
  public static final int indicator_shortcut_buttons = 2131297368;
  public static final int info = 2131297369;
  public static final int input_edit_text = 2131297370;
  public static final int input_extra_area = 2131297371;
  public static final int input_face_btn = 2131297372;
  public static final int input_image_btn = 2131297373;
  public static final int input_more_btn = 2131297374;
  public static final int input_voice_btn = 2131297375;
  public static final int invisible = 2131297376;
  public static final int invite_type_bar = 2131297377;
  public static final int inward = 2131297378;
  public static final int is_read_tv = 2131297379;
  public static final int isb_progress = 2131297380;
  public static final int italic = 2131297381;
  public static final int item_button = 2131297382;
  public static final int item_chat_emoji = 2131297383;
  public static final int item_chat_emoji_name = 2131297384;
  public static final int item_chat_image = 2131297385;
  public static final int item_chat_image_name = 2131297386;
  public static final int item_chat_text = 2131297387;
  public static final int item_comment_avatar_iv = 2131297388;
  public static final int item_comment_content_tv = 2131297389;
  public static final int item_comment_delete_iv = 2131297390;
  public static final int item_comment_like_iv = 2131297391;
  public static final int item_comment_time_tv = 2131297392;
  public static final int item_content = 2131297393;
  public static final int item_course_listener_number = 2131297394;
  public static final int item_course_listener_title_name = 2131297395;
  public static final int item_emoji_iv = 2131297396;
  public static final int item_icon = 2131297397;
  public static final int item_image = 2131297398;
  public static final int item_layout = 2131297399;
  public static final int item_left = 2131297400;
  public static final int item_list = 2131297401;
  public static final int item_online_user_progress = 2131297402;
  public static final int item_photo_folder_checked_cc = 2131297403;
  public static final int item_photo_folder_img_ci = 2131297404;
  public static final int item_photo_folder_name_tv = 2131297405;
  public static final int item_photo_folder_num_tv = 2131297406;
  public static final int item_photo_list_photo_checkbox = 2131297407;
  public static final int item_photo_list_photo_ci = 2131297408;
  public static final int item_photo_view = 2131297409;
  public static final int item_selected_iv = 2131297410;
  public static final int item_text = 2131297411;
  public static final int item_touch_helper_previous_elevation = 2131297412;
  public static final int item_view = 2131297413;
  public static final int iv = 2131297414;
  public static final int ivArrow = 2131297415;
  /**
   * ivAvatar (2131297416) is the last literal before three blank finals. ivClose, ivEgg and
   * ivEggBoom get 2131297417 to 2131297419 from the static block, and ivGift resumes the literals
   * at 2131297420.
   */
  public static final int ivAvatar = 2131297416;
  /**
   * ivClose shares its words with close_iv (2131296657), iv_close (2131297464) and iv_close1
   * (2131297465). Of these four, only ivClose waits on the static block for its value.
   */
  public static final int ivClose;
  /**
   * ivEgg sorts before ivEggBoom because it is that name's prefix, which is why the static block
   * gives them 2131297418 and 2131297419 in that order.
   */
  public static final int ivEgg;
  public static final int ivEggBoom;
  /**
   * ivGift (2131297420) resumes the literals after ivEggBoom. iv_gift (2131297494), iv_gift_dialog
   * and iv_gift_package are its underscore relatives, with higher values.
   */
  public static final int ivGift = 2131297420;
  public static final int ivImage = 2131297421;
  public static final int ivKejian = 2131297422;
  public static final int ivLight = 2131297423;
  /**
   * ivLotteryHeader fills 2131297424, between ivLight (2131297423) and ivPicture (2131297425). 'L'
   * sorts below 'P', and 'ivLi' below 'ivLo' because 'i' (105) is below 'o' (111).
   */
  public static final int ivLotteryHeader;
  public static final int ivPicture = 2131297425;
  public static final int ivPlay = 2131297426;
  /**
   * ivSubmit takes 2131297427, between ivPlay (2131297426) and ivTask (2131297428), because 'S'
   * (83) lies between 'P' (80) and 'T' (84).
   */
  public static final int ivSubmit;
  public static final int ivTask = 2131297428;
  /**
   * iv_1 (2131297429), iv_11 (2131297430), iv_2 (2131297431) and iv_3 (2131297432) are in text
   * order, so iv_11 sits between iv_1 and iv_2 and iv_2 is iv_1 + 2. The tv_1 to tv_3 run
   * (2131299240 to 2131299242) has no two-digit member and stays consecutive.
   */
  public static final int iv_1 = 2131297429;
  public static final int iv_11 = 2131297430;
  public static final int iv_2 = 2131297431;
  public static final int iv_3 = 2131297432;
  /**
   * iv_QRcode (2131297433) precedes iv_about_logo (2131297434) because 'Q' (81) is below every
   * lower-case letter. Capitals after an underscore sort the same way as at the start of a name.
   */
  public static final int iv_QRcode = 2131297433;
  public static final int iv_about_logo = 2131297434;
  public static final int iv_achieved = 2131297435;
  public static final int iv_activity_entrance = 2131297436;
  public static final int iv_address = 2131297437;
  public static final int iv_address_arrow = 2131297438;
  public static final int iv_address_icon = 2131297439;
  public static final int iv_anim_loading = 2131297440;
  public static final int iv_arrow = 2131297441;
  public static final int iv_avatar = 2131297442;
  /**
   * iv_back (2131297443) is followed by iv_back1 (2131297444). back_iv, at 0x7f0900b2 =
   * 2131296434, is a separate field more than a thousand lower.
   */
  public static final int iv_back = 2131297443;
  public static final int iv_back1 = 2131297444;
  public static final int iv_bg = 2131297445;
  public static final int iv_bg_open = 2131297446;
  public static final int iv_big_picture = 2131297447;
  /**
   * iv_botom (2131297448) and iv_bottom (2131297449) are adjacent, distinct fields, named as they
   * stand. After 'iv_bot', 'o' (111) sorts below 't' (116).
   */
  public static final int iv_botom = 2131297448;
  public static final int iv_bottom = 2131297449;
  public static final int iv_box = 2131297450;
  public static final int iv_btn = 2131297451;
  public static final int iv_capsule = 2131297452;
  public static final int iv_card = 2131297453;
  public static final int iv_cargo = 2131297454;
  public static final int iv_change = 2131297455;
  public static final int iv_checked = 2131297456;
  public static final int iv_chv_chapter_arrow = 2131297457;
  public static final int iv_chv_section_arrow = 2131297458;
  public static final int iv_circle = 2131297459;
  public static final int iv_city = 2131297460;
  public static final int iv_clean = 2131297461;
  public static final int iv_clean_phone = 2131297462;
  public static final int iv_clear_input = 2131297463;
  /**
   * iv_close (2131297464) is followed by iv_close1 (2131297465) and then iv_close_new_phone
   * (2131297466), because '1' (49) sorts below '_' (95).
   */
  public static final int iv_close = 2131297464;
  public static final int iv_close1 = 2131297465;
  public static final int iv_close_new_phone = 2131297466;
  public static final int iv_close_old_phone = 2131297467;
  public static final int iv_close_open = 2131297468;
  public static final int iv_close_phone = 2131297469;
  public static final int iv_close_right = 2131297470;
  public static final int iv_comment_icon = 2131297471;
  public static final int iv_consultation = 2131297472;
  public static final int iv_course = 2131297473;
  public static final int iv_course_more_tag = 2131297474;
  public static final int iv_course_service_agreement_next = 2131297475;
  public static final int iv_course_sidebar = 2131297476;
  public static final int iv_days_bg = 2131297477;
  public static final int iv_del = 2131297478;
  public static final int iv_dialog_close = 2131297479;
  public static final int iv_dot = 2131297480;
  public static final int iv_download = 2131297481;
  public static final int iv_editor = 2131297482;
  public static final int iv_empty = 2131297483;
  public static final int iv_evaluate = 2131297484;
  public static final int iv_evaluate_su = 2131297485;
  public static final int iv_excellent = 2131297486;
  public static final int iv_exclusive_for_students = 2131297487;
  public static final int iv_exit = 2131297488;
  public static final int iv_expried = 2131297489;
  public static final int iv_famous_teachers = 2131297490;
  public static final int iv_favorit = 2131297491;
  public static final int iv_font_size = 2131297492;
  public static final int iv_full = 2131297493;
  public static final int iv_gift = 2131297494;
  public static final int iv_gift_dialog = 2131297495;
  public static final int iv_gift_package = 2131297496;
  public static final int iv_giveup = 2131297497;
  public static final int iv_go = 2131297498;
  public static final int iv_gold = 2131297499;
  public static final int iv_goods_cart = 2131297500;
  public static final int iv_goods_img = 2131297501;
  public static final int iv_goto = 2131297502;
  public static final int iv_guide = 2131297503;
  public static final int iv_guide_articles = 2131297504;
  public static final int iv_guide_course = 2131297505;
  public static final int iv_guide_course_tag = 2131297506;
  public static final int iv_guide_exam = 2131297507;
  public static final int iv_guide_famous_teacher = 2131297508;
  public static final int iv_guide_image = 2131297509;
  public static final int iv_guide_item = 2131297510;
  public static final int iv_guide_question_bank = 2131297511;
  public static final int iv_guide_video = 2131297512;
  public static final int iv_guide_video_items = 2131297513;
  public static final int iv_hand = 2131297514;
  public static final int iv_handout_search_state = 2131297515;
  public static final int iv_hat = 2131297516;
  public static final int iv_head = 2131297517;
  public static final int iv_head_picture = 2131297518;
  public static final int iv_help_and_feedback = 2131297519;
  public static final int iv_homework_img = 2131297520;
  public static final int iv_honey = 2131297521;
  public static final int iv_honghua = 2131297522;
  public static final int iv_icon = 2131297523;
  public static final int iv_image = 2131297524;
  public static final int iv_image_is_finish = 2131297525;
  public static final int iv_image_school_report = 2131297526;
  public static final int iv_img = 2131297527;
  public static final int iv_job_position_next = 2131297528;
  public static final int iv_label = 2131297529;
  public static final int iv_label_state = 2131297530;
  public static final int iv_left_red = 2131297531;
  public static final int iv_line = 2131297532;
  public static final int iv_live_sell_product_img = 2131297533;
  public static final int iv_live_sell_products_close = 2131297534;
  public static final int iv_living = 2131297535;
  public static final int iv_location_label = 2131297536;
  public static final int iv_logo = 2131297537;
  public static final int iv_main = 2131297538;
  public static final int iv_mark = 2131297539;
  public static final int iv_medal_icon = 2131297540;
  public static final int iv_money_more = 2131297541;
  public static final int iv_more = 2131297542;
  public static final int iv_more_k = 2131297543;
  public static final int iv_myImageView = 2131297544;
  public static final int iv_my_icon = 2131297545;
  public static final int iv_new_message = 2131297546;
  public static final int iv_new_user_close = 2131297547;
  public static final int iv_next = 2131297548;
  public static final int iv_next1 = 2131297549;
  public static final int iv_notice = 2131297550;
  public static final int iv_notice_dot = 2131297551;
  public static final int iv_overdue_marker = 2131297552;
  public static final int iv_pass_through_status = 2131297553;
  public static final int iv_pause = 2131297554;
  public static final int iv_pb_chat_switch = 2131297555;
  public static final int iv_pb_progress_start_pause = 2131297556;
  public static final int iv_photo = 2131297557;
  public static final int iv_pic = 2131297558;
  public static final int iv_play = 2131297559;
  public static final int iv_praise = 2131297560;
  public static final int iv_product_close = 2131297561;
  public static final int iv_pwd_next = 2131297562;
  public static final int iv_qc = 2131297563;
  public static final int iv_qr = 2131297564;
  public static final int iv_qr_code = 2131297565;
  public static final int iv_question_bank_settings = 2131297566;
  public static final int iv_question_bank_settings_close = 2131297567;
  public static final int iv_rate = 2131297568;
  public static final int iv_receive = 2131297569;
  public static final int iv_receive_sign = 2131297570;
  public static final int iv_red = 2131297571;
  public static final int iv_refresh_header = 2131297572;
  public static final int iv_save_picture = 2131297573;
  public static final int iv_schedule_search_close = 2131297574;
  public static final int iv_scholarship_line = 2131297575;
  public static final int iv_scholarship_triangle_left = 2131297576;
  public static final int iv_scholarship_triangle_right = 2131297577;
  public static final int iv_scratch_paper_clear = 2131297578;
  public static final int iv_scratch_paper_close = 2131297579;
  public static final int iv_scratch_paper_eraser = 2131297580;
  public static final int iv_scratch_paper_guide = 2131297581;
  public static final int iv_scratch_paper_pen_size = 2131297582;
  public static final int iv_scratch_paper_recall = 2131297583;
  public static final int iv_scratch_paper_undo = 2131297584;
  public static final int iv_search = 2131297585;
  public static final int iv_selected = 2131297586;
  public static final int iv_send = 2131297587;
  public static final int iv_service_red = 2131297588;
  public static final int iv_setting = 2131297589;
  public static final int iv_share_image = 2131297590;
  public static final int iv_sheet_close = 2131297591;
  public static final int iv_shore_tip_icon = 2131297592;
  public static final int iv_shortcut_button = 2131297593;
  public static final int iv_shortcut_button_dot = 2131297594;
  public static final int iv_show_chat = 2131297595;
  public static final int iv_show_pwd = 2131297596;
  public static final int iv_show_pwd2 = 2131297597;
  public static final int iv_sidebar_selected = 2131297598;
  public static final int iv_sign = 2131297599;
  public static final int iv_skin = 2131297600;
  public static final int iv_small_close = 2131297601;
  public static final int iv_small_close2 = 2131297602;
  public static final int iv_start = 2131297603;
  public static final int iv_status = 2131297604;
  public static final int iv_sub_pop = 2131297605;
  public static final int iv_tab_icon = 2131297606;
  public static final int iv_tag = 2131297607;
  public static final int iv_tag_left = 2131297608;
  public static final int iv_task = 2131297609;
  public static final int iv_teacher = 2131297610;
  public static final int iv_teacher_icon = 2131297611;
  public static final int iv_teacher_tag = 2131297612;
  public static final int iv_teacher_tag_introduce = 2131297613;
  public static final int iv_tips = 2131297614;
  public static final int iv_title = 2131297615;
  public static final int iv_title_image = 2131297616;
  public static final int iv_today = 2131297617;
  public static final int iv_top = 2131297618;
  public static final int iv_topFull = 2131297619;
  public static final int iv_top_bg = 2131297620;
  public static final int iv_touxiang = 2131297621;
  public static final int iv_touxiang1 = 2131297622;
  public static final int iv_touxiang2 = 2131297623;
  public static final int iv_touxiang3 = 2131297624;
  public static final int iv_type = 2131297625;
  public static final int iv_update_arrow = 2131297626;
  public static final int iv_user_action_icon = 2131297627;
  public static final int iv_user_avatar = 2131297628;
  public static final int iv_user_fragment_item_arrow = 2131297629;
  public static final int iv_user_fragment_item_icon = 2131297630;
  public static final int iv_user_fragment_item_tag = 2131297631;
  public static final int iv_video = 2131297632;
  public static final int iv_view_details = 2131297633;
  public static final int iv_wifi = 2131297634;
  /**
   * The job_ names occupy 2131297635 to 2131297676, 42 values in spelling order. job_my_queue and
   * the job_queue_ names are therefore not grouped together by value.
   */
  public static final int job_action = 2131297635;
  public static final int job_back = 2131297636;
  public static final int job_code = 2131297637;
  public static final int job_confirm_cancel = 2131297638;
  public static final int job_confirm_code = 2131297639;
  public static final int job_confirm_department = 2131297640;
  public static final int job_confirm_intro = 2131297641;
  public static final int job_confirm_message = 2131297642;
  public static final int job_confirm_name = 2131297643;
  public static final int job_confirm_submit = 2131297644;
  public static final int job_confirm_title = 2131297645;
  public static final int job_deadline = 2131297646;
  public static final int job_department = 2131297647;
  public static final int job_department_code = 2131297648;
  public static final int job_department_code_label = 2131297649;
  public static final int job_empty = 2131297650;
  public static final int job_empty_image = 2131297651;
  public static final int job_empty_text = 2131297652;
  public static final int job_info_area = 2131297653;
  public static final int job_list = 2131297654;
  public static final int job_my_queue = 2131297655;
  public static final int job_name = 2131297656;
  public static final int job_page_title = 2131297657;
  public static final int job_pay = 2131297658;
  public static final int job_queue_back = 2131297659;
  public static final int job_queue_cancel = 2131297660;
  public static final int job_queue_department = 2131297661;
  public static final int job_queue_description = 2131297662;
  public static final int job_queue_empty = 2131297663;
  public static final int job_queue_list = 2131297664;
  public static final int job_queue_name = 2131297665;
  public static final int job_queue_phone = 2131297666;
  public static final int job_queue_phone_clear = 2131297667;
  public static final int job_queue_refresh = 2131297668;
  public static final int job_queue_submit = 2131297669;
  public static final int job_refresh = 2131297670;
  public static final int job_search_button = 2131297671;
  public static final int job_search_clear = 2131297672;
  public static final int job_search_input = 2131297673;
  public static final int job_search_section = 2131297674;
  public static final int job_search_tip = 2131297675;
  public static final int job_status = 2131297676;
  public static final int join_type_bar = 2131297677;
  public static final int jumpToEnd = 2131297678;
  public static final int jumpToStart = 2131297679;
  public static final int jump_message_content = 2131297680;
  public static final int jump_message_layout = 2131297681;
  public static final int jump_view_layout = 2131297682;
  public static final int key_frame_image_iv = 2131297683;
  public static final int key_frame_name_tv = 2131297684;
  public static final int keyframe_bookmark = 2131297685;
  public static final int keyframe_iv = 2131297686;
  public static final int keyframe_recycler = 2131297687;
  public static final int keyframe_recycler_container = 2131297688;
  public static final int keyframe_time_tv = 2131297689;
  public static final int labeled = 2131297690;
  public static final int launch_product_query = 2131297691;
  public static final int lay_down = 2131297692;
  /**
   * layout (2131297693) is followed by layoutContainer, which the static block sets to 2131297694,
   * and then by layoutFooter (2131297695) and layoutHeader (2131297696). 'C' < 'F' < 'H' fixes
   * that order.
   */
  public static final int layout = 2131297693;
  /**
   * layoutContainer is separate from layout_header (2131297701), and layoutHeader (2131297696) is
   * separate from layout_header as well, five apart, so the spellings are not interchangeable.
   */
  public static final int layoutContainer;
  public static final int layoutFooter = 2131297695;
  public static final int layoutHeader = 2131297696;
  /**
   * layout_actions (2131297697) and layout_aspect_ratio (2131297698) are consecutive despite the
   * blank line that follows; 'c' (99) sorts below 's' (115).
   */
  public static final int layout_actions = 2131297697;

  public static final int layout_aspect_ratio = 2131297698;
  public static final int layout_bottom = 2131297699;
  public static final int layout_fold = 2131297700;
  public static final int layout_header = 2131297701;
  public static final int layout_op_sub = 2131297702;
  public static final int layout_rotate_wheel = 2131297703;
  public static final int layout_scale_wheel = 2131297704;
  public static final int layout_size_sub = 2131297705;
  public static final int layout_title = 2131297706;
  public static final int layout_top = 2131297707;
  public static final int layout_wifi = 2131297708;
  /**
   * left (2131297709) is followed by leftRight (2131297710) and leftToRight (2131297711), then
   * left_back through left_user_name_tv. left_right sits at 2131297716, six above leftRight,
   * because every camel-case name sorts ahead of the underscore ones.
   */
  public static final int left = 2131297709;
  public static final int leftRight = 2131297710;
  public static final int leftToRight = 2131297711;
  public static final int left_back = 2131297712;
  public static final int left_container = 2131297713;
  public static final int left_icon = 2131297714;
  public static final int left_line = 2131297715;
  public static final int left_right = 2131297716;
  public static final int left_user_icon_view = 2131297717;
  public static final int left_user_name_tv = 2131297718;
  public static final int legacy = 2131297719;
  public static final int limit_tips = 2131297720;
  /**
   * line (2131297721), line1 to line3 (2131297722 to 2131297724) and line_controller_view
   * (2131297725) show that single digits after a name sort right behind it, ahead of '_' names.
   * line_graph follows at 2131297726.
   */
  public static final int line = 2131297721;
  public static final int line1 = 2131297722;
  public static final int line2 = 2131297723;
  public static final int line3 = 2131297724;
  public static final int line_controller_view = 2131297725;
  public static final int line_graph = 2131297726;
  public static final int linear = 2131297727;
  public static final int linearLayout10 = 2131297728;
  public static final int link_tv = 2131297729;
  public static final int list = 2131297730;
  public static final int listMode = 2131297731;
  public static final int listView = 2131297732;
  public static final int list_item = 2131297733;
  public static final int living_drag_framelayout = 2131297734;
  public static final int ll = 2131297735;
  /**
   * llContainer takes 2131297736, between ll (2131297735) and ll_address (2131297737). It is the
   * only ll name with a capital after the prefix, and capitals sort below '_'.
   */
  public static final int llContainer;
  public static final int ll_address = 2131297737;
  public static final int ll_address_content = 2131297738;
  public static final int ll_agree_protocol = 2131297739;
  public static final int ll_alert = 2131297740;
  public static final int ll_anilysi = 2131297741;
  public static final int ll_background = 2131297742;
  public static final int ll_bg = 2131297743;
  public static final int ll_bottom = 2131297744;
  public static final int ll_bottom_view = 2131297745;
  public static final int ll_btn = 2131297746;
  public static final int ll_btn1 = 2131297747;
  public static final int ll_buy_footer = 2131297748;
  public static final int ll_change = 2131297749;
  public static final int ll_change_job_position = 2131297750;
  public static final int ll_change_ps = 2131297751;
  public static final int ll_change_station = 2131297752;
  public static final int ll_change_station_guige = 2131297753;
  public static final int ll_chat = 2131297754;
  public static final int ll_chat_recommend_tabs = 2131297755;
  public static final int ll_check = 2131297756;
  public static final int ll_check1 = 2131297757;
  public static final int ll_child_item = 2131297758;
  public static final int ll_choice_specifications = 2131297759;
  public static final int ll_city = 2131297760;
  public static final int ll_class = 2131297761;
  public static final int ll_collection = 2131297762;
  public static final int ll_comment = 2131297763;
  public static final int ll_complete_search = 2131297764;
  public static final int ll_contain = 2131297765;
  public static final int ll_content = 2131297766;
  public static final int ll_correction_finish = 2131297767;
  public static final int ll_course = 2131297768;
  public static final int ll_course_listener_title = 2131297769;
  public static final int ll_cumulateTime = 2131297770;
  public static final int ll_del = 2131297771;
  public static final int ll_des = 2131297772;
  public static final int ll_detail_empty = 2131297773;
  public static final int ll_detail_result = 2131297774;
  public static final int ll_edit = 2131297775;
  public static final int ll_editor = 2131297776;
  public static final int ll_empty = 2131297777;
  public static final int ll_empty_view = 2131297778;
  public static final int ll_et_verify_code = 2131297779;
  public static final int ll_evaluate = 2131297780;
  public static final int ll_evaluate_one = 2131297781;
  public static final int ll_excellent = 2131297782;
  public static final int ll_fail = 2131297783;
  public static final int ll_famous = 2131297784;
  public static final int ll_fast_pt = 2131297785;
  public static final int ll_feature_living = 2131297786;
  public static final int ll_finished = 2131297787;
  public static final int ll_gangwei = 2131297788;
  public static final int ll_gender = 2131297789;
  public static final int ll_gift = 2131297790;
  public static final int ll_giveup = 2131297791;
  public static final int ll_group_buy = 2131297792;
  public static final int ll_group_buy_all = 2131297793;
  public static final int ll_group_buy_all_money = 2131297794;
  public static final int ll_group_buy_money = 2131297795;
  public static final int ll_head = 2131297796;
  public static final int ll_head_picture = 2131297797;
  public static final int ll_honey = 2131297798;
  public static final int ll_honey_conpon = 2131297799;
  public static final int ll_info = 2131297800;
  public static final int ll_item = 2131297801;
  public static final int ll_item_total = 2131297802;
  public static final int ll_job_position = 2131297803;
  public static final int ll_kemu = 2131297804;
  public static final int ll_live_content_tabs = 2131297805;
  public static final int ll_live_sell_product_price = 2131297806;
  public static final int ll_live_sell_products_root = 2131297807;
  public static final int ll_loading = 2131297808;
  public static final int ll_logistic_tracking_timeline = 2131297809;
  public static final int ll_main = 2131297810;
  public static final int ll_mode_of_payment = 2131297811;
  public static final int ll_money = 2131297812;
  public static final int ll_money_sign = 2131297813;
  public static final int ll_nackname = 2131297814;
  public static final int ll_name = 2131297815;
  public static final int ll_network_error = 2131297816;
  public static final int ll_nonecourse = 2131297817;
  public static final int ll_note = 2131297818;
  public static final int ll_notice = 2131297819;
  public static final int ll_number = 2131297820;
  public static final int ll_one_oauth = 2131297821;
  public static final int ll_permission_calendar = 2131297822;
  public static final int ll_permission_camera = 2131297823;
  public static final int ll_permission_phone = 2131297824;
  public static final int ll_permission_record = 2131297825;
  public static final int ll_permission_store = 2131297826;
  public static final int ll_picker_breadcrumb = 2131297827;
  public static final int ll_popularity = 2131297828;
  public static final int ll_post = 2131297829;
  public static final int ll_preview_container = 2131297830;
  public static final int ll_price = 2131297831;
  public static final int ll_prob = 2131297832;
  public static final int ll_progress = 2131297833;
  public static final int ll_purchase_job = 2131297834;
  public static final int ll_qq = 2131297835;
  public static final int ll_qzone = 2131297836;
  public static final int ll_rank_summary = 2131297837;
  public static final int ll_rate = 2131297838;
  public static final int ll_receiving_address = 2131297839;
  public static final int ll_recommend = 2131297840;
  public static final int ll_recommend_goods_empty = 2131297841;
  public static final int ll_red = 2131297842;
  public static final int ll_redeem_code = 2131297843;
  public static final int ll_referrer = 2131297844;
  public static final int ll_return_correction = 2131297845;
  public static final int ll_right = 2131297846;
  public static final int ll_right_menu = 2131297847;
  public static final int ll_root = 2131297848;
  public static final int ll_save = 2131297849;
  public static final int ll_save_info = 2131297850;
  public static final int ll_sceen = 2131297851;
  public static final int ll_score = 2131297852;
  public static final int ll_search = 2131297853;
  public static final int ll_seekbar = 2131297854;
  public static final int ll_select = 2131297855;
  public static final int ll_setting = 2131297856;
  public static final int ll_share = 2131297857;
  public static final int ll_shortcut_button = 2131297858;
  public static final int ll_show_container = 2131297859;
  public static final int ll_single = 2131297860;
  public static final int ll_skin_and_font = 2131297861;
  public static final int ll_small = 2131297862;
  public static final int ll_start = 2131297863;
  public static final int ll_stop = 2131297864;
  public static final int ll_success = 2131297865;
  public static final int ll_svip_paper_empty = 2131297866;
  public static final int ll_tab = 2131297867;
  public static final int ll_tap = 2131297868;
  public static final int ll_teacher = 2131297869;
  public static final int ll_teacher_content = 2131297870;
  public static final int ll_time = 2131297871;
  public static final int ll_title = 2131297872;
  public static final int ll_today = 2131297873;
  public static final int ll_top = 2131297874;
  public static final int ll_top_view = 2131297875;
  public static final int ll_touxiang = 2131297876;
  public static final int ll_user_center_study_centre = 2131297877;
  public static final int ll_video_buttons = 2131297878;
  public static final int ll_video_time = 2131297879;
  public static final int ll_voice = 2131297880;
  public static final int ll_webview = 2131297881;
  public static final int ll_weixin = 2131297882;
  public static final int ll_weixin_circle = 2131297883;
  public static final int ll_xueduan = 2131297884;
  /**
   * loadMore (2131297885) precedes load_more_load_end_view (2131297886) because 'M' is below '_'.
   * loading (2131297889) comes after the load_more_ names because 'load_' sorts below 'loadi'.
   */
  public static final int loadMore = 2131297885;
  public static final int load_more_load_end_view = 2131297886;
  public static final int load_more_load_fail_view = 2131297887;
  public static final int load_more_loading_view = 2131297888;
  public static final int loading = 2131297889;
  public static final int loadingView = 2131297890;
  public static final int loading_animation_placeholder = 2131297891;
  public static final int loading_progress = 2131297892;
  public static final int loading_text = 2131297893;
  public static final int loading_tips_tv = 2131297894;
  public static final int local_stream_statistic_title = 2131297895;
  public static final int local_stream_statistics = 2131297896;
  public static final int local_uid = 2131297897;
  public static final int local_uid_title = 2131297898;
  public static final int log_bk = 2131297899;
  public static final int log_text = 2131297900;
  public static final int logo_iv = 2131297901;
  public static final int longImg = 2131297902;
  public static final int long_press_forward_container = 2131297903;
  /**
   * lotteryContentLayout gets 2131297904 from the static block, between
   * long_press_forward_container (2131297903) and lottie_layer_name (2131297905). 'lon' sorts
   * below 'lot', and 'lotte' below 'lotti' because 'e' (101) is below 'i' (105).
   */
  public static final int lotteryContentLayout;
  public static final int lottie_layer_name = 2131297905;
  public static final int lp_dialog_big_picture_img = 2131297906;
  public static final int lp_dialog_big_picture_loading_label = 2131297907;
  public static final int lp_item_click_support = 2131297908;
  /**
   * The luck_ names occupy 2131297909 to 2131297993, 85 values. Their sub-groups (card, courses,
   * detail, leaderboard, poster, share and others) are ordered by spelling, so no group's values
   * continue into another's.
   */
  public static final int luck_card_meta = 2131297909;
  public static final int luck_card_rank = 2131297910;
  public static final int luck_card_score = 2131297911;
  public static final int luck_character_image = 2131297912;
  public static final int luck_courses_empty = 2131297913;
  public static final int luck_courses_list = 2131297914;
  public static final int luck_courses_refresh = 2131297915;
  public static final int luck_courses_top = 2131297916;
  public static final int luck_detail_material_container = 2131297917;
  public static final int luck_detail_rich_content = 2131297918;
  public static final int luck_detail_rich_content_container = 2131297919;
  public static final int luck_detail_scroll_view = 2131297920;
  public static final int luck_detail_top = 2131297921;
  public static final int luck_detail_video_container = 2131297922;
  public static final int luck_detail_video_player = 2131297923;
  public static final int luck_draw_button = 2131297924;
  public static final int luck_empty_text = 2131297925;
  public static final int luck_exam_chips = 2131297926;
  public static final int luck_exam_scroll = 2131297927;
  public static final int luck_filter_exam_chips = 2131297928;
  public static final int luck_filter_format_chips = 2131297929;
  public static final int luck_filter_student = 2131297930;
  public static final int luck_filter_teacher = 2131297931;
  public static final int luck_filter_view = 2131297932;
  public static final int luck_fish_image = 2131297933;
  public static final int luck_leaderboard_empty = 2131297934;
  public static final int luck_leaderboard_list = 2131297935;
  public static final int luck_leaderboard_meta = 2131297936;
  public static final int luck_leaderboard_order = 2131297937;
  public static final int luck_leaderboard_rank_title = 2131297938;
  public static final int luck_leaderboard_refresh = 2131297939;
  public static final int luck_leaderboard_score = 2131297940;
  public static final int luck_leaderboard_top = 2131297941;
  public static final int luck_poster_date = 2131297942;
  public static final int luck_poster_exam = 2131297943;
  public static final int luck_poster_qr = 2131297944;
  public static final int luck_poster_rank = 2131297945;
  public static final int luck_poster_score = 2131297946;
  public static final int luck_poster_subject = 2131297947;
  public static final int luck_recycler_view = 2131297948;
  public static final int luck_refresh_layout = 2131297949;
  public static final int luck_result_back = 2131297950;
  public static final int luck_result_card = 2131297951;
  public static final int luck_result_exam = 2131297952;
  public static final int luck_result_front = 2131297953;
  public static final int luck_result_rank = 2131297954;
  public static final int luck_result_score = 2131297955;
  public static final int luck_result_source = 2131297956;
  public static final int luck_result_subject = 2131297957;
  public static final int luck_ritual_background = 2131297958;
  public static final int luck_ritual_intro = 2131297959;
  public static final int luck_ritual_kicker = 2131297960;
  public static final int luck_ritual_primary_title = 2131297961;
  public static final int luck_ritual_secondary_title = 2131297962;
  public static final int luck_ritual_view = 2131297963;
  public static final int luck_score_background = 2131297964;
  public static final int luck_score_header = 2131297965;
  public static final int luck_score_kicker = 2131297966;
  public static final int luck_score_leaderboard = 2131297967;
  public static final int luck_score_list = 2131297968;
  public static final int luck_score_primary_title = 2131297969;
  public static final int luck_score_secondary_title = 2131297970;
  public static final int luck_share_button = 2131297971;
  public static final int luck_share_close = 2131297972;
  public static final int luck_share_preview = 2131297973;
  public static final int luck_share_root = 2131297974;
  public static final int luck_share_save = 2131297975;
  public static final int luck_share_sheet = 2131297976;
  public static final int luck_share_wechat = 2131297977;
  public static final int luck_share_wechat_circle = 2131297978;
  public static final int luck_similar_empty = 2131297979;
  public static final int luck_similar_list = 2131297980;
  public static final int luck_similar_refresh = 2131297981;
  public static final int luck_similar_top = 2131297982;
  public static final int luck_sticky_filter = 2131297983;
  public static final int luck_sticky_filter_container = 2131297984;
  public static final int luck_story_eyebrow = 2131297985;
  public static final int luck_story_image = 2131297986;
  public static final int luck_story_meta = 2131297987;
  public static final int luck_story_summary = 2131297988;
  public static final int luck_story_title = 2131297989;
  public static final int luck_teacher_story_image = 2131297990;
  public static final int luck_teacher_story_subtitle = 2131297991;
  public static final int luck_teacher_story_title = 2131297992;
  public static final int luck_top = 2131297993;
  public static final int lv_course = 2131297994;
  public static final int lv_course_teacher = 2131297995;
  public static final int lv_coursetable = 2131297996;
  public static final int lv_list = 2131297997;
  public static final int lv_myExpandablecourse = 2131297998;
  public static final int lv_mycourse = 2131297999;
  public static final int lv_mycourse_expand = 2131298000;
  public static final int lv_mycourse_service = 2131298001;
  public static final int lv_mycourse_vod = 2131298002;
  public static final int lv_redList = 2131298003;
  public static final int lv_title = 2131298004;
  /**
   * mSwipeRefreshLayout (2131298005) and mWebView (2131298006) sort before main (2131298007)
   * because 'S' and 'W' are capitals. swipeRefreshLayout (2131299082) and webView (2131300042) are
   * separate fields.
   */
  public static final int mSwipeRefreshLayout = 2131298005;
  public static final int mWebView = 2131298006;
  public static final int main = 2131298007;
  public static final int mainLinearLayout = 2131298008;
  public static final int main_content = 2131298009;
  public static final int main_tv = 2131298010;
  public static final int mark_banner = 2131298011;
  public static final int mark_read = 2131298012;
  public static final int mark_read_image = 2131298013;
  public static final int mark_read_text = 2131298014;
  public static final int masked = 2131298015;
  public static final int match_constraint = 2131298016;
  public static final int match_parent = 2131298017;
  public static final int material_clock_display = 2131298018;
  public static final int material_clock_face = 2131298019;
  public static final int material_clock_hand = 2131298020;
  public static final int material_clock_period_am_button = 2131298021;
  public static final int material_clock_period_pm_button = 2131298022;
  public static final int material_clock_period_toggle = 2131298023;
  public static final int material_hour_text_input = 2131298024;
  public static final int material_hour_tv = 2131298025;
  public static final int material_label = 2131298026;
  public static final int material_minute_text_input = 2131298027;
  public static final int material_minute_tv = 2131298028;
  public static final int material_textinput_timepicker = 2131298029;
  public static final int material_timepicker_cancel_button = 2131298030;
  public static final int material_timepicker_container = 2131298031;
  public static final int material_timepicker_edit_text = 2131298032;
  public static final int material_timepicker_mode_button = 2131298033;
  public static final int material_timepicker_ok_button = 2131298034;
  public static final int material_timepicker_view = 2131298035;
  public static final int material_value_index = 2131298036;
  public static final int materials_check = 2131298037;
  public static final int materials_clear_search = 2131298038;
  public static final int materials_empty_icon = 2131298039;
  public static final int materials_loading = 2131298040;
  public static final int materials_refresh = 2131298041;
  public static final int materials_state = 2131298042;
  public static final int materials_state_text = 2131298043;
  public static final int matrix = 2131298044;
  public static final int md_buttonDefaultNegative = 2131298045;
  public static final int md_buttonDefaultNeutral = 2131298046;
  public static final int md_buttonDefaultPositive = 2131298047;
  /**
   * md_colorA, md_colorALabel and md_colorAValue (2131298048 to 2131298050) come in that order
   * because md_colorA is the prefix and 'L' (76) is below 'V' (86). The B, G and R triples follow
   * the same pattern, with md_colorChooserCustomFrame and md_colorIndicator placed between them by
   * spelling.
   */
  public static final int md_colorA = 2131298048;
  public static final int md_colorALabel = 2131298049;
  public static final int md_colorAValue = 2131298050;
  public static final int md_colorB = 2131298051;
  public static final int md_colorBLabel = 2131298052;
  public static final int md_colorBValue = 2131298053;
  public static final int md_colorChooserCustomFrame = 2131298054;
  public static final int md_colorG = 2131298055;
  public static final int md_colorGLabel = 2131298056;
  public static final int md_colorGValue = 2131298057;
  public static final int md_colorIndicator = 2131298058;
  public static final int md_colorR = 2131298059;
  public static final int md_colorRLabel = 2131298060;
  public static final int md_colorRValue = 2131298061;
  public static final int md_content = 2131298062;
  public static final int md_contentListViewFrame = 2131298063;
  public static final int md_contentRecyclerView = 2131298064;
  public static final int md_contentScrollView = 2131298065;
  public static final int md_control = 2131298066;
  public static final int md_customViewFrame = 2131298067;
  public static final int md_grid = 2131298068;
  public static final int md_hexInput = 2131298069;
  public static final int md_icon = 2131298070;
  public static final int md_label = 2131298071;
  public static final int md_minMax = 2131298072;
  public static final int md_promptCheckbox = 2131298073;
  public static final int md_root = 2131298074;
  public static final int md_title = 2131298075;
  public static final int md_titleFrame = 2131298076;
  public static final int media_actions = 2131298077;
  public static final int media_controller_compat_view_tag = 2131298078;
  public static final int member_role_tv = 2131298079;
  public static final int menu_content_layout = 2131298080;
  public static final int menu_crop = 2131298081;
  public static final int menu_icon = 2131298082;
  public static final int menu_item_tv = 2131298083;
  public static final int menu_loader = 2131298084;
  public static final int menu_pop_list = 2131298085;
  public static final int menu_title = 2131298086;
  public static final int merge_msg_content = 2131298087;
  public static final int merge_msg_layout = 2131298088;
  public static final int merge_msg_time_in_line_text = 2131298089;
  public static final int merge_msg_title = 2131298090;
  /**
   * message (2131298091) heads messageTextView (2131298092) and message_abstract (2131298093). The
   * msg_ names further down are separate fields with their own values.
   */
  public static final int message = 2131298091;
  public static final int messageTextView = 2131298092;
  public static final int message_abstract = 2131298093;
  public static final int message_area = 2131298094;
  public static final int message_content = 2131298095;
  public static final int message_content_layout = 2131298096;
  public static final int message_frame = 2131298097;
  public static final int message_reaction_area = 2131298098;
  public static final int message_sender_name = 2131298099;
  public static final int message_sending_pb = 2131298100;
  public static final int message_status_failed = 2131298101;
  public static final int message_status_iv = 2131298102;
  public static final int message_status_layout = 2131298103;
  public static final int message_status_sending = 2131298104;
  public static final int message_top_time_tv = 2131298105;
  public static final int message_view = 2131298106;
  public static final int meta = 2131298107;
  public static final int method = 2131298108;
  public static final int mgView_logistic_tracking_status = 2131298109;
  public static final int mid = 2131298110;
  public static final int middle = 2131298111;
  public static final int middle_title = 2131298112;
  public static final int min = 2131298113;
  public static final int mini = 2131298114;
  public static final int mixed = 2131298115;
  public static final int money = 2131298116;
  public static final int monospace = 2131298117;
  public static final int month = 2131298118;
  public static final int month_grid = 2131298119;
  public static final int month_navigation_bar = 2131298120;
  public static final int month_navigation_fragment_toggle = 2131298121;
  public static final int month_navigation_next = 2131298122;
  public static final int month_navigation_previous = 2131298123;
  public static final int month_title = 2131298124;
  public static final int more_btn = 2131298125;
  public static final int more_groups = 2131298126;
  public static final int more_icon = 2131298127;
  public static final int more_image = 2131298128;
  public static final int more_items_button = 2131298129;
  public static final int more_layout = 2131298130;
  public static final int more_text = 2131298131;
  public static final int more_view = 2131298132;
  public static final int motion_base = 2131298133;
  public static final int msg_abstract = 2131298134;
  public static final int msg_abstract_area = 2131298135;
  public static final int msg_abstract_iv = 2131298136;
  public static final int msg_abstract_tv = 2131298137;
  public static final int msg_area = 2131298138;
  public static final int msg_area_and_reply = 2131298139;
  public static final int msg_body_tv = 2131298140;
  public static final int msg_content = 2131298141;
  public static final int msg_content_fl = 2131298142;
  public static final int msg_content_ll = 2131298143;
  public static final int msg_detail_time_tv = 2131298144;
  public static final int msg_forward_title = 2131298145;
  public static final int msg_image_iv = 2131298146;
  public static final int msg_play_iv = 2131298147;
  public static final int msg_reply_detail_fl = 2131298148;
  public static final int msg_reply_preview = 2131298149;
  public static final int msg_rev_opt = 2131298150;
  public static final int msg_rev_option = 2131298151;
  public static final int msg_time = 2131298152;
  public static final int mtrl_anchor_parent = 2131298153;
  public static final int mtrl_calendar_day_selector_frame = 2131298154;
  public static final int mtrl_calendar_days_of_week = 2131298155;
  public static final int mtrl_calendar_frame = 2131298156;
  public static final int mtrl_calendar_main_pane = 2131298157;
  public static final int mtrl_calendar_months = 2131298158;
  public static final int mtrl_calendar_selection_frame = 2131298159;
  public static final int mtrl_calendar_text_input_frame = 2131298160;
  public static final int mtrl_calendar_year_selector_frame = 2131298161;
  public static final int mtrl_card_checked_layer_id = 2131298162;
  public static final int mtrl_child_content_container = 2131298163;
  public static final int mtrl_internal_children_alpha_tag = 2131298164;
  public static final int mtrl_motion_snapshot_view = 2131298165;
  public static final int mtrl_picker_fullscreen = 2131298166;
  public static final int mtrl_picker_header = 2131298167;
  public static final int mtrl_picker_header_selection_text = 2131298168;
  public static final int mtrl_picker_header_title_and_selection = 2131298169;
  public static final int mtrl_picker_header_toggle = 2131298170;
  public static final int mtrl_picker_text_input_date = 2131298171;
  public static final int mtrl_picker_text_input_range_end = 2131298172;
  public static final int mtrl_picker_text_input_range_start = 2131298173;
  public static final int mtrl_picker_title_text = 2131298174;

  /*
   * View id constants.
   */
  public static final int mtrl_view_tag_bottom_padding = 2131298175;
  /**
   * multiply (2131298176) is two above mtrl_picker_title_text (2131298174);
   * mtrl_view_tag_bottom_padding holds 2131298175 on the declaration just after the block comment.
   * 'mt' sorts below 'mu' because 't' (116) is below 'u' (117).
   */
  public static final int multiply = 2131298176;
  public static final int musicSeekBar = 2131298177;
  public static final int myMainScrollView = 2131298178;
  public static final int myScrollview = 2131298179;
  public static final int my_course_sl_tab_layout = 2131298180;
  public static final int mycomnewmesg = 2131298181;
  public static final int myscore = 2131298182;
  public static final int myviewpager = 2131298183;
  public static final int name = 2131298184;
  public static final int name_tv = 2131298185;
  public static final int navigate_tv = 2131298186;
  public static final int navigation_bar_item_icon_view = 2131298187;
  public static final int navigation_bar_item_labels_group = 2131298188;
  public static final int navigation_bar_item_large_label_view = 2131298189;
  public static final int navigation_bar_item_small_label_view = 2131298190;
  public static final int navigation_header_container = 2131298191;
  public static final int nc_code_input = 2131298192;
  public static final int nearby_device_tv = 2131298193;
  public static final int negative = 2131298194;
  public static final int negative_btn = 2131298195;
  public static final int never = 2131298196;
  public static final int neverCompleteToEnd = 2131298197;
  public static final int neverCompleteToStart = 2131298198;
  public static final int newAddress = 2131298199;
  public static final int new_apply_detail_title_bar = 2131298200;
  public static final int new_friend_application_detail_title_bar = 2131298201;
  public static final int new_friend_detail_title_bar = 2131298202;
  public static final int new_friend_list = 2131298203;
  public static final int new_friend_titlebar = 2131298204;
  public static final int new_message_total_unread = 2131298205;
  public static final int next_button = 2131298206;
  public static final int noScroll = 2131298207;
  public static final int noState = 2131298208;
  public static final int none = 2131298209;
  public static final int normal = 2131298210;
  public static final int normal_view = 2131298211;
  public static final int north = 2131298212;
  public static final int not_display = 2131298213;
  public static final int not_disturb = 2131298214;
  public static final int not_found_tip = 2131298215;
  public static final int not_selected_border = 2131298216;
  public static final int notice_content = 2131298217;
  public static final int notice_content_extra = 2131298218;
  public static final int notice_layout = 2131298219;
  public static final int notification_background = 2131298220;
  public static final int notification_main_column = 2131298221;
  public static final int notification_main_column_container = 2131298222;
  public static final int num = 2131298223;
  public static final int numIndicator = 2131298224;
  public static final int numIndicatorInside = 2131298225;
  public static final int number = 2131298226;
  /**
   * off (2131298227) and on (2131298229) are two apart because oldContainer (2131298228) sorts
   * between them, by 'f' < 'l' < 'n'. Their values are ordinary ids, not a paired flag.
   */
  public static final int off = 2131298227;
  public static final int oldContainer = 2131298228;
  public static final int on = 2131298229;
  public static final int onInterceptTouchReturnSwipe = 2131298230;
  public static final int onTouch = 2131298231;
  public static final int open_comment_expression_iv = 2131298232;
  public static final int open_comment_tv = 2131298233;
  public static final int open_iv = 2131298234;
  public static final int open_name = 2131298235;
  public static final int opreview_ratingbar = 2131298236;
  /**
   * options1 to options3 (2131298237 to 2131298239) run straight because no two-digit name
   * intervenes. options_content follows at 2131298240 because '_' sorts above the digits.
   */
  public static final int options1 = 2131298237;
  public static final int options2 = 2131298238;
  public static final int options3 = 2131298239;
  public static final int options_content = 2131298240;
  public static final int optionspicker = 2131298241;
  public static final int order_accent = 2131298242;
  public static final int order_card_refund_container = 2131298243;
  public static final int order_card_refund_list = 2131298244;
  public static final int order_description = 2131298245;
  public static final int order_price = 2131298246;
  public static final int order_recycler_view = 2131298247;
  public static final int order_refresh_layout = 2131298248;
  public static final int order_refund_divider = 2131298249;
  public static final int order_title = 2131298250;
  public static final int origin_msg_abs_layout = 2131298251;
  public static final int outline = 2131298252;
  public static final int outmost_container = 2131298253;
  public static final int outward = 2131298254;
  public static final int oval = 2131298255;
  public static final int overshoot = 2131298256;
  public static final int packed = 2131298257;
  public static final int page_subtitle = 2131298258;
  public static final int page_title = 2131298259;
  public static final int page_title_center_group = 2131298260;
  public static final int page_title_layout = 2131298261;
  public static final int page_title_left_group = 2131298262;
  public static final int page_title_left_icon = 2131298263;
  public static final int page_title_left_text = 2131298264;
  public static final int page_title_right_group = 2131298265;
  public static final int page_title_right_icon = 2131298266;
  public static final int page_title_right_text = 2131298267;
  public static final int paged = 2131298268;
  public static final int paper_answer_timer = 2131298269;
  public static final int paper_description_close = 2131298270;
  public static final int paper_description_confirm = 2131298271;
  public static final int paper_description_scroll = 2131298272;
  public static final int paper_description_text = 2131298273;
  public static final int paper_question_mark = 2131298274;
  public static final int parallax = 2131298275;
  /**
   * parent (2131298276), parentPanel, parentRelative and parent_matrix (to 2131298279) follow the
   * prefix, then capital, then '_' rule. P (80) sorts below R (82).
   */
  public static final int parent = 2131298276;
  public static final int parentPanel = 2131298277;
  public static final int parentRelative = 2131298278;
  public static final int parent_matrix = 2131298279;
  public static final int password_toggle = 2131298280;
  public static final int path = 2131298281;
  public static final int pathRelative = 2131298282;
  public static final int pause_button_center = 2131298283;
  public static final int pause_iv = 2131298284;
  public static final int payment_options = 2131298285;
  public static final int pbRoom_root_container = 2131298286;
  public static final int pb_bjy_videoview = 2131298287;
  public static final int pb_handout_search = 2131298288;
  public static final int pb_item_chat_container = 2131298289;
  public static final int pb_item_chat_emoji = 2131298290;
  public static final int pb_item_chat_emoji_group = 2131298291;
  public static final int pb_item_chat_emoji_name = 2131298292;
  public static final int pb_item_chat_image = 2131298293;
  public static final int pb_item_chat_image_exclamation = 2131298294;
  public static final int pb_item_chat_image_group = 2131298295;
  public static final int pb_item_chat_image_name = 2131298296;
  public static final int pb_item_chat_text = 2131298297;
  public static final int pb_load = 2131298298;
  public static final int pb_paper_rank = 2131298299;
  public static final int pb_question_bank_subjects = 2131298300;
  public static final int pb_question_tree = 2131298301;
  public static final int pb_registration_options = 2131298302;
  public static final int pb_right_menu = 2131298303;
  public static final int pb_schedule_search = 2131298304;
  public static final int pb_web_view_quiz = 2131298305;
  public static final int pc_canvas = 2131298306;
  public static final int peekHeight = 2131298307;
  public static final int people_list = 2131298308;
  public static final int percent = 2131298309;
  public static final int performance = 2131298310;
  public static final int permission_icon = 2131298311;
  public static final int permission_reason = 2131298312;
  public static final int permission_reason_title = 2131298313;
  public static final int photoView = 2131298314;
  public static final int photo_view = 2131298315;
  public static final int photo_view_layout = 2131298316;
  public static final int pictureLeftBack = 2131298317;
  public static final int picture_id_preview = 2131298318;
  public static final int picture_recycler = 2131298319;
  public static final int picture_right = 2131298320;
  public static final int picture_title = 2131298321;
  public static final int picture_to_courseware_btn = 2131298322;
  public static final int picture_tv_cancel = 2131298323;
  public static final int picture_tv_ok = 2131298324;
  public static final int picture_tv_photo = 2131298325;
  public static final int picture_tv_video = 2131298326;
  public static final int picture_view_page = 2131298327;
  public static final int pin = 2131298328;
  public static final int pinned_list = 2131298329;
  public static final int pip_child_params = 2131298330;
  public static final int pip_index_of_parent = 2131298331;
  public static final int pip_parent = 2131298332;
  public static final int play_button = 2131298333;
  public static final int play_content_iv = 2131298334;
  public static final int play_control_layout = 2131298335;
  public static final int play_iv = 2131298336;
  public static final int play_seek = 2131298337;
  public static final int play_status_iv = 2131298338;
  public static final int player_close = 2131298339;
  public static final int player_seek_bar = 2131298340;
  public static final int point = 2131298341;
  public static final int pop_dialog_text = 2131298342;
  public static final int pop_layout = 2131298343;
  public static final int pop_menu_icon = 2131298344;
  public static final int pop_menu_label = 2131298345;
  public static final int pop_menu_list = 2131298346;
  public static final int pop_text = 2131298347;
  public static final int popup_card_description = 2131298348;
  public static final int popup_card_edit = 2131298349;
  public static final int popup_card_positive_btn = 2131298350;
  public static final int popup_card_title = 2131298351;
  public static final int position = 2131298352;
  public static final int positive = 2131298353;
  public static final int positive_btn = 2131298354;
  public static final int positive_tv = 2131298355;
  public static final int postLayout = 2131298356;
  public static final int poster = 2131298357;
  public static final int preface_iv = 2131298358;
  public static final int press = 2131298359;
  public static final int preview_image = 2131298360;
  public static final int preview_pager = 2131298361;
  public static final int preview_view = 2131298362;
  public static final int price = 2131298363;
  public static final int profile_icon = 2131298364;
  public static final int profile_icon_group = 2131298365;
  public static final int profile_item_container = 2131298366;
  /**
   * progress (2131298367), progressBar, progressView and progress_bar_parent (2131298370) keep the
   * same order. progressBar and progress_bar_parent differ in spelling and value.
   */
  public static final int progress = 2131298367;
  public static final int progressBar = 2131298368;
  public static final int progressView = 2131298369;
  public static final int progress_bar_parent = 2131298370;
  public static final int progress_circular = 2131298371;
  public static final int progress_container = 2131298372;
  public static final int progress_horizontal = 2131298373;
  public static final int progress_layout = 2131298374;
  public static final int progress_teacher_evaluate = 2131298375;
  public static final int protocol = 2131298376;
  public static final int pswRelativelayout = 2131298377;
  public static final int ptr_classic_header_rotate_view = 2131298378;
  public static final int ptr_classic_header_rotate_view_header_last_update = 2131298379;
  public static final int ptr_classic_header_rotate_view_header_text = 2131298380;
  public static final int ptr_classic_header_rotate_view_header_title = 2131298381;
  public static final int ptr_classic_header_rotate_view_progressbar = 2131298382;
  public static final int ptr_layout = 2131298383;
  public static final int pull_out = 2131298384;
  public static final int purchase_price_currency = 2131298385;
  public static final int pv_zoom_item = 2131298386;
  public static final int question_analysis = 2131298387;
  public static final int question_analysis_label = 2131298388;
  public static final int question_answer_state = 2131298389;
  public static final int question_answer_statistics = 2131298390;
  public static final int question_bank_answer_groups = 2131298391;
  public static final int question_bank_answer_mark = 2131298392;
  public static final int question_bank_answer_number = 2131298393;
  public static final int question_bank_dialog_button_divider = 2131298394;
  public static final int question_bank_dialog_message = 2131298395;
  public static final int question_bank_finish_test = 2131298396;
  public static final int question_bank_group_grid = 2131298397;
  public static final int question_bank_group_title = 2131298398;
  public static final int question_bank_pages = 2131298399;
  public static final int question_bank_refresh = 2131298400;
  public static final int question_bank_report_content = 2131298401;
  public static final int question_bank_report_load_state = 2131298402;
  public static final int question_bank_report_module_children = 2131298403;
  public static final int question_bank_report_module_divider = 2131298404;
  public static final int question_bank_report_module_icon = 2131298405;
  public static final int question_bank_report_module_icon_container = 2131298406;
  public static final int question_bank_report_module_name = 2131298407;
  public static final int question_bank_report_module_row = 2131298408;
  public static final int question_bank_report_module_summary = 2131298409;
  public static final int question_bank_result_all_analysis = 2131298410;
  public static final int question_bank_result_avg_score = 2131298411;
  public static final int question_bank_result_beat_rate = 2131298412;
  public static final int question_bank_result_continue = 2131298413;
  public static final int question_bank_result_correct = 2131298414;
  public static final int question_bank_result_empty = 2131298415;
  public static final int question_bank_result_groups = 2131298416;
  public static final int question_bank_result_max_score = 2131298417;
  public static final int question_bank_result_my_score = 2131298418;
  public static final int question_bank_result_practice_summary = 2131298419;
  public static final int question_bank_result_practice_type = 2131298420;
  public static final int question_bank_result_progress = 2131298421;
  public static final int question_bank_result_rate_ring = 2131298422;
  public static final int question_bank_result_ring_container = 2131298423;
  public static final int question_bank_result_scores = 2131298424;
  public static final int question_bank_result_section_stats = 2131298425;
  public static final int question_bank_result_submit_time = 2131298426;
  public static final int question_bank_result_time = 2131298427;
  public static final int question_bank_result_total = 2131298428;
  public static final int question_bank_result_unanswered = 2131298429;
  public static final int question_bank_result_wrong = 2131298430;
  public static final int question_bank_settings_content = 2131298431;
  public static final int question_bank_settings_scroll = 2131298432;
  public static final int question_bank_shortcuts = 2131298433;
  public static final int question_bank_submit_container = 2131298434;
  public static final int question_bank_tab_layout = 2131298435;
  public static final int question_bank_view_pager = 2131298436;
  public static final int question_book_empty = 2131298437;
  public static final int question_bottom_divider = 2131298438;
  public static final int question_correct_answer = 2131298439;
  public static final int question_correction_content = 2131298440;
  public static final int question_correction_empty = 2131298441;
  public static final int question_correction_reply = 2131298442;
  public static final int question_correction_time = 2131298443;
  public static final int question_corrections = 2131298444;
  public static final int question_distractor = 2131298445;
  public static final int question_edit_note = 2131298446;
  public static final int question_elapsed_timer = 2131298447;
  public static final int question_explanation = 2131298448;
  public static final int question_knowledge_container = 2131298449;
  public static final int question_knowledge_tags = 2131298450;
  public static final int question_load_corrections = 2131298451;
  public static final int question_note_content = 2131298452;
  public static final int question_number = 2131298453;
  public static final int question_open_wrong_bank = 2131298454;
  public static final int question_primary_action_container = 2131298455;
  public static final int question_renderer_container = 2131298456;
  public static final int question_reveal_analysis = 2131298457;
  public static final int question_scroll_view = 2131298458;
  public static final int question_source = 2131298459;
  public static final int question_source_container = 2131298460;
  public static final int question_submit_correction = 2131298461;
  public static final int question_tree_state_container = 2131298462;
  public static final int question_type = 2131298463;
  public static final int question_wrong_badge = 2131298464;
  public static final int queue_goods_name = 2131298465;
  public static final int queue_job_label = 2131298466;
  public static final int quit = 2131298467;
  public static final int quote_close_btn = 2131298468;
  public static final int quote_content_fl = 2131298469;
  public static final int quote_frame_layout = 2131298470;
  public static final int quote_preview_bar = 2131298471;
  public static final int quote_text = 2131298472;
  public static final int radiMain = 2131298473;
  public static final int radiMain1 = 2131298474;
  public static final int radiMain2 = 2131298475;
  /**
   * radio (2131298476), radio1 (2131298477), radioGroup (2131298478) and radioGroup1 (2131298479)
   * show digits sorting before capitals: '1' (49) is below 'G' (71).
   */
  public static final int radio = 2131298476;
  public static final int radio1 = 2131298477;
  public static final int radioGroup = 2131298478;
  public static final int radioGroup1 = 2131298479;
  public static final int rate = 2131298480;
  public static final int rating_bar = 2131298481;
  public static final int ratingbar = 2131298482;
  public static final int ratio = 2131298483;
  public static final int rb = 2131298484;
  public static final int rb_alipay = 2131298485;
  /**
   * rb_btnA to rb_btnH (2131298486 to 2131298493) and rb_btni to rb_btnu (2131298494 to
   * 2131298506) form one unbroken run of 21 values, so rb_btnA + k is the field k places along for
   * k from 0 to 20. The switch from capitals to lower case leaves no gap, because no other rb_btn
   * name sorts between 'H' (72) and 'i' (105).
   */
  public static final int rb_btnA = 2131298486;
  public static final int rb_btnB = 2131298487;
  public static final int rb_btnC = 2131298488;
  public static final int rb_btnD = 2131298489;
  public static final int rb_btnE = 2131298490;
  public static final int rb_btnF = 2131298491;
  public static final int rb_btnG = 2131298492;
  public static final int rb_btnH = 2131298493;
  public static final int rb_btni = 2131298494;
  public static final int rb_btnj = 2131298495;
  public static final int rb_btnk = 2131298496;
  public static final int rb_btnl = 2131298497;
  public static final int rb_btnm = 2131298498;
  public static final int rb_btnn = 2131298499;
  public static final int rb_btno = 2131298500;
  public static final int rb_btnp = 2131298501;
  public static final int rb_btnq = 2131298502;
  public static final int rb_btnr = 2131298503;
  public static final int rb_btns = 2131298504;
  public static final int rb_btnt = 2131298505;
  public static final int rb_btnu = 2131298506;
  public static final int rb_complete = 2131298507;
  public static final int rb_course = 2131298508;
  public static final int rb_des = 2131298509;
  public static final int rb_font_size_large = 2131298510;
  public static final int rb_font_size_normal = 2131298511;
  public static final int rb_font_size_small = 2131298512;
  public static final int rb_living = 2131298513;
  public static final int rb_move = 2131298514;
  public static final int rb_paint_brush = 2131298515;
  public static final int rb_score = 2131298516;
  public static final int rb_service = 2131298517;
  public static final int rb_stu_evaluate = 2131298518;
  public static final int rb_teacher = 2131298519;
  public static final int rb_teacher_course = 2131298520;
  public static final int rb_time = 2131298521;
  public static final int rb_tools = 2131298522;
  public static final int rb_vod = 2131298523;
  public static final int rb_wxpay = 2131298524;
  public static final int rb_zhifubao = 2131298525;
  public static final int re_edit = 2131298526;
  public static final int react_category_list = 2131298527;
  public static final int react_frame = 2131298528;
  public static final int react_img = 2131298529;
  public static final int react_num = 2131298530;
  public static final int react_user_list = 2131298531;
  public static final int react_view_pager = 2131298532;
  public static final int reaction_area = 2131298533;
  public static final int reacts_emoji_list = 2131298534;
  public static final int reacts_num_text = 2131298535;
  public static final int read_list = 2131298536;
  public static final int read_status_area = 2131298537;
  public static final int read_title = 2131298538;
  public static final int read_title_line = 2131298539;
  public static final int read_title_tv = 2131298540;
  public static final int receipt_title = 2131298541;
  public static final int recent_faces = 2131298542;
  public static final int recent_use_text = 2131298543;
  public static final int recommand_layout = 2131298544;
  public static final int recording_icon = 2131298545;
  public static final int recording_tips = 2131298546;
  public static final int rect = 2131298547;
  public static final int rectangle = 2131298548;
  public static final int rectangles = 2131298549;
  /**
   * recycler (2131298550) is followed by recyclerView (2131298551) and its four recyclerView_
   * extensions, and only then by recycler_view (2131298556). The two spellings are five apart.
   */
  public static final int recycler = 2131298550;
  public static final int recyclerView = 2131298551;
  public static final int recyclerView_course_recommend = 2131298552;
  public static final int recyclerView_course_search = 2131298553;
  public static final int recyclerView_new_user_course = 2131298554;
  public static final int recyclerView_sidebar = 2131298555;
  public static final int recycler_view = 2131298556;
  public static final int redFlowerNum = 2131298557;
  public static final int refresh = 2131298558;
  public static final int refreshLayout = 2131298559;
  public static final int refresh_iv = 2131298560;
  public static final int refresh_layout = 2131298561;
  public static final int refuse_friend_send_btn = 2131298562;
  public static final int registration_picker_content = 2131298563;
  public static final int reject = 2131298564;
  public static final int reject_switch = 2131298565;
  /**
   * relativeLayout1, relativeLayout11, relativeLayout12, relativeLayout2 and relativeLayout9 take
   * 2131298566 to 2131298570 in text order, so relativeLayout2 is relativeLayout1 + 3.
   * relativeLayoutbottom follows at 2131298571 because digits sort below letters.
   */
  public static final int relativeLayout1 = 2131298566;
  public static final int relativeLayout11 = 2131298567;
  public static final int relativeLayout12 = 2131298568;
  public static final int relativeLayout2 = 2131298569;
  public static final int relativeLayout9 = 2131298570;
  public static final int relativeLayoutbottom = 2131298571;
  public static final int remark = 2131298572;
  public static final int remark_and_group_tip = 2131298573;
  public static final int remark_area = 2131298574;
  public static final int remarks_area = 2131298575;
  public static final int remarks_controller = 2131298576;
  public static final int reminder_confirm = 2131298577;
  public static final int reminder_course_switch = 2131298578;
  public static final int reminder_group_switch = 2131298579;
  public static final int reminder_request_status = 2131298580;
  public static final int reminder_system_row = 2131298581;
  public static final int reminder_system_status = 2131298582;
  public static final int remote_stream_statistic_title = 2131298583;
  public static final int remote_stream_statistics = 2131298584;
  public static final int remote_uid = 2131298585;
  public static final int remote_uid_title = 2131298586;
  public static final int remove_icon = 2131298587;
  public static final int replay_text = 2131298588;
  public static final int replies_detail = 2131298589;
  public static final int replies_list = 2131298590;
  public static final int reply_close_btn = 2131298591;
  public static final int reply_container = 2131298592;
  public static final int reply_content_tv = 2131298593;
  public static final int reply_input_layout = 2131298594;
  public static final int reply_line = 2131298595;
  public static final int reply_num = 2131298596;
  public static final int reply_preview_bar = 2131298597;
  public static final int reply_preview_bar_close_btn = 2131298598;
  public static final int reply_preview_bar_line = 2131298599;
  public static final int reply_preview_bar_name = 2131298600;
  public static final int reply_preview_bar_text = 2131298601;
  public static final int reply_text = 2131298602;
  public static final int reply_title = 2131298603;
  public static final int request_size = 2131298604;
  public static final int request_time = 2131298605;
  public static final int response = 2131298606;
  public static final int response_size = 2131298607;
  public static final int response_time = 2131298608;
  public static final int restart = 2131298609;
  public static final int restart_preview = 2131298610;
  public static final int result_button = 2131298611;
  public static final int result_tv = 2131298612;
  public static final int retry_btn = 2131298613;
  public static final int retry_layout = 2131298614;
  public static final int return_scan_result = 2131298615;
  public static final int reverse = 2131298616;
  public static final int reverseSawtooth = 2131298617;
  public static final int rg = 2131298618;
  public static final int rg_font_size = 2131298619;
  public static final int rg_modes = 2131298620;
  public static final int rg_pay_type = 2131298621;
  public static final int rg_teacher = 2131298622;
  public static final int right = 2131298623;
  public static final int rightArrow = 2131298624;
  public static final int rightLeft = 2131298625;
  public static final int rightToLeft = 2131298626;
  public static final int right_bottom_container = 2131298627;
  public static final int right_group_layout = 2131298628;
  public static final int right_icon = 2131298629;
  public static final int right_side = 2131298630;
  public static final int right_top_container = 2131298631;
  public static final int right_user_icon_view = 2131298632;
  public static final int risk_content_line = 2131298633;
  public static final int risk_content_text = 2131298634;
  public static final int rl = 2131298635;
  public static final int rl1 = 2131298636;
  /**
   * The camel-case rl names, rlAddressContainer through rlUserNameContainer (2131298637 to
   * 2131298642), precede rl_abouting (2131298643) because capitals sort below '_'.
   */
  public static final int rlAddressContainer = 2131298637;
  public static final int rlAlbum = 2131298638;
  public static final int rlContainer = 2131298639;
  public static final int rlPhoneContainer = 2131298640;
  public static final int rlSeekBar = 2131298641;
  public static final int rlUserNameContainer = 2131298642;
  public static final int rl_abouting = 2131298643;
  public static final int rl_address = 2131298644;
  public static final int rl_address_info = 2131298645;
  public static final int rl_alipay = 2131298646;
  public static final int rl_answer = 2131298647;
  public static final int rl_back = 2131298648;
  public static final int rl_below = 2131298649;
  public static final int rl_bg = 2131298650;
  public static final int rl_bind = 2131298651;
  public static final int rl_board = 2131298652;
  public static final int rl_botom = 2131298653;
  public static final int rl_bottom = 2131298654;
  public static final int rl_bottom_modify_address = 2131298655;
  public static final int rl_bottom_prompt = 2131298656;
  public static final int rl_btn = 2131298657;
  public static final int rl_btnBack = 2131298658;
  public static final int rl_buy = 2131298659;
  public static final int rl_buy1 = 2131298660;
  public static final int rl_cargo = 2131298661;
  public static final int rl_center = 2131298662;

  /**
   * rl_challenge (2131298663) is rl_center + 1 across the blank line. 'ce' sorts below 'ch'
   * because 'e' (101) is below 'h' (104).
   */
  public static final int rl_challenge = 2131298663;
  public static final int rl_change = 2131298664;
  public static final int rl_change_ps = 2131298665;
  public static final int rl_check = 2131298666;
  public static final int rl_city = 2131298667;
  public static final int rl_classDy = 2131298668;
  public static final int rl_classNum = 2131298669;
  public static final int rl_classhourname = 2131298670;
  public static final int rl_clean = 2131298671;
  public static final int rl_clear = 2131298672;
  public static final int rl_clear_pwd = 2131298673;
  public static final int rl_clear_pwd2 = 2131298674;
  public static final int rl_close = 2131298675;
  public static final int rl_close_code = 2131298676;
  public static final int rl_close_new_code = 2131298677;
  public static final int rl_close_phone = 2131298678;
  public static final int rl_close_pwd = 2131298679;
  public static final int rl_complete = 2131298680;
  public static final int rl_confirm = 2131298681;
  public static final int rl_conpon = 2131298682;
  public static final int rl_consult = 2131298683;
  public static final int rl_container = 2131298684;
  public static final int rl_content = 2131298685;
  public static final int rl_countdown = 2131298686;
  public static final int rl_coupon_input = 2131298687;
  public static final int rl_course = 2131298688;
  public static final int rl_course_detail = 2131298689;
  public static final int rl_course_listener_item = 2131298690;
  public static final int rl_course_service_agreement = 2131298691;
  public static final int rl_course_tag = 2131298692;
  public static final int rl_days = 2131298693;
  public static final int rl_del = 2131298694;
  public static final int rl_download = 2131298695;
  public static final int rl_edit_text = 2131298696;
  public static final int rl_et_editor = 2131298697;
  public static final int rl_evaluate = 2131298698;
  public static final int rl_evaluate_content = 2131298699;
  public static final int rl_evaluate_result = 2131298700;
  public static final int rl_expand = 2131298701;
  public static final int rl_explain = 2131298702;
  public static final int rl_feature_living = 2131298703;
  public static final int rl_feedback = 2131298704;
  public static final int rl_finish = 2131298705;
  public static final int rl_gender = 2131298706;
  public static final int rl_gift = 2131298707;
  public static final int rl_guide = 2131298708;
  public static final int rl_guide_land = 2131298709;
  public static final int rl_guide_my_hidden_course = 2131298710;
  public static final int rl_guide_self_course = 2131298711;
  public static final int rl_hand = 2131298712;
  public static final int rl_head = 2131298713;
  public static final int rl_head_picture = 2131298714;
  public static final int rl_header = 2131298715;
  public static final int rl_home_famous_teacher = 2131298716;
  public static final int rl_home_hot_course = 2131298717;
  public static final int rl_home_left2 = 2131298718;
  public static final int rl_home_right = 2131298719;
  public static final int rl_home_title = 2131298720;
  public static final int rl_home_title2 = 2131298721;
  public static final int rl_home_user_action_and_famous_teacher = 2131298722;
  public static final int rl_honey = 2131298723;
  public static final int rl_honey1 = 2131298724;
  public static final int rl_honey2 = 2131298725;
  public static final int rl_image = 2131298726;
  public static final int rl_info = 2131298727;
  public static final int rl_input = 2131298728;
  public static final int rl_input2 = 2131298729;
  public static final int rl_input_landscape = 2131298730;
  public static final int rl_input_main = 2131298731;
  public static final int rl_invitation_code = 2131298732;
  public static final int rl_invitation_code_discount = 2131298733;
  public static final int rl_item = 2131298734;
  public static final int rl_job_position = 2131298735;
  public static final int rl_layout = 2131298736;
  public static final int rl_left = 2131298737;
  public static final int rl_left_title = 2131298738;
  public static final int rl_limit_time = 2131298739;
  public static final int rl_limit_time_money = 2131298740;
  public static final int rl_line = 2131298741;
  public static final int rl_line2 = 2131298742;
  public static final int rl_list = 2131298743;
  public static final int rl_list1 = 2131298744;
  public static final int rl_live_goods_content = 2131298745;
  public static final int rl_living = 2131298746;
  public static final int rl_logo = 2131298747;
  public static final int rl_look_teacher_arrow = 2131298748;
  public static final int rl_look_teacher_checkbox = 2131298749;
  public static final int rl_main = 2131298750;
  public static final int rl_main_teacher = 2131298751;
  public static final int rl_mame = 2131298752;
  public static final int rl_material = 2131298753;
  public static final int rl_medal_icon = 2131298754;
  public static final int rl_medal_icon_2 = 2131298755;
  public static final int rl_middle = 2131298756;
  public static final int rl_mock_item = 2131298757;
  public static final int rl_modify_pwd = 2131298758;
  public static final int rl_money = 2131298759;
  public static final int rl_my = 2131298760;
  public static final int rl_myProgress = 2131298761;
  public static final int rl_myRed = 2131298762;
  public static final int rl_my_course_search = 2131298763;
  public static final int rl_my_flower = 2131298764;
  public static final int rl_new_user_course = 2131298765;
  public static final int rl_nickname = 2131298766;
  public static final int rl_notification_reminder = 2131298767;
  public static final int rl_notopen = 2131298768;
  public static final int rl_off_address_info = 2131298769;
  public static final int rl_ok = 2131298770;
  public static final int rl_open = 2131298771;
  public static final int rl_pb_progress_start_pause = 2131298772;
  public static final int rl_people_list = 2131298773;
  public static final int rl_photo = 2131298774;
  public static final int rl_pop = 2131298775;
  public static final int rl_post_section = 2131298776;
  public static final int rl_praise = 2131298777;
  public static final int rl_price = 2131298778;
  public static final int rl_privacy = 2131298779;
  public static final int rl_product_explain = 2131298780;
  public static final int rl_progress = 2131298781;
  public static final int rl_provinceName_screen = 2131298782;
  public static final int rl_provinces = 2131298783;
  public static final int rl_rating = 2131298784;
  public static final int rl_receiving_address = 2131298785;
  public static final int rl_refund = 2131298786;
  public static final int rl_remove_account = 2131298787;
  public static final int rl_revisited = 2131298788;
  public static final int rl_right = 2131298789;
  public static final int rl_right_text = 2131298790;
  public static final int rl_root = 2131298791;
  public static final int rl_scholarship_main = 2131298792;
  public static final int rl_screen = 2131298793;
  public static final int rl_search = 2131298794;
  public static final int rl_search_empty = 2131298795;
  public static final int rl_search_input = 2131298796;
  public static final int rl_search_result = 2131298797;
  public static final int rl_search_top = 2131298798;
  public static final int rl_self_rank = 2131298799;
  public static final int rl_service = 2131298800;
  public static final int rl_shop_section = 2131298801;
  public static final int rl_short_video = 2131298802;
  public static final int rl_shrink = 2131298803;
  public static final int rl_shutter = 2131298804;
  public static final int rl_sidebar = 2131298805;
  public static final int rl_splash = 2131298806;
  public static final int rl_station = 2131298807;
  public static final int rl_style = 2131298808;
  public static final int rl_teacher = 2131298809;
  public static final int rl_terms = 2131298810;
  public static final int rl_title = 2131298811;
  public static final int rl_title_container = 2131298812;
  public static final int rl_top = 2131298813;
  public static final int rl_topFull = 2131298814;
  public static final int rl_top_bg = 2131298815;
  public static final int rl_touxiang = 2131298816;
  public static final int rl_update = 2131298817;
  public static final int rl_upload_failed = 2131298818;
  public static final int rl_user = 2131298819;
  public static final int rl_user_action_content = 2131298820;
  public static final int rl_user_avatar = 2131298821;
  public static final int rl_user_info = 2131298822;
  public static final int rl_video = 2131298823;
  public static final int rl_video_recording = 2131298824;
  public static final int rl_vod = 2131298825;
  public static final int rl_voice = 2131298826;
  public static final int rl_wxpay = 2131298827;
  public static final int role_text = 2131298828;
  public static final int rollingleftRight = 2131298829;
  /**
   * root (2131298830), rootView (2131298831), rootViewBg (2131298832) and root_layout (2131298833)
   * keep the prefix, capital, underscore order. rootView is the prefix of rootViewBg.
   */
  public static final int root = 2131298830;
  public static final int rootView = 2131298831;
  public static final int rootViewBg = 2131298832;
  public static final int root_layout = 2131298833;
  public static final int rotate_scroll_wheel = 2131298834;
  public static final int round = 2131298835;
  public static final int round_rect = 2131298836;
  public static final int rounded = 2131298837;
  public static final int rounded_rectangle = 2131298838;
  public static final int row_index_key = 2131298839;
  public static final int row_registration_area = 2131298840;
  public static final int row_registration_gender = 2131298841;
  public static final int row_registration_school = 2131298842;
  public static final int row_registration_source = 2131298843;
  public static final int rtv_msg_tip = 2131298844;
  public static final int rvHelpAndFeedback = 2131298845;
  public static final int rv_bjplayer = 2131298846;
  public static final int rv_bottom = 2131298847;
  public static final int rv_boutique_list = 2131298848;
  public static final int rv_boutique_tag_list = 2131298849;
  public static final int rv_course = 2131298850;
  public static final int rv_feature_living_list = 2131298851;
  public static final int rv_featureliving_list = 2131298852;
  public static final int rv_feedback_list = 2131298853;
  public static final int rv_feedback_record = 2131298854;
  public static final int rv_gallery = 2131298855;
  public static final int rv_handout_search = 2131298856;
  public static final int rv_hidden_course = 2131298857;
  public static final int rv_homework_list = 2131298858;
  public static final int rv_hot_city = 2131298859;
  public static final int rv_list = 2131298860;
  public static final int rv_list11 = 2131298861;
  public static final int rv_list_contract = 2131298862;
  public static final int rv_list_item = 2131298863;
  public static final int rv_list_kemu = 2131298864;
  public static final int rv_list_leixing = 2131298865;
  public static final int rv_list_top = 2131298866;
  public static final int rv_list_xueduan = 2131298867;
  public static final int rv_live_sell_products = 2131298868;
  public static final int rv_mistake_list = 2131298869;
  public static final int rv_openclass_list = 2131298870;
  public static final int rv_openclass_tag_list = 2131298871;
  public static final int rv_options = 2131298872;
  public static final int rv_paper_rank = 2131298873;
  public static final int rv_pb_fragment_chat = 2131298874;
  public static final int rv_question_counts = 2131298875;
  public static final int rv_recommend_goods = 2131298876;
  public static final int rv_registration_picker = 2131298877;
  public static final int rv_schedule_search = 2131298878;
  public static final int rv_sdu_evaluate = 2131298879;
  public static final int rv_service = 2131298880;
  public static final int rv_shore_tips = 2131298881;
  public static final int rv_short_video = 2131298882;
  public static final int rv_specification = 2131298883;
  public static final int rv_supplementary_fee = 2131298884;
  public static final int rv_svip_paper = 2131298885;
  public static final int rv_teacher_course = 2131298886;
  public static final int rv_teacher_evaluate_score = 2131298887;
  public static final int rv_teachers = 2131298888;
  public static final int rv_tiktok = 2131298889;
  public static final int rv_topbar = 2131298890;
  public static final int rv_video = 2131298891;
  public static final int rv_video_collection = 2131298892;
  public static final int ry_home_hot_course = 2131298893;
  public static final int ry_list = 2131298894;
  public static final int ry_shortcut_buttons = 2131298895;
  public static final int sans = 2131298896;
  public static final int save_non_transition_alpha = 2131298897;
  public static final int save_overlay_view = 2131298898;
  public static final int sawtooth = 2131298899;
  public static final int sb_pb_progress_main = 2131298900;
  public static final int scale = 2131298901;
  public static final int scale_scroll_wheel = 2131298902;
  public static final int scan_connect_btn = 2131298903;
  public static final int scan_connect_tip_btn = 2131298904;
  public static final int scanner_tv = 2131298905;
  public static final int score_btn = 2131298906;
  public static final int score_main_tip_tv = 2131298907;
  public static final int score_tip_tv = 2131298908;
  public static final int score_tv = 2131298909;
  public static final int screen = 2131298910;
  /**
   * scroll (2131298911) heads the scroll names. scrollView (2131298914), scroll_view (2131298917)
   * and scrollview (2131298919) are three fields for one word in three spellings, ordered capital,
   * underscore, lower case.
   */
  public static final int scroll = 2131298911;
  public static final int scrollIndicatorDown = 2131298912;
  public static final int scrollIndicatorUp = 2131298913;
  public static final int scrollView = 2131298914;
  public static final int scrollView_board = 2131298915;
  public static final int scroll_container = 2131298916;
  public static final int scroll_view = 2131298917;
  public static final int scrollable = 2131298918;
  public static final int scrollview = 2131298919;
  public static final int sdk_config_info_card_title = 2131298920;
  public static final int sdk_log_recycle_view = 2131298921;
  public static final int search = 2131298922;
  public static final int search_badge = 2131298923;
  public static final int search_bar = 2131298924;
  public static final int search_book_contents_failed = 2131298925;
  public static final int search_book_contents_succeeded = 2131298926;
  public static final int search_button = 2131298927;
  public static final int search_close_btn = 2131298928;
  public static final int search_container = 2131298929;
  public static final int search_edit = 2131298930;
  public static final int search_edit_frame = 2131298931;
  public static final int search_go_btn = 2131298932;
  public static final int search_layout = 2131298933;
  public static final int search_mag_icon = 2131298934;
  public static final int search_plate = 2131298935;
  public static final int search_src_text = 2131298936;
  public static final int search_voice_btn = 2131298937;
  public static final int second = 2131298938;
  public static final int second_avatar = 2131298939;
  public static final int second_line = 2131298940;
  public static final int seek_bar = 2131298941;
  public static final int select = 2131298942;
  public static final int select_area = 2131298943;
  public static final int select_bar_layout = 2131298944;
  public static final int select_border = 2131298945;
  public static final int select_checkbox = 2131298946;
  public static final int select_dialog_listview = 2131298947;
  public static final int select_image_btn = 2131298948;
  public static final int select_list = 2131298949;
  public static final int selectable_contact_item = 2131298950;
  public static final int selected = 2131298951;
  public static final int selected_border = 2131298952;
  public static final int selected_border_area = 2131298953;
  public static final int selected_icon = 2131298954;
  public static final int selected_list = 2131298955;
  public static final int selection_type = 2131298956;
  public static final int self_nickname_bar = 2131298957;
  public static final int send_btn = 2131298958;
  public static final int send_button = 2131298959;
  public static final int sender_name_tv = 2131298960;
  public static final int sender_tv = 2131298961;
  public static final int serif = 2131298962;
  public static final int set_group_manager_add_manager = 2131298963;
  public static final int set_group_manager_group_owner = 2131298964;
  public static final int set_group_manager_manager_label = 2131298965;
  public static final int set_group_manager_manager_list = 2131298966;
  public static final int set_group_manager_owner_face = 2131298967;
  public static final int set_group_manager_owner_label = 2131298968;
  public static final int set_group_manager_owner_name = 2131298969;
  public static final int set_group_manager_title_bar = 2131298970;
  public static final int share_curl = 2131298971;
  public static final int share_text = 2131298972;
  /**
   * sharedValueSet (2131298973) precedes sharedValueUnset (2131298974) because 'S' (83) is below
   * 'U' (85).
   */
  public static final int sharedValueSet = 2131298973;
  public static final int sharedValueUnset = 2131298974;
  public static final int sheet_item = 2131298975;
  public static final int shore_tips_top = 2131298976;
  public static final int shortcut = 2131298977;
  public static final int shortcut_container = 2131298978;
  public static final int shortcut_item = 2131298979;
  public static final int showCustom = 2131298980;
  public static final int showHome = 2131298981;
  public static final int showTitle = 2131298982;
  public static final int sin = 2131298983;
  public static final int size = 2131298984;
  public static final int skipCollapsed = 2131298985;
  public static final int skipped = 2131298986;
  public static final int sl_swipe_refresh_layout = 2131298987;
  public static final int sl_tab_layout = 2131298988;
  public static final int slide = 2131298989;
  public static final int smartRefreshLayout = 2131298990;
  public static final int smartRefreshLayout_course_search = 2131298991;
  public static final int smartRefreshLayout_famous_teacher = 2131298992;
  public static final int snackbar_action = 2131298993;
  public static final int snackbar_text = 2131298994;
  public static final int snap = 2131298995;
  public static final int snapMargins = 2131298996;
  public static final int socialize_image_view = 2131298997;
  public static final int socialize_text_view = 2131298998;
  public static final int sound_msg_area = 2131298999;
  public static final int sound_msg_icon_iv = 2131299000;
  public static final int sound_msg_layout = 2131299001;
  public static final int sound_msg_time_tv = 2131299002;
  public static final int south = 2131299003;
  public static final int space = 2131299004;
  public static final int space_view = 2131299005;
  public static final int spacer = 2131299006;
  public static final int special_effects_controller_view_tag = 2131299007;
  public static final int speed = 2131299008;
  public static final int spline = 2131299009;
  public static final int split_action_bar = 2131299010;
  public static final int split_tv = 2131299011;
  public static final int spread = 2131299012;
  public static final int spread_inside = 2131299013;
  public static final int spring = 2131299014;
  public static final int square = 2131299015;
  public static final int src_atop = 2131299016;
  public static final int src_in = 2131299017;
  public static final int src_over = 2131299018;
  public static final int srl_classics_arrow = 2131299019;
  public static final int srl_classics_center = 2131299020;
  public static final int srl_classics_progress = 2131299021;
  public static final int srl_classics_title = 2131299022;
  public static final int srl_classics_update = 2131299023;
  public static final int srl_feedback_record = 2131299024;
  public static final int srl_hidden_course = 2131299025;
  public static final int srl_paper_rank = 2131299026;
  public static final int srl_recommend_goods = 2131299027;
  public static final int srl_shore_tips = 2131299028;
  public static final int srl_svip_paper = 2131299029;
  public static final int ssl = 2131299030;
  public static final int standard = 2131299031;
  /**
   * start (2131299032) is followed by startHorizontal, startToEnd and startVertical (2131299033 to
   * 2131299035) in the order of their capitals H, T and V, then by start_c2c_chat_title and
   * start_layout.
   */
  public static final int start = 2131299032;
  public static final int startHorizontal = 2131299033;
  public static final int startToEnd = 2131299034;
  public static final int startVertical = 2131299035;
  public static final int start_c2c_chat_title = 2131299036;
  public static final int start_layout = 2131299037;
  public static final int state = 2131299038;
  public static final int state_aspect_ratio = 2131299039;
  public static final int state_icon = 2131299040;
  public static final int state_rotate = 2131299041;
  public static final int state_scale = 2131299042;
  public static final int staticLayout = 2131299043;
  public static final int staticPostLayout = 2131299044;
  public static final int statistics_title = 2131299045;
  public static final int status = 2131299046;
  public static final int status_area = 2131299047;
  public static final int status_bar_latest_event_content = 2131299048;
  public static final int status_btn = 2131299049;
  public static final int status_icon = 2131299050;
  public static final int stop = 2131299051;
  public static final int stretch = 2131299052;
  public static final int sub_imageview = 2131299053;
  public static final int sub_name = 2131299054;
  public static final int submenuarrow = 2131299055;
  public static final int submit_area = 2131299056;
  public static final int submmit = 2131299057;
  public static final int subname = 2131299058;
  public static final int subtitle_check_iv = 2131299059;
  public static final int subtitle_list_view = 2131299060;
  public static final int subtitle_menu_container = 2131299061;
  public static final int subtitle_size_group = 2131299062;
  public static final int subtitle_size_large = 2131299063;
  public static final int subtitle_size_medium = 2131299064;
  public static final int subtitle_size_small = 2131299065;
  public static final int subtitle_source_title = 2131299066;
  public static final int subtitle_style_group = 2131299067;
  public static final int subtitle_style_one = 2131299068;
  public static final int subtitle_style_three = 2131299069;
  public static final int subtitle_style_two = 2131299070;
  public static final int subtitle_text_view = 2131299071;
  public static final int subtitle_toggle_group = 2131299072;
  public static final int subtitle_toggle_off = 2131299073;
  public static final int subtitle_toggle_on = 2131299074;
  public static final int supportScrollUp = 2131299075;
  public static final int surface_container = 2131299076;
  public static final int surface_view = 2131299077;
  public static final int sv_detail_content = 2131299078;
  public static final int sv_scrollview = 2131299079;
  public static final int sw = 2131299080;
  public static final int swipe = 2131299081;
  /**
   * swipeRefreshLayout (2131299082) and swipe_refresh_layout (2131299083) are neighbours, while
   * sl_swipe_refresh_layout (2131298987) and mSwipeRefreshLayout (2131298005) lie elsewhere
   * because of their prefixes.
   */
  public static final int swipeRefreshLayout = 2131299082;
  public static final int swipe_refresh_layout = 2131299083;
  public static final int switch_button = 2131299084;
  public static final int switch_iv = 2131299085;
  public static final int sys_version = 2131299086;
  public static final int sys_version_title = 2131299087;
  public static final int tab = 2131299088;
  public static final int tabMode = 2131299089;
  public static final int tab_item = 2131299090;
  public static final int tab_item_icon = 2131299091;
  public static final int tab_layout = 2131299092;
  public static final int tab_paper_rank = 2131299093;
  public static final int tab_title = 2131299094;
  public static final int tab_unread = 2131299095;
  public static final int table = 2131299096;
  public static final int tabs = 2131299097;
  public static final int tag = 2131299098;
  /**
   * The tag_ names run from 2131299099 to 2131299111 in spelling order, directly after tag itself
   * at 2131299098.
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
  public static final int tcaptcha_container = 2131299112;
  public static final int tcaptcha_indicator_layout = 2131299113;
  public static final int test_checkbox_android_button_tint = 2131299114;
  public static final int test_checkbox_app_button_tint = 2131299115;
  public static final int test_custom_message_tv = 2131299116;
  public static final int test_radiobutton_android_button_tint = 2131299117;
  public static final int test_radiobutton_app_button_tint = 2131299118;
  public static final int text = 2131299119;
  public static final int text2 = 2131299120;
  public static final int textContent = 2131299121;
  public static final int textEnd = 2131299122;
  public static final int textHeadTitle = 2131299123;
  public static final int textRank = 2131299124;
  public static final int textSpacerNoButtons = 2131299125;
  public static final int textSpacerNoTitle = 2131299126;
  public static final int textStart = 2131299127;
  public static final int textTop = 2131299128;
  /**
   * textView (2131299129), textView1, textView29, textView3, textView4, textView5 and textView6
   * (up to 2131299135) follow text order. textView29 is textView + 2, and it sits between
   * textView1 and textView3.
   */
  public static final int textView = 2131299129;
  public static final int textView1 = 2131299130;
  public static final int textView29 = 2131299131;
  public static final int textView3 = 2131299132;
  public static final int textView4 = 2131299133;
  public static final int textView5 = 2131299134;
  public static final int textView6 = 2131299135;
  public static final int text_frame = 2131299136;
  public static final int text_input_end_icon = 2131299137;
  public static final int text_input_error_icon = 2131299138;
  public static final int text_input_layout = 2131299139;
  public static final int text_input_start_icon = 2131299140;
  public static final int text_message_layout = 2131299141;
  public static final int text_msg_area = 2131299142;
  public static final int text_quote_tv = 2131299143;
  public static final int text_tips = 2131299144;
  public static final int text_tv = 2131299145;
  public static final int text_view_crop = 2131299146;
  public static final int text_view_rotate = 2131299147;
  public static final int text_view_scale = 2131299148;
  public static final int textinput_counter = 2131299149;
  public static final int textinput_error = 2131299150;
  public static final int textinput_helper_text = 2131299151;

  /*
   * Identifiers of the app's views.
   */

  public static final int textinput_placeholder = 2131299152;
  /**
   * textinput_prefix_text (2131299153) is two above textinput_helper_text (2131299151). The
   * declaration between them, just after the block comment, is textinput_placeholder at
   * 2131299152.
   */
  public static final int textinput_prefix_text = 2131299153;
  public static final int textinput_suffix_text = 2131299154;
  public static final int texture_view = 2131299155;
  public static final int tfl_course_tag = 2131299156;
  public static final int tfl_evaluate = 2131299157;
  public static final int tfl_inform = 2131299158;
  public static final int tfl_num = 2131299159;
  public static final int tfl_status = 2131299160;
  public static final int tfl_type = 2131299161;
  public static final int third_avatar = 2131299162;
  public static final int third_line = 2131299163;
  public static final int tiktok_View = 2131299164;
  public static final int time = 2131299165;
  public static final int time_begin = 2131299166;
  public static final int time_end = 2131299167;
  public static final int time_in_line_text = 2131299168;
  public static final int time_tv = 2131299169;
  public static final int timepicker = 2131299170;
  public static final int timing_count_down_view = 2131299171;
  public static final int timing_pt = 2131299172;
  public static final int tip_tv1 = 2131299173;
  public static final int tip_tv2 = 2131299174;
  public static final int tip_tv3 = 2131299175;
  public static final int tips = 2131299176;
  public static final int tips_title = 2131299177;
  /**
   * title (2131299178), titleBar, titleDividerNoCustom, titleTextView and titleView (to
   * 2131299182) come before title_bar_back_button_ib (2131299183). titleBar and title_bar_ are
   * different spellings with different values.
   */
  public static final int title = 2131299178;
  public static final int titleBar = 2131299179;
  public static final int titleDividerNoCustom = 2131299180;
  public static final int titleTextView = 2131299181;
  public static final int titleView = 2131299182;
  public static final int title_bar_back_button_ib = 2131299183;
  public static final int title_bar_right_button_cb = 2131299184;
  public static final int title_bar_title_tv = 2131299185;
  public static final int title_container = 2131299186;
  public static final int title_rtcube = 2131299187;
  public static final int title_template = 2131299188;
  public static final int title_tv = 2131299189;
  public static final int tl_bottom = 2131299190;
  public static final int toggle = 2131299191;
  public static final int tool_size_first = 2131299192;
  public static final int tool_size_options = 2131299193;
  public static final int tool_size_overlay = 2131299194;
  public static final int tool_size_second = 2131299195;
  public static final int tool_size_third = 2131299196;
  public static final int toolbar = 2131299197;
  public static final int toolbar_title = 2131299198;
  public static final int top = 2131299199;
  public static final int topLinearLayout = 2131299200;
  public static final int topPanel = 2131299201;
  public static final int top_bar = 2131299202;
  public static final int top_barrier = 2131299203;
  public static final int top_line = 2131299204;
  public static final int top_view = 2131299205;
  public static final int total = 2131299206;
  public static final int total_size = 2131299207;
  public static final int total_tv = 2131299208;
  public static final int touch_outside = 2131299209;
  public static final int transitionToEnd = 2131299210;
  public static final int transitionToStart = 2131299211;
  public static final int transition_current_scene = 2131299212;
  public static final int transition_layout_save = 2131299213;
  public static final int transition_position = 2131299214;
  public static final int transition_scene_layoutid_cache = 2131299215;
  public static final int transition_transform = 2131299216;
  public static final int triangle = 2131299217;
  public static final int tuicore_permission_layout = 2131299218;
  public static final int tv = 2131299219;
  /**
   * The camel-case tv names run from tvAddressWarn (2131299220) to tvWinList (2131299239), twenty
   * values. Seven of them get their values from the static block rather than a literal.
   */
  public static final int tvAddressWarn = 2131299220;
  public static final int tvCamera = 2131299221;
  public static final int tvCheck = 2131299222;
  public static final int tvCity = 2131299223;
  /**
   * tvCountDown gets 2131299224 from the static block, between tvCity (2131299223) and tvGiftName
   * (2131299225, also set there). tv_count_down (2131299332) and tv_countdown (2131299334) are
   * different fields, 108 and 110 higher.
   */
  public static final int tvCountDown;
  public static final int tvGiftName;
  /**
   * tvKejian (2131299226) is the only literal between tvGiftName and tvLotteryTip, which the
   * static block sets to 2131299225 and 2131299227. tv_kejian (2131299479) and ivKejian
   * (2131297422) are distinct fields.
   */
  public static final int tvKejian = 2131299226;
  public static final int tvLotteryTip;
  public static final int tvMainText = 2131299228;
  public static final int tvName = 2131299229;
  public static final int tvNegative = 2131299230;
  public static final int tvNickname = 2131299231;
  /**
   * tvPhoneWarn is set to 2131299232, between tvNickname (2131299231) and tvPositive (2131299233).
   * 'Ph' sorts below 'Po' because 'h' (104) is below 'o' (111).
   */
  public static final int tvPhoneWarn;
  public static final int tvPositive = 2131299233;
  public static final int tvSend = 2131299234;
  public static final int tvTask = 2131299235;
  public static final int tvTitle = 2131299236;
  /**
   * tvUserName, tvUserNameWarn and tvWinList take 2131299237 to 2131299239 from the static block
   * and close the camel-case tv names. tv_user_name (2131299822) and tv_username (2131299826) are
   * other fields.
   */
  public static final int tvUserName;
  public static final int tvUserNameWarn;
  /**
   * tvWinList's value, 2131299239, is one below tv_1 (2131299240): 'W' (87) is below '_' (95), so
   * the last camel-case name still precedes the first underscore one.
   */
  public static final int tvWinList;
  public static final int tv_1 = 2131299240;
  public static final int tv_2 = 2131299241;
  public static final int tv_3 = 2131299242;
  /**
   * tv_Num, tv_PlayPause, tv_Quit and tv_Stop (2131299243 to 2131299246) come before
   * tv_add_address because capitals after the underscore sort below lower-case letters. tv_num
   * (2131299582) is 339 higher than tv_Num, and tv_stop (2131299753) is 507 higher than tv_Stop.
   */
  public static final int tv_Num = 2131299243;
  public static final int tv_PlayPause = 2131299244;
  public static final int tv_Quit = 2131299245;
  public static final int tv_Stop = 2131299246;
  public static final int tv_add_address = 2131299247;
  public static final int tv_address = 2131299248;
  public static final int tv_address_content = 2131299249;
  public static final int tv_address_flag = 2131299250;
  public static final int tv_address_name = 2131299251;
  public static final int tv_address_num = 2131299252;
  public static final int tv_address_title = 2131299253;
  public static final int tv_alipay = 2131299254;
  public static final int tv_all = 2131299255;
  public static final int tv_allnum = 2131299256;
  public static final int tv_allpingjia = 2131299257;
  public static final int tv_alreadywatched = 2131299258;
  public static final int tv_analysis = 2131299259;
  public static final int tv_announcement_notice_info = 2131299260;
  public static final int tv_announcement_notice_info_tips = 2131299261;
  public static final int tv_answer = 2131299262;
  public static final int tv_app_name = 2131299263;
  public static final int tv_assignment = 2131299264;
  public static final int tv_average_score = 2131299265;
  public static final int tv_bind = 2131299266;
  public static final int tv_body = 2131299267;
  public static final int tv_bofang = 2131299268;
  public static final int tv_bottom = 2131299269;
  public static final int tv_brightness = 2131299270;
  public static final int tv_browse_number = 2131299271;
  public static final int tv_btn = 2131299272;
  public static final int tv_btn1 = 2131299273;
  public static final int tv_btn2 = 2131299274;
  public static final int tv_buy = 2131299275;
  public static final int tv_buy_success_follow_later = 2131299276;
  public static final int tv_buy_success_follow_now = 2131299277;
  public static final int tv_by_money = 2131299278;
  public static final int tv_cache_size = 2131299279;
  public static final int tv_cancel = 2131299280;
  public static final int tv_cancel_hide = 2131299281;
  public static final int tv_capsule_day = 2131299282;
  public static final int tv_cargo = 2131299283;
  public static final int tv_cargo_indicator = 2131299284;
  public static final int tv_category_title = 2131299285;
  public static final int tv_challenge = 2131299286;
  public static final int tv_change_phone = 2131299287;
  public static final int tv_change_ps = 2131299288;
  public static final int tv_change_station = 2131299289;
  public static final int tv_chanllengenum = 2131299290;
  public static final int tv_chat_recommend_chat = 2131299291;
  public static final int tv_chat_recommend_goods = 2131299292;
  public static final int tv_chv_chapter_index = 2131299293;
  public static final int tv_chv_chapter_subtitle = 2131299294;
  public static final int tv_chv_chapter_title = 2131299295;
  public static final int tv_chv_section_subtitle = 2131299296;
  public static final int tv_chv_section_title = 2131299297;
  public static final int tv_city = 2131299298;
  public static final int tv_city_name = 2131299299;
  public static final int tv_class = 2131299300;
  public static final int tv_class_address = 2131299301;
  public static final int tv_class_name = 2131299302;
  public static final int tv_classhourname = 2131299303;
  public static final int tv_classnum = 2131299304;
  public static final int tv_clear = 2131299305;
  public static final int tv_clip_reset = 2131299306;
  public static final int tv_close_left = 2131299307;
  public static final int tv_close_right = 2131299308;
  public static final int tv_code = 2131299309;
  public static final int tv_collection = 2131299310;
  public static final int tv_comment = 2131299311;
  public static final int tv_commentNum = 2131299312;
  public static final int tv_commit_ratio = 2131299313;
  public static final int tv_company = 2131299314;
  public static final int tv_complete_search = 2131299315;
  public static final int tv_completed = 2131299316;
  public static final int tv_confirm = 2131299317;
  public static final int tv_conpon = 2131299318;
  public static final int tv_conpon_money = 2131299319;
  public static final int tv_conpon_num = 2131299320;
  public static final int tv_conpon_price = 2131299321;
  public static final int tv_conpon_top = 2131299322;
  public static final int tv_consult = 2131299323;
  public static final int tv_consult_indicator = 2131299324;
  public static final int tv_contact_us = 2131299325;
  public static final int tv_content = 2131299326;
  public static final int tv_content_title = 2131299327;
  public static final int tv_continue_last = 2131299328;
  public static final int tv_copy = 2131299329;
  public static final int tv_copyright = 2131299330;
  public static final int tv_correction = 2131299331;
  public static final int tv_count_down = 2131299332;
  public static final int tv_count_down_title = 2131299333;
  public static final int tv_countdown = 2131299334;
  public static final int tv_coupon_apply = 2131299335;
  public static final int tv_coupon_change = 2131299336;
  public static final int tv_coupon_time = 2131299337;
  public static final int tv_coupon_title = 2131299338;
  public static final int tv_course_class_number = 2131299339;
  public static final int tv_course_expiration_time = 2131299340;
  public static final int tv_course_name = 2131299341;
  public static final int tv_course_num = 2131299342;
  public static final int tv_course_pass_num = 2131299343;
  public static final int tv_course_search = 2131299344;
  public static final int tv_course_search_recommend_name = 2131299345;
  public static final int tv_course_service_agreement = 2131299346;
  public static final int tv_course_service_agreement_prefix = 2131299347;
  public static final int tv_course_service_content = 2131299348;
  public static final int tv_course_sidebar = 2131299349;
  public static final int tv_course_title = 2131299350;
  public static final int tv_course_top = 2131299351;
  public static final int tv_course_total_num = 2131299352;
  public static final int tv_coursetime = 2131299353;
  public static final int tv_cumulateTime = 2131299354;
  public static final int tv_current = 2131299355;
  public static final int tv_data_search = 2131299356;
  public static final int tv_date = 2131299357;
  public static final int tv_day = 2131299358;
  public static final int tv_daynum = 2131299359;
  public static final int tv_daynumrole = 2131299360;
  public static final int tv_deadline_time = 2131299361;
  public static final int tv_default = 2131299362;
  public static final int tv_delete = 2131299363;
  public static final int tv_deposit_img = 2131299364;
  public static final int tv_des = 2131299365;
  public static final int tv_des2 = 2131299366;
  public static final int tv_desc = 2131299367;
  public static final int tv_detail_action = 2131299368;
  public static final int tv_detail_avg_score = 2131299369;
  public static final int tv_detail_beat_rate = 2131299370;
  public static final int tv_detail_count = 2131299371;
  public static final int tv_detail_description = 2131299372;
  public static final int tv_detail_end_time = 2131299373;
  public static final int tv_detail_my_score = 2131299374;
  public static final int tv_detail_name = 2131299375;
  public static final int tv_detail_participants = 2131299376;
  public static final int tv_detail_rank = 2131299377;
  public static final int tv_detail_start_time = 2131299378;
  public static final int tv_discount_price = 2131299379;
  public static final int tv_done = 2131299380;
  public static final int tv_download = 2131299381;
  public static final int tv_duration = 2131299382;
  public static final int tv_edit = 2131299383;
  public static final int tv_empty = 2131299384;
  public static final int tv_empty_btn = 2131299385;
  public static final int tv_empty_text = 2131299386;
  public static final int tv_empty_tip = 2131299387;
  public static final int tv_en = 2131299388;
  public static final int tv_end_time = 2131299389;
  public static final int tv_enrolmentnum = 2131299390;
  public static final int tv_et_label = 2131299391;
  public static final int tv_evaluate_content = 2131299392;
  public static final int tv_evaluate_degree = 2131299393;
  public static final int tv_evaluate_num = 2131299394;
  public static final int tv_evaluate_sign = 2131299395;
  public static final int tv_evaluate_title = 2131299396;
  public static final int tv_everyday_success_title = 2131299397;
  public static final int tv_exam_content = 2131299398;
  public static final int tv_exam_title = 2131299399;
  public static final int tv_excellent_count = 2131299400;
  public static final int tv_exercise_record_collect = 2131299401;
  public static final int tv_exercise_record_date = 2131299402;
  public static final int tv_exercise_record_empty = 2131299403;
  public static final int tv_exercise_record_title = 2131299404;
  public static final int tv_exercise_record_unfinished = 2131299405;
  public static final int tv_experiencable = 2131299406;
  public static final int tv_expired = 2131299407;
  public static final int tv_explanation = 2131299408;
  public static final int tv_explanation_title = 2131299409;
  public static final int tv_famous = 2131299410;
  public static final int tv_finish_task_num = 2131299411;
  public static final int tv_folder_name = 2131299412;
  public static final int tv_foot = 2131299413;
  public static final int tv_forget_password = 2131299414;
  public static final int tv_forgot_password = 2131299415;
  public static final int tv_gender = 2131299416;
  public static final int tv_gender_name = 2131299417;
  public static final int tv_get_code = 2131299418;
  public static final int tv_get_gift = 2131299419;
  public static final int tv_get_new_code = 2131299420;
  public static final int tv_get_verify_code = 2131299421;
  public static final int tv_gif = 2131299422;
  public static final int tv_gift_dialog = 2131299423;
  public static final int tv_giveup = 2131299424;
  public static final int tv_go = 2131299425;
  public static final int tv_go_to_course = 2131299426;
  public static final int tv_group_buy = 2131299427;
  public static final int tv_group_buy_all = 2131299428;
  public static final int tv_group_buy_all_money = 2131299429;
  public static final int tv_group_buy_money = 2131299430;
  public static final int tv_group_num = 2131299431;
  public static final int tv_group_num_all = 2131299432;
  public static final int tv_guide = 2131299433;
  public static final int tv_hand_money = 2131299434;
  public static final int tv_handout_search_action = 2131299435;
  public static final int tv_handout_search_close = 2131299436;
  public static final int tv_handout_search_state = 2131299437;
  public static final int tv_handout_search_title = 2131299438;
  public static final int tv_head_picture_name = 2131299439;
  public static final int tv_head_title = 2131299440;
  public static final int tv_header_title = 2131299441;
  public static final int tv_help_and_feedback = 2131299442;
  public static final int tv_hide = 2131299443;
  public static final int tv_home_famous_teacher_course = 2131299444;
  public static final int tv_home_famous_teacher_study_together = 2131299445;
  public static final int tv_home_famous_teacher_video = 2131299446;
  public static final int tv_homework_empty = 2131299447;
  public static final int tv_honey = 2131299448;
  public static final int tv_honey_money = 2131299449;
  public static final int tv_honey_num = 2131299450;
  public static final int tv_honghua = 2131299451;
  public static final int tv_hot_course = 2131299452;
  public static final int tv_how_much_can_use = 2131299453;
  public static final int tv_i_know = 2131299454;
  public static final int tv_id = 2131299455;
  public static final int tv_idea_title = 2131299456;
  public static final int tv_info_label = 2131299457;
  public static final int tv_inform = 2131299458;
  public static final int tv_input = 2131299459;
  public static final int tv_intro = 2131299460;
  public static final int tv_introduce = 2131299461;
  public static final int tv_invitation_code_discount_num = 2131299462;
  public static final int tv_invitation_code_hint = 2131299463;
  public static final int tv_invitation_code_num = 2131299464;
  public static final int tv_isGif = 2131299465;
  public static final int tv_isdownload = 2131299466;
  public static final int tv_item_supplementary_amount = 2131299467;
  public static final int tv_item_supplementary_fee_amount_left = 2131299468;
  public static final int tv_item_supplementary_fee_order_num = 2131299469;
  public static final int tv_item_supplementary_fee_order_num_left = 2131299470;
  public static final int tv_item_supplementary_fee_time_left = 2131299471;
  public static final int tv_item_supplementary_fee_title = 2131299472;
  public static final int tv_item_supplementary_fee_type_left = 2131299473;
  public static final int tv_item_supplementary_time = 2131299474;
  public static final int tv_item_supplementary_type = 2131299475;
  public static final int tv_jiang = 2131299476;
  public static final int tv_job_position_selected = 2131299477;
  public static final int tv_join_pt = 2131299478;
  public static final int tv_kejian = 2131299479;
  public static final int tv_label = 2131299480;
  public static final int tv_learning_examPeriod = 2131299481;
  public static final int tv_learning_period = 2131299482;
  public static final int tv_learning_period2 = 2131299483;
  public static final int tv_lecture_notes = 2131299484;
  public static final int tv_left_title = 2131299485;
  public static final int tv_limit_time_original_price = 2131299486;
  public static final int tv_limit_time_price = 2131299487;
  public static final int tv_limit_time_sign = 2131299488;
  public static final int tv_limitday = 2131299489;
  public static final int tv_line = 2131299490;
  public static final int tv_listen_class = 2131299491;
  public static final int tv_listening = 2131299492;
  public static final int tv_live_chat_tab = 2131299493;
  public static final int tv_live_goods_tab = 2131299494;
  public static final int tv_live_sell_product_buy = 2131299495;
  public static final int tv_live_sell_product_discount_price = 2131299496;
  public static final int tv_live_sell_product_name = 2131299497;
  public static final int tv_live_sell_product_price = 2131299498;
  public static final int tv_live_sell_products_empty = 2131299499;
  public static final int tv_live_sell_staus = 2131299500;
  public static final int tv_load_dialog = 2131299501;
  public static final int tv_location_title = 2131299502;
  public static final int tv_login = 2131299503;
  public static final int tv_login_pwd = 2131299504;
  public static final int tv_login_wechat = 2131299505;
  public static final int tv_logistic_tracking_address = 2131299506;
  public static final int tv_logistic_tracking_time = 2131299507;
  public static final int tv_logistics_address = 2131299508;
  public static final int tv_logistics_phone = 2131299509;
  public static final int tv_logistics_state = 2131299510;
  public static final int tv_long_chart = 2131299511;
  public static final int tv_look_my_mistake = 2131299512;
  public static final int tv_lotteryRewardName = 2131299513;
  public static final int tv_lottery_command = 2131299514;
  public static final int tv_lottery_count_down = 2131299515;
  public static final int tv_luck_detail_rank_title = 2131299516;
  public static final int tv_luck_detail_subtitle = 2131299517;
  public static final int tv_luck_detail_tag = 2131299518;
  public static final int tv_luck_detail_title = 2131299519;
  public static final int tv_marks = 2131299520;
  public static final int tv_material = 2131299521;
  public static final int tv_material_indicator = 2131299522;
  public static final int tv_max_score = 2131299523;
  public static final int tv_medal_task_des = 2131299524;
  public static final int tv_medal_task_title = 2131299525;
  public static final int tv_media_num = 2131299526;
  public static final int tv_message = 2131299527;
  public static final int tv_mock = 2131299528;
  public static final int tv_mode_practice = 2131299529;
  public static final int tv_mode_review = 2131299530;
  public static final int tv_modify = 2131299531;
  public static final int tv_modify_address = 2131299532;
  public static final int tv_modify_pwd = 2131299533;
  public static final int tv_money = 2131299534;
  public static final int tv_money_content = 2131299535;
  public static final int tv_money_open = 2131299536;
  public static final int tv_money_sign = 2131299537;
  public static final int tv_month = 2131299538;
  public static final int tv_more_video = 2131299539;
  public static final int tv_morefeature = 2131299540;
  public static final int tv_msg = 2131299541;
  public static final int tv_musicStatus = 2131299542;
  public static final int tv_musicTime = 2131299543;
  public static final int tv_musicTotal = 2131299544;
  public static final int tv_myHonghua = 2131299545;
  public static final int tv_myNum = 2131299546;
  public static final int tv_my_content = 2131299547;
  public static final int tv_my_course_calendar = 2131299548;
  public static final int tv_my_course_hidden_list = 2131299549;
  public static final int tv_my_course_search = 2131299550;
  public static final int tv_my_flower_num = 2131299551;
  public static final int tv_my_flower_num_diff = 2131299552;
  public static final int tv_my_honey = 2131299553;
  public static final int tv_my_honey_num = 2131299554;
  public static final int tv_my_honey_success = 2131299555;
  public static final int tv_my_phone = 2131299556;
  public static final int tv_my_rank = 2131299557;
  public static final int tv_my_rank_num = 2131299558;
  public static final int tv_mycomment = 2131299559;
  public static final int tv_mynum = 2131299560;
  public static final int tv_mytime = 2131299561;
  public static final int tv_name = 2131299562;
  public static final int tv_name_phone = 2131299563;
  public static final int tv_newcomer_guide = 2131299564;
  public static final int tv_next = 2131299565;
  public static final int tv_next_step = 2131299566;
  public static final int tv_nickname = 2131299567;
  public static final int tv_nickname_name = 2131299568;
  public static final int tv_no = 2131299569;
  public static final int tv_no_answer = 2131299570;
  public static final int tv_no_data = 2131299571;
  public static final int tv_no_selected = 2131299572;
  public static final int tv_node = 2131299573;
  public static final int tv_notes_content = 2131299574;
  public static final int tv_notes_label = 2131299575;
  public static final int tv_notice = 2131299576;
  public static final int tv_notice_content = 2131299577;
  public static final int tv_notice_message = 2131299578;
  public static final int tv_notice_time = 2131299579;
  public static final int tv_notice_title = 2131299580;
  public static final int tv_notify = 2131299581;
  public static final int tv_num = 2131299582;
  public static final int tv_num1 = 2131299583;
  public static final int tv_number = 2131299584;
  public static final int tv_number_people = 2131299585;
  public static final int tv_obtain = 2131299586;
  public static final int tv_off_add_address = 2131299587;
  public static final int tv_ok = 2131299588;
  public static final int tv_oncewatched = 2131299589;
  public static final int tv_one_day = 2131299590;
  public static final int tv_online_consul = 2131299591;
  public static final int tv_open = 2131299592;
  public static final int tv_option = 2131299593;
  public static final int tv_order_card_copy = 2131299594;
  public static final int tv_order_card_job_desc = 2131299595;
  public static final int tv_order_card_number = 2131299596;
  public static final int tv_order_card_pay_time = 2131299597;
  public static final int tv_order_card_price = 2131299598;
  public static final int tv_order_card_product_name = 2131299599;
  public static final int tv_order_card_status = 2131299600;
  public static final int tv_order_copy = 2131299601;
  public static final int tv_order_empty = 2131299602;
  public static final int tv_order_refund_number = 2131299603;
  public static final int tv_order_refund_price = 2131299604;
  public static final int tv_order_refund_time = 2131299605;
  public static final int tv_origin = 2131299606;
  public static final int tv_origin_title = 2131299607;
  public static final int tv_original = 2131299608;
  public static final int tv_original_price = 2131299609;
  public static final int tv_our_net = 2131299610;
  public static final int tv_package_name = 2131299611;
  public static final int tv_package_state = 2131299612;
  public static final int tv_page = 2131299613;
  public static final int tv_paid_title = 2131299614;
  public static final int tv_paper_action = 2131299615;
  public static final int tv_paper_count = 2131299616;
  public static final int tv_paper_end_time = 2131299617;
  public static final int tv_paper_name = 2131299618;
  public static final int tv_paper_rank_empty = 2131299619;
  public static final int tv_paper_time = 2131299620;
  public static final int tv_password_num_limit = 2131299621;
  public static final int tv_pay_confirm = 2131299622;
  public static final int tv_pay_label = 2131299623;

  /*
   * Static view ID constants. This part declares the ID fields for the lottery,
   * the tv_ and v_ views, and the video quiz and zxing views, and sets the
   * lottery and button IDs in a static block.
   */
  public static final int tv_pb_progress_current_time = 2131299624;
  /**
   * tv_pb_progress_rate (2131299625) is two above tv_pay_label (2131299623).
   * tv_pb_progress_current_time holds 2131299624 on the declaration just after the block comment.
   */
  public static final int tv_pb_progress_rate = 2131299625;
  public static final int tv_pb_progress_separator = 2131299626;
  public static final int tv_pb_progress_total_time = 2131299627;
  public static final int tv_peple = 2131299628;
  public static final int tv_percentage = 2131299629;
  public static final int tv_phone = 2131299630;
  public static final int tv_phone_num = 2131299631;
  public static final int tv_photo = 2131299632;
  public static final int tv_pic = 2131299633;
  public static final int tv_picker_back = 2131299634;
  public static final int tv_picker_city = 2131299635;
  public static final int tv_picker_item_name = 2131299636;
  public static final int tv_picker_item_selected = 2131299637;
  public static final int tv_picker_province = 2131299638;
  public static final int tv_picker_title = 2131299639;
  public static final int tv_pingjia = 2131299640;
  public static final int tv_popularity = 2131299641;
  public static final int tv_position = 2131299642;
  public static final int tv_post = 2131299643;
  public static final int tv_praise = 2131299644;
  public static final int tv_prev = 2131299645;
  public static final int tv_price = 2131299646;
  public static final int tv_price1 = 2131299647;
  public static final int tv_price_display = 2131299648;
  public static final int tv_price_name = 2131299649;
  public static final int tv_pro = 2131299650;
  public static final int tv_problems_error = 2131299651;
  public static final int tv_produce = 2131299652;
  public static final int tv_product_discount_price = 2131299653;
  public static final int tv_product_name = 2131299654;
  public static final int tv_product_price = 2131299655;
  public static final int tv_progress = 2131299656;
  public static final int tv_prompt = 2131299657;
  public static final int tv_prompt_content = 2131299658;
  public static final int tv_protocol = 2131299659;
  public static final int tv_protocol2 = 2131299660;
  public static final int tv_province = 2131299661;
  public static final int tv_provinceName = 2131299662;
  public static final int tv_pttag = 2131299663;
  public static final int tv_purchase_job = 2131299664;
  public static final int tv_qq_consul = 2131299665;
  public static final int tv_question = 2131299666;
  public static final int tv_question_bank_settings_confirm = 2131299667;
  public static final int tv_question_bank_subject_state = 2131299668;
  public static final int tv_question_count = 2131299669;
  public static final int tv_question_state = 2131299670;
  public static final int tv_question_title = 2131299671;
  public static final int tv_question_tree_state = 2131299672;
  public static final int tv_rank = 2131299673;
  public static final int tv_rank_average = 2131299674;
  public static final int tv_rank_mine = 2131299675;
  public static final int tv_rank_my_score = 2131299676;
  public static final int tv_rank_participants = 2131299677;
  public static final int tv_rank_position = 2131299678;
  public static final int tv_rank_scope = 2131299679;
  public static final int tv_rank_score = 2131299680;
  public static final int tv_rate = 2131299681;
  public static final int tv_reAddress = 2131299682;
  public static final int tv_reLearn1 = 2131299683;
  public static final int tv_reLearn2 = 2131299684;
  public static final int tv_reLearn3 = 2131299685;
  public static final int tv_reachnum = 2131299686;
  public static final int tv_receive_num = 2131299687;
  public static final int tv_receiving_address = 2131299688;
  public static final int tv_recent_live = 2131299689;
  public static final int tv_recommend = 2131299690;
  public static final int tv_registration_area = 2131299691;
  public static final int tv_registration_confirm = 2131299692;
  public static final int tv_registration_gender = 2131299693;
  public static final int tv_registration_options_error = 2131299694;
  public static final int tv_registration_school = 2131299695;
  public static final int tv_registration_source = 2131299696;
  public static final int tv_related_courses = 2131299697;
  public static final int tv_remark = 2131299698;
  public static final int tv_remarks = 2131299699;
  public static final int tv_reminder = 2131299700;
  public static final int tv_reselect = 2131299701;
  public static final int tv_reset = 2131299702;
  public static final int tv_reset_pwd = 2131299703;
  public static final int tv_restart_tip = 2131299704;
  public static final int tv_right_text = 2131299705;
  public static final int tv_right_title = 2131299706;
  public static final int tv_rightnum = 2131299707;
  public static final int tv_role = 2131299708;
  public static final int tv_save = 2131299709;
  public static final int tv_save_picture = 2131299710;
  public static final int tv_schedule_search_action = 2131299711;
  public static final int tv_schedule_search_state = 2131299712;
  public static final int tv_scholarship_status = 2131299713;
  public static final int tv_score = 2131299714;
  public static final int tv_score1 = 2131299715;
  public static final int tv_score2 = 2131299716;
  public static final int tv_score3 = 2131299717;
  public static final int tv_scratch_paper = 2131299718;
  public static final int tv_screen = 2131299719;
  public static final int tv_search = 2131299720;
  public static final int tv_search_again = 2131299721;
  public static final int tv_search_content = 2131299722;
  public static final int tv_search_label = 2131299723;
  public static final int tv_seat = 2131299724;
  public static final int tv_seatid = 2131299725;
  public static final int tv_see = 2131299726;
  public static final int tv_selected = 2131299727;
  public static final int tv_selected_content = 2131299728;
  public static final int tv_selected_guige = 2131299729;
  public static final int tv_selected_job_position = 2131299730;
  public static final int tv_send = 2131299731;
  public static final int tv_shop_attr = 2131299732;
  public static final int tv_shop_name = 2131299733;
  public static final int tv_shop_price = 2131299734;
  public static final int tv_shore_tip_name = 2131299735;
  public static final int tv_shore_tips_empty = 2131299736;
  public static final int tv_short_video_title = 2131299737;
  public static final int tv_shortcut_button_name = 2131299738;
  public static final int tv_sid = 2131299739;
  public static final int tv_sidebar_name = 2131299740;
  public static final int tv_sign = 2131299741;
  public static final int tv_similar_stories = 2131299742;
  public static final int tv_size = 2131299743;
  public static final int tv_skip = 2131299744;
  public static final int tv_space = 2131299745;
  public static final int tv_speed = 2131299746;
  public static final int tv_standard_answer = 2131299747;
  public static final int tv_start = 2131299748;
  public static final int tv_state = 2131299749;
  public static final int tv_states = 2131299750;
  public static final int tv_status = 2131299751;
  public static final int tv_status_dialog = 2131299752;
  public static final int tv_stop = 2131299753;
  public static final int tv_study_with_teacher = 2131299754;
  public static final int tv_sub = 2131299755;
  public static final int tv_subheading = 2131299756;
  public static final int tv_submit = 2131299757;
  public static final int tv_subtitle = 2131299758;
  public static final int tv_suc = 2131299759;
  public static final int tv_success = 2131299760;
  public static final int tv_svip_paper_empty = 2131299761;
  public static final int tv_symbol = 2131299762;
  public static final int tv_tab_title = 2131299763;
  public static final int tv_tag = 2131299764;
  public static final int tv_tag1 = 2131299765;
  public static final int tv_tag_no_teacher = 2131299766;
  public static final int tv_taking_pic = 2131299767;
  public static final int tv_task = 2131299768;
  public static final int tv_tasknum = 2131299769;
  public static final int tv_teacher = 2131299770;
  public static final int tv_teacher_comment = 2131299771;
  public static final int tv_teacher_content = 2131299772;
  public static final int tv_teacher_evaluate_name = 2131299773;
  public static final int tv_teacher_name = 2131299774;
  public static final int tv_teacher_reply = 2131299775;
  public static final int tv_test_title = 2131299776;
  public static final int tv_three_day = 2131299777;
  public static final int tv_time = 2131299778;
  public static final int tv_time1 = 2131299779;
  public static final int tv_time_down = 2131299780;
  public static final int tv_time_moth = 2131299781;
  public static final int tv_time_open = 2131299782;
  public static final int tv_tingke = 2131299783;
  public static final int tv_tip = 2131299784;
  public static final int tv_tips = 2131299785;
  public static final int tv_titile = 2131299786;
  public static final int tv_titile1 = 2131299787;
  public static final int tv_titile_dialog = 2131299788;
  public static final int tv_title = 2131299789;
  public static final int tv_title2 = 2131299790;
  public static final int tv_title_content = 2131299791;
  public static final int tv_title_des = 2131299792;
  public static final int tv_title_open = 2131299793;
  public static final int tv_title_prompt = 2131299794;
  public static final int tv_titlename = 2131299795;
  public static final int tv_tittle = 2131299796;
  public static final int tv_todaycompany = 2131299797;
  public static final int tv_todaynum = 2131299798;
  public static final int tv_top = 2131299799;
  public static final int tv_top_pt = 2131299800;
  public static final int tv_top_title = 2131299801;
  public static final int tv_total = 2131299802;
  public static final int tv_total_count = 2131299803;
  public static final int tv_touxiang = 2131299804;
  public static final int tv_two_day = 2131299805;
  public static final int tv_type = 2131299806;
  public static final int tv_type_content = 2131299807;
  public static final int tv_update = 2131299808;
  public static final int tv_update_phone = 2131299809;
  public static final int tv_usednum = 2131299810;
  public static final int tv_user_action_continue = 2131299811;
  public static final int tv_user_action_main_title = 2131299812;
  public static final int tv_user_action_subheading = 2131299813;
  public static final int tv_user_action_title = 2131299814;
  public static final int tv_user_answer = 2131299815;
  public static final int tv_user_count = 2131299816;
  public static final int tv_user_filter = 2131299817;
  public static final int tv_user_fragment_item_tag = 2131299818;
  public static final int tv_user_fragment_item_title = 2131299819;
  public static final int tv_user_grade = 2131299820;
  public static final int tv_user_id = 2131299821;
  public static final int tv_user_name = 2131299822;
  public static final int tv_user_nickname = 2131299823;
  public static final int tv_user_search = 2131299824;
  public static final int tv_user_wechat_number = 2131299825;
  public static final int tv_username = 2131299826;
  public static final int tv_version = 2131299827;
  public static final int tv_video_collect = 2131299828;
  public static final int tv_video_name = 2131299829;
  public static final int tv_video_share = 2131299830;
  public static final int tv_video_title = 2131299831;
  public static final int tv_visits = 2131299832;
  public static final int tv_voice = 2131299833;
  public static final int tv_voice_code = 2131299834;
  public static final int tv_voice_tip = 2131299835;
  public static final int tv_volume = 2131299836;
  public static final int tv_wait_correction_count = 2131299837;
  public static final int tv_watched_num = 2131299838;
  public static final int tv_wechat = 2131299839;
  public static final int tv_week = 2131299840;
  public static final int tv_weikuan = 2131299841;
  public static final int tv_wifi_tp = 2131299842;
  public static final int tv_wrong_remove = 2131299843;
  public static final int tv_wx = 2131299844;
  public static final int tv_wx_consul = 2131299845;
  public static final int tv_wx_protocol = 2131299846;
  public static final int tv_xueduan = 2131299847;
  public static final int tv_yes = 2131299848;
  public static final int tv_youhui = 2131299849;
  public static final int tv_zhifubao = 2131299850;
  public static final int tvv_price = 2131299851;
  /**
   * type_16_9 (2131299852) precedes type_4_3 (2131299853) because '1' (49) is below '4' (52). Both
   * precede type_center_crop (2131299854) because digits sort below letters.
   */
  public static final int type_16_9 = 2131299852;
  public static final int type_4_3 = 2131299853;
  public static final int type_center_crop = 2131299854;
  public static final int type_default = 2131299855;
  public static final int type_match_parent = 2131299856;
  public static final int type_original = 2131299857;
  public static final int ucrop = 2131299858;
  public static final int ucrop_frame = 2131299859;
  public static final int ucrop_photobox = 2131299860;
  public static final int uibase_controller_webview_complete = 2131299861;
  public static final int uibase_controller_webview_main = 2131299862;
  public static final int uibase_controller_webview_opt_back = 2131299863;
  public static final int uibase_controller_webview_opt_container = 2131299864;
  public static final int uibase_controller_webview_opt_forward = 2131299865;
  public static final int uibase_controller_webview_refresh = 2131299866;
  public static final int uibase_controller_webview_title_container = 2131299867;
  public static final int uibase_controller_webview_url = 2131299868;
  public static final int umeng_back = 2131299869;
  public static final int umeng_del = 2131299870;
  public static final int umeng_image_edge = 2131299871;
  public static final int umeng_share_btn = 2131299872;
  public static final int umeng_share_icon = 2131299873;
  public static final int umeng_socialize_follow = 2131299874;
  public static final int umeng_socialize_follow_check = 2131299875;
  public static final int umeng_socialize_share_bottom_area = 2131299876;
  public static final int umeng_socialize_share_edittext = 2131299877;
  public static final int umeng_socialize_share_titlebar = 2131299878;
  public static final int umeng_socialize_share_word_num = 2131299879;
  public static final int umeng_socialize_titlebar = 2131299880;
  public static final int umeng_title = 2131299881;
  public static final int umeng_web_title = 2131299882;
  public static final int unchecked = 2131299883;
  public static final int uniform = 2131299884;
  public static final int unlabeled = 2131299885;
  public static final int unread_audio_text = 2131299886;
  public static final int unread_count = 2131299887;
  public static final int unread_list = 2131299888;
  public static final int unread_title = 2131299889;
  public static final int unread_title_line = 2131299890;
  public static final int unread_title_tv = 2131299891;
  /**
   * up (2131299892), upDown (2131299893) and up_down (2131299894) are three adjacent fields;
   * upDown and downUp (2131296859) have no numeric link.
   */
  public static final int up = 2131299892;
  public static final int upDown = 2131299893;
  public static final int up_down = 2131299894;
  public static final int updatel = 2131299895;
  public static final int url = 2131299896;
  public static final int useLogo = 2131299897;
  public static final int userScroreRe = 2131299898;
  public static final int user_center_menu_bg = 2131299899;
  public static final int user_face = 2131299900;
  public static final int user_icon = 2131299901;
  public static final int user_id = 2131299902;
  public static final int user_id_label = 2131299903;
  public static final int user_name = 2131299904;
  public static final int user_name_area = 2131299905;
  public static final int user_name_tv = 2131299906;
  public static final int user_read_detail = 2131299907;
  public static final int user_read_status = 2131299908;
  public static final int user_status = 2131299909;
  public static final int usermobile_textview = 2131299910;
  public static final int username_textview = 2131299911;
  public static final int users_tv = 2131299912;
  /**
   * The v_ names (2131299913 to 2131299934) precede validation_message (2131299935) because at the
   * second character '_' (95) is below 'a' (97).
   */
  public static final int v_buy_line1 = 2131299913;
  public static final int v_buy_line2 = 2131299914;
  public static final int v_buy_line3 = 2131299915;
  public static final int v_chv_children_top_divider = 2131299916;
  public static final int v_famous = 2131299917;
  public static final int v_guide_1 = 2131299918;
  public static final int v_guide_2 = 2131299919;
  public static final int v_line = 2131299920;
  public static final int v_line1 = 2131299921;
  public static final int v_line_1 = 2131299922;
  public static final int v_my_wheel_view = 2131299923;
  public static final int v_my_wheel_view1 = 2131299924;
  public static final int v_notice_line = 2131299925;
  public static final int v_online_consul = 2131299926;
  public static final int v_out = 2131299927;
  public static final int v_phone = 2131299928;
  public static final int v_popularity = 2131299929;
  public static final int v_qq_consul = 2131299930;
  public static final int v_shade = 2131299931;
  public static final int v_tag2 = 2131299932;
  public static final int v_tag3 = 2131299933;
  public static final int v_wx_consul = 2131299934;
  public static final int validation_message = 2131299935;
  public static final int validation_message_area = 2131299936;
  public static final int validation_message_input = 2131299937;
  public static final int value = 2131299938;
  public static final int value_tv = 2131299939;
  public static final int verify_area = 2131299940;
  public static final int vertical_only = 2131299941;
  public static final int vg_chv_chapter_header = 2131299942;
  public static final int vg_chv_section_header = 2131299943;
  public static final int vg_handout_search_state = 2131299944;
  public static final int vg_schedule_search_state = 2131299945;
  /**
   * video (2131299946), videoView (2131299947) and video_container (2131299948) follow the prefix,
   * capital, underscore order. video_view (2131299978) is a separate field 31 above videoView.
   */
  public static final int video = 2131299946;
  public static final int videoView = 2131299947;
  public static final int video_container = 2131299948;
  public static final int video_current_time = 2131299949;
  public static final int video_download = 2131299950;
  public static final int video_download_container = 2131299951;
  public static final int video_duration_tv = 2131299952;
  public static final int video_item = 2131299953;
  public static final int video_line = 2131299954;
  public static final int video_play_btn = 2131299955;
  public static final int video_play_iv = 2131299956;
  public static final int video_play_preview = 2131299957;
  public static final int video_play_view = 2131299958;
  public static final int video_preview = 2131299959;
  public static final int video_quality_wrapper_area = 2131299960;
  public static final int video_quiz_backoff_tip = 2131299961;
  public static final int video_quiz_confirm_tv = 2131299962;
  public static final int video_quiz_container = 2131299963;
  public static final int video_quiz_content_container = 2131299964;
  public static final int video_quiz_illustration_iv = 2131299965;
  public static final int video_quiz_options_recycler = 2131299966;
  public static final int video_quiz_result_analysis_tv = 2131299967;
  public static final int video_quiz_result_container = 2131299968;
  public static final int video_quiz_result_iv = 2131299969;
  public static final int video_quiz_skip_tv = 2131299970;
  public static final int video_quiz_split = 2131299971;
  public static final int video_quiz_title_tv = 2131299972;
  public static final int video_quiz_type_tv = 2131299973;
  public static final int video_quiz_window_container = 2131299974;
  public static final int video_quiz_window_title = 2131299975;
  public static final int video_recording_switch = 2131299976;
  public static final int video_root_container = 2131299977;
  public static final int video_view = 2131299978;
  public static final int video_view_layout = 2131299979;
  public static final int videoplayer = 2131299980;
  public static final int view = 2131299981;
  public static final int view1 = 2131299982;
  public static final int view2 = 2131299983;
  public static final int viewBorder = 2131299984;
  public static final int viewClickMask = 2131299985;
  public static final int viewDiv = 2131299986;
  /**
   * viewPager (2131299987), view_pager (2131300013) and viewpager (2131300023) are three spellings
   * with three values. The capital form comes first, then the underscore, then lower case, with 36
   * values between the first and the last.
   */
  public static final int viewPager = 2131299987;
  public static final int viewSplit = 2131299988;
  public static final int viewStub_network_error = 2131299989;
  public static final int view_4 = 2131299990;
  public static final int view_address_line = 2131299991;
  public static final int view_bottom = 2131299992;
  public static final int view_chat_recommend_chat_indicator = 2131299993;
  public static final int view_chat_recommend_goods = 2131299994;
  public static final int view_chat_recommend_goods_indicator = 2131299995;
  public static final int view_class_line = 2131299996;
  public static final int view_container = 2131299997;
  public static final int view_count_tag = 2131299998;
  public static final int view_des = 2131299999;
  public static final int view_div = 2131300000;
  public static final int view_guide_course = 2131300001;
  public static final int view_guide_question_bank = 2131300002;
  public static final int view_guide_video = 2131300003;
  public static final int view_index_tag = 2131300004;
  public static final int view_line = 2131300005;
  public static final int view_line2 = 2131300006;
  public static final int view_line_home_title = 2131300007;
  public static final int view_live_chat_indicator = 2131300008;
  public static final int view_live_goods_indicator = 2131300009;
  public static final int view_offset_helper = 2131300010;
  public static final int view_original_btn = 2131300011;
  public static final int view_overlay = 2131300012;
  public static final int view_pager = 2131300013;
  public static final int view_price_line = 2131300014;
  public static final int view_product_doc_btn = 2131300015;
  public static final int view_tag = 2131300016;
  public static final int view_transition = 2131300017;
  public static final int view_tree_lifecycle_owner = 2131300018;
  public static final int view_tree_saved_state_registry_owner = 2131300019;
  public static final int view_tree_view_model_store_owner = 2131300020;
  public static final int viewer = 2131300021;
  public static final int viewfinder_view = 2131300022;
  public static final int viewpager = 2131300023;
  public static final int visible = 2131300024;
  public static final int visible_removing_fragment_view_tag = 2131300025;
  public static final int voice_count_down_tv = 2131300026;
  public static final int voice_delete = 2131300027;
  public static final int voice_input_switch = 2131300028;
  public static final int voice_recording_view = 2131300029;
  public static final int voice_wave_view = 2131300030;
  public static final int volume_image_tip = 2131300031;
  public static final int volume_progressbar = 2131300032;
  public static final int vp = 2131300033;
  public static final int vp_analyse = 2131300034;
  public static final int vp_pager = 2131300035;
  public static final int vp_paper_rank = 2131300036;
  public static final int vp_practice = 2131300037;
  public static final int vp_study_with_famous_teacher = 2131300038;
  public static final int vs_op = 2131300039;
  public static final int vs_op_sub = 2131300040;
  public static final int warning_extension_list = 2131300041;
  public static final int webView = 2131300042;
  public static final int west = 2131300043;
  public static final int wifi_tv = 2131300044;
  public static final int withText = 2131300045;
  public static final int withinBounds = 2131300046;
  /**
   * wrap (2131300047) is a prefix of wrap_content (2131300048), which in turn is a prefix of
   * wrap_content_constrained (2131300049), giving three consecutive ids.
   */
  public static final int wrap = 2131300047;
  public static final int wrap_content = 2131300048;
  public static final int wrap_content_constrained = 2131300049;
  public static final int wrapper_controls = 2131300050;
  public static final int wrapper_reset_rotate = 2131300051;
  public static final int wrapper_rotate_by_angle = 2131300052;
  public static final int wrapper_states = 2131300053;
  public static final int wv_ad = 2131300054;
  public static final int wv_coursedes = 2131300055;
  public static final int wv_quiz_main = 2131300056;
  public static final int wv_service_webview = 2131300057;
  public static final int wv_web_view = 2131300058;
  public static final int x_left = 2131300059;
  public static final int x_right = 2131300060;
  public static final int year = 2131300061;
  public static final int zero_corner_chip = 2131300062;
  public static final int zxing_back_button = 2131300063;
  public static final int zxing_barcode_scanner = 2131300064;
  public static final int zxing_barcode_surface = 2131300065;
  public static final int zxing_camera_closed = 2131300066;
  public static final int zxing_camera_error = 2131300067;
  public static final int zxing_decode = 2131300068;
  public static final int zxing_decode_failed = 2131300069;
  public static final int zxing_decode_succeeded = 2131300070;
  public static final int zxing_possible_result_points = 2131300071;
  public static final int zxing_preview_failed = 2131300072;
  public static final int zxing_prewiew_size_ready = 2131300073;
  public static final int zxing_status_view = 2131300074;
  /**
   * The last literal, 2131300075, equals 0x7f090000 + 3819 = 0x7f090eeb. It is 16183572 below
   * Integer.MAX_VALUE (2147483647), so the run has room to keep climbing as a positive int.
   */
  public static final int zxing_viewfinder_view = 2131300075;

  /*
   * Eighteen fields declared above without a literal (btnSubmit, etPhone, etUserName, ivClose ...
   * tvWinList) are blank finals that get their values only in this static block. Fields
   * initialized inline are compile-time constants, but these are not. Other classes therefore read them when ViewIds is initialized instead of copying the
   * number into their own bytecode, and they cannot be used as case labels in a switch
   * statement. Each one must be assigned exactly once in that block or the class will not
   * compile.
   */
  static {
    // In the hex notation of its declared neighbours, 2131296520 is 0x7f090108, the value between
    // btnOk and btnSwitch. The assignments here follow declaration order, but nothing depends on
    // that order, because no right-hand side reads another field.
    btnSubmit = 2131296520;
    // 2131296915 is 0x7f090293, an offset of 659 from 0x7f090000. A change to etPhone's id is made
    // here alone, since its declaration carries no value to keep in step.
    etPhone = 2131296915;
    // 2131296916 is 0x7f090294, one above etPhone. The literal et_code = 2131296917 is the next
    // value up, so moving this number upward would collide with it, and Java would not report the
    // duplicate.
    etUserName = 2131296916;
    // 2131297417 is 0x7f090489, an offset of 1161. Together with the next two assignments, it
    // fills the three values between ivAvatar's 2131297416 and ivGift's 2131297420.
    ivClose = 2131297417;
    // 2131297418 is 0x7f09048a. ivEgg takes the lower of the pair because it is the prefix of
    // ivEggBoom.
    ivEgg = 2131297418;
    // 2131297419 is 0x7f09048b. Swapping this number with ivEgg's would keep both distinct but put
    // the two names out of sorted order.
    ivEggBoom = 2131297419;
    // 2131297424 is 0x7f090490, an offset of 1168, leaving ivPicture (2131297425) and ivPlay
    // (2131297426) as the literals between this and ivSubmit.
    ivLotteryHeader = 2131297424;
    // 2131297427 is 0x7f090493, three above ivLotteryHeader, with ivTask's literal 2131297428
    // right after it.
    ivSubmit = 2131297427;
    // 2131297694 is 0x7f09059e, an offset of 1438, one above layout and one below layoutFooter.
    layoutContainer = 2131297694;
    // 2131297736 is 0x7f0905c8, an offset of 1480, between ll (2131297735) and ll_address
    // (2131297737).
    llContainer = 2131297736;
    // 2131297904 is 0x7f090670, an offset of 1648, between long_press_forward_container and
    // lottie_layer_name.
    lotteryContentLayout = 2131297904;
    // 2131299224 is 0x7f090b98, an offset of 2968. This and the six tv assignments below cover the
    // blank finals among the camel-case tv names.
    tvCountDown = 2131299224;
    // 2131299225 is 0x7f090b99. tvKejian's literal, 0x7f090b9a, separates it from tvLotteryTip.
    tvGiftName = 2131299225;
    // 2131299227 is 0x7f090b9b, one above tvKejian's literal and one below tvMainText
    // (2131299228).
    tvLotteryTip = 2131299227;
    // 2131299232 is 0x7f090ba0, an offset of 2976, between tvNickname and tvPositive.
    tvPhoneWarn = 2131299232;
    // 2131299237 is 0x7f090ba5, an offset of 2981, one above tvTitle (2131299236).
    tvUserName = 2131299237;
    // 2131299238 is 0x7f090ba6. tvUserName is its prefix, so tvUserName holds the value one lower.
    tvUserNameWarn = 2131299238;
    // 2131299239 is 0x7f090ba7, the last of the eighteen assignments and one below tv_1. Once this
    // line runs, class initialization of ViewIds is complete.
    tvWinList = 2131299239;
  }
}

package app.resources;

// Public static final integer identifiers for views and related resources.
public final class ViewIds {
  /**
   * Each value is a compile-time constant, so javac copies it into every class that reads it.
   * Changing a number here only reaches those classes once they are recompiled; until then they
   * keep the old value.
   */
  public static final int ALT = 0x7f090000;

  public static final int BLOCK = 0x7f090001;

  public static final int BOTH = 0x7f090002;

  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * Entries are sorted by character code, not alphabetically ignoring case. 'BOTTOM_START' comes
   * before 'BaseQuickAdapter_databinding_support' because 'O' (0x4F) is lower than 'a' (0x61).
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;

  public static final int CTRL = 0x7f09000a;

  /**
   * 'CropOverlayView' follows 'CTRL' for the same reason. 'T' (0x54) sorts before 'r' (0x72), even
   * though 'r' comes first alphabetically.
   */
  public static final int CropOverlayView = 0x7f09000b;

  public static final int CropProgressBar = 0x7f09000c;

  public static final int FUNCTION = 0x7f09000d;

  public static final int FixedBehind = 0x7f09000e;

  public static final int FixedFront = 0x7f09000f;

  public static final int ImageView_image = 0x7f090010;

  public static final int LEFT = 0x7f090011;

  public static final int META = 0x7f090012;

  public static final int MatchLayout = 0x7f090013;

  public static final int MaterialCalendarView = 0x7f090014;

  public static final int NONE = 0x7f090015;

  public static final int NORMAL = 0x7f090016;

  public static final int NO_DEBUG = 0x7f090017;

  public static final int RIGHT = 0x7f090018;

  public static final int SELECT = 0x7f090019;

  public static final int SHIFT = 0x7f09001a;

  public static final int SHOW_ALL = 0x7f09001b;

  public static final int SHOW_PATH = 0x7f09001c;

  public static final int SHOW_PROGRESS = 0x7f09001d;

  public static final int SYM = 0x7f09001e;

  public static final int Scale = 0x7f09001f;

  public static final int TOP = 0x7f090020;

  public static final int TOP_END = 0x7f090021;

  public static final int TOP_START = 0x7f090022;

  public static final int TRIANGLE = 0x7f090023;

  public static final int Translate = 0x7f090024;

  public static final int View_logistic_tracking_line1 = 0x7f090025;

  public static final int View_logistic_tracking_line2 = 0x7f090026;

  /**
   * Every uppercase letter sorts before every lowercase one. That is why 'accelerate' follows
   * 'View_logistic_tracking_line2', and why all remaining names start with a lowercase letter.
   */
  public static final int accelerate = 0x7f090027;

  public static final int accept_friend_send_btn = 0x7f090028;

  public static final int accessibility_action_clickable_span = 0x7f090029;

  public static final int accessibility_custom_action_0 = 0x7f09002a;

  public static final int accessibility_custom_action_1 = 0x7f09002b;

  /**
   * The numeric suffixes sort as text, so '_10' through '_19' sit between '_1' and '_2'.
   * accessibility_custom_action_2 is therefore 0x7f090036, not 0x7f09002c. Code that builds one of
   * these ids as a base plus an index would get the wrong field.
   */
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
   * Here '_3' follows '_29', giving 0x7f090041. After '_1', the suffix number and the value's
   * position match again only from '_4' to '_9'.
   */
  public static final int accessibility_custom_action_3 = 0x7f090041;

  public static final int accessibility_custom_action_30 = 0x7f090042;

  public static final int accessibility_custom_action_31 = 0x7f090043;

  public static final int accessibility_custom_action_4 = 0x7f090044;

  public static final int accessibility_custom_action_5 = 0x7f090045;

  public static final int accessibility_custom_action_6 = 0x7f090046;

  public static final int accessibility_custom_action_7 = 0x7f090047;

  public static final int accessibility_custom_action_8 = 0x7f090048;

  public static final int accessibility_custom_action_9 = 0x7f090049;

  public static final int action0 = 0x7f09004a;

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

  public static final int address = 0x7f09007e;

  public static final int address_textview = 0x7f09007f;

  public static final int agree = 0x7f090080;

  public static final int album_item_iv = 0x7f090081;

  public static final int album_item_tv = 0x7f090082;

  public static final int album_recycler = 0x7f090083;

  public static final int album_selected_icon_iv = 0x7f090084;

  public static final int alertTitle = 0x7f090085;

  public static final int aligned = 0x7f090086;

  public static final int all = 0x7f090087;

  public static final int allStates = 0x7f090088;

  public static final int alphabet = 0x7f090089;

  public static final int alphabetic_options = 0x7f09008a;

  public static final int alphabetic_options_background = 0x7f09008b;

  public static final int always = 0x7f09008c;

  public static final int anim_ppt_error_description = 0x7f09008d;

  public static final int anim_ppt_error_negative_btn = 0x7f09008e;

  public static final int anim_ppt_error_positive_btn = 0x7f09008f;

  public static final int anim_ppt_error_suggestion = 0x7f090090;

  public static final int animateToEnd = 0x7f090091;

  public static final int animateToStart = 0x7f090092;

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

  public static final int auto = 0x7f0900a7;

  public static final int autoComplete = 0x7f0900a8;

  public static final int autoCompleteToEnd = 0x7f0900a9;

  public static final int autoCompleteToStart = 0x7f0900aa;

  public static final int auto_focus = 0x7f0900ab;

  public static final int avatar = 0x7f0900ac;

  public static final int avatar_img = 0x7f0900ad;

  public static final int back = 0x7f0900ae;

  public static final int back_btn = 0x7f0900af;

  public static final int back_btn_area = 0x7f0900b0;

  public static final int back_icon = 0x7f0900b1;

  public static final int back_iv = 0x7f0900b2;

  public static final int back_tiny = 0x7f0900b3;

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

  public static final int blackList = 0x7f0900da;

  /**
   * blackList (0x7f0900da) and black_list (0x7f0900db) are two separate constants. Using one in
   * place of the other refers to a different id.
   */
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

  /**
   * Java names are case-sensitive, so 'both' (0x7f0900e5) and 'BOTH' (0x7f090002) are distinct
   * fields with distinct values. Neither stands in for the other.
   */
  public static final int both = 0x7f0900e5;

  /**
   * 'bottom' (0x7f0900e6) and 'BOTTOM' (0x7f090003) are likewise unrelated values. Case decides
   * which one a caller gets.
   */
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

  public static final int bounce = 0x7f0900f1;

  public static final int bounceBoth = 0x7f0900f2;

  public static final int bounceEnd = 0x7f0900f3;

  public static final int bounceStart = 0x7f0900f4;

  public static final int brightness_progressbar = 0x7f0900f5;

  public static final int browse_sql = 0x7f0900f6;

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

  public static final int btnBack = 0x7f090104;

  public static final int btnCancel = 0x7f090105;

  public static final int btnCheck = 0x7f090106;

  public static final int btnOk = 0x7f090107;

  public static final int btnSubmit;

  public static final int btnSwitch = 0x7f090109;

  public static final int btn_buy_input_message = 0x7f09010a;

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
   * cameraView (0x7f090128) and camera_view (0x7f090129) differ only in spelling style. A lookup
   * with either one finds only the element tagged with that exact value.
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
   * The single-letter cb_ entries are not contiguous. cb_course_service_agreement sits between
   * cb_c (0x7f090135) and cb_d (0x7f090137), and cb_login_protocol, cb_only and cb_original split
   * the run further. Stepping from cb_a by one does not walk the letters.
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
   * cb_login_protocol falls between cb_l (0x7f09013f) and cb_m (0x7f090141) because "lo" sorts
   * after "l" alone. This leaves a gap of two between those letters.
   */
  public static final int cb_login_protocol = 0x7f090140;

  public static final int cb_m = 0x7f090141;

  public static final int cb_n = 0x7f090142;

  public static final int cb_o = 0x7f090143;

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

  /**
   * centerCrop (0x7f09014e) and center_crop (0x7f090150) are different values, and so are
   * centerInside and center_inside. Code comparing against one spelling does not match the other.
   */
  public static final int centerCrop = 0x7f09014e;

  public static final int centerInside = 0x7f09014f;

  public static final int center_crop = 0x7f090150;

  public static final int center_horizontal = 0x7f090151;

  public static final int center_inside = 0x7f090152;

  public static final int center_vertical = 0x7f090153;

  /**
   * The cg_ names sort after 'center_vertical' and before 'chain' because 'g' (0x67) lies between
   * 'e' (0x65) and 'h' (0x68) in the second character.
   */
  public static final int cg_colors = 0x7f090154;

  public static final int cg_size = 0x7f090155;

  public static final int chain = 0x7f090156;

  /**
   * chain2 (0x7f090157) comes before chains (0x7f090158) because the digit '2' (0x32) sorts below
   * 's' (0x73).
   */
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

  public static final int check = 0x7f090172;

  public static final int checkGroup1 = 0x7f090173;

  public static final int check_btn = 0x7f090174;

  public static final int checkbox = 0x7f090175;

  public static final int checkbox_defalt = 0x7f090176;

  public static final int checked = 0x7f090177;

  public static final int checked_icon = 0x7f090178;

  public static final int chip = 0x7f090179;

  /**
   * chip1 to chip3 are consecutive only because no other name sorts between them. chip_group
   * follows at 0x7f09017d, since '_' (0x5F) is above every digit.
   */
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
   * contact_list_view (0x7f0901a8) and contact_listview (0x7f0901a9) are separate ids. '_' (0x5F)
   * sorts before 'v' (0x76), which is what puts the underscored form first.
   */
  public static final int contact_list_view = 0x7f0901a8;

  public static final int contact_listview = 0x7f0901a9;

  public static final int contact_loading_bar = 0x7f0901aa;

  public static final int contact_member_list = 0x7f0901ab;

  public static final int contact_tvSideBarHint = 0x7f0901ac;

  public static final int container = 0x7f0901ad;

  public static final int container_redpacket = 0x7f0901ae;

  public static final int container_redpacket_detail = 0x7f0901af;

  public static final int content = 0x7f0901b0;

  /**
   * contentPanel (0x7f0901b1) sorts before content_container (0x7f0901b2) because 'P' (0x50) is
   * below '_' (0x5F). The camelCase and underscored names with one prefix interleave by that rule,
   * not by word.
   */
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
   * 'converstion_viewpager' sorts among the 'conv' names by its spelling as written. Respelling it
   * moves it in the order and breaks every reference that uses the current name.
   */
  public static final int converstion_viewpager = 0x7f0901d2;

  public static final int coordinator = 0x7f0901d3;

  public static final int coordinatorLayout = 0x7f0901d4;

  public static final int cos = 0x7f0901d5;

  public static final int cotainer = 0x7f0901d6;

  public static final int countdown_tv = 0x7f0901d7;

  public static final int counterclockwise = 0x7f0901d8;

  public static final int course_group_content = 0x7f0901d9;

  public static final int course_group_root = 0x7f0901da;

  public static final int course_hierarchy_view = 0x7f0901db;

  /**
   * course_list is the last entry, at 0x7f0901dc. A new name sorting after it would take the next
   * value up in the same sequence.
   */
  public static final int course_list = 0x7f0901dc;
}

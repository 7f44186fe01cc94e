package app.resources;

// Resource id constants for views, from course_list1 through header_title.
public final class ViewIds {
  /**
   * Values climb by exactly one per line from 2131296733 here to 2131297210 at header_title. That
   * span holds 478 values, and this class names 478 constants. Of these, 476 carry literals, and
   * those literals are all distinct. Each literal is a compile-time constant, so other classes
   * that read it get the number copied in when they are compiled. Changing a value here without
   * recompiling those classes leaves them using the old number.
   */
  public static final int course_list1 = 2131296733;
  public static final int coursenum = 2131296734;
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
  public static final int cr_medium = 2131296778;
  public static final int cr_red = 2131296779;
  public static final int cr_small = 2131296780;
  public static final int create_button = 2131296781;
  public static final int create_group_bar = 2131296782;
  public static final int create_group_button = 2131296783;
  public static final int create_new_button = 2131296784;
  /**
   * Names sort by character code, so an uppercase letter comes before an underscore. That is why
   * cropImageView precedes crop_image and fitXY precedes fit_center. Digits sort the same way, so
   * fit_parent_16_9 comes before fit_parent_4_3. The ids rise in the same order as the names, so a
   * name added out of this order breaks the match between name order and value order.
   */
  public static final int cropImageView = 2131296785;
  public static final int crop_image = 2131296786;
  public static final int crop_image_menu_crop = 2131296787;
  public static final int crop_image_menu_flip = 2131296788;
  public static final int crop_image_menu_flip_horizontally = 2131296789;
  public static final int crop_image_menu_flip_vertically = 2131296790;
  public static final int crop_image_menu_rotate_left = 2131296791;
  public static final int crop_image_menu_rotate_right = 2131296792;
  public static final int current = 2131296793;
  public static final int currentState = 2131296794;
  public static final int custom = 2131296795;
  public static final int customPanel = 2131296796;
  public static final int custom_layout = 2131296797;
  public static final int cut = 2131296798;
  public static final int data_search_bar = 2131296799;
  public static final int date_picker_actions = 2131296800;
  public static final int day = 2131296801;
  public static final int day_list = 2131296802;
  public static final int dbarcode_view = 2131296803;
  public static final int decelerate = 2131296804;
  public static final int decelerateAndComplete = 2131296805;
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
  public static final int easeIn = 2131296875;
  public static final int easeInOut = 2131296876;
  public static final int easeOut = 2131296877;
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
   * This is the last literal before the two blank finals. Its value, 2131296914, is three below
   * et_code's 2131296917.
   */
  public static final int etMsgSend = 2131296914;
  // assigned elsewhere in this class
  public static final int etPhone;
  /**
   * Like etPhone above, this is a blank static final. It must be assigned exactly once in a static
   * initializer of this class, or the class does not compile. Without an initializer expression it
   * is not a compile-time constant. It therefore cannot be used as a case label in a switch, and
   * callers read it from this class at run time instead of copying the number in. The two blank
   * finals sit where the literal run skips 2131296915 and 2131296916, the only gap between
   * course_list1 and header_title.
   */
  public static final int etUserName;
  /**
   * The run of literals resumes here at 2131296917 and climbs by one per line again from this
   * point.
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
   * This is a separate constant from etPhone, which differs only in casing and underscores. This
   * one has its own literal, 2131296931, and is a compile-time constant, while etPhone is not.
   * Swapping one name for the other changes which id a lookup uses.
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
  /**
   * This is distinct from etUserName and from et_username at 2131296948. The three names differ
   * only in casing and underscores, and each stands for its own constant.
   */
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
  public static final int fill = 2131297006;
  public static final int fillCenter = 2131297007;
  public static final int fillEnd = 2131297008;
  public static final int fillStart = 2131297009;
  public static final int fill_horizontal = 2131297010;
  public static final int fill_parent = 2131297011;
  public static final int fill_vertical = 2131297012;
  public static final int filled = 2131297013;
  public static final int finishTest = 2131297014;
  public static final int first_avatar = 2131297015;
  public static final int first_image = 2131297016;
  public static final int first_line = 2131297017;
  /**
   * fitCenter, fitEnd, fitStart and fitXY sit beside fit_center, fit_end, fit_start and fit_xy.
   * Each camel-case name and its underscored counterpart are separate constants with separate
   * values. For example, fitXY is 2131297022 and fit_xy is 2131297029.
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
   * Both aspect-ratio names keep the plain fit_parent prefix and follow fit_parent at 2131297025.
   * They take the next two values, 2131297026 and 2131297027.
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
  public static final int head_title = 2131297209;
  /**
   * This is the last constant of the run. The next value after it would be 2131297211, which is
   * still far below the int limit of 2147483647, so the literals stay in range without overflow.
   */
  public static final int header_title = 2131297210;
}

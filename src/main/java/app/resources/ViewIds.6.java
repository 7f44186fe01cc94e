package app.resources;

/**
 * Each field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into every class that reads it. Changing a value here does not
 * reach those classes until they are recompiled too. Two rules hold across the whole file. The
 * fields are ordered by name, comparing character codes. Their values form one unbroken run that
 * rises by exactly 1 per line, with no gaps and no repeats.
 */
public final class ViewIds {
    /**
     * The run starts here at 2131298663, the lowest value in the file. Every value is positive and
     * well below Integer.MAX_VALUE (2147483647), so none of them is zero or negative. A new entry
     * keeps the run unbroken only if it takes the next number after the last one. If it is instead
     * slotted in by name, every later field has to be renumbered, and any number already stored
     * elsewhere would then point at a different name.
     */
    public static final int rl_challenge = 2131298663;
    public static final int rl_change = 2131298664;
    public static final int rl_change_ps = 2131298665;
    public static final int rl_check = 2131298666;
    public static final int rl_city = 2131298667;
    /**
     * The name order compares character codes, so uppercase letters sort before lowercase ones.
     * That is why rl_classDy (2131298668) and rl_classNum (2131298669) come before
     * rl_classhourname (2131298670).
     */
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
    /**
     * Underscore (code 95) sorts after uppercase letters (65 to 90) and before lowercase ones (97
     * to 122). So rl_myProgress and rl_myRed come before rl_my_course_search (2131298763).
     */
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
     * root, rootView, rootViewBg and root_layout are four separate values (2131298830 to
     * 2131298833), not aliases of one another. Picking the wrong one still compiles.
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
    /**
     * This name differs from rv_featureliving_list only by one underscore. The two hold different
     * values (2131298851 and 2131298852), and the compiler cannot catch a mix-up between them.
     */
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
    public static final int scroll = 2131298911;
    public static final int scrollIndicatorDown = 2131298912;
    public static final int scrollIndicatorUp = 2131298913;
    /**
     * scrollView, scroll_view and scrollview are three distinct values (2131298914, 2131298917,
     * 2131298919), and scroll and scrollable sit among them. Names that look alike here never
     * share a number.
     */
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
    /**
     * send_btn (2131298958) and send_button (2131298959) are separate constants. Using one where
     * the other is meant compiles without complaint.
     */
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
     * sharedValueSet and sharedValueUnset are adjacent (2131298973 and 2131298974). Their order
     * comes only from the name sort, not from any pairing between them.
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
    /**
     * The run carries on across the change in digit count, from 2131298999 on the line above to
     * 2131299000 here. It still rises by exactly 1.
     */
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
     * swipeRefreshLayout (2131299082) and swipe_refresh_layout (2131299083) are distinct, and so
     * is sl_swipe_refresh_layout (2131298987) further up. Each name resolves only to its own
     * number.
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
    public static final int textView = 2131299129;
    public static final int textView1 = 2131299130;
    /**
     * Names are sorted as text, not by the number in them, so textView29 comes before textView3.
     * The values follow the name order: textView29 is 2131299131, below textView3 at 2131299132.
     */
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
    /**
     * The run ends here at 2131299151. The span is 2131299151 − 2131298663 = 488, so the file
     * holds 488 + 1 = 489 constants, one per line from the first field to this one. A count that
     * does not match this means a value was skipped or repeated.
     */
    public static final int textinput_helper_text = 2131299151;
}

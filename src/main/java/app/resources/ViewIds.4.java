package app.resources;

/**
 * Every field is a static int keyed by name. Values climb by one for each declared name down the
 * list: layout_aspect_ratio is 2131297698, layout_bottom is 2131297699, and so on. Fields with a
 * literal initializer are compile-time constants. javac copies those literals into every class
 * that reads them, so a value changed here reaches an already-compiled reader only after that
 * reader is rebuilt.
 */
public final class ViewIds {
    /**
     * First value in the run. The list is in character-code order of the names (digits, then
     * uppercase, then '_', then lowercase), and values follow that same order. Keeping both orders
     * means a name added in the middle pushes every later value up by one. Any stored or
     * compiled-in copy of a later value would then point at a different name.
     */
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
     * A name that is a prefix of longer ones sorts before them. Uppercase sorts before '_', so
     * left (2131297709) is followed by leftRight, leftToRight, then left_back (2131297712).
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
     * Digits sort before '_', and '_' sorts before lowercase letters. That gives line, line1,
     * line2, line3, line_controller_view, line_graph, and only then linear (2131297727, one past
     * line_graph's 2131297726).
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
    /**
     * Same prefix rule as left: ll comes before every longer ll name, and the uppercase 'C' entry
     * comes before the ll_ entries.
     */
    public static final int ll = 2131297735;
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
     * ll_xueduan (2131297884) is the last ll name. loadMore takes the next value because 'l' sorts
     * before 'o' in the second character.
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
    public static final int lotteryContentLayout;
    public static final int lottie_layer_name = 2131297905;
    public static final int lp_dialog_big_picture_img = 2131297906;
    public static final int lp_dialog_big_picture_loading_label = 2131297907;
    public static final int lp_item_click_support = 2131297908;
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
    /**
     * 'E' sorts before 'c', so lv_myExpandablecourse (2131297998) comes before lv_mycourse
     * (2131297999) even though it reads as the longer word.
     */
    public static final int lv_myExpandablecourse = 2131297998;
    public static final int lv_mycourse = 2131297999;
    public static final int lv_mycourse_expand = 2131298000;
    public static final int lv_mycourse_service = 2131298001;
    public static final int lv_mycourse_vod = 2131298002;
    public static final int lv_redList = 2131298003;
    public static final int lv_title = 2131298004;
    /**
     * The lv names end at 2131298004. mSwipeRefreshLayout and mWebView take the next two values
     * before main (2131298007), because 'S' and 'W' sort before 'a'.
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
    /**
     * The md names follow matrix because "ma" sorts before "md". Within md, uppercase-led suffixes
     * like md_buttonDefaultNegative come before lowercase ones like md_colorA.
     */
    public static final int md_buttonDefaultNegative = 2131298045;
    public static final int md_buttonDefaultNeutral = 2131298046;
    public static final int md_buttonDefaultPositive = 2131298047;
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
    /**
     * min (2131298113) comes before mini (2131298114) because a name sorts ahead of any longer
     * name it is a prefix of.
     */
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
    /**
     * Last value in the run: 2131298174 - 2131297698 = 476 steps after the first, one step for
     * each of the 477 declared names. It is 16185473 below Integer.MAX_VALUE (2147483647), so
     * continuing the one-per-name run cannot overflow int for that many more names.
     */
    public static final int mtrl_picker_title_text = 2131298174;
}

package app.resources;

/**
 * Holds only static int constants, one per view id name, and is final so nothing can extend it.
 * Each field with an initializer is a compile-time constant. Java copies such values into every
 * class that reads them when that class is compiled. If a value here changes, classes compiled
 * against the old value keep it until they are compiled again. Because they are constant
 * expressions, these fields can also serve as switch case labels.
 */
public final class ViewIds {
    /**
     * Values rise by exactly one from each field to the next, in declaration order. For example,
     * headers is 2131297211 and hideable is 2131297212. Every value in this list is distinct, so
     * each id maps to exactly one name. Two names must never share a number, or a lookup by value
     * could not tell them apart.
     */
    public static final int headers = 2131297211;
    public static final int hideable = 2131297212;
    public static final int home = 2131297213;
    /**
     * Names are ordered by character code, not alphabetically: uppercase letters come before '_',
     * and '_' comes before lowercase letters. That is why home (2131297213) is followed by
     * homeAsUp (2131297214) and only then by home_rtcube (2131297215). Placing a field out of this
     * order breaks the one-step rise in values.
     */
    public static final int homeAsUp = 2131297214;
    public static final int home_rtcube = 2131297215;
    public static final int honorRequest = 2131297216;
    public static final int horizon_sep_line = 2131297217;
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
    public static final int icon = 2131297230;
    public static final int iconImageView = 2131297231;
    public static final int icon_group = 2131297232;
    public static final int icon_iv = 2131297233;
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
     * ifRoom comes after all the id_ names because 'f' sorts after 'd'. Its value, 2131297321, is
     * one more than id_zuoye at 2131297320.
     */
    public static final int ifRoom = 2131297321;
    public static final int ignore = 2131297322;
    public static final int ignoreRequest = 2131297323;
    public static final int image = 2131297324;
    public static final int imageUser = 2131297325;
    public static final int imageView = 2131297326;
    /**
     * Digits sort before uppercase letters and before '_'. So imageView (2131297326) is followed
     * by imageView2, imageView4, imageView5 and imageView6, and only then by imageView_guige at
     * 2131297331. Those numeric suffixes are separate names, not an index; imageView3 has no
     * field.
     */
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
    public static final int ivAvatar = 2131297416;
    public static final int ivClose;
    public static final int ivEgg;
    public static final int ivEggBoom;
    public static final int ivGift = 2131297420;
    public static final int ivImage = 2131297421;
    public static final int ivKejian = 2131297422;
    public static final int ivLight = 2131297423;
    public static final int ivLotteryHeader;
    public static final int ivPicture = 2131297425;
    public static final int ivPlay = 2131297426;
    public static final int ivSubmit;
    public static final int ivTask = 2131297428;
    /**
     * Suffixes sort as text, not as numbers. iv_1 = 2131297429, iv_11 = 2131297430 and iv_2 =
     * 2131297431, so iv_11 falls between iv_1 and iv_2. Code must not compute iv_N from a number;
     * each of these is a separate constant.
     */
    public static final int iv_1 = 2131297429;
    public static final int iv_11 = 2131297430;
    public static final int iv_2 = 2131297431;
    public static final int iv_3 = 2131297432;
    /**
     * Uppercase sorts before '_' and lowercase, so iv_QRcode (2131297433) comes before
     * iv_about_logo (2131297434). It is a different name from iv_qr (2131297564) and iv_qr_code
     * (2131297565), and each has its own value.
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
    public static final int iv_back = 2131297443;
    public static final int iv_back1 = 2131297444;
    public static final int iv_bg = 2131297445;
    public static final int iv_bg_open = 2131297446;
    public static final int iv_big_picture = 2131297447;
    /**
     * iv_botom (2131297448) and iv_bottom (2131297449) are two separate ids with different values.
     * Code that finds a view by one of them gets nothing for a view tagged with the other, so
     * neither may stand in for the other.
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
     * iv_close (2131297464) and iv_close1 (2131297465) are distinct ids, as are iv_small_close and
     * iv_small_close2 further down. A layout that uses both forms needs both constants kept.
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
    /**
     * iv_next (2131297548) and iv_next1 (2131297549) are separate ids, like iv_back and iv_back1.
     * A view tagged with one is not found by the other.
     */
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
    /**
     * iv_show_pwd (2131297596) and iv_show_pwd2 (2131297597) each name their own view. Swapping
     * one for the other in lookup code reaches the wrong view, or no view at all.
     */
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
    /**
     * iv_touxiang through iv_touxiang3 run 2131297621 to 2131297624 in a row. Only their text
     * order makes them adjacent, and the values are not meant as an array index base.
     */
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
     * The job_ group runs in unbroken order from job_action (2131297635) to job_status
     * (2131297676). job_department_code and job_department_code_label are distinct ids with
     * adjacent values, 2131297648 and 2131297649.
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
    /**
     * jumpToEnd (2131297678) precedes jumpToStart (2131297679) because 'E' sorts before 'S'. Both
     * come before jump_message_content (2131297680), because uppercase letters sort before '_'.
     */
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
    public static final int layout = 2131297693;
    public static final int layoutContainer;
    public static final int layoutFooter = 2131297695;
    public static final int layoutHeader = 2131297696;
    /**
     * layout_actions = 2131297697 is the last value in this list. It is still well below the int
     * maximum of 2147483647, so every value here is positive.
     */
    public static final int layout_actions = 2131297697;
}

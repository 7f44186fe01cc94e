package app.resources;

/**
 * Identifiers of the app's views.
 */
public final class ViewIds {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. The Java compiler copies the number into any class that reads it, and a class
     * compiled against an older value keeps that old number until it is recompiled. Being
     * constants, these values can also serve as case labels in a switch.
     */
    public static final int textinput_placeholder = 2131299152;
    /**
     * Down the list the values climb by exactly one per entry, in name order.
     * textinput_placeholder is 2131299152, this one is 2131299153, and textinput_suffix_text is
     * 2131299154. A name slotted between two existing entries cannot take the next number up,
     * because the entry below already holds it.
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
    /**
     * Names follow plain character-code order rather than dictionary order. tiktok_View comes
     * before time because 'k' precedes 'm'. That puts it at 2131299164 and time at 2131299165.
     */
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
    public static final int title = 2131299178;
    /**
     * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
     * letters. That is why titleBar, titleDividerNoCustom, titleTextView and titleView all come
     * ahead of title_bar_back_button_ib. So titleBar is 2131299179 while title_bar_back_button_ib
     * is 2131299183, four places later.
     */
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
     * The same ordering puts every tv name followed by a capital letter ahead of every tv_ name.
     * So tvAddressWarn, at 2131299220, holds a smaller number than tv_1, at 2131299240.
     */
    public static final int tvAddressWarn = 2131299220;
    public static final int tvCamera = 2131299221;
    public static final int tvCheck = 2131299222;
    public static final int tvCity = 2131299223;
    public static final int tvCountDown;
    public static final int tvGiftName;
    /**
     * tvKejian here and tv_kejian further down differ only in case and the underscore, but they
     * are separate constants. tvKejian is 2131299226 and tv_kejian is 2131299479, so using one
     * where the other is meant selects a different identifier.
     */
    public static final int tvKejian = 2131299226;
    public static final int tvLotteryTip;
    public static final int tvMainText = 2131299228;
    public static final int tvName = 2131299229;
    public static final int tvNegative = 2131299230;
    public static final int tvNickname = 2131299231;
    public static final int tvPhoneWarn;
    public static final int tvPositive = 2131299233;
    public static final int tvSend = 2131299234;
    public static final int tvTask = 2131299235;
    public static final int tvTitle = 2131299236;
    public static final int tvUserName;
    public static final int tvUserNameWarn;
    public static final int tvWinList;
    /**
     * Digits sort before letters, so tv_1, tv_2 and tv_3 open the tv_ block as 2131299240,
     * 2131299241 and 2131299242.
     */
    public static final int tv_1 = 2131299240;
    public static final int tv_2 = 2131299241;
    public static final int tv_3 = 2131299242;
    /**
     * Within the tv_ block, capitalised suffixes come first. tv_Num, tv_PlayPause, tv_Quit and
     * tv_Stop run from 2131299243 to 2131299246, and tv_add_address follows at 2131299247.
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
    /**
     * A name that is a prefix of another sorts first. That gives tv_btn 2131299272, tv_btn1
     * 2131299273 and tv_btn2 2131299274.
     */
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
    /**
     * tv_commentNum follows tv_comment directly, at 2131299312 against 2131299311. The two are
     * distinct constants despite the shared stem.
     */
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
    /**
     * tv_forget_password (2131299414) and tv_forgot_password (2131299415) differ by one letter,
     * but they are two separate constants. They are not interchangeable.
     */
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
    /**
     * The capital G puts tv_isGif, at 2131299465, ahead of tv_isdownload, at 2131299466, even
     * though 'd' would come first alphabetically.
     */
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
    /**
     * tv_my_phone precedes tv_my_rank and tv_my_rank_num here. This follows the same rule that a
     * shorter name which is a prefix of a longer one sorts first. That gives tv_my_rank 2131299557
     * and tv_my_rank_num 2131299558.
     */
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
    /**
     * The tv_order_card_ names run as one consecutive group from 2131299594 to 2131299600.
     * tv_order_copy follows at 2131299601 because 'c' then 'o' sorts after "card".
     */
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
    /**
     * The last entry is tv_pay_label at 2131299623. The next name in character-code order would
     * take 2131299624 only if nothing else had claimed that number.
     */
    public static final int tv_pay_label = 2131299623;
}

package app.resources;

/*
 * Static view ID constants. This part declares the ID fields for the lottery,
 * the tv_ and v_ views, and the video quiz and zxing views, and sets the
 * lottery and button IDs in a static block.
 */
public final class ViewIds {
    /**
     * These eighteen fields are blank finals that get their values only in the static block at the
     * end of the class. Fields initialized inline below are compile-time constants, but these are
     * not. Other classes therefore read them when ViewIds is initialized instead of copying the
     * number into their own bytecode, and they cannot be used as case labels in a switch
     * statement. Each one must be assigned exactly once in that block or the class will not
     * compile.
     */
    public static final int btnSubmit;
    public static final int etPhone;
    public static final int etUserName;
    public static final int ivClose;
    public static final int ivEgg;
    public static final int ivEggBoom;
    public static final int ivLotteryHeader;
    public static final int ivSubmit;
    public static final int layoutContainer;
    public static final int llContainer;
    public static final int lotteryContentLayout;
    public static final int tvCountDown;
    public static final int tvGiftName;
    public static final int tvLotteryTip;
    public static final int tvPhoneWarn;
    public static final int tvUserName;
    public static final int tvUserNameWarn;
    public static final int tvWinList;
    /**
     * From here to the end of the list, every field is initialized inline. That makes each one a
     * compile-time constant that javac copies into every class that reads it. A changed number
     * only takes effect in callers that are recompiled afterwards. The values rise by exactly one
     * per line in declaration order, from 2131299624 here to 2131300075 on zxing_viewfinder_view.
     * That is 452 consecutive numbers for 452 fields, so no two fields in this run share a value.
     */
    public static final int tv_pb_progress_current_time = 2131299624;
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
    /**
     * tv_reAddress and tv_reLearn1 come before tv_reachnum because the names are ordered by
     * character code, and uppercase letters sort before lowercase ones. A field inserted anywhere
     * except its sorted position would break the one-step rise of the values.
     */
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
    /**
     * tvv_price follows every tv_ name because 'v' sorts after '_'. Its value, 2131299851, is one
     * more than tv_zhifubao's.
     */
    public static final int tvv_price = 2131299851;
    /**
     * type_16_9 comes before type_4_3 because the ordering compares characters, and '1' sorts
     * before '4'. The numeric meaning of the names plays no part.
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
    public static final int up = 2131299892;
    /**
     * upDown sorts ahead of up_down because an uppercase letter comes before the underscore in
     * character order. The two names differ only by that character and still get distinct values,
     * 2131299893 and 2131299894.
     */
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
     * The v_ names come after users_tv and before validation_message because the underscore sorts
     * before every lowercase letter. The values continue the same run without a gap.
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
    /**
     * viewBorder through viewStub_network_error sort before view_4 because uppercase letters come
     * before the underscore. The camel-case and underscore names are therefore interleaved in this
     * order rather than grouped by style.
     */
    public static final int viewBorder = 2131299984;
    public static final int viewClickMask = 2131299985;
    public static final int viewDiv = 2131299986;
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
    public static final int zxing_viewfinder_view = 2131300075;

    static {
        // This block runs once, when ViewIds is initialized. Every blank final above is assigned
        // before any other class can read it. All values here are below 2131299624, the first
        // inline value, so none of them equals any inline constant in this class. They rise in the
        // same order as the field declarations but are not consecutive. For example, 2131299226,
        // which lies between tvGiftName and tvLotteryTip, is given to no field in this class. A
        // value added here has to be checked against both groups by hand, because the one-step
        // rule of the inline run does not apply to it.
        btnSubmit = 2131296520;
        etPhone = 2131296915;
        etUserName = 2131296916;
        ivClose = 2131297417;
        ivEgg = 2131297418;
        ivEggBoom = 2131297419;
        ivLotteryHeader = 2131297424;
        ivSubmit = 2131297427;
        layoutContainer = 2131297694;
        llContainer = 2131297736;
        lotteryContentLayout = 2131297904;
        // The five tv fields above tvUserName sit just below the start of the inline tv_ run. The
        // closest one, tvWinList at 2131299239, is still 385 below tv_pb_progress_current_time at
        // 2131299624, so the two groups do not overlap.
        tvCountDown = 2131299224;
        tvGiftName = 2131299225;
        tvLotteryTip = 2131299227;
        tvPhoneWarn = 2131299232;
        tvUserName = 2131299237;
        tvUserNameWarn = 2131299238;
        tvWinList = 2131299239;
    }
}

package es.renletia.emtingsdk;

/**
 * Class containing all the reference IDs of drawables, layouts, styles, etc.
 */
public final class R2 {

    /**
     * Holds 132 drawable keys, numbered 2071 through 2202 with no gaps and no repeats. Each field
     * is static final and set from a literal, so it is a compile-time constant. That lets it serve
     * as an annotation value or a switch case label, and any class that reads it copies the number
     * into its own class file.
     */
    public static final class drawable {
        /**
         * The numbers rise in the same order as the names sorted by character code, so this first
         * name takes the lowest value. Inserting a name anywhere shifts every later value up by
         * one. Since callers hold copied numbers, every class that uses a shifted field must be
         * recompiled, or it keeps the old number.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2071;
        public static final int abc_action_bar_item_background_material = 2072;
        public static final int abc_btn_borderless_material = 2073;
        public static final int abc_btn_check_material = 2074;
        public static final int abc_btn_check_material_anim = 2075;
        public static final int abc_btn_check_to_on_mtrl_000 = 2076;
        public static final int abc_btn_check_to_on_mtrl_015 = 2077;
        public static final int abc_btn_colored_material = 2078;
        public static final int abc_btn_default_mtrl_shape = 2079;
        public static final int abc_btn_radio_material = 2080;
        public static final int abc_btn_radio_material_anim = 2081;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2082;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2083;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2084;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 2085;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2086;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2087;
        public static final int abc_cab_background_internal_bg = 2088;
        public static final int abc_cab_background_top_material = 2089;
        public static final int abc_cab_background_top_mtrl_alpha = 2090;
        public static final int abc_control_background_material = 2091;
        public static final int abc_dialog_material_background = 2092;
        public static final int abc_dialog_material_background_dark = 2093;
        public static final int abc_dialog_material_background_light = 2094;
        public static final int abc_edit_text_material = 2095;
        public static final int abc_ic_ab_back_material = 2096;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 2097;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2098;
        public static final int abc_ic_clear_material = 2099;
        public static final int abc_ic_clear_mtrl_alpha = 2100;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2101;
        public static final int abc_ic_go_search_api_material = 2102;
        public static final int abc_ic_go_search_api_mtrl_alpha = 2103;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2104;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2105;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2106;
        public static final int abc_ic_menu_overflow_material = 2107;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2108;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2109;
        public static final int abc_ic_menu_share_mtrl_alpha = 2110;
        public static final int abc_ic_search_api_material = 2111;
        public static final int abc_ic_search_api_mtrl_alpha = 2112;
        public static final int abc_ic_star_black_16dp = 2113;
        public static final int abc_ic_star_black_36dp = 2114;
        public static final int abc_ic_star_black_48dp = 2115;
        public static final int abc_ic_star_half_black_16dp = 2116;
        public static final int abc_ic_star_half_black_36dp = 2117;
        public static final int abc_ic_star_half_black_48dp = 2118;
        public static final int abc_ic_voice_search_api_material = 2119;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 2120;
        public static final int abc_item_background_holo_dark = 2121;
        public static final int abc_item_background_holo_light = 2122;
        public static final int abc_list_divider_material = 2123;
        public static final int abc_list_divider_mtrl_alpha = 2124;
        public static final int abc_list_focused_holo = 2125;
        public static final int abc_list_longpressed_holo = 2126;
        public static final int abc_list_pressed_holo_dark = 2127;
        public static final int abc_list_pressed_holo_light = 2128;
        public static final int abc_list_selector_background_transition_holo_dark = 2129;
        public static final int abc_list_selector_background_transition_holo_light = 2130;
        public static final int abc_list_selector_disabled_holo_dark = 2131;
        public static final int abc_list_selector_disabled_holo_light = 2132;
        public static final int abc_list_selector_holo_dark = 2133;
        public static final int abc_list_selector_holo_light = 2134;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2135;
        public static final int abc_popup_background_mtrl_mult = 2136;
        public static final int abc_ratingbar_full_material = 2137;
        public static final int abc_ratingbar_indicator_material = 2138;
        public static final int abc_ratingbar_material = 2139;
        public static final int abc_ratingbar_small_material = 2140;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2141;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2142;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2143;
        public static final int abc_scrubber_primary_mtrl_alpha = 2144;
        public static final int abc_scrubber_track_mtrl_alpha = 2145;
        public static final int abc_seekbar_thumb_material = 2146;
        public static final int abc_seekbar_tick_mark_material = 2147;
        public static final int abc_seekbar_track_material = 2148;
        public static final int abc_spinner_mtrl_am_alpha = 2149;
        public static final int abc_spinner_textfield_background_material = 2150;
        public static final int abc_star_black_48dp = 2151;
        public static final int abc_star_half_black_48dp = 2152;
        public static final int abc_switch_thumb_material = 2153;
        public static final int abc_switch_track_mtrl_alpha = 2154;
        public static final int abc_tab_indicator_material = 2155;
        public static final int abc_tab_indicator_mtrl_alpha = 2156;
        public static final int abc_text_cursor_material = 2157;
        public static final int abc_text_select_handle_left_mtrl = 2158;
        public static final int abc_text_select_handle_left_mtrl_dark = 2159;
        public static final int abc_text_select_handle_left_mtrl_light = 2160;
        public static final int abc_text_select_handle_middle_mtrl = 2161;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2162;
        public static final int abc_text_select_handle_middle_mtrl_light = 2163;
        public static final int abc_text_select_handle_right_mtrl = 2164;
        public static final int abc_text_select_handle_right_mtrl_dark = 2165;
        public static final int abc_text_select_handle_right_mtrl_light = 2166;
        public static final int abc_textfield_activated_mtrl_alpha = 2167;
        public static final int abc_textfield_default_mtrl_alpha = 2168;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2169;
        public static final int abc_textfield_search_default_mtrl_alpha = 2170;
        public static final int abc_textfield_search_material = 2171;
        /**
         * Example of a shift: insert a name just before this one and abc_vector_test moves from
         * 2172 to 2173, while arrow_button moves to 2174. A class compiled earlier still holds
         * 2172, which now belongs to the inserted name, so it silently refers to the wrong
         * drawable instead of failing.
         */
        public static final int abc_vector_test = 2172;
        public static final int arrow_button = 2173;
        /**
         * The names atom_botton_off and atom_botton_on differ only in their last letters, and "f"
         * sorts before "n", so off takes 2174 and on takes 2175.
         */
        public static final int atom_botton_off = 2174;
        public static final int atom_botton_on = 2175;
        public static final int avd_hide_password = 2176;
        public static final int avd_show_password = 2177;
        public static final int back_icon = 2178;
        public static final int bg_btn_disable = 2179;
        public static final int bg_circle_blue_0072ce = 2180;
        public static final int bg_circle_gray_b1b1b1 = 2181;
        public static final int bg_circle_transparent = 2182;
        public static final int bg_circle_yellow_ffeb53 = 2183;
        public static final int bg_contactless_add_card = 2184;
        public static final int bg_contactless_add_card_blue = 2185;
        public static final int bg_contactless_add_card_grey = 2186;
        public static final int bg_image_contactless_detail_card = 2187;
        public static final int bg_list_square_round_3_blue_768daf = 2188;
        public static final int bg_new_undock_blue_intro = 2189;
        public static final int bg_round_25_blue_ecf4fc_border_126cd5 = 2190;
        public static final int bg_round_25_grey_border_grey = 2191;
        public static final int bg_round_25_grey_f0f5f9 = 2192;
        public static final int bg_shadow_rounded = 2193;
        public static final int bg_square_round_0_5_0_5_blue_0072ce = 2194;
        public static final int bg_square_round_0_5_0_5_white_blue_0072ce = 2195;
        public static final int bg_square_round_10_white_gray_c7c7c7 = 2196;
        public static final int bg_square_round_110_blue_0072ce = 2197;
        public static final int bg_square_round_110_gray_b1b1b1 = 2198;
        public static final int bg_square_round_110_white_blue_0072ce = 2199;
        public static final int bg_square_round_15_blue = 2200;
        public static final int bg_square_round_15_green = 2201;
        /**
         * This is the highest drawable value, 2202. A value appended here must stay clear of 3870
         * to 4165, which the id keys use, so that no two keys share a number.
         */
        public static final int bg_square_round_15_grey = 2202;
    }

    /**
     * Holds 296 view and tag keys, numbered 3870 through 4165 with no gaps and no repeats (4165 -
     * 3870 + 1 = 296). This range does not overlap the drawable range. A switch that mixes keys
     * from both groups therefore cannot hit a duplicate case label, which Java rejects at compile
     * time.
     */
    public static final class id {
        
    /**
     * The lowest id value, 3870. As with the drawable keys, a name sorted in ahead of this one
     * would move every value below it.
     */
    public static final int reported_suggestion_comment_content = 3870;
    public static final int reported_suggestion_comment_title = 3871;
    public static final int reported_suggestion_date = 3872;
    public static final int reported_suggestion_date_container = 3873;
    public static final int reported_suggestion_date_last_update = 3874;
    public static final int reported_suggestion_date_title = 3875;
    public static final int reported_suggestion_email = 3876;
    public static final int reported_suggestion_email_title = 3877;
    public static final int reported_suggestion_last_update_title = 3878;
    public static final int reported_suggestion_number = 3879;
    public static final int reported_suggestion_status = 3880;
    public static final int reported_suggestion_title = 3881;
    public static final int reverseSawtooth = 3882;
    /**
     * The order is by character code, not dictionary order. Capitals sort before the underscore,
     * so right, rightImageView, rightToLeft and right_icon take 3883 through 3886 in that
     * sequence. A new name must follow the same rule, or its value will not line up with its
     * neighbours.
     */
    public static final int right = 3883;
    public static final int rightImageView = 3884;
    public static final int rightToLeft = 3885;
    public static final int right_icon = 3886;
    public static final int right_side = 3887;
    /**
     * rlClickConsumer comes before rl_notification_container because "C" has a lower code than
     * "_".
     */
    public static final int rlClickConsumer = 3888;
    public static final int rl_notification_container = 3889;
    public static final int rl_plate_container = 3890;
    public static final int rl_plate_container_for_bicimad = 3891;
    public static final int rl_qr_container = 3892;
    public static final int rl_query_holder = 3893;
    public static final int rl_title = 3894;
    public static final int rounded = 3895;
    public static final int row_index_key = 3896;
    public static final int rv_contact_less_card = 3897;
    public static final int rv_qr = 3898;
    public static final int rv_rates = 3899;
    public static final int rv_suscriptions = 3900;
    public static final int save_non_transition_alpha = 3901;
    public static final int save_overlay_view = 3902;
    public static final int sawtooth = 3903;
    public static final int scale = 3904;
    public static final int screen = 3905;
    public static final int scrollIndicatorDown = 3906;
    public static final int scrollIndicatorUp = 3907;
    /**
     * Capitals sort before lowercase letters, so scrollView, scrollView2 and scrollView2f come
     * ahead of scrollable and take 3908 through 3910. scrollable gets 3911.
     */
    public static final int scrollView = 3908;
    public static final int scrollView2 = 3909;
    public static final int scrollView2f = 3910;
    public static final int scrollable = 3911;
    public static final int search_badge = 3912;
    public static final int search_bar = 3913;
    public static final int search_button = 3914;
    public static final int search_close_btn = 3915;
    public static final int search_edit_frame = 3916;
    public static final int search_go_btn = 3917;
    public static final int search_mag_icon = 3918;
    public static final int search_plate = 3919;
    public static final int search_src_text = 3920;
    public static final int search_voice_btn = 3921;
    public static final int second_char = 3922;
    public static final int second_number = 3923;
    public static final int seconds = 3924;
    public static final int seconds_space = 3925;
    public static final int select_dialog_listview = 3926;
    public static final int selected = 3927;
    public static final int selected_card = 3928;
    public static final int selection_type = 3929;
    public static final int send_code_phone = 3930;
    public static final int separator = 3931;
    public static final int separator_seconds = 3932;
    public static final int sharedValueSet = 3933;
    public static final int sharedValueUnset = 3934;
    public static final int shortcut = 3935;
    public static final int showCustom = 3936;
    public static final int showHome = 3937;
    public static final int showTitle = 3938;
    public static final int sin = 3939;
    public static final int sixth_char = 3940;
    public static final int skipped = 3941;
    public static final int slide = 3942;
    public static final int snackbar_action = 3943;
    public static final int snackbar_text = 3944;
    public static final int solid_title = 3945;
    public static final int solid_titlef = 3946;
    public static final int south = 3947;
    public static final int spacer = 3948;
    public static final int special_effects_controller_view_tag = 3949;
    public static final int spinner_month = 3950;
    public static final int spinner_year = 3951;
    public static final int spline = 3952;
    public static final int split_action_bar = 3953;
    public static final int spread = 3954;
    public static final int spread_inside = 3955;
    public static final int spring = 3956;
    public static final int square = 3957;
    public static final int src_atop = 3958;
    public static final int src_in = 3959;
    public static final int src_over = 3960;
    public static final int standard = 3961;
    public static final int start = 3962;
    public static final int startHorizontal = 3963;
    public static final int startToEnd = 3964;
    public static final int startVertical = 3965;
    public static final int staticLayout = 3966;
    public static final int staticPostLayout = 3967;
    public static final int status_bar_latest_event_content = 3968;
    public static final int stop = 3969;
    public static final int stretch = 3970;
    public static final int submenuarrow = 3971;
    public static final int submit_area = 3972;
    public static final int subs_annual_update_contract_tv_amount = 3973;
    public static final int subscriptions_iv_back = 3974;
    public static final int subscriptions_ll_continue = 3975;
    public static final int subscriptions_ll_get_annual_subscription = 3976;
    public static final int subscriptions_ll_go_to_get_paid_subscription = 3977;
    public static final int subscriptions_ll_renew = 3978;
    public static final int subscriptions_ll_toolbar = 3979;
    public static final int subscriptions_rl_go_to_comparative = 3980;
    public static final int subscriptions_rv_fares = 3981;
    public static final int subscriptions_sw_renew = 3982;
    public static final int subscriptions_tv_continue = 3983;
    public static final int subscriptions_tv_description = 3984;
    public static final int subscriptions_tv_get_annual_description = 3985;
    public static final int subscriptions_tv_get_annual_title = 3986;
    public static final int subscriptions_tv_renew_body = 3987;
    public static final int suggestion_checkbox = 3988;
    public static final int suggestion_iv_close = 3989;
    public static final int suggestion_tv = 3990;
    public static final int sus_annual_contract_tv_bonus_ttp = 3991;
    public static final int susc_sub_title = 3992;
    public static final int susc_title = 3993;
    public static final int sw_renew = 3994;
    public static final int switch_has_ttp = 3995;
    public static final int switch_ra = 3996;
    public static final int tabMode = 3997;
    public static final int tag_accessibility_actions = 3998;
    public static final int tag_accessibility_clickable_spans = 3999;
    public static final int tag_accessibility_heading = 4000;
    public static final int tag_accessibility_pane_title = 4001;
    public static final int tag_on_apply_window_listener = 4002;
    public static final int tag_on_receive_content_listener = 4003;
    public static final int tag_on_receive_content_mime_types = 4004;
    public static final int tag_screen_reader_focusable = 4005;
    public static final int tag_state_description = 4006;
    public static final int tag_transition_group = 4007;
    public static final int tag_unhandled_key_event_manager = 4008;
    public static final int tag_unhandled_key_listeners = 4009;
    public static final int tag_window_insets_animation_callback = 4010;
    public static final int test_checkbox_android_button_tint = 4011;
    public static final int test_checkbox_app_button_tint = 4012;
    public static final int test_radiobutton_android_button_tint = 4013;
    public static final int test_radiobutton_app_button_tint = 4014;
    /**
     * A name that is a prefix of another sorts first, so text takes 4015 and text2 takes 4016.
     */
    public static final int text = 4015;
    public static final int text2 = 4016;
    public static final int textSpacerNoButtons = 4017;
    public static final int textSpacerNoTitle = 4018;
    public static final int textView_code = 4019;
    public static final int textView_countryName = 4020;
    public static final int textView_noresult = 4021;
    public static final int textView_selectedCountry = 4022;
    public static final int textView_title = 4023;
    public static final int text_input_end_icon = 4024;
    public static final int text_input_error_icon = 4025;
    public static final int text_input_start_icon = 4026;
    public static final int textinput_counter = 4027;
    public static final int textinput_error = 4028;
    public static final int textinput_helper_text = 4029;
    public static final int textinput_placeholder = 4030;
    public static final int textinput_prefix_text = 4031;
    public static final int textinput_suffix_text = 4032;
    public static final int third_char = 4033;
    public static final int third_number = 4034;
    public static final int time = 4035;
    public static final int time_display = 4036;
    public static final int time_display_background = 4037;
    public static final int time_expiration_contract = 4038;
    public static final int time_picker = 4039;
    public static final int time_picker_dialog = 4040;
    public static final int time_picker_header = 4041;
    /**
     * title (4042) is followed by titleDividerNoCustom (4043) and then the title_ names from 4044
     * on. This again puts capitals before the underscore.
     */
    public static final int title = 4042;
    public static final int titleDividerNoCustom = 4043;
    public static final int title_add_card = 4044;
    public static final int title_card = 4045;
    public static final int title_desact_nfc = 4046;
    public static final int title_desact_nfc_button = 4047;
    public static final int title_desact_nfc_button_try = 4048;
    public static final int title_enable_nfc = 4049;
    public static final int title_enable_nfc_button = 4050;
    public static final int title_enable_nfc_button_try = 4051;
    public static final int title_flsu_et_register_type_document = 4052;
    public static final int title_flsu_et_register_type_document_guardian = 4053;
    public static final int title_flsu_et_register_user_document = 4054;
    public static final int title_flsu_et_register_user_name = 4055;
    public static final int title_flsu_register_user_email = 4056;
    public static final int title_flsu_register_user_lastname = 4057;
    public static final int title_flsu_register_user_repeat_email = 4058;
    public static final int title_flsu_register_user_surname = 4059;
    public static final int title_footer = 4060;
    /**
     * title_footer_2 comes before title_footer_two because digits sort before lowercase letters.
     * The two names hold separate keys, 4061 and 4062.
     */
    public static final int title_footer_2 = 4061;
    public static final int title_footer_two = 4062;
    public static final int title_header = 4063;
    public static final int title_no_detect_nfc = 4064;
    public static final int title_no_detect_nfc_button = 4065;
    public static final int title_no_detect_nfc_button_try = 4066;
    public static final int title_no_disp_nfc = 4067;
    public static final int title_qr = 4068;
    public static final int title_see_rates = 4069;
    public static final int title_show_ttp_more = 4070;
    public static final int title_susc = 4071;
    public static final int title_telefono = 4072;
    public static final int title_template = 4073;
    public static final int top = 4074;
    public static final int topPanel = 4075;
    public static final int touch_outside = 4076;
    public static final int transition_current_scene = 4077;
    public static final int transition_layout_save = 4078;
    public static final int transition_position = 4079;
    public static final int transition_scene_layoutid_cache = 4080;
    public static final int transition_transform = 4081;
    public static final int triangle = 4082;
    /**
     * tvMessage and tvTitle sort ahead of every tv_ name because capitals sort before the
     * underscore. That places them at 4083 and 4084.
     */
    public static final int tvMessage = 4083;
    public static final int tvTitle = 4084;
    public static final int tv_add_new_card = 4085;
    public static final int tv_body_suscribe_c = 4086;
    public static final int tv_body_unsuscribe_c = 4087;
    public static final int tv_characteristics_five = 4088;
    public static final int tv_characteristics_five_sub = 4089;
    public static final int tv_characteristics_four = 4090;
    public static final int tv_characteristics_four_sub = 4091;
    public static final int tv_characteristics_one = 4092;
    public static final int tv_characteristics_three = 4093;
    public static final int tv_characteristics_three_sub = 4094;
    public static final int tv_characteristics_two = 4095;
    public static final int tv_confirm_oerror_body = 4096;
    public static final int tv_confirm_oerror_title = 4097;
    public static final int tv_cost_activate = 4098;
    public static final int tv_cost_activate_added = 4099;
    public static final int tv_cost_annual_contract = 4100;
    public static final int tv_cost_anual = 4101;
    public static final int tv_cost_basic = 4102;
    public static final int tv_cost_contract = 4103;
    public static final int tv_cost_final = 4104;
    public static final int tv_cost_promo = 4105;
    public static final int tv_desact_nfc_body = 4106;
    public static final int tv_enable_nfc_body = 4107;
    public static final int tv_footer_text = 4108;
    public static final int tv_know_more = 4109;
    public static final int tv_no_detec_nfc_body = 4110;
    public static final int tv_no_disp_nfc = 4111;
    public static final int tv_nombre_registrado = 4112;
    public static final int tv_pay_time = 4113;
    public static final int tv_renew_body = 4114;
    public static final int tv_renew_desc = 4115;
    public static final int tv_result_read_nfc = 4116;
    public static final int tv_status_card = 4117;
    public static final int tv_status_card_detail = 4118;
    public static final int tv_status_card_item = 4119;
    public static final int tv_sub_title_rate = 4120;
    public static final int tv_title_fare = 4121;
    public static final int tv_title_item_card = 4122;
    public static final int tv_title_rate = 4123;
    public static final int tv_title_suscribe_c = 4124;
    public static final int tv_title_unsuscribe_c = 4125;
    public static final int tv_tlf = 4126;
    public static final int tv_type_contract = 4127;
    public static final int txt_address = 4128;
    public static final int txt_latitude = 4129;
    public static final int txt_longitude = 4130;
    public static final int unchecked = 4131;
    public static final int uniform = 4132;
    public static final int unlabeled = 4133;
    public static final int up = 4134;
    public static final int useLogo = 4135;
    public static final int verify_body_phone = 4136;
    public static final int vertical_only = 4137;
    public static final int view_comment_border = 4138;
    public static final int view_offset_helper = 4139;
    public static final int view_plate_number_border = 4140;
    public static final int view_station_border = 4141;
    public static final int view_transition = 4142;
    public static final int view_tree_lifecycle_owner = 4143;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 4144;
    public static final int view_tree_saved_state_registry_owner = 4145;
    public static final int view_tree_view_model_store_owner = 4146;
    public static final int visible = 4147;
    public static final int visible_removing_fragment_view_tag = 4148;
    /**
     * wal__ll__change_pass sorts before wall__btn__logout because "_" has a lower code than "l".
     * The names stand as written, and each double underscore counts as two characters in the
     * ordering.
     */
    public static final int wal__ll__change_pass = 4149;
    public static final int wall__btn__logout = 4150;
    public static final int wall__ll__my_profile = 4151;
    public static final int warning_layout = 4152;
    public static final int warning_layout_alt = 4153;
    /**
     * webview_RGPD keeps its capitals. Renaming it to lowercase would not change its place here,
     * but any rename that moves a name in the sort order shifts values, as noted for the first
     * key.
     */
    public static final int webview_RGPD = 4154;
    public static final int west = 4155;
    public static final int wide = 4156;
    public static final int withText = 4157;
    public static final int withinBounds = 4158;
    public static final int wrap = 4159;
    public static final int wrap_content = 4160;
    public static final int wrap_content_constrained = 4161;
    public static final int x_left = 4162;
    public static final int x_right = 4163;
    public static final int yes = 4164;
    /**
     * The highest id value, 4165. Appending a name after it takes the next number without moving
     * any existing key, so classes compiled earlier stay correct. Inserting anywhere above it
     * would not.
     */
    public static final int zero_corner_chip = 4165;
    }
}

package es.renletia.emtingsdk;

/**
 * Holds only nested constant tables and no instance state. Nothing here is computed at run time,
 * so every value below is fixed when this file is compiled.
 */
public final class R2 {
	/**
	 * Every field is a static final int set from a literal, so it is a compile-time constant. Java
	 * copies such values into each class that reads them. Changing a number here therefore reaches
	 * other classes only after they are recompiled too; until then they keep using the old number.
	 */
	public static final class id {
		/**
		 * Numbers follow the plain character-code order of the names across the whole table, not
		 * the order of the lines. This first block runs from 3152 to 3402, which is 251 entries.
		 * The block that comes later in the file holds the lower range.
		 */
		public static final int at_btn_accept=3152;
		public static final int at_btn_reject=3153;
		public static final int at_ll_buttons=3154;
		public static final int at_rl_back=3155;
		public static final int at_webview=3156;
		public static final int auto=3157;
		public static final int autoComplete=3158;
		public static final int autoCompleteToEnd=3159;
		public static final int autoCompleteToStart=3160;
		public static final int aw_avatar_container=3161;
		public static final int aw_iv_avatar=3162;
		public static final int aw_iv_take_photo=3163;
		public static final int aw_loading=3164;
		public static final int aw_rl_exit=3165;
		public static final int aw_tv_access=3166;
		public static final int aw_tv_access_bici=3167;
		public static final int aw_tv_access_card=3168;
		public static final int aw_tv_access_my_contra=3169;
		public static final int aw_tv_change_password=3170;
		public static final int aw_tv_delete_user=3171;
		public static final int aw_tv_email=3172;
		public static final int aw_tv_initials=3173;
		public static final int aw_tv_logout=3174;
		public static final int aw_tv_my_profile=3175;
		public static final int aw_tv_name=3176;
		public static final int aw_tv_pay_debt=3177;
		public static final int aw_tv_payment=3178;
		public static final int aw_tv_points=3179;
		public static final int aww_rl_back=3180;
		public static final int aww_tv_title=3181;
		public static final int aww_webview=3182;
		/**
		 * The ordering compares characters one by one, so a name sorts right after any name it
		 * extends. Here "barrier" follows "aww_webview" only because 'b' comes after 'a', and the
		 * number goes up by one.
		 */
		public static final int barrier=3183;
		public static final int baseline=3184;
		public static final int beginning=3185;
		public static final int bestChoice=3186;
		public static final int bike_station_image=3187;
		public static final int blocking=3188;
		public static final int border_date_view=3189;
		public static final int bottom=3190;
		/**
		 * Upper-case letters sort before '_'. That is why "bottomEmailView" (3191) comes before
		 * "bottom_border_view" (3192), even though it looks out of place when read.
		 */
		public static final int bottomEmailView=3191;
		public static final int bottom_border_view=3192;
		public static final int bottom_last_update_view=3193;
		public static final int bounce=3194;
		public static final int btn_activte=3195;
		public static final int btn_add_card=3196;
		public static final int btn_add_card02=3197;
		public static final int btn_add_manual=3198;
		public static final int btn_add_manual_card=3199;
		public static final int btn_apply=3200;
		public static final int btn_ask_later=3201;
		public static final int btn_back_profile=3202;
		public static final int btn_cancel=3203;
		public static final int btn_cancel_wall=3204;
		public static final int btn_conditions=3205;
		/**
		 * A name that is a prefix of another sorts first. "btn_continue" gets 3206 and
		 * "btn_continue_" gets 3207. These are two separate constants, and the trailing underscore
		 * is the only difference between them.
		 */
		public static final int btn_continue=3206;
		public static final int btn_continue_=3207;
		public static final int btn_correo_main=3208;
		public static final int btn_delete=3209;
		public static final int btn_feedback_results=3210;
		public static final int btn_new_user=3211;
		public static final int btn_no=3212;
		public static final int btn_read_qr=3213;
		public static final int btn_return_to_register=3214;
		public static final int btn_return_to_registerf=3215;
		public static final int btn_rollback=3216;
		public static final int btn_rollback_card=3217;
		public static final int btn_seguir=3218;
		public static final int btn_status=3219;
		public static final int btn_status_added=3220;
		public static final int btn_tlf_main=3221;
		public static final int btn_verify=3222;
		public static final int btn_what_is=3223;
		public static final int btn_yes=3224;
		public static final int btn_yes_have_account=3225;
		public static final int btn_yes_new_account=3226;
		public static final int buttonPanel=3227;
		public static final int button_add_photo=3228;
		public static final int button_mpass=3229;
		public static final int button_repeat_photo=3230;
		public static final int button_search_location=3231;
		public static final int button_send_suggestion=3232;
		public static final int callMeasure=3233;
		public static final int cancel=3234;
		public static final int cancel_action=3235;
		public static final int cancel_button=3236;
		public static final int cardViewRoot=3237;
		public static final int card_detail_type=3238;
		public static final int carryVelocity=3239;
		public static final int center=3240;
		public static final int centerTextView=3241;
		public static final int center_horizontal=3242;
		public static final int center_vertical=3243;
		public static final int center_view=3244;
		public static final int chain=3245;
		/**
		 * Here 'R' sorts before 'a', so "check_RGPD" (3246) comes before "check_autorenew" (3247),
		 * and both come before "checkbox" (3248).
		 */
		public static final int check_RGPD=3246;
		public static final int check_autorenew=3247;
		public static final int checkbox=3248;
		public static final int checked=3249;
		public static final int chip=3250;
		public static final int chip1=3251;
		public static final int chip2=3252;
		public static final int chip3=3253;
		public static final int chip_group=3254;
		public static final int chronometer=3255;
		public static final int circle_center=3256;
		public static final int circle_principal=3257;
		public static final int clear_filters_tv=3258;
		public static final int clear_text=3259;
		public static final int clip_horizontal=3260;
		public static final int clip_vertical=3261;
		public static final int clockwise=3262;
		public static final int close_button=3263;
		public static final int closed_issue_checkbox=3264;
		public static final int closed_issue_tv=3265;
		public static final int closed_suggestion_checkbox=3266;
		public static final int closed_suggestion_tv=3267;
		public static final int closest=3268;
		public static final int collapseActionView=3269;
		public static final int complete_profile_subtitle=3270;
		public static final int complete_profile_title=3271;
		public static final int confirm_btn_view=3272;
		public static final int confirm_button=3273;
		/**
		 * "constraint" and "container" share the prefix "con". The next letter, 's' against 't',
		 * decides their order, giving 3274 for one and 3276 for the other, with "contactless_..."
		 * at 3275 in between.
		 */
		public static final int constraint=3274;
		public static final int contactless_cards_tv_ttp_discount=3275;
		public static final int container=3276;
		public static final int container_access=3277;
		public static final int container_active_ttp=3278;
		public static final int container_add_ttp=3279;
		public static final int container_added_ttp=3280;
		public static final int container_back=3281;
		public static final int container_backf=3282;
		public static final int container_button=3283;
		public static final int container_button_add_manual=3284;
		public static final int container_button_add_manual_desact_nfc=3285;
		public static final int container_button_add_manual_enable_nfc=3286;
		public static final int container_button_add_manual_no_detect_nfc=3287;
		public static final int container_button_add_manual_no_detect_nfc_try=3288;
		public static final int container_button_agree=3289;
		public static final int container_button_cancel=3290;
		public static final int container_button_confirm=3291;
		public static final int container_button_continue=3292;
		public static final int container_button_delete=3293;
		public static final int container_button_desact_nfc_try=3294;
		public static final int container_button_enable_nfc_try=3295;
		public static final int container_button_go=3296;
		public static final int container_button_just_add=3297;
		public static final int container_button_see=3298;
		public static final int container_button_see_rates=3299;
		public static final int container_button_update=3300;
		public static final int container_button_verification=3301;
		public static final int container_buttons=3302;
		public static final int container_camera=3303;
		public static final int container_card_nfc=3304;
		public static final int container_contact_less_card=3305;
		public static final int container_delete=3306;
		public static final int container_desact_nfc=3307;
		public static final int container_enable_nfc=3308;
		public static final int container_footer_susc=3309;
		public static final int container_fragment=3310;
		public static final int container_fragment_plate=3311;
		public static final int container_fragment_plate_for_bicimad=3312;
		public static final int container_guardian=3313;
		public static final int container_image_card=3314;
		public static final int container_item_fare=3315;
		public static final int container_item_rate=3316;
		public static final int container_item_susc=3317;
		public static final int container_less_ttp=3318;
		public static final int container_media_nfc=3319;
		public static final int container_migrate_annual_subscription=3320;
		public static final int container_migrate_basic_subscription=3321;
		public static final int container_my_contra=3322;
		public static final int container_name_sub=3323;
		public static final int container_name_sub_me=3324;
		public static final int container_no_card=3325;
		public static final int container_no_detect_nfc=3326;
		public static final int container_no_disp_nfc=3327;
		public static final int container_number_ttp_nfc=3328;
		public static final int container_panel_old_ttp=3329;
		public static final int container_panel_pp=3330;
		public static final int container_panel_pp_alt=3331;
		public static final int container_panel_pp_go=3332;
		public static final int container_payment=3333;
		public static final int container_principal_cards=3334;
		public static final int container_renew=3335;
		public static final int container_resume=3336;
		public static final int container_row_1=3337;
		public static final int container_row_2=3338;
		public static final int container_row_3=3339;
		public static final int container_row_4=3340;
		public static final int container_selector=3341;
		public static final int container_slide_screen=3342;
		public static final int container_travel=3343;
		public static final int container_ttp_detec=3344;
		public static final int container_ttp_detected=3345;
		public static final int container_up=3346;
		public static final int content=3347;
		public static final int contentPanel=3348;
		public static final int contiguous=3349;
		public static final int continuousVelocity=3350;
		public static final int coordinator=3351;
		/**
		 * Short names get numbers from the same sequence as the long prefixed ones. "cos" at 3352
		 * sits between "coordinator" and "cost_susc" purely by spelling.
		 */
		public static final int cos=3352;
		public static final int cost_susc=3353;
		public static final int cotainer_char_new_contract=3354;
		public static final int counterclockwise=3355;
		public static final int countryCodeHolder=3356;
		public static final int currentState=3357;
		public static final int custom=3358;
		public static final int customPanel=3359;
		public static final int cut=3360;
		public static final int dark=3361;
		public static final int date_border_view=3362;
		public static final int date_picker_actions=3363;
		public static final int date_picker_day=3364;
		public static final int date_picker_header=3365;
		public static final int date_picker_month=3366;
		public static final int date_picker_month_and_day=3367;
		public static final int date_picker_year=3368;
		public static final int day_picker_selected_date_layout=3369;
		public static final int decelerate=3370;
		public static final int decelerateAndComplete=3371;
		public static final int decor_content_parent=3372;
		public static final int default_activity_button=3373;
		public static final int deltaRelative=3374;
		public static final int design_bottom_sheet=3375;
		public static final int design_menu_item_action_area=3376;
		public static final int design_menu_item_action_area_stub=3377;
		public static final int design_menu_item_text=3378;
		public static final int design_navigation_view=3379;
		public static final int dialog_button=3380;
		public static final int dialog_pay_goo_iv_icon=3381;
		public static final int disableHome=3382;
		public static final int disjoint=3383;
		public static final int dm_btn_try_again=3384;
		public static final int dm_btn_yew_wall=3385;
		public static final int dme_btn_close=3386;
		public static final int dme_tv_error=3387;
		public static final int dmst_btn_accept=3388;
		public static final int dmst_btn_cancel=3389;
		public static final int dmst_btn_yes=3390;
		public static final int done_background=3391;
		public static final int dpv_btn_send=3392;
		public static final int dpv_cp_phone_prefix=3393;
		public static final int dpv_et_phone=3394;
		public static final int dqruc_btn_no=3395;
		public static final int dqruc_btn_no_agree=3396;
		public static final int dqruc_btn_yes=3397;
		public static final int dqruc_classic_container=3398;
		public static final int dqruc_go_container=3399;
		public static final int dqruc_tv_base_id=3400;
		public static final int dqruc_tv_bike_id=3401;
		/**
		 * This is the highest value in the table, 3402. A name that sorts after this one would
		 * take the next number only if the sequence is kept unbroken.
		 */
		public static final int dqrue_btn_close=3402;
		/**
		 * This second block restarts at the lowest value, 2930, and runs to 3151, which is 222
		 * entries. It ends exactly one below the first entry of the block above (3152), so the two
		 * blocks together form one unbroken range.
		 */
		public static final int ablaes_rg_day_type=2930;
		public static final int ablaes_tv_line_number=2931;
		public static final int abll_btn_back=2932;
		public static final int abll_et_search=2933;
		public static final int abll_loading=2934;
		public static final int abll_rv_lines=2935;
		public static final int accelerate=2936;
		public static final int accessibility_action_clickable_span=2937;
		/**
		 * Numeric suffixes are compared as text, not as numbers. The
		 * "accessibility_custom_action_" entries therefore run 0, 1, 10 to 19, 2, 20 to 29, 3, 30,
		 * 31, 4 to 9, taking 2938 to 2969. As a result, action_2 (2950) is higher than action_19
		 * (2949).
		 */
		public static final int accessibility_custom_action_0=2938;
		public static final int accessibility_custom_action_1=2939;
		public static final int accessibility_custom_action_10=2940;
		public static final int accessibility_custom_action_11=2941;
		public static final int accessibility_custom_action_12=2942;
		public static final int accessibility_custom_action_13=2943;
		public static final int accessibility_custom_action_14=2944;
		public static final int accessibility_custom_action_15=2945;
		public static final int accessibility_custom_action_16=2946;
		public static final int accessibility_custom_action_17=2947;
		public static final int accessibility_custom_action_18=2948;
		public static final int accessibility_custom_action_19=2949;
		public static final int accessibility_custom_action_2=2950;
		public static final int accessibility_custom_action_20=2951;
		public static final int accessibility_custom_action_21=2952;
		public static final int accessibility_custom_action_22=2953;
		public static final int accessibility_custom_action_23=2954;
		public static final int accessibility_custom_action_24=2955;
		public static final int accessibility_custom_action_25=2956;
		public static final int accessibility_custom_action_26=2957;
		public static final int accessibility_custom_action_27=2958;
		public static final int accessibility_custom_action_28=2959;
		public static final int accessibility_custom_action_29=2960;
		public static final int accessibility_custom_action_3=2961;
		public static final int accessibility_custom_action_30=2962;
		public static final int accessibility_custom_action_31=2963;
		public static final int accessibility_custom_action_4=2964;
		public static final int accessibility_custom_action_5=2965;
		public static final int accessibility_custom_action_6=2966;
		public static final int accessibility_custom_action_7=2967;
		public static final int accessibility_custom_action_8=2968;
		public static final int accessibility_custom_action_9=2969;
		public static final int acp_et_new_password=2970;
		public static final int acp_et_old_password=2971;
		public static final int acp_et_repeat_password=2972;
		public static final int acp_iv_clear_new_password=2973;
		public static final int acp_iv_clear_old_password=2974;
		public static final int acp_iv_clear_repeat_password=2975;
		public static final int acp_loading=2976;
		public static final int acp_rl_back=2977;
		public static final int acp_tv_save=2978;
		/**
		 * A digit sorts before any letter, so "action0" (2979) comes before "actionDown" (2980).
		 * Upper case sorts before '_', so "actionUp" (2982) comes before "action_bar" (2983).
		 */
		public static final int action0=2979;
		public static final int actionDown=2980;
		public static final int actionDownUp=2981;
		public static final int actionUp=2982;
		public static final int action_bar=2983;
		public static final int action_bar_activity_content=2984;
		public static final int action_bar_container=2985;
		public static final int action_bar_root=2986;
		public static final int action_bar_spinner=2987;
		public static final int action_bar_subtitle=2988;
		public static final int action_bar_title=2989;
		public static final int action_container=2990;
		public static final int action_context_bar=2991;
		public static final int action_divider=2992;
		public static final int action_image=2993;
		public static final int action_menu_divider=2994;
		public static final int action_menu_presenter=2995;
		public static final int action_mode_bar=2996;
		public static final int action_mode_bar_stub=2997;
		public static final int action_mode_close_button=2998;
		public static final int action_text=2999;
		public static final int actions=3000;
		public static final int activity_chooser_view_content=3001;
		public static final int add=3002;
		public static final int adjust_height=3003;
		public static final int adjust_width=3004;
		public static final int adu_et_password=3005;
		public static final int adu_iv_clear_password=3006;
		public static final int adu_loading=3007;
		public static final int adu_rl_back=3008;
		public static final int adu_tv_delete=3009;
		public static final int al_et_email=3010;
		public static final int al_et_password=3011;
		public static final int al_iv_clear_email=3012;
		public static final int al_iv_clear_password=3013;
		public static final int al_loading=3014;
		public static final int al_rl_exit=3015;
		public static final int al_tv_login=3016;
		public static final int al_tv_new_user=3017;
		public static final int al_tv_reset_password=3018;
		public static final int alertTitle=3019;
		/**
		 * Short names mixed in among the prefixed ones keep the same rule. "aligned", "all",
		 * "allStates" and "always" take 3020 to 3023 because they fall between "alertTitle" and
		 * "ambt_..." by spelling.
		 */
		public static final int aligned=3020;
		public static final int all=3021;
		public static final int allStates=3022;
		public static final int always=3023;
		public static final int ambt_btn_back=3024;
		public static final int ambt_cb_plug=3025;
		public static final int ambt_iv_card=3026;
		public static final int ambt_loading=3027;
		public static final int ambt_tv_description=3028;
		public static final int ambt_tv_enter_walking=3029;
		public static final int ambt_tv_leave_bike=3030;
		public static final int ambt_tv_tags=3031;
		public static final int ambt_tv_take_bike=3032;
		public static final int ambt_tv_title=3033;
		public static final int ampm_hitspace=3034;
		public static final int ampm_label=3035;
		public static final int ampt_btn_back=3036;
		public static final int ampt_iv_card=3037;
		public static final int ampt_iv_qr=3038;
		public static final int ampt_loading=3039;
		public static final int ampt_tv_description=3040;
		public static final int ampt_tv_tags=3041;
		public static final int ampt_tv_title=3042;
		public static final int amsbt_btn_back=3043;
		public static final int amsbt_btn_cancel=3044;
		public static final int amsbt_btn_enter_plate=3045;
		public static final int amsbt_btn_how_to_validate=3046;
		public static final int amsbt_btn_less=3047;
		public static final int amsbt_btn_plus=3048;
		public static final int amsbt_btn_read_qr=3049;
		public static final int amsbt_cb_receipt=3050;
		public static final int amsbt_iv_card=3051;
		public static final int amsbt_iv_qr=3052;
		public static final int amsbt_loading=3053;
		public static final int amsbt_tv_description=3054;
		public static final int amsbt_tv_scan_instructions=3055;
		public static final int amsbt_tv_tags=3056;
		public static final int amsbt_tv_tickets=3057;
		public static final int amsbt_tv_title=3058;
		public static final int amsq_btn_back=3059;
		public static final int amtp_btn_back=3060;
		public static final int amtp_view_pdf=3061;
		public static final int amva_btn_back=3062;
		public static final int amw_btn_back=3063;
		public static final int amw_webview=3064;
		public static final int an_btn_close=3065;
		public static final int an_btn_ok=3066;
		public static final int an_dots_container=3067;
		public static final int an_pager=3068;
		public static final int animateToEnd=3069;
		public static final int animateToStart=3070;
		public static final int animator=3071;
		public static final int antiClockwise=3072;
		public static final int anticipate=3073;
		public static final int ar_cb_accept_age=3074;
		public static final int ar_cb_accept_agef=3075;
		public static final int ar_cb_accept_com=3076;
		public static final int ar_cb_accept_comf=3077;
		public static final int ar_cb_terms=3078;
		public static final int ar_cb_termsf=3079;
		public static final int ar_cp_phone_prefix=3080;
		public static final int ar_et_address_name=3081;
		public static final int ar_et_address_number=3082;
		public static final int ar_et_birthday=3083;
		public static final int ar_et_city=3084;
		public static final int ar_et_country=3085;
		public static final int ar_et_email=3086;
		public static final int ar_et_email_guardian=3087;
		public static final int ar_et_last_name=3088;
		public static final int ar_et_last_name_guardian=3089;
		public static final int ar_et_name=3090;
		public static final int ar_et_name_guardian=3091;
		public static final int ar_et_nick=3092;
		public static final int ar_et_number_doc=3093;
		public static final int ar_et_number_doc_guardian=3094;
		public static final int ar_et_password=3095;
		public static final int ar_et_phone=3096;
		public static final int ar_et_phone_guardian=3097;
		public static final int ar_et_post_code=3098;
		public static final int ar_et_repeat_password=3099;
		public static final int ar_et_surname=3100;
		public static final int ar_et_surname_guardian=3101;
		public static final int ar_et_type_doc=3102;
		public static final int ar_et_type_doc_guardian=3103;
		public static final int ar_et_user=3104;
		public static final int ar_iv_clear_addres_number=3105;
		public static final int ar_iv_clear_address_name=3106;
		public static final int ar_iv_clear_birthday=3107;
		public static final int ar_iv_clear_city=3108;
		public static final int ar_iv_clear_country=3109;
		public static final int ar_iv_clear_doc_type=3110;
		public static final int ar_iv_clear_doc_type_guardian=3111;
		public static final int ar_iv_clear_email=3112;
		public static final int ar_iv_clear_email_guardian=3113;
		public static final int ar_iv_clear_last_name=3114;
		public static final int ar_iv_clear_last_name_guardian=3115;
		public static final int ar_iv_clear_name=3116;
		public static final int ar_iv_clear_name_guardian=3117;
		public static final int ar_iv_clear_nick=3118;
		public static final int ar_iv_clear_number_type=3119;
		public static final int ar_iv_clear_number_type_guardian=3120;
		public static final int ar_iv_clear_password=3121;
		public static final int ar_iv_clear_phone=3122;
		public static final int ar_iv_clear_phone_guardian=3123;
		public static final int ar_iv_clear_post_code=3124;
		public static final int ar_iv_clear_repeat_password=3125;
		public static final int ar_iv_clear_surname=3126;
		public static final int ar_iv_clear_surname_guardian=3127;
		public static final int ar_loading=3128;
		public static final int ar_rl_exit=3129;
		public static final int ar_spinner_city=3130;
		public static final int ar_tv_accept_age=3131;
		public static final int ar_tv_accept_agef=3132;
		public static final int ar_tv_accept_com=3133;
		public static final int ar_tv_accept_comf=3134;
		public static final int ar_tv_cancel=3135;
		public static final int ar_tv_create=3136;
		public static final int ar_tv_terms=3137;
		public static final int ar_tv_terms_p2=3138;
		public static final int ar_tv_terms_p2f=3139;
		public static final int ar_tv_terms_text_p1=3140;
		public static final int ar_tv_terms_text_p1f=3141;
		public static final int ar_tv_terms_text_p2=3142;
		public static final int ar_tv_terms_text_p2f=3143;
		public static final int ar_tv_terms_text_p3=3144;
		public static final int ar_tv_terms_text_p3f=3145;
		public static final int ar_tv_termsf=3146;
		public static final int arc=3147;
		public static final int arp_loading=3148;
		public static final int arp_webview=3149;
		/**
		 * Here the upper-case 'C' sorts before the lower-case 's' of "async". That puts
		 * "asConfigured" at 3150 and "async" at 3151.
		 */
		public static final int asConfigured=3150;
		/**
		 * This is the last line of the file but not the highest value. At 3151 it sits directly
		 * below "at_btn_accept" (3152), the first entry of the block above, which keeps the whole
		 * range continuous.
		 */
		public static final int async=3151;
	}
}

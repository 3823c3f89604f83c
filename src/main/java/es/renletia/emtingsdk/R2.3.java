package es.renletia.emtingsdk;

/**
 * Every field in the nested classes is static final with a constant initializer. Java therefore
 * copies each value into the class files that read it, and a changed number reaches those readers
 * only once they are recompiled too. The same rule lets these fields serve as switch case labels
 * and annotation values. No number repeats across the three nested classes (id 0x0b13 to 0x0b71,
 * integer 0x1046 to 0x1064, layout 0x1065 to 0x1187), so a single int identifies exactly one name
 * here.
 */
public final class R2 {
	/**
	 * These 291 values run from 0x1065 to 0x1187 with no gaps, ordered by the byte order of the
	 * names rather than by meaning. If a name is added in the middle and that scheme is kept,
	 * every later value moves up by one and the last one passes 0x1187.
	 */
	public static final class layout {
		public static final int abc_action_bar_title_item = 0x00001065;
		public static final int abc_action_bar_up_container = 0x00001066;
		public static final int abc_action_bar_view_list_nav_layout = 0x00001067;
		public static final int abc_action_menu_item_layout = 0x00001068;
		public static final int abc_action_menu_layout = 0x00001069;
		public static final int abc_action_mode_bar = 0x0000106a;
		public static final int abc_action_mode_close_item_material = 0x0000106b;
		public static final int abc_activity_chooser_view = 0x0000106c;
		public static final int abc_activity_chooser_view_list_item = 0x0000106d;
		public static final int abc_alert_dialog_button_bar_material = 0x0000106e;
		public static final int abc_alert_dialog_material = 0x0000106f;
		public static final int abc_alert_dialog_title_material = 0x00001070;
		public static final int abc_cascading_menu_item_layout = 0x00001071;
		public static final int abc_dialog_title_material = 0x00001072;
		public static final int abc_expanded_menu_layout = 0x00001073;
		public static final int abc_list_menu_item_checkbox = 0x00001074;
		public static final int abc_list_menu_item_icon = 0x00001075;
		public static final int abc_list_menu_item_layout = 0x00001076;
		public static final int abc_list_menu_item_radio = 0x00001077;
		public static final int abc_popup_menu_header_item_layout = 0x00001078;
		public static final int abc_popup_menu_item_layout = 0x00001079;
		public static final int abc_screen_content_include = 0x0000107a;
		public static final int abc_screen_simple = 0x0000107b;
		public static final int abc_screen_simple_overlay_action_mode = 0x0000107c;
		public static final int abc_screen_toolbar = 0x0000107d;
		public static final int abc_search_dropdown_item_icons_2line = 0x0000107e;
		public static final int abc_search_view = 0x0000107f;
		public static final int abc_select_dialog_material = 0x00001080;
		public static final int abc_tooltip = 0x00001081;
		public static final int activity_add_ttpcard = 0x00001082;
		public static final int activity_bus_line_add_edit_subscription = 0x00001083;
		public static final int activity_bus_line_list = 0x00001084;
		public static final int activity_card_detail_nfcactivity = 0x00001085;
		public static final int activity_card_nfcactivity = 0x00001086;
		public static final int activity_change_password = 0x00001087;
		public static final int activity_change_password_alt = 0x00001088;
		public static final int activity_complete_profile = 0x00001089;
		public static final int activity_confirm_contracts = 0x0000108a;
		public static final int activity_consult_state = 0x0000108b;
		public static final int activity_contactless_card_read_cardby_nfc_screen = 0x0000108c;
		public static final int activity_contactless_cards_screen = 0x0000108d;
		public static final int activity_delete_user = 0x0000108e;
		public static final int activity_dialog_kill_app = 0x0000108f;
		public static final int activity_emulate_bike_nfcactivity = 0x00001090;
		public static final int activity_fragment_login = 0x00001091;
		public static final int activity_fragment_register = 0x00001092;
		public static final int activity_fragment_suggestion = 0x00001093;
		public static final int activity_fragment_suggestion_alt = 0x00001094;
		public static final int activity_fragment_wall = 0x00001095;
		public static final int activity_fragment_wall_alt = 0x00001096;
		public static final int activity_get_subscription = 0x00001097;
		public static final int activity_login_new_mpass = 0x00001098;
		public static final int activity_main_migrate_annual_contract = 0x00001099;
		public static final int activity_main_migrate_basic_contract = 0x0000109a;
		public static final int activity_main_migrate_contract2 = 0x0000109b;
		public static final int activity_main_new_contract = 0x0000109c;
		public static final int activity_main_update_annual_contract = 0x0000109d;
		public static final int activity_main_update_annual_contract_alt = 0x0000109e;
		public static final int activity_main_update_basic_contract = 0x0000109f;
		public static final int activity_make_logout = 0x000010a0;
		public static final int activity_mtest_fragment = 0x000010a1;
		public static final int activity_mwallet_bicimad_ticket = 0x000010a2;
		public static final int activity_mwallet_bicipark_ticket = 0x000010a3;
		public static final int activity_mwallet_bicipark_ticket_alt = 0x000010a4;
		public static final int activity_mwallet_parking_ticket = 0x000010a5;
		public static final int activity_mwallet_parking_ticket_alt = 0x000010a6;
		public static final int activity_mwallet_simple_bus_ticket = 0x000010a7;
		/**
		 * Byte order decides ties between close names. ticket2 (0x10a8) comes before
		 * ticket_scan_qr (0x10a9), which comes before ticketalt (0x10aa), because in ASCII '2' is
		 * 0x32, '_' is 0x5F and 'a' is 0x61.
		 */
		public static final int activity_mwallet_simple_bus_ticket2 = 0x000010a8;
		public static final int activity_mwallet_simple_bus_ticket_scan_qr = 0x000010a9;
		public static final int activity_mwallet_simple_bus_ticketalt = 0x000010aa;
		public static final int activity_mwallet_simple_bus_ticketalt2 = 0x000010ab;
		public static final int activity_mwallet_ticket_pdf = 0x000010ac;
		public static final int activity_mwallet_validate_access = 0x000010ad;
		public static final int activity_mwallet_webview = 0x000010ae;
		public static final int activity_news = 0x000010af;
		public static final int activity_present_choose_sus = 0x000010b0;
		public static final int activity_register_card_nfcactivity = 0x000010b1;
		public static final int activity_register_date_birthday = 0x000010b2;
		public static final int activity_register_migration_mpass = 0x000010b3;
		public static final int activity_register_new_phone_mpass = 0x000010b4;
		public static final int activity_register_val_phone_mpass = 0x000010b5;
		public static final int activity_route_planner = 0x000010b6;
		public static final int activity_see_cost_contract = 0x000010b7;
		public static final int activity_subscription_of_contracts = 0x000010b8;
		public static final int activity_subscription_of_contracts_alt = 0x000010b9;
		public static final int activity_subscription_of_contracts_alt2 = 0x000010ba;
		public static final int activity_subscription_of_contracts_alt3 = 0x000010bb;
		public static final int activity_subscription_of_contracts_alt_nd = 0x000010bc;
		public static final int activity_subscription_of_contracts_main = 0x000010bd;
		public static final int activity_subscriptions = 0x000010be;
		public static final int activity_sus_annual_update_contract = 0x000010bf;
		public static final int activity_sus_anual_contract = 0x000010c0;
		public static final int activity_tacs = 0x000010c1;
		public static final int activity_terms_and_conditions_mpass = 0x000010c2;
		public static final int activity_test_card_nfcactivity = 0x000010c3;
		public static final int activity_test_fragment = 0x000010c4;
		public static final int activity_undock_bike = 0x000010c5;
		public static final int activity_undock_bike_alt = 0x000010c6;
		public static final int activity_undock_bike_alt_reduce = 0x000010c7;
		public static final int activity_undock_bike_alt_reduce2 = 0x000010c8;
		public static final int activity_verify_media_access = 0x000010c9;
		public static final int activity_verify_phone_mpass = 0x000010ca;
		public static final int activity_wall_add_card = 0x000010cb;
		public static final int activity_wall_payment_types = 0x000010cc;
		public static final int activity_wall_profile = 0x000010cd;
		public static final int activity_wall_profile_alt = 0x000010ce;
		public static final int activity_wall_webview = 0x000010cf;
		public static final int activity_wall_webview_alt = 0x000010d0;
		public static final int activity_web_view_card_nfcactivity = 0x000010d1;
		public static final int activity_webview_choose = 0x000010d2;
		public static final int activity_welcome_mpass = 0x000010d3;
		public static final int card_incident_filter = 0x000010d4;
		public static final int card_nfc_confirm_good = 0x000010d5;
		public static final int confirm_data = 0x000010d6;
		public static final int confirm_email = 0x000010d7;
		public static final int confirm_media_acces = 0x000010d8;
		public static final int confirm_media_acces_verify = 0x000010d9;
		public static final int custom_dialog = 0x000010da;
		public static final int design_bottom_navigation_item = 0x000010db;
		public static final int design_bottom_sheet_dialog = 0x000010dc;
		public static final int design_layout_snackbar = 0x000010dd;
		public static final int design_layout_snackbar_include = 0x000010de;
		public static final int design_layout_tab_icon = 0x000010df;
		public static final int design_layout_tab_text = 0x000010e0;
		public static final int design_menu_item_action_area = 0x000010e1;
		public static final int design_navigation_item = 0x000010e2;
		public static final int design_navigation_item_header = 0x000010e3;
		public static final int design_navigation_item_separator = 0x000010e4;
		public static final int design_navigation_item_subheader = 0x000010e5;
		public static final int design_navigation_menu = 0x000010e6;
		public static final int design_navigation_menu_item = 0x000010e7;
		public static final int design_text_input_end_icon = 0x000010e8;
		public static final int design_text_input_start_icon = 0x000010e9;
		public static final int dialog_change_password = 0x000010ea;
		public static final int dialog_confirm_error_nfc = 0x000010eb;
		public static final int dialog_delete_card = 0x000010ec;
		public static final int dialog_delete_card_good = 0x000010ed;
		public static final int dialog_delete_user = 0x000010ee;
		public static final int dialog_delete_user_alt = 0x000010ef;
		public static final int dialog_mwallet_error = 0x000010f0;
		public static final int dialog_mwallet_simple_ticket_confirmation = 0x000010f1;
		public static final int dialog_mwallet_simple_ticket_successful = 0x000010f2;
		public static final int dialog_pay_error = 0x000010f3;
		public static final int dialog_pay_good = 0x000010f4;
		public static final int dialog_phone_verification = 0x000010f5;
		public static final int dialog_process = 0x000010f6;
		public static final int dialog_qr_undock_confirmation = 0x000010f7;
		public static final int dialog_qr_undock_error = 0x000010f8;
		public static final int dialog_qr_undock_processing = 0x000010f9;
		public static final int dialog_qr_undock_successfully = 0x000010fa;
		public static final int dialog_select_media = 0x000010fb;
		public static final int dialog_sms_confirmation = 0x000010fc;
		public static final int error_dialog = 0x000010fd;
		public static final int fastscroll__default_bubble = 0x000010fe;
		public static final int finish_update_contract = 0x000010ff;
		public static final int fragment_bus_line_incidents_subscriptions = 0x00001100;
		public static final int fragment_choose_your_card_type = 0x00001101;
		public static final int fragment_contactless_card_to_add_screen = 0x00001102;
		public static final int fragment_contactless_cards_screen = 0x00001103;
		public static final int fragment_contactless_detail_cards = 0x00001104;
		public static final int fragment_issue_list = 0x00001105;
		public static final int fragment_manual_add_cards = 0x00001106;
		public static final int fragment_mwallet = 0x00001107;
		public static final int fragment_mwallet_alt = 0x00001108;
		public static final int fragment_news = 0x00001109;
		public static final int fragment_no_issue_created = 0x0000110a;
		public static final int fragment_notifications = 0x0000110b;
		public static final int fragment_q_r_undock = 0x0000110c;
		public static final int fragment_qr_camera = 0x0000110d;
		public static final int fragment_rate_app = 0x0000110e;
		public static final int fragment_reported_incident_detail = 0x0000110f;
		public static final int fragment_reported_suggestion_detail = 0x00001110;
		public static final int fragment_reset_password = 0x00001111;
		public static final int fragment_terms_and_conditions = 0x00001112;
		public static final int fragment_ttp_card_info = 0x00001113;
		public static final int fragment_undock_bike_number_plate = 0x00001114;
		public static final int header_fragment = 0x00001115;
		public static final int item_bus_line = 0x00001116;
		public static final int item_card_contact_nfc = 0x00001117;
		public static final int item_card_view = 0x00001118;
		public static final int item_fares = 0x00001119;
		public static final int item_fault_type = 0x0000111a;
		public static final int item_issue = 0x0000111b;
		public static final int item_line_incidents_subscription = 0x0000111c;
		public static final int item_mwallet_card = 0x0000111d;
		public static final int item_mwallet_card_alt = 0x0000111e;
		public static final int item_mwallet_other_product = 0x0000111f;
		public static final int item_rates = 0x00001120;
		public static final int item_susc_selection = 0x00001121;
		public static final int items_contactless_card = 0x00001122;
		public static final int layout_code_picker = 0x00001123;
		public static final int layout_full_width_code_picker = 0x00001124;
		public static final int layout_picker_dialog = 0x00001125;
		public static final int layout_recycler_country_tile = 0x00001126;
		public static final int material_chip_input_combo = 0x00001127;
		public static final int material_clock_display = 0x00001128;
		public static final int material_clock_display_divider = 0x00001129;
		public static final int material_clock_period_toggle = 0x0000112a;
		public static final int material_clock_period_toggle_land = 0x0000112b;
		public static final int material_clockface_textview = 0x0000112c;
		public static final int material_clockface_view = 0x0000112d;
		public static final int material_radial_view_group = 0x0000112e;
		public static final int material_textinput_timepicker = 0x0000112f;
		public static final int material_time_chip = 0x00001130;
		public static final int material_time_input = 0x00001131;
		public static final int material_timepicker = 0x00001132;
		public static final int material_timepicker_dialog = 0x00001133;
		public static final int material_timepicker_textinput_display = 0x00001134;
		public static final int mdtp_date_picker_dialog = 0x00001135;
		public static final int mdtp_date_picker_header_view = 0x00001136;
		public static final int mdtp_date_picker_selected_date = 0x00001137;
		public static final int mdtp_date_picker_view_animator = 0x00001138;
		public static final int mdtp_done_button = 0x00001139;
		public static final int mdtp_time_header_label = 0x0000113a;
		public static final int mdtp_time_picker_dialog = 0x0000113b;
		public static final int mdtp_time_title_view = 0x0000113c;
		public static final int mdtp_year_label_text_view = 0x0000113d;
		public static final int migrate_layout = 0x0000113e;
		public static final int mtrl_alert_dialog = 0x0000113f;
		public static final int mtrl_alert_dialog_actions = 0x00001140;
		public static final int mtrl_alert_dialog_title = 0x00001141;
		public static final int mtrl_alert_select_dialog_item = 0x00001142;
		public static final int mtrl_alert_select_dialog_multichoice = 0x00001143;
		public static final int mtrl_alert_select_dialog_singlechoice = 0x00001144;
		public static final int mtrl_calendar_day = 0x00001145;
		public static final int mtrl_calendar_day_of_week = 0x00001146;
		public static final int mtrl_calendar_days_of_week = 0x00001147;
		public static final int mtrl_calendar_horizontal = 0x00001148;
		public static final int mtrl_calendar_month = 0x00001149;
		public static final int mtrl_calendar_month_labeled = 0x0000114a;
		public static final int mtrl_calendar_month_navigation = 0x0000114b;
		public static final int mtrl_calendar_months = 0x0000114c;
		public static final int mtrl_calendar_vertical = 0x0000114d;
		public static final int mtrl_calendar_year = 0x0000114e;
		public static final int mtrl_layout_snackbar = 0x0000114f;
		public static final int mtrl_layout_snackbar_include = 0x00001150;
		public static final int mtrl_navigation_rail_item = 0x00001151;
		public static final int mtrl_picker_actions = 0x00001152;
		public static final int mtrl_picker_dialog = 0x00001153;
		public static final int mtrl_picker_fullscreen = 0x00001154;
		public static final int mtrl_picker_header_dialog = 0x00001155;
		public static final int mtrl_picker_header_fullscreen = 0x00001156;
		public static final int mtrl_picker_header_selection_text = 0x00001157;
		public static final int mtrl_picker_header_title_text = 0x00001158;
		public static final int mtrl_picker_header_toggle = 0x00001159;
		public static final int mtrl_picker_text_input_date = 0x0000115a;
		public static final int mtrl_picker_text_input_date_range = 0x0000115b;
		public static final int notification_action = 0x0000115c;
		public static final int notification_action_tombstone = 0x0000115d;
		public static final int notification_common = 0x0000115e;
		public static final int notification_container = 0x0000115f;
		public static final int notification_media_action = 0x00001160;
		public static final int notification_media_cancel_action = 0x00001161;
		public static final int notification_template_big_media = 0x00001162;
		public static final int notification_template_big_media_custom = 0x00001163;
		public static final int notification_template_big_media_narrow = 0x00001164;
		public static final int notification_template_big_media_narrow_custom = 0x00001165;
		public static final int notification_template_custom_big = 0x00001166;
		public static final int notification_template_icon_group = 0x00001167;
		public static final int notification_template_lines = 0x00001168;
		public static final int notification_template_lines_media = 0x00001169;
		public static final int notification_template_media = 0x0000116a;
		public static final int notification_template_media_custom = 0x0000116b;
		public static final int notification_template_part_chronometer = 0x0000116c;
		public static final int notification_template_part_time = 0x0000116d;
		public static final int phone_dialog_exist = 0x0000116e;
		public static final int select_dialog_item_material = 0x0000116f;
		public static final int select_dialog_multichoice_material = 0x00001170;
		public static final int select_dialog_singlechoice_material = 0x00001171;
		public static final int show_know_more = 0x00001172;
		public static final int support_simple_spinner_dropdown_item = 0x00001173;
		public static final int test_action_chip = 0x00001174;
		public static final int test_chip_zero_corner_radius = 0x00001175;
		public static final int test_design_checkbox = 0x00001176;
		public static final int test_design_radiobutton = 0x00001177;
		public static final int test_navigation_bar_item_layout = 0x00001178;
		public static final int test_reflow_chipgroup = 0x00001179;
		public static final int test_toolbar = 0x0000117a;
		public static final int test_toolbar_custom_background = 0x0000117b;
		public static final int test_toolbar_elevation = 0x0000117c;
		public static final int test_toolbar_surface = 0x0000117d;
		public static final int text_view_with_line_height_from_appearance = 0x0000117e;
		public static final int text_view_with_line_height_from_layout = 0x0000117f;
		public static final int text_view_with_line_height_from_style = 0x00001180;
		public static final int text_view_with_theme_line_height = 0x00001181;
		public static final int text_view_without_line_height = 0x00001182;
		public static final int try_agains = 0x00001183;
		public static final int unsuscribe_contrac_dialog = 0x00001184;
		public static final int unsuscribe_contrac_dialog_alt = 0x00001185;
		public static final int view_loading = 0x00001186;
		public static final int welcome_mpass = 0x00001187;
	}

	/**
	 * These 31 values run from 0x1046 to 0x1064, ending right below layout's first value, 0x1065.
	 * A new entry that keeps this range contiguous would take 0x1065 from
	 * abc_action_bar_title_item unless every layout value shifts up as well.
	 */
	public static final class integer {
		public static final int abc_config_activityDefaultDur = 0x00001046;
		public static final int abc_config_activityShortDur = 0x00001047;
		public static final int abc_max_action_buttons = 0x00001048;
		public static final int bottom_sheet_slide_duration = 0x0000104a;
		/**
		 * Declaration order is not numeric order here. config_tooltipAnimTime (0x104c) is declared
		 * above cancel_button_image_alpha (0x104b). The numbers follow the alphabetical order of
		 * the names, where "cancel" precedes "config", so moving lines within this class changes
		 * no value, and no value should be inferred from a field's position.
		 */
		public static final int config_tooltipAnimTime = 0x0000104c;
		public static final int cancel_button_image_alpha = 0x0000104b;
		public static final int design_snackbar_text_max_lines = 0x0000104d;
		public static final int design_tab_indicator_anim_duration_ms = 0x0000104e;
		public static final int hide_password_duration = 0x00001050;
		public static final int material_motion_duration_long_1 = 0x00001051;
		public static final int material_motion_duration_long_2 = 0x00001052;
		public static final int material_motion_duration_medium_1 = 0x00001053;
		public static final int material_motion_duration_medium_2 = 0x00001054;
		public static final int material_motion_duration_short_1 = 0x00001055;
		public static final int material_motion_duration_short_2 = 0x00001056;
		public static final int material_motion_path = 0x00001057;
		public static final int mtrl_badge_max_character_count = 0x00001058;
		public static final int mtrl_btn_anim_delay_ms = 0x00001059;
		public static final int mtrl_btn_anim_duration_ms = 0x0000105a;
		public static final int mtrl_calendar_header_orientation = 0x0000105b;
		public static final int mtrl_calendar_selection_text_lines = 0x0000105c;
		public static final int mtrl_calendar_year_selector_span = 0x0000105d;
		public static final int mtrl_card_anim_delay_ms = 0x0000105e;
		public static final int mtrl_card_anim_duration_ms = 0x0000105f;
		public static final int mtrl_chip_anim_duration = 0x00001060;
		public static final int mtrl_tab_indicator_anim_duration_ms = 0x00001061;
		public static final int show_password_duration = 0x00001062;
		public static final int status_bar_notification_info_maxnum = 0x00001063;
		public static final int top = 0x00001064;
		/**
		 * This entry and the next are declared last, yet their values sit in the alphabetical
		 * sequence. google_play_services_version takes 0x104f, between
		 * design_tab_indicator_anim_duration_ms (0x104e) and hide_password_duration (0x1050).
		 * app_bar_elevation_anim_duration takes 0x1049, between abc_max_action_buttons (0x1048)
		 * and bottom_sheet_slide_duration (0x104a).
		 */
		public static final int google_play_services_version = 0x0000104f;
		public static final int app_bar_elevation_anim_duration = 0x00001049;
	}

	/**
	 * These 95 values run from 0x0b13 to 0x0b71 with no gaps, using the same byte order of names
	 * as layout and integer.
	 */
	public static final class id {
		public static final int AFRIKAANS = 0x00000b13;
		public static final int ARABIC = 0x00000b14;
		public static final int BASQUE = 0x00000b15;
		public static final int BELARUSIAN = 0x00000b16;
		public static final int BENGALI = 0x00000b17;
		public static final int BOTTOM_END = 0x00000b18;
		public static final int BOTTOM_START = 0x00000b19;
		public static final int CENTER = 0x00000b1a;
		public static final int CHINESE_SIMPLIFIED = 0x00000b1b;
		public static final int CHINESE_TRADITIONAL = 0x00000b1c;
		public static final int CZECH = 0x00000b1d;
		public static final int DANISH = 0x00000b1e;
		public static final int DUTCH = 0x00000b1f;
		public static final int ENGLISH = 0x00000b20;
		public static final int FARSI = 0x00000b21;
		public static final int FIXED_LINE = 0x00000b22;
		/**
		 * A name that is a prefix of another sorts before it. FIXED_LINE (0x0b22) precedes
		 * FIXED_LINE_OR_MOBILE (0x0b23), and LOCALE_NETWORK (0x0b33) precedes LOCALE_NETWORK_SIM
		 * (0x0b34).
		 */
		public static final int FIXED_LINE_OR_MOBILE = 0x00000b23;
		public static final int FRENCH = 0x00000b24;
		public static final int GERMAN = 0x00000b25;
		public static final int GREEK = 0x00000b26;
		public static final int GUJARATI = 0x00000b27;
		public static final int HAUSA = 0x00000b28;
		public static final int HEBREW = 0x00000b29;
		public static final int HINDI = 0x00000b2a;
		public static final int HUNGARIAN = 0x00000b2b;
		public static final int INDONESIA = 0x00000b2c;
		public static final int ITALIAN = 0x00000b2d;
		public static final int JAPANESE = 0x00000b2e;
		public static final int KAZAKH = 0x00000b2f;
		public static final int KOREAN = 0x00000b30;
		public static final int LEFT = 0x00000b31;
		public static final int LITHUANIAN = 0x00000b32;
		public static final int LOCALE_NETWORK = 0x00000b33;
		public static final int LOCALE_NETWORK_SIM = 0x00000b34;
		public static final int LOCALE_ONLY = 0x00000b35;
		public static final int LOCALE_SIM = 0x00000b36;
		public static final int LOCALE_SIM_NETWORK = 0x00000b37;
		public static final int MARATHI = 0x00000b38;
		public static final int MOBILE = 0x00000b39;
		public static final int NETWORK_LOCALE = 0x00000b3a;
		public static final int NETWORK_LOCALE_SIM = 0x00000b3b;
		public static final int NETWORK_ONLY = 0x00000b3c;
		public static final int NETWORK_SIM = 0x00000b3d;
		public static final int NETWORK_SIM_LOCALE = 0x00000b3e;
		public static final int NO_DEBUG = 0x00000b3f;
		public static final int PAGER = 0x00000b40;
		public static final int PERSONAL_NUMBER = 0x00000b41;
		public static final int POLISH = 0x00000b42;
		public static final int PORTUGUESE = 0x00000b43;
		public static final int PREMIUM_RATE = 0x00000b44;
		public static final int PUNJABI = 0x00000b45;
		/**
		 * This mixed-case name sits between PUNJABI and RIGHT because only byte values count.
		 * After the shared 'R', 'G' sorts before 'I'.
		 */
		public static final int RGPD_container = 0x00000b46;
		public static final int RIGHT = 0x00000b47;
		public static final int RUSSIAN = 0x00000b48;
		public static final int SERBIAN = 0x00000b49;
		public static final int SHARED_COST = 0x00000b4a;
		public static final int SHOW_ALL = 0x00000b4b;
		public static final int SHOW_PATH = 0x00000b4c;
		public static final int SHOW_PROGRESS = 0x00000b4d;
		public static final int SIM_LOCALE = 0x00000b4e;
		public static final int SIM_LOCALE_NETWORK = 0x00000b4f;
		public static final int SIM_NETWORK = 0x00000b50;
		public static final int SIM_NETWORK_LOCALE = 0x00000b51;
		public static final int SIM_ONLY = 0x00000b52;
		public static final int SLOVAK = 0x00000b53;
		public static final int SLOVENIAN = 0x00000b54;
		public static final int SPANISH = 0x00000b55;
		public static final int SWEDISH = 0x00000b56;
		public static final int TAGALOG = 0x00000b57;
		public static final int TAMIL = 0x00000b58;
		public static final int THAI = 0x00000b59;
		public static final int TOLL_FREE = 0x00000b5a;
		public static final int TOP_END = 0x00000b5b;
		public static final int TOP_START = 0x00000b5c;
		public static final int TURKISH = 0x00000b5d;
		public static final int UAN = 0x00000b5e;
		public static final int UKRAINIAN = 0x00000b5f;
		public static final int UNKNOWN = 0x00000b60;
		public static final int URDU = 0x00000b61;
		public static final int UZBEK = 0x00000b62;
		public static final int VIETNAMESE = 0x00000b63;
		public static final int VOICEMAIL = 0x00000b64;
		public static final int VOIP = 0x00000b65;
		/**
		 * Every lowercase name follows every uppercase one: VOIP holds 0x0b65, then
		 * ablaes_btn_accept holds 0x0b66. This happens because 'a' (0x61) sorts after 'V' (0x56)
		 * in ASCII. A case-insensitive order would put the ablaes_ names first and shift every
		 * other value in this class.
		 */
		public static final int ablaes_btn_accept = 0x00000b66;
		public static final int ablaes_btn_back = 0x00000b67;
		public static final int ablaes_btn_cancel = 0x00000b68;
		public static final int ablaes_btn_remove = 0x00000b69;
		public static final int ablaes_btn_time_end = 0x00000b6a;
		public static final int ablaes_btn_time_start = 0x00000b6b;
		public static final int ablaes_cb_all_day = 0x00000b6c;
		public static final int ablaes_iv_line_color = 0x00000b6d;
		public static final int ablaes_line_container = 0x00000b6e;
		public static final int ablaes_rb_holidays = 0x00000b6f;
		public static final int ablaes_rb_saturday = 0x00000b70;
		public static final int ablaes_rb_workables = 0x00000b71;
	}
}

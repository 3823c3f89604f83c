package es.renletia.emtingsdk;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into the classes that read them, so changing a number here has no effect
 * on already compiled callers until they are rebuilt. Being constants, they may also appear in
 * switch case labels and annotation values.
 */
public final class R2 {

    /**
     * The fields are in ASCII order of their names, and the values climb by one in that same order
     * with no gaps. So a field's value is 1110 plus its position counted from zero. The group has
     * 386 entries, ending at 1110 + 385 = 1495.
     */
    public static final class color {

        /**
         * The values are plain ints used as identifiers, not packed color words. A hex-looking
         * suffix in a name is only part of the label and is never the field's value.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1110;

        public static final int abc_background_cache_hint_selector_material_light = 1111;

        public static final int abc_btn_colored_borderless_text_material = 1112;

        public static final int abc_btn_colored_text_material = 1113;

        public static final int abc_color_highlight_material = 1114;

        public static final int abc_decor_view_status_guard = 1115;

        public static final int abc_decor_view_status_guard_light = 1116;

        public static final int abc_hint_foreground_material_dark = 1117;

        public static final int abc_hint_foreground_material_light = 1118;

        public static final int abc_input_method_navigation_guard = 1119;

        public static final int abc_primary_text_disable_only_material_dark = 1120;

        public static final int abc_primary_text_disable_only_material_light = 1121;

        public static final int abc_primary_text_material_dark = 1122;

        public static final int abc_primary_text_material_light = 1123;

        public static final int abc_search_url_text = 1124;

        public static final int abc_search_url_text_normal = 1125;

        public static final int abc_search_url_text_pressed = 1126;

        public static final int abc_search_url_text_selected = 1127;

        public static final int abc_secondary_text_material_dark = 1128;

        public static final int abc_secondary_text_material_light = 1129;

        public static final int abc_tint_btn_checkable = 1130;

        public static final int abc_tint_default = 1131;

        public static final int abc_tint_edittext = 1132;

        public static final int abc_tint_seek_thumb = 1133;

        public static final int abc_tint_spinner = 1134;

        public static final int abc_tint_switch_track = 1135;

        public static final int accent_material_dark = 1136;

        public static final int accent_material_light = 1137;

        public static final int androidx_core_ripple_material_light = 1138;

        public static final int androidx_core_secondary_text_default_material_light = 1139;

        public static final int background_floating_material_dark = 1140;

        public static final int background_floating_material_light = 1141;

        public static final int background_material_dark = 1142;

        public static final int background_material_light = 1143;

        /**
         * Worked example of the position rule: this field is the 35th entry, position 34, so its
         * value is 1110 + 34 = 1144.
         */
        public static final int black_000000 = 1144;

        public static final int black_1e1e1e = 1145;

        public static final int black_33333 = 1146;

        public static final int black_333940 = 1147;

        public static final int black_3d3d3d = 1148;

        public static final int black_3d3d3d_trans = 1149;

        public static final int black_585857 = 1150;

        public static final int black_transparent_59000000 = 1151;

        public static final int blue_0033a0 = 1152;

        public static final int blue_005AA3 = 1153;

        public static final int blue_0071ce = 1154;

        public static final int blue_0072ce = 1155;

        public static final int blue_009de5 = 1156;

        public static final int blue_0369b1 = 1157;

        public static final int blue_0971ce = 1158;

        public static final int blue_126CD5 = 1159;

        public static final int blue_18628b = 1160;

        public static final int blue_1A126CD5 = 1161;

        public static final int blue_1c407a = 1162;

        public static final int blue_2e9ef4 = 1163;

        public static final int blue_3f8ae0 = 1164;

        public static final int blue_49516c = 1165;

        public static final int blue_4986cc = 1166;

        public static final int blue_6979F8 = 1167;

        public static final int blue_73accd = 1168;

        public static final int blue_768daf = 1169;

        public static final int blue_76bef7 = 1170;

        public static final int blue_9cb1bc = 1171;

        /**
         * ASCII order puts uppercase letters before lowercase. So after blue_9cb1bc come the
         * uppercase-suffixed names C8DEF4 through F0F5F9, and only then blue_a4180. Keep that
         * order when inserting a name, or the value-follows-position rule breaks.
         */
        public static final int blue_C8DEF4 = 1172;

        public static final int blue_E3EEF9 = 1173;

        public static final int blue_E5E5E5 = 1174;

        public static final int blue_F0F5F9 = 1175;

        /**
         * This name sorts after the uppercase-suffixed blue_ names because a lowercase 'a' is
         * greater than any uppercase letter in ASCII.
         */
        public static final int blue_a4180 = 1176;

        public static final int blue_cae7fc = 1177;

        public static final int blue_e3f2fd = 1178;

        public static final int blue_ecf4fc = 1179;

        public static final int blue_penalty_dark = 1180;

        public static final int blue_penalty_label = 1181;

        public static final int bright_foreground_disabled_material_dark = 1182;

        public static final int bright_foreground_disabled_material_light = 1183;

        public static final int bright_foreground_inverse_material_dark = 1184;

        public static final int bright_foreground_inverse_material_light = 1185;

        public static final int bright_foreground_material_dark = 1186;

        public static final int bright_foreground_material_light = 1187;

        public static final int bronze_e3b362 = 1188;

        public static final int button_material_dark = 1189;

        public static final int button_material_light = 1190;

        public static final int call_notification_answer_color = 1191;

        public static final int call_notification_decline_color = 1192;

        public static final int cardview_dark_background = 1193;

        public static final int cardview_light_background = 1194;

        public static final int cardview_shadow_end_color = 1195;

        public static final int cardview_shadow_start_color = 1196;

        public static final int checkbox_themeable_attribute_color = 1197;

        /**
         * The color_state_ fields are ordered by their full name like the others. Their values say
         * nothing about the states or colors the names mention.
         */
        public static final int color_state_black_3d3d3d_gray_b1b1b1 = 1198;

        public static final int color_state_blue_0072ce_white = 1199;

        public static final int color_state_gray_828282_blue_003a0 = 1200;

        public static final int color_state_green_028e8a_white = 1201;

        public static final int color_state_green_028e8a_white_b = 1202;

        public static final int color_state_green_4e9b9a_white = 1203;

        public static final int color_state_red_f98c84_white = 1204;

        public static final int color_state_white_blue = 1205;

        public static final int color_state_white_blue_0033a0 = 1206;

        public static final int color_state_white_blue_0072ce = 1207;

        public static final int color_state_white_blue_0072ce_alt = 1208;

        public static final int color_state_white_green_028e8a = 1209;

        public static final int color_state_white_red_f98c84 = 1210;

        public static final int common_google_signin_btn_text_dark = 1211;

        public static final int common_google_signin_btn_text_dark_default = 1212;

        public static final int common_google_signin_btn_text_dark_disabled = 1213;

        public static final int common_google_signin_btn_text_dark_focused = 1214;

        public static final int common_google_signin_btn_text_dark_pressed = 1215;

        public static final int common_google_signin_btn_text_light = 1216;

        public static final int common_google_signin_btn_text_light_default = 1217;

        public static final int common_google_signin_btn_text_light_disabled = 1218;

        public static final int common_google_signin_btn_text_light_focused = 1219;

        public static final int common_google_signin_btn_text_light_pressed = 1220;

        public static final int common_google_signin_btn_tint = 1221;

        /**
         * A camel-case name sorts by its exact characters like the rest. "defaultB" comes before
         * "defaultC", and both come before "design" because 'f' is less than 's'.
         */
        public static final int defaultBorderFlagColor = 1222;

        public static final int defaultContentColor = 1223;

        public static final int design_bottom_navigation_shadow_color = 1224;

        public static final int design_box_stroke_color = 1225;

        public static final int design_dark_default_color_background = 1226;

        public static final int design_dark_default_color_error = 1227;

        public static final int design_dark_default_color_on_background = 1228;

        public static final int design_dark_default_color_on_error = 1229;

        public static final int design_dark_default_color_on_primary = 1230;

        public static final int design_dark_default_color_on_secondary = 1231;

        public static final int design_dark_default_color_on_surface = 1232;

        public static final int design_dark_default_color_primary = 1233;

        public static final int design_dark_default_color_primary_dark = 1234;

        public static final int design_dark_default_color_primary_variant = 1235;

        public static final int design_dark_default_color_secondary = 1236;

        public static final int design_dark_default_color_secondary_variant = 1237;

        public static final int design_dark_default_color_surface = 1238;

        public static final int design_default_color_background = 1239;

        public static final int design_default_color_error = 1240;

        public static final int design_default_color_on_background = 1241;

        public static final int design_default_color_on_error = 1242;

        public static final int design_default_color_on_primary = 1243;

        public static final int design_default_color_on_secondary = 1244;

        public static final int design_default_color_on_surface = 1245;

        public static final int design_default_color_primary = 1246;

        public static final int design_default_color_primary_dark = 1247;

        public static final int design_default_color_primary_variant = 1248;

        public static final int design_default_color_secondary = 1249;

        public static final int design_default_color_secondary_variant = 1250;

        public static final int design_default_color_surface = 1251;

        public static final int design_error = 1252;

        public static final int design_fab_shadow_end_color = 1253;

        public static final int design_fab_shadow_mid_color = 1254;

        public static final int design_fab_shadow_start_color = 1255;

        public static final int design_fab_stroke_end_inner_color = 1256;

        public static final int design_fab_stroke_end_outer_color = 1257;

        public static final int design_fab_stroke_top_inner_color = 1258;

        public static final int design_fab_stroke_top_outer_color = 1259;

        public static final int design_icon_tint = 1260;

        public static final int design_snackbar_background_color = 1261;

        public static final int dim_foreground_disabled_material_dark = 1262;

        public static final int dim_foreground_disabled_material_light = 1263;

        public static final int dim_foreground_material_dark = 1264;

        public static final int dim_foreground_material_light = 1265;

        public static final int disable_blue = 1266;

        public static final int error_color_material_dark = 1267;

        public static final int error_color_material_light = 1268;

        public static final int foreground_material_dark = 1269;

        public static final int foreground_material_light = 1270;

        public static final int gold_fcbf32 = 1271;

        public static final int gray_111111 = 1272;

        public static final int gray_33f2c94c = 1273;

        public static final int gray_475667 = 1274;

        /**
         * gray_585857 and black_585857 are distinct fields with distinct values, 1275 and 1150.
         * Sharing a suffix does not link them.
         */
        public static final int gray_585857 = 1275;

        public static final int gray_828282 = 1276;

        /**
         * gray_BDBDCC, gray_DCDCDC and gray_E3E1E2 sort before every lowercase gray_ suffix. This
         * makes gray_DCDCDC (1278) and gray_dcdcdc (1287) two separate constants that differ only
         * in letter case.
         */
        public static final int gray_BDBDCC = 1277;

        public static final int gray_DCDCDC = 1278;

        public static final int gray_E3E1E2 = 1279;

        public static final int gray_aa000000 = 1280;

        public static final int gray_b1b1b1 = 1281;

        public static final int gray_b2b1b1 = 1282;

        public static final int gray_black = 1283;

        public static final int gray_c7c7c7 = 1284;

        public static final int gray_cccccc = 1285;

        public static final int gray_dbdbdb = 1286;

        /**
         * This is not the same field as gray_DCDCDC above. Names that differ only in case are
         * distinct Java identifiers, each with its own value.
         */
        public static final int gray_dcdcdc = 1287;

        public static final int gray_ece8e8_trans = 1288;

        public static final int gray_eeeeee = 1289;

        public static final int gray_f4f4f4 = 1290;

        public static final int green_006946 = 1291;

        public static final int green_009490 = 1292;

        public static final int green_00b06c = 1293;

        public static final int green_00eab2 = 1294;

        public static final int green_02504d = 1295;

        public static final int green_028e8a = 1296;

        public static final int green_204e4c = 1297;

        public static final int green_219653 = 1298;

        public static final int green_27ae60 = 1299;

        public static final int green_4e9b9a = 1300;

        public static final int green_5cb85c = 1301;

        public static final int green_70aa7d = 1302;

        public static final int green_bb5cb85c = 1303;

        public static final int green_daffff = 1304;

        public static final int green_e3f1d0 = 1305;

        /**
         * The grey_ prefix sorts after green_ because "gre" is followed by 'y' rather than 'e'.
         * gray_ and grey_ fields form two separate blocks and are not interchangeable.
         */
        public static final int grey_323232 = 1306;

        public static final int grey_333940 = 1307;

        public static final int grey_546B83 = 1308;

        public static final int grey_686868 = 1309;

        public static final int grey_6d7885 = 1310;

        public static final int grey_d7d2d2 = 1311;

        public static final int grey_ececec = 1312;

        public static final int grey_white = 1313;

        public static final int highlighted_text_material_dark = 1314;

        public static final int highlighted_text_material_light = 1315;

        public static final int hint_foreground_material_dark = 1316;

        public static final int hint_foreground_material_light = 1317;

        public static final int mat_button_clean = 1318;

        public static final int material_blue_grey_800 = 1319;

        public static final int material_blue_grey_900 = 1320;

        public static final int material_blue_grey_950 = 1321;

        public static final int material_cursor_color = 1322;

        public static final int material_deep_teal_200 = 1323;

        public static final int material_deep_teal_500 = 1324;

        public static final int material_grey_100 = 1325;

        public static final int material_grey_300 = 1326;

        /**
         * The numeric parts are ordered as text, not as numbers. That is why 50 sits after 300 and
         * before 600: the character '5' sorts after '3' and before '6'.
         */
        public static final int material_grey_50 = 1327;

        public static final int material_grey_600 = 1328;

        public static final int material_grey_800 = 1329;

        public static final int material_grey_850 = 1330;

        public static final int material_grey_900 = 1331;

        public static final int material_on_background_disabled = 1332;

        public static final int material_on_background_emphasis_high_type = 1333;

        public static final int material_on_background_emphasis_medium = 1334;

        public static final int material_on_primary_disabled = 1335;

        public static final int material_on_primary_emphasis_high_type = 1336;

        public static final int material_on_primary_emphasis_medium = 1337;

        public static final int material_on_surface_disabled = 1338;

        public static final int material_on_surface_emphasis_high_type = 1339;

        public static final int material_on_surface_emphasis_medium = 1340;

        public static final int material_on_surface_stroke = 1341;

        public static final int material_slider_active_tick_marks_color = 1342;

        public static final int material_slider_active_track_color = 1343;

        public static final int material_slider_halo_color = 1344;

        public static final int material_slider_inactive_tick_marks_color = 1345;

        public static final int material_slider_inactive_track_color = 1346;

        public static final int material_slider_thumb_color = 1347;

        public static final int material_timepicker_button_background = 1348;

        public static final int material_timepicker_button_stroke = 1349;

        public static final int material_timepicker_clock_text_color = 1350;

        public static final int material_timepicker_clockface = 1351;

        public static final int material_timepicker_modebutton_tint = 1352;

        public static final int mdtp_accent_color = 1353;

        public static final int mdtp_accent_color_dark = 1354;

        public static final int mdtp_accent_color_focused = 1355;

        public static final int mdtp_ampm_text_color = 1356;

        public static final int mdtp_background_color = 1357;

        public static final int mdtp_button_color = 1358;

        public static final int mdtp_button_selected = 1359;

        public static final int mdtp_calendar_header = 1360;

        public static final int mdtp_calendar_selected_date_text = 1361;

        public static final int mdtp_circle_background = 1362;

        public static final int mdtp_circle_background_dark_theme = 1363;

        public static final int mdtp_circle_color = 1364;

        public static final int mdtp_dark_gray = 1365;

        public static final int mdtp_date_picker_month_day = 1366;

        public static final int mdtp_date_picker_month_day_dark_theme = 1367;

        public static final int mdtp_date_picker_selector = 1368;

        public static final int mdtp_date_picker_text_disabled = 1369;

        public static final int mdtp_date_picker_text_disabled_dark_theme = 1370;

        public static final int mdtp_date_picker_text_highlighted = 1371;

        public static final int mdtp_date_picker_text_highlighted_dark_theme = 1372;

        public static final int mdtp_date_picker_text_normal = 1373;

        public static final int mdtp_date_picker_text_normal_dark_theme = 1374;

        public static final int mdtp_date_picker_view_animator = 1375;

        public static final int mdtp_date_picker_view_animator_dark_theme = 1376;

        public static final int mdtp_date_picker_year_selector = 1377;

        public static final int mdtp_done_disabled_dark = 1378;

        public static final int mdtp_done_text_color = 1379;

        public static final int mdtp_done_text_color_dark = 1380;

        public static final int mdtp_done_text_color_dark_disabled = 1381;

        public static final int mdtp_done_text_color_dark_normal = 1382;

        public static final int mdtp_done_text_color_disabled = 1383;

        public static final int mdtp_done_text_color_normal = 1384;

        public static final int mdtp_light_gray = 1385;

        public static final int mdtp_line_background = 1386;

        public static final int mdtp_line_dark = 1387;

        public static final int mdtp_neutral_pressed = 1388;

        public static final int mdtp_numbers_text_color = 1389;

        public static final int mdtp_red = 1390;

        public static final int mdtp_red_focused = 1391;

        public static final int mdtp_transparent_black = 1392;

        public static final int mdtp_white = 1393;

        public static final int mtrl_btn_bg_color_selector = 1394;

        public static final int mtrl_btn_ripple_color = 1395;

        public static final int mtrl_btn_stroke_color_selector = 1396;

        public static final int mtrl_btn_text_btn_bg_color_selector = 1397;

        public static final int mtrl_btn_text_btn_ripple_color = 1398;

        public static final int mtrl_btn_text_color_disabled = 1399;

        public static final int mtrl_btn_text_color_selector = 1400;

        public static final int mtrl_btn_transparent_bg_color = 1401;

        public static final int mtrl_calendar_item_stroke_color = 1402;

        public static final int mtrl_calendar_selected_range = 1403;

        public static final int mtrl_card_view_foreground = 1404;

        public static final int mtrl_card_view_ripple = 1405;

        public static final int mtrl_chip_background_color = 1406;

        public static final int mtrl_chip_close_icon_tint = 1407;

        public static final int mtrl_chip_surface_color = 1408;

        public static final int mtrl_chip_text_color = 1409;

        public static final int mtrl_choice_chip_background_color = 1410;

        public static final int mtrl_choice_chip_ripple_color = 1411;

        public static final int mtrl_choice_chip_text_color = 1412;

        public static final int mtrl_error = 1413;

        public static final int mtrl_fab_bg_color_selector = 1414;

        public static final int mtrl_fab_icon_text_color_selector = 1415;

        public static final int mtrl_fab_ripple_color = 1416;

        public static final int mtrl_filled_background_color = 1417;

        public static final int mtrl_filled_icon_tint = 1418;

        public static final int mtrl_filled_stroke_color = 1419;

        public static final int mtrl_indicator_text_color = 1420;

        public static final int mtrl_navigation_bar_colored_item_tint = 1421;

        public static final int mtrl_navigation_bar_colored_ripple_color = 1422;

        public static final int mtrl_navigation_bar_item_tint = 1423;

        public static final int mtrl_navigation_bar_ripple_color = 1424;

        public static final int mtrl_navigation_item_background_color = 1425;

        public static final int mtrl_navigation_item_icon_tint = 1426;

        public static final int mtrl_navigation_item_text_color = 1427;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 1428;

        public static final int mtrl_on_surface_ripple_color = 1429;

        public static final int mtrl_outlined_icon_tint = 1430;

        public static final int mtrl_outlined_stroke_color = 1431;

        public static final int mtrl_popupmenu_overlay_color = 1432;

        public static final int mtrl_scrim_color = 1433;

        public static final int mtrl_tabs_colored_ripple_color = 1434;

        public static final int mtrl_tabs_icon_color_selector = 1435;

        public static final int mtrl_tabs_icon_color_selector_colored = 1436;

        public static final int mtrl_tabs_legacy_text_color_selector = 1437;

        public static final int mtrl_tabs_ripple_color = 1438;

        public static final int mtrl_text_btn_text_color_selector = 1439;

        public static final int mtrl_textinput_default_box_stroke_color = 1440;

        public static final int mtrl_textinput_disabled_color = 1441;

        public static final int mtrl_textinput_filled_box_default_background_color = 1442;

        public static final int mtrl_textinput_focused_box_stroke_color = 1443;

        public static final int mtrl_textinput_hovered_box_stroke_color = 1444;

        public static final int notification_action_color_filter = 1445;

        public static final int notification_icon_bg_color = 1446;

        public static final int notification_material_background_media_default_color = 1447;

        public static final int orange_a37314 = 1448;

        public static final int orange_eaa340 = 1449;

        public static final int orange_f2994a = 1450;

        public static final int orange_f9b558 = 1451;

        public static final int pressed_bg = 1452;

        public static final int primary_dark_material_dark = 1453;

        public static final int primary_dark_material_light = 1454;

        public static final int primary_material_dark = 1455;

        public static final int primary_material_light = 1456;

        public static final int primary_text_default_material_dark = 1457;

        public static final int primary_text_default_material_light = 1458;

        public static final int primary_text_disabled_material_dark = 1459;

        public static final int primary_text_disabled_material_light = 1460;

        public static final int purple_492d7d = 1461;

        public static final int radiobutton_themeable_attribute_color = 1462;

        public static final int red_1AD1654A = 1463;

        public static final int red_33f98c84 = 1464;

        public static final int red_795548 = 1465;

        public static final int red_D1654A = 1466;

        public static final int red_d9534f = 1467;

        public static final int red_eb5757 = 1468;

        public static final int red_ec6b6c = 1469;

        public static final int red_f98c84 = 1470;

        public static final int red_penalty_title = 1471;

        public static final int ripple_material_dark = 1472;

        public static final int ripple_material_light = 1473;

        public static final int secondary_text_default_material_dark = 1474;

        public static final int secondary_text_default_material_light = 1475;

        public static final int secondary_text_disabled_material_dark = 1476;

        public static final int secondary_text_disabled_material_light = 1477;

        public static final int silver_c7cdd4 = 1478;

        public static final int switch_thumb_disabled_material_dark = 1479;

        public static final int switch_thumb_disabled_material_light = 1480;

        public static final int switch_thumb_material_dark = 1481;

        public static final int switch_thumb_material_light = 1482;

        public static final int switch_thumb_normal_material_dark = 1483;

        public static final int switch_thumb_normal_material_light = 1484;

        public static final int test = 1485;

        public static final int test_mtrl_calendar_day = 1486;

        public static final int test_mtrl_calendar_day_selected = 1487;

        public static final int tooltip_background_dark = 1488;

        public static final int tooltip_background_light = 1489;

        public static final int transparent = 1490;

        public static final int white_0c001c3d = 1491;

        public static final int white_ffffff = 1492;

        public static final int white_transparent_64ffffff = 1493;

        public static final int yellow_ffdc99 = 1494;

        /**
         * The last color entry. A name added after it in sort order would take 1496 under the
         * position rule, which stays below the dimen range starting at 2049.
         */
        public static final int yellow_ffeb53 = 1495;
    }

    /**
     * Same layout as the color group: names in ASCII order, values rising by one from 2049 with no
     * gaps. That gives 22 entries ending at 2049 + 21 = 2070.
     */
    public static final class dimen {

        /**
         * Because of the ASCII ordering, a name starting with "test" comes before one starting
         * with "text" ('s' is less than 'x').
         */
        public static final int test_navigation_bar_text_size = 2049;

        public static final int text_size_10 = 2050;

        public static final int text_size_16 = 2051;

        public static final int text_size_18 = 2052;

        public static final int text_size_24 = 2053;

        public static final int title_size = 2054;

        public static final int tooltip_corner_radius = 2055;

        public static final int tooltip_horizontal_padding = 2056;

        public static final int tooltip_margin = 2057;

        public static final int tooltip_precise_anchor_extra_offset = 2058;

        public static final int tooltip_precise_anchor_threshold = 2059;

        public static final int tooltip_vertical_padding = 2060;

        public static final int tooltip_y_offset_non_touch = 2061;

        public static final int tooltip_y_offset_touch = 2062;

        public static final int view_filter_height = 2063;

        public static final int view_filter_width = 2064;

        public static final int view_height = 2065;

        /**
         * width_16 through width_48 are ordered by their text. Here that happens to match numeric
         * order, because all the numbers have two digits.
         */
        public static final int width_16 = 2066;

        public static final int width_35 = 2067;

        public static final int width_40 = 2068;

        public static final int width_48 = 2069;

        /**
         * Despite the name, this constant's value is 2070, not 0. Reading the name as the number
         * would give the wrong result.
         */
        public static final int zero = 2070;
    }
}

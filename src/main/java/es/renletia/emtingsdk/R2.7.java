package es.renletia.emtingsdk;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the value into any class that reads it, so changing a number here only
 * reaches those classes once they are recompiled as well.
 */
public final class R2 {

    /**
     * Numbered 1 to 34 in alphabetical order of the names. The next group carries on at 35, so no
     * value is shared with array or attr.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fragment_fast_out_extra_slow_in = 29;
        public static final int mtrl_bottom_sheet_slide_in = 30;
        public static final int mtrl_bottom_sheet_slide_out = 31;
        public static final int mtrl_card_lowers_interpolator = 32;
        public static final int slide_down = 33;
        public static final int slide_up = 34;
    }

    /**
     * Continues directly after anim with 35 and 36. Any entry added here would collide with
     * nothing only if it stays below 973 and the anim range is renumbered to match.
     */
    public static final class array {
        public static final int month_list = 35;
        public static final int month_list_short = 36;
    }

    /**
     * Values here run from 973 up to 1100 in steps of one, in alphabetical order of the names, and
     * stay clear of the 1 to 36 used by the groups above. Java accepts two fields with the same
     * number without complaint, so the values only stay unique if new entries keep to this
     * sequence.
     */
    public static final class attr {

        public static final int textAppearanceHeadline6 = 973;
        public static final int textAppearanceLargePopupMenu = 974;
        public static final int textAppearanceLineHeightEnabled = 975;
        public static final int textAppearanceListItem = 976;
        public static final int textAppearanceListItemSecondary = 977;
        public static final int textAppearanceListItemSmall = 978;
        public static final int textAppearanceOverline = 979;
        public static final int textAppearancePopupMenuHeader = 980;
        public static final int textAppearanceSearchResultSubtitle = 981;
        public static final int textAppearanceSearchResultTitle = 982;
        public static final int textAppearanceSmallPopupMenu = 983;
        public static final int textAppearanceSubtitle1 = 984;
        public static final int textAppearanceSubtitle2 = 985;
        public static final int textBackground = 986;
        public static final int textBackgroundPanX = 987;
        public static final int textBackgroundPanY = 988;
        public static final int textBackgroundRotate = 989;
        public static final int textBackgroundZoom = 990;
        public static final int textColorAlertDialogListItem = 991;
        public static final int textColorSearchUrl = 992;
        public static final int textEndPadding = 993;
        public static final int textFillColor = 994;
        public static final int textInputLayoutFocusedRectEnabled = 995;
        public static final int textInputStyle = 996;
        public static final int textLocale = 997;
        public static final int textOutlineColor = 998;
        public static final int textOutlineThickness = 999;
        public static final int textPanX = 1000;
        public static final int textPanY = 1001;
        public static final int textStartPadding = 1002;
        public static final int textureBlurFactor = 1003;
        public static final int textureEffect = 1004;
        public static final int textureHeight = 1005;
        public static final int textureWidth = 1006;
        public static final int theme = 1007;
        public static final int themeLineHeight = 1008;
        public static final int thickness = 1009;
        public static final int thumbColor = 1010;
        public static final int thumbElevation = 1011;
        public static final int thumbRadius = 1012;
        public static final int thumbStrokeColor = 1013;
        public static final int thumbStrokeWidth = 1014;
        public static final int thumbTextPadding = 1015;
        public static final int thumbTint = 1016;
        public static final int thumbTintMode = 1017;
        public static final int tickColor = 1018;
        public static final int tickColorActive = 1019;
        public static final int tickColorInactive = 1020;
        public static final int tickMark = 1021;
        public static final int tickMarkTint = 1022;
        public static final int tickMarkTintMode = 1023;
        public static final int tickVisible = 1024;
        public static final int tint = 1025;
        public static final int tintMode = 1026;
        public static final int title = 1027;
        public static final int titleCentered = 1028;
        public static final int titleCollapseMode = 1029;
        public static final int titleEnabled = 1030;
        public static final int titleMargin = 1031;
        public static final int titleMarginBottom = 1032;
        public static final int titleMarginEnd = 1033;
        public static final int titleMarginStart = 1034;
        public static final int titleMarginTop = 1035;
        public static final int titleMargins = 1036;
        public static final int titleTextAppearance = 1037;
        public static final int titleTextColor = 1038;
        public static final int titleTextStyle = 1039;
        public static final int toolbarId = 1040;
        public static final int toolbarNavigationButtonStyle = 1041;
        public static final int toolbarStyle = 1042;
        public static final int tooltipForegroundColor = 1043;
        public static final int tooltipFrameBackground = 1044;
        public static final int tooltipStyle = 1045;
        public static final int tooltipText = 1046;
        public static final int touchAnchorId = 1047;
        public static final int touchAnchorSide = 1048;
        public static final int touchRegionId = 1049;
        public static final int track = 1050;
        public static final int trackColor = 1051;
        public static final int trackColorActive = 1052;
        public static final int trackColorInactive = 1053;
        public static final int trackCornerRadius = 1054;
        public static final int trackHeight = 1055;
        public static final int trackThickness = 1056;
        public static final int trackTint = 1057;
        public static final int trackTintMode = 1058;
        public static final int transformPivotTarget = 1059;
        public static final int transitionDisable = 1060;
        public static final int transitionEasing = 1061;
        public static final int transitionFlags = 1062;
        public static final int transitionPathRotate = 1063;
        public static final int transitionShapeAppearance = 1064;
        public static final int triggerId = 1065;
        public static final int triggerReceiver = 1066;
        public static final int triggerSlack = 1067;
        public static final int ttcIndex = 1068;
        public static final int upDuration = 1069;
        public static final int useCompatPadding = 1070;
        public static final int useMaterialThemeColors = 1071;
        public static final int values = 1072;
        public static final int verticalOffset = 1073;
        public static final int viewInflaterClass = 1074;
        public static final int viewTransitionMode = 1075;
        public static final int viewTransitionOnCross = 1076;
        public static final int viewTransitionOnNegativeCross = 1077;
        public static final int viewTransitionOnPositiveCross = 1078;
        public static final int visibilityMode = 1079;
        public static final int voiceIcon = 1080;
        public static final int warmth = 1081;
        public static final int waveDecay = 1082;
        public static final int waveOffset = 1083;
        public static final int wavePeriod = 1084;
        public static final int wavePhase = 1085;
        public static final int waveShape = 1086;
        public static final int waveVariesBy = 1087;
        public static final int windowActionBar = 1088;
        public static final int windowActionBarOverlay = 1089;
        public static final int windowActionModeOverlay = 1090;
        public static final int windowFixedHeightMajor = 1091;
        public static final int windowFixedHeightMinor = 1092;
        public static final int windowFixedWidthMajor = 1093;
        public static final int windowFixedWidthMinor = 1094;
        public static final int windowMinWidthMajor = 1095;
        public static final int windowMinWidthMinor = 1096;
        public static final int windowNoTitle = 1097;
        /**
         * 1100 is the highest value in the file. An entry appended after it would take 1101 to
         * keep the run unbroken.
         */
        public static final int yearSelectedStyle = 1098;
        public static final int yearStyle = 1099;
        public static final int yearTodayStyle = 1100;
    }
}

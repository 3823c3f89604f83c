package es.renletia.emtingsdk;

/**
 * Integer identifiers for the attributes of styleable resources,
 * grouped in the nested styleable holder.
 */
public final class R2 {
    /**
     * The holder only groups constants. Every member here is a static final int with a literal
     * initializer, which makes each one a compile-time constant. Java copies such values into the
     * class files of any code that reads them, so a caller sees a changed number only after that
     * caller is recompiled.
     */
    public static final class styleable {
        /**
         * Values rise by one from 7664 in the order listed, with one skipped number and one
         * swapped pair noted further down. No number repeats across the 357 constants from 7664 to
         * 8021. Because the values are constant expressions, they can serve as case labels in a
         * switch, where two equal labels do not compile, so a new entry needs a number no other
         * entry uses.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7664;
        public static final int MaterialCalendar_dayInvalidStyle = 7665;
        public static final int MaterialCalendar_daySelectedStyle = 7666;
        public static final int MaterialCalendar_dayStyle = 7667;
        public static final int MaterialCalendar_dayTodayStyle = 7668;
        public static final int MaterialCalendar_nestedScrollable = 7669;
        public static final int MaterialCalendar_rangeFillColor = 7670;
        public static final int MaterialCalendar_yearSelectedStyle = 7671;
        public static final int MaterialCalendar_yearStyle = 7672;
        public static final int MaterialCalendar_yearTodayStyle = 7673;
        /**
         * No constant in this holder takes 7674. The calendar group ends at 7673 and this group
         * starts at 7675, so code that walks the numbers as a dense run from 7664 meets one value
         * with no named constant.
         */
        public static final int MaterialCalendarItem_android_insetLeft = 7675;
        public static final int MaterialCalendarItem_android_insetRight = 7676;
        public static final int MaterialCalendarItem_android_insetTop = 7677;
        public static final int MaterialCalendarItem_itemFillColor = 7678;
        public static final int MaterialCalendarItem_itemShapeAppearance = 7679;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 7680;
        public static final int MaterialCalendarItem_itemStrokeColor = 7681;
        public static final int MaterialCalendarItem_itemStrokeWidth = 7682;
        public static final int MaterialCalendarItem_itemTextColor = 7683;
        /**
         * Each prefix marks a group whose members sit in one unbroken run of values. This card
         * group spans 7684 to 7695, which is twelve constants: last minus first plus one.
         */
        public static final int MaterialCardView_android_checkable = 7684;
        public static final int MaterialCardView_cardForegroundColor = 7685;
        public static final int MaterialCardView_checkedIcon = 7686;
        public static final int MaterialCardView_checkedIconMargin = 7687;
        public static final int MaterialCardView_checkedIconSize = 7688;
        public static final int MaterialCardView_checkedIconTint = 7689;
        public static final int MaterialCardView_rippleColor = 7690;
        public static final int MaterialCardView_shapeAppearance = 7691;
        public static final int MaterialCardView_shapeAppearanceOverlay = 7692;
        public static final int MaterialCardView_state_dragged = 7693;
        public static final int MaterialCardView_strokeColor = 7694;
        public static final int MaterialCardView_strokeWidth = 7695;
        public static final int MaterialCheckBox_buttonTint = 7696;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7697;
        public static final int MaterialRadioButton_buttonTint = 7698;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7699;
        /**
         * The part after the prefix does not pick a value on its own. shapeAppearance is 7691
         * under MaterialCardView, 7700 here, 7848 under NavigationView and 7935 under
         * ShapeableImageView, so a lookup has to use the full prefixed name.
         */
        public static final int MaterialShape_shapeAppearance = 7700;
        public static final int MaterialShape_shapeAppearanceOverlay = 7701;
        /**
         * The android_ segment makes a separate constant. lineHeight with it is 7703 and without
         * it is 7704, and the text view group repeats the pattern with 7705 and 7707.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 7702;
        public static final int MaterialTextAppearance_android_lineHeight = 7703;
        public static final int MaterialTextAppearance_lineHeight = 7704;
        public static final int MaterialTextView_android_lineHeight = 7705;
        public static final int MaterialTextView_android_textAppearance = 7706;
        public static final int MaterialTextView_lineHeight = 7707;
        public static final int MaterialTimePicker_clockIcon = 7708;
        public static final int MaterialTimePicker_keyboardIcon = 7709;
        public static final int MaterialToolbar_navigationIconTint = 7710;
        public static final int MaterialToolbar_subtitleCentered = 7711;
        public static final int MaterialToolbar_titleCentered = 7712;
        public static final int MenuGroup_android_checkableBehavior = 7713;
        public static final int MenuGroup_android_enabled = 7714;
        public static final int MenuGroup_android_id = 7715;
        public static final int MenuGroup_android_menuCategory = 7716;
        public static final int MenuGroup_android_orderInCategory = 7717;
        public static final int MenuGroup_android_visible = 7718;
        public static final int MenuItem_actionLayout = 7719;
        public static final int MenuItem_actionProviderClass = 7720;
        public static final int MenuItem_actionViewClass = 7721;
        public static final int MenuItem_alphabeticModifiers = 7722;
        public static final int MenuItem_android_alphabeticShortcut = 7723;
        public static final int MenuItem_android_checkable = 7724;
        public static final int MenuItem_android_checked = 7725;
        public static final int MenuItem_android_enabled = 7726;
        public static final int MenuItem_android_icon = 7727;
        public static final int MenuItem_android_id = 7728;
        public static final int MenuItem_android_menuCategory = 7729;
        public static final int MenuItem_android_numericShortcut = 7730;
        public static final int MenuItem_android_onClick = 7731;
        public static final int MenuItem_android_orderInCategory = 7732;
        public static final int MenuItem_android_title = 7733;
        public static final int MenuItem_android_titleCondensed = 7734;
        public static final int MenuItem_android_visible = 7735;
        public static final int MenuItem_contentDescription = 7736;
        public static final int MenuItem_iconTint = 7737;
        public static final int MenuItem_iconTintMode = 7738;
        public static final int MenuItem_numericModifiers = 7739;
        public static final int MenuItem_showAsAction = 7740;
        public static final int MenuItem_tooltipText = 7741;
        public static final int MenuView_android_headerBackground = 7742;
        public static final int MenuView_android_horizontalDivider = 7743;
        public static final int MenuView_android_itemBackground = 7744;
        public static final int MenuView_android_itemIconDisabledAlpha = 7745;
        public static final int MenuView_android_itemTextAppearance = 7746;
        public static final int MenuView_android_verticalDivider = 7747;
        public static final int MenuView_android_windowAnimationStyle = 7748;
        public static final int MenuView_preserveIconSpacing = 7749;
        public static final int MenuView_subMenuArrow = 7750;
        public static final int MockView_mock_diagonalsColor = 7751;
        public static final int MockView_mock_label = 7752;
        public static final int MockView_mock_labelBackgroundColor = 7753;
        public static final int MockView_mock_labelColor = 7754;
        public static final int MockView_mock_showDiagonals = 7755;
        public static final int MockView_mock_showLabel = 7756;
        /**
         * animateRelativeTo (7758) and animate_relativeTo (7759) are distinct names with distinct
         * values. The underscore is part of the name, so using one in place of the other yields a
         * different identifier.
         */
        public static final int Motion_animateCircleAngleTo = 7757;
        public static final int Motion_animateRelativeTo = 7758;
        public static final int Motion_animate_relativeTo = 7759;
        public static final int Motion_drawPath = 7760;
        public static final int Motion_motionPathRotate = 7761;
        public static final int Motion_motionStagger = 7762;
        public static final int Motion_pathMotionArc = 7763;
        public static final int Motion_quantizeMotionInterpolator = 7764;
        public static final int Motion_quantizeMotionPhase = 7765;
        public static final int Motion_quantizeMotionSteps = 7766;
        public static final int Motion_transitionEasing = 7767;
        public static final int MotionEffect_motionEffect_alpha = 7768;
        public static final int MotionEffect_motionEffect_end = 7769;
        public static final int MotionEffect_motionEffect_move = 7770;
        public static final int MotionEffect_motionEffect_start = 7771;
        public static final int MotionEffect_motionEffect_strict = 7772;
        public static final int MotionEffect_motionEffect_translationX = 7773;
        public static final int MotionEffect_motionEffect_translationY = 7774;
        public static final int MotionEffect_motionEffect_viewTransition = 7775;
        public static final int MotionHelper_onHide = 7776;
        public static final int MotionHelper_onShow = 7777;
        public static final int MotionLabel_android_autoSizeTextType = 7778;
        public static final int MotionLabel_android_fontFamily = 7779;
        public static final int MotionLabel_android_gravity = 7780;
        public static final int MotionLabel_android_shadowRadius = 7781;
        public static final int MotionLabel_android_text = 7782;
        public static final int MotionLabel_android_textColor = 7783;
        public static final int MotionLabel_android_textSize = 7784;
        public static final int MotionLabel_android_textStyle = 7785;
        public static final int MotionLabel_android_typeface = 7786;
        public static final int MotionLabel_borderRound = 7787;
        public static final int MotionLabel_borderRoundPercent = 7788;
        public static final int MotionLabel_scaleFromTextSize = 7789;
        public static final int MotionLabel_textBackground = 7790;
        public static final int MotionLabel_textBackgroundPanX = 7791;
        public static final int MotionLabel_textBackgroundPanY = 7792;
        public static final int MotionLabel_textBackgroundRotate = 7793;
        public static final int MotionLabel_textBackgroundZoom = 7794;
        public static final int MotionLabel_textOutlineColor = 7795;
        public static final int MotionLabel_textOutlineThickness = 7796;
        public static final int MotionLabel_textPanX = 7797;
        public static final int MotionLabel_textPanY = 7798;
        public static final int MotionLabel_textureBlurFactor = 7799;
        public static final int MotionLabel_textureEffect = 7800;
        public static final int MotionLabel_textureHeight = 7801;
        public static final int MotionLabel_textureWidth = 7802;
        public static final int MotionLayout_applyMotionScene = 7803;
        public static final int MotionLayout_currentState = 7804;
        public static final int MotionLayout_layoutDescription = 7805;
        public static final int MotionLayout_motionDebug = 7806;
        public static final int MotionLayout_motionProgress = 7807;
        public static final int MotionLayout_showPaths = 7808;
        public static final int MotionScene_defaultDuration = 7809;
        public static final int MotionScene_layoutDuringTransition = 7810;
        public static final int MotionTelltales_telltales_tailColor = 7811;
        public static final int MotionTelltales_telltales_tailScale = 7812;
        public static final int MotionTelltales_telltales_velocityMode = 7813;
        /**
         * elevation likewise takes three values under three prefixes: 7815 here, 7830 under
         * NavigationView and 7973 under SnackbarLayout.
         */
        public static final int NavigationBarView_backgroundTint = 7814;
        public static final int NavigationBarView_elevation = 7815;
        public static final int NavigationBarView_itemBackground = 7816;
        public static final int NavigationBarView_itemIconSize = 7817;
        public static final int NavigationBarView_itemIconTint = 7818;
        public static final int NavigationBarView_itemRippleColor = 7819;
        public static final int NavigationBarView_itemTextAppearanceActive = 7820;
        public static final int NavigationBarView_itemTextAppearanceInactive = 7821;
        public static final int NavigationBarView_itemTextColor = 7822;
        public static final int NavigationBarView_labelVisibilityMode = 7823;
        public static final int NavigationBarView_menu = 7824;
        public static final int NavigationRailView_headerLayout = 7825;
        public static final int NavigationRailView_menuGravity = 7826;
        public static final int NavigationView_android_background = 7827;
        public static final int NavigationView_android_fitsSystemWindows = 7828;
        public static final int NavigationView_android_maxWidth = 7829;
        public static final int NavigationView_elevation = 7830;
        public static final int NavigationView_headerLayout = 7831;
        public static final int NavigationView_itemBackground = 7832;
        public static final int NavigationView_itemHorizontalPadding = 7833;
        public static final int NavigationView_itemIconPadding = 7834;
        public static final int NavigationView_itemIconSize = 7835;
        public static final int NavigationView_itemIconTint = 7836;
        public static final int NavigationView_itemMaxLines = 7837;
        public static final int NavigationView_itemShapeAppearance = 7838;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7839;
        public static final int NavigationView_itemShapeFillColor = 7840;
        public static final int NavigationView_itemShapeInsetBottom = 7841;
        public static final int NavigationView_itemShapeInsetEnd = 7842;
        public static final int NavigationView_itemShapeInsetStart = 7843;
        public static final int NavigationView_itemShapeInsetTop = 7844;
        public static final int NavigationView_itemTextAppearance = 7845;
        public static final int NavigationView_itemTextColor = 7846;
        public static final int NavigationView_menu = 7847;
        public static final int NavigationView_shapeAppearance = 7848;
        public static final int NavigationView_shapeAppearanceOverlay = 7849;
        public static final int OnClick_clickAction = 7850;
        public static final int OnClick_targetId = 7851;
        public static final int OnSwipe_autoCompleteMode = 7852;
        public static final int OnSwipe_dragDirection = 7853;
        public static final int OnSwipe_dragScale = 7854;
        public static final int OnSwipe_dragThreshold = 7855;
        public static final int OnSwipe_limitBoundsTo = 7856;
        public static final int OnSwipe_maxAcceleration = 7857;
        public static final int OnSwipe_maxVelocity = 7858;
        public static final int OnSwipe_moveWhenScrollAtTop = 7859;
        public static final int OnSwipe_nestedScrollFlags = 7860;
        public static final int OnSwipe_onTouchUp = 7861;
        public static final int OnSwipe_rotationCenterId = 7862;
        public static final int OnSwipe_springBoundary = 7863;
        public static final int OnSwipe_springDamping = 7864;
        public static final int OnSwipe_springMass = 7865;
        public static final int OnSwipe_springStiffness = 7866;
        public static final int OnSwipe_springStopThreshold = 7867;
        public static final int OnSwipe_touchAnchorId = 7868;
        public static final int OnSwipe_touchAnchorSide = 7869;
        public static final int OnSwipe_touchRegionId = 7870;
        /**
         * Prefixes that begin alike are still separate groups. PopupWindow covers 7871 to 7873,
         * and PopupWindowBackgroundState is a one-value group at 7874.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7871;
        public static final int PopupWindow_android_popupBackground = 7872;
        public static final int PopupWindow_overlapAnchor = 7873;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7874;
        public static final int PropertySet_android_alpha = 7875;
        public static final int PropertySet_android_visibility = 7876;
        public static final int PropertySet_layout_constraintTag = 7877;
        public static final int PropertySet_motionProgress = 7878;
        public static final int PropertySet_visibilityMode = 7879;
        public static final int RadialViewGroup_materialCircleRadius = 7880;
        public static final int RangeSlider_minSeparation = 7881;
        public static final int RangeSlider_values = 7882;
        public static final int RecycleListView_paddingBottomNoButtons = 7883;
        public static final int RecycleListView_paddingTopNoTitle = 7884;
        public static final int RecyclerView_android_clipToPadding = 7885;
        public static final int RecyclerView_android_descendantFocusability = 7886;
        public static final int RecyclerView_android_orientation = 7887;
        public static final int RecyclerView_fastScrollEnabled = 7888;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7889;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7890;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7891;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7892;
        public static final int RecyclerView_layoutManager = 7893;
        public static final int RecyclerView_reverseLayout = 7894;
        public static final int RecyclerView_spanCount = 7895;
        public static final int RecyclerView_stackFromEnd = 7896;
        public static final int RoundishImageView_cornerRadius = 7897;
        public static final int RoundishImageView_roundedCorners = 7898;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7899;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7900;
        public static final int SearchView_android_focusable = 7901;
        public static final int SearchView_android_imeOptions = 7902;
        public static final int SearchView_android_inputType = 7903;
        public static final int SearchView_android_maxWidth = 7904;
        public static final int SearchView_closeIcon = 7905;
        public static final int SearchView_commitIcon = 7906;
        public static final int SearchView_defaultQueryHint = 7907;
        public static final int SearchView_goIcon = 7908;
        public static final int SearchView_iconifiedByDefault = 7909;
        public static final int SearchView_layout = 7910;
        public static final int SearchView_queryBackground = 7911;
        public static final int SearchView_queryHint = 7912;
        public static final int SearchView_searchHintIcon = 7913;
        public static final int SearchView_searchIcon = 7914;
        public static final int SearchView_submitBackground = 7915;
        public static final int SearchView_suggestionRowLayout = 7916;
        public static final int SearchView_voiceIcon = 7917;
        public static final int ShapeAppearance_cornerFamily = 7918;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7919;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7920;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7921;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7922;
        public static final int ShapeAppearance_cornerSize = 7923;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7924;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7925;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7926;
        public static final int ShapeAppearance_cornerSizeTopRight = 7927;
        public static final int ShapeableImageView_contentPadding = 7928;
        public static final int ShapeableImageView_contentPaddingBottom = 7929;
        public static final int ShapeableImageView_contentPaddingEnd = 7930;
        public static final int ShapeableImageView_contentPaddingLeft = 7931;
        public static final int ShapeableImageView_contentPaddingRight = 7932;
        public static final int ShapeableImageView_contentPaddingStart = 7933;
        public static final int ShapeableImageView_contentPaddingTop = 7934;
        public static final int ShapeableImageView_shapeAppearance = 7935;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7936;
        public static final int ShapeableImageView_strokeColor = 7937;
        public static final int ShapeableImageView_strokeWidth = 7938;
        public static final int SignInButton_buttonSize = 7939;
        public static final int SignInButton_colorScheme = 7940;
        public static final int SignInButton_scopeUris = 7941;
        public static final int Slider_android_enabled = 7942;
        public static final int Slider_android_stepSize = 7943;
        public static final int Slider_android_value = 7944;
        public static final int Slider_android_valueFrom = 7945;
        public static final int Slider_android_valueTo = 7946;
        public static final int Slider_haloColor = 7947;
        public static final int Slider_haloRadius = 7948;
        public static final int Slider_labelBehavior = 7949;
        public static final int Slider_labelStyle = 7950;
        public static final int Slider_thumbColor = 7951;
        public static final int Slider_thumbElevation = 7952;
        public static final int Slider_thumbRadius = 7953;
        public static final int Slider_thumbStrokeColor = 7954;
        public static final int Slider_thumbStrokeWidth = 7955;
        public static final int Slider_tickColor = 7956;
        public static final int Slider_tickColorActive = 7957;
        public static final int Slider_tickColorInactive = 7958;
        public static final int Slider_tickVisible = 7959;
        public static final int Slider_trackColor = 7960;
        public static final int Slider_trackColorActive = 7961;
        public static final int Slider_trackColorInactive = 7962;
        public static final int Slider_trackHeight = 7963;
        public static final int Snackbar_snackbarButtonStyle = 7964;
        public static final int Snackbar_snackbarStyle = 7965;
        public static final int Snackbar_snackbarTextViewStyle = 7966;
        /**
         * Listing order and value order differ here. maxWidth holds 7968, while
         * actionTextColorAlpha on the next line holds 7967, so the group still covers 7967 to 7974
         * without a gap. Inserting a new entry by its position in the file does not guarantee the
         * values stay ascending.
         */
        public static final int SnackbarLayout_android_maxWidth = 7968;
        public static final int SnackbarLayout_actionTextColorAlpha = 7967;
        public static final int SnackbarLayout_animationMode = 7969;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7970;
        public static final int SnackbarLayout_backgroundTint = 7971;
        public static final int SnackbarLayout_backgroundTintMode = 7972;
        public static final int SnackbarLayout_elevation = 7973;
        public static final int SnackbarLayout_maxActionInlineWidth = 7974;
        public static final int Spinner_android_dropDownWidth = 7975;
        public static final int Spinner_android_entries = 7976;
        public static final int Spinner_android_popupBackground = 7977;
        public static final int Spinner_android_prompt = 7978;
        public static final int Spinner_popupTheme = 7979;
        /**
         * State covers only 7980 and 7981. StateListDrawable follows at 7982 to 7987,
         * StateListDrawableItem at 7988 and StateSet at 7989, each a group of its own.
         */
        public static final int State_android_id = 7980;
        public static final int State_constraints = 7981;
        public static final int StateListDrawable_android_constantSize = 7982;
        public static final int StateListDrawable_android_dither = 7983;
        public static final int StateListDrawable_android_enterFadeDuration = 7984;
        public static final int StateListDrawable_android_exitFadeDuration = 7985;
        public static final int StateListDrawable_android_variablePadding = 7986;
        public static final int StateListDrawable_android_visible = 7987;
        public static final int StateListDrawableItem_android_drawable = 7988;
        public static final int StateSet_defaultState = 7989;
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 7990;
        /**
         * This group runs from 7991 to 8004, fourteen values. A new member placed inside it would
         * collide with SwitchMaterial at 8005 unless every later value moves up by one.
         */
        public static final int SwitchCompat_android_textOff = 7991;
        public static final int SwitchCompat_android_textOn = 7992;
        public static final int SwitchCompat_android_thumb = 7993;
        public static final int SwitchCompat_showText = 7994;
        public static final int SwitchCompat_splitTrack = 7995;
        public static final int SwitchCompat_switchMinWidth = 7996;
        public static final int SwitchCompat_switchPadding = 7997;
        public static final int SwitchCompat_switchTextAppearance = 7998;
        public static final int SwitchCompat_thumbTextPadding = 7999;
        public static final int SwitchCompat_thumbTint = 8000;
        public static final int SwitchCompat_thumbTintMode = 8001;
        public static final int SwitchCompat_track = 8002;
        public static final int SwitchCompat_trackTint = 8003;
        public static final int SwitchCompat_trackTintMode = 8004;
        public static final int SwitchMaterial_useMaterialThemeColors = 8005;
        public static final int TabItem_android_icon = 8006;
        public static final int TabItem_android_layout = 8007;
        public static final int TabItem_android_text = 8008;
        public static final int TabLayout_tabBackground = 8009;
        public static final int TabLayout_tabContentStart = 8010;
        public static final int TabLayout_tabGravity = 8011;
        public static final int TabLayout_tabIconTint = 8012;
        public static final int TabLayout_tabIconTintMode = 8013;
        public static final int TabLayout_tabIndicator = 8014;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8015;
        public static final int TabLayout_tabIndicatorAnimationMode = 8016;
        public static final int TabLayout_tabIndicatorColor = 8017;
        public static final int TabLayout_tabIndicatorFullWidth = 8018;
        public static final int TabLayout_tabIndicatorGravity = 8019;
        public static final int TabLayout_tabIndicatorHeight = 8020;
        /**
         * 8021 is the highest value in this holder, and TabLayout's run starts at 8009, so the
         * group shown has thirteen members.
         */
        public static final int TabLayout_tabInlineLabel = 8021;
    }
}

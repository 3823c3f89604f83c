package es.renletia.emtingsdk;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Other classes that read one get the number copied into their own compiled code, and
 * they may use it as a switch case label. After changing any value here, recompile every class
 * that uses it, or those classes keep the old number.
 */
public final class R2 {
    /**
     * From 7328 through 7663 the values run without gaps or repeats, and each number belongs to
     * exactly one name. If two names shared a value, a lookup by either would be
     * indistinguishable, and a switch over both would not compile because of a duplicate case
     * label.
     */
    public static final class styleable {
        /**
         * Numbers are handed out group by group, with groups sorted by their prefix name. Inside a
         * group, names are sorted by the part after the prefix. This group takes 7328 to 7343, one
         * per name, in the order listed.
         */
        public static final int CountryCodePicker_ccp_hintExampleNumber      = 7328;
        public static final int CountryCodePicker_ccp_hintExampleNumberType   = 7329;
        public static final int CountryCodePicker_ccp_internationalFormattingOnly = 7330;
        public static final int CountryCodePicker_ccp_padding                = 7331;
        public static final int CountryCodePicker_ccp_rememberLastSelection   = 7332;
        public static final int CountryCodePicker_ccp_rippleEnable           = 7333;
        public static final int CountryCodePicker_ccp_selectionMemoryTag     = 7334;
        public static final int CountryCodePicker_ccp_showArrow              = 7335;
        public static final int CountryCodePicker_ccp_showFlag               = 7336;
        public static final int CountryCodePicker_ccp_showFullName           = 7337;
        public static final int CountryCodePicker_ccp_showNameCode           = 7338;
        public static final int CountryCodePicker_ccp_showPhoneCode          = 7339;
        public static final int CountryCodePicker_ccp_textGravity             = 7340;
        public static final int CountryCodePicker_ccp_textSize                = 7341;
        public static final int CountryCodePicker_ccp_useDummyEmojiForPreview = 7342;
        public static final int CountryCodePicker_ccp_useFlagEmoji            = 7343;

        /**
         * Numbering carries on from the previous group without a break. 7343 is the last picker
         * value, so attributeName gets 7344 and methodName ends the group at 7354.
         */
        public static final int CustomAttribute_attributeName                 = 7344;
        public static final int CustomAttribute_customBoolean                  = 7345;
        public static final int CustomAttribute_customColorDrawableValue      = 7346;
        public static final int CustomAttribute_customColorValue              = 7347;
        public static final int CustomAttribute_customDimension               = 7348;
        public static final int CustomAttribute_customFloatValue              = 7349;
        public static final int CustomAttribute_customIntegerValue            = 7350;
        public static final int CustomAttribute_customPixelDimension          = 7351;
        public static final int CustomAttribute_customReference              = 7352;
        public static final int CustomAttribute_customStringValue             = 7353;
        public static final int CustomAttribute_methodName                    = 7354;

        /**
         * Eight names take 7355 to 7362. Each name sorts alphabetically after the previous one,
         * which matches the numeric order.
         */
        public static final int DrawerArrowToggle_arrowHeadLength     = 7355;
        public static final int DrawerArrowToggle_arrowShaftLength    = 7356;
        public static final int DrawerArrowToggle_barLength           = 7357;
        public static final int DrawerArrowToggle_color               = 7358;
        public static final int DrawerArrowToggle_drawableSize        = 7359;
        public static final int DrawerArrowToggle_gapBetweenBars      = 7360;
        public static final int DrawerArrowToggle_spinBars            = 7361;
        public static final int DrawerArrowToggle_thickness           = 7362;

        /**
         * This group has only one name, so it takes the single value 7363.
         */
        public static final int DrawerLayout_elevation = 7363;

        /**
         * These two share the longer prefix ExtendedFloatingActionButton_Behavior_Layout, which
         * sorts after the plain ExtendedFloatingActionButton group. They are listed first but
         * numbered last, 7370 and 7371, after the six entries below that take 7364 to 7369. Read
         * the numbers, not the line order, before inserting a name.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide    = 7370;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink  = 7371;
        /**
         * The plain ExtendedFloatingActionButton group starts at 7364, directly after
         * DrawerLayout_elevation at 7363.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize     = 7364;
        public static final int ExtendedFloatingActionButton_elevation        = 7365;
        public static final int ExtendedFloatingActionButton_extendMotionSpec  = 7366;
        public static final int ExtendedFloatingActionButton_hideMotionSpec    = 7367;
        public static final int ExtendedFloatingActionButton_showMotionSpec    = 7368;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec  = 7369;

        /**
         * This Behavior_Layout entry works like the two above. It is listed first, but at 7389 it
         * comes after the whole FloatingActionButton group, which takes 7372 to 7388.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7389;
        /**
         * Names that begin with android_ sort before lowercase names such as backgroundTint, so
         * the group opens with this one at 7372.
         */
        public static final int FloatingActionButton_android_enabled = 7372;
        public static final int FloatingActionButton_backgroundTint   = 7373;
        public static final int FloatingActionButton_backgroundTintMode = 7374;
        public static final int FloatingActionButton_borderWidth       = 7375;
        public static final int FloatingActionButton_elevation          = 7376;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 7377;
        public static final int FloatingActionButton_fabCustomSize     = 7378;
        public static final int FloatingActionButton_fabSize            = 7379;
        public static final int FloatingActionButton_hideMotionSpec     = 7380;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7381;
        public static final int FloatingActionButton_maxImageSize        = 7382;
        public static final int FloatingActionButton_pressedTranslationZ = 7383;
        public static final int FloatingActionButton_rippleColor         = 7384;
        public static final int FloatingActionButton_shapeAppearance     = 7385;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 7386;
        public static final int FloatingActionButton_showMotionSpec      = 7387;
        public static final int FloatingActionButton_useCompatPadding    = 7388;

        /**
         * The two names take 7390 and 7391, following the Behavior_Layout value 7389.
         */
        public static final int FlowLayout_itemSpacing = 7390;
        public static final int FlowLayout_lineSpacing = 7391;

        /**
         * FontFamilyFont sorts after FontFamily, so these ten take 7399 to 7408 even though they
         * are listed before FontFamily. The FontFamily group below takes 7392 to 7398.
         */
        public static final int FontFamilyFont_android_font = 7399;
        public static final int FontFamilyFont_android_fontStyle = 7400;
        public static final int FontFamilyFont_android_fontVariationSettings = 7401;
        public static final int FontFamilyFont_android_fontWeight = 7402;
        public static final int FontFamilyFont_android_ttcIndex = 7403;
        public static final int FontFamilyFont_font = 7404;
        public static final int FontFamilyFont_fontStyle = 7405;
        public static final int FontFamilyFont_fontVariationSettings = 7406;
        public static final int FontFamilyFont_fontWeight = 7407;
        public static final int FontFamilyFont_ttcIndex = 7408;

        /**
         * Seven provider names fill 7392 to 7398, the range left open between FlowLayout and
         * FontFamilyFont.
         */
        public static final int FontFamily_fontProviderAuthority         = 7392;
        public static final int FontFamily_fontProviderCerts            = 7393;
        public static final int FontFamily_fontProviderFetchStrategy    = 7394;
        public static final int FontFamily_fontProviderFetchTimeout     = 7395;
        public static final int FontFamily_fontProviderPackage          = 7396;
        public static final int FontFamily_fontProviderQuery            = 7397;
        public static final int FontFamily_fontProviderSystemFontFamily = 7398;

        /**
         * Numbering resumes after FontFamilyFont_ttcIndex (7408), so this group takes 7409 to
         * 7411.
         */
        public static final int ForegroundLinearLayout_android_foreground     = 7409;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7410;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7411;

        /**
         * Three names take 7412 to 7414.
         */
        public static final int Fragment_android_id   = 7412;
        public static final int Fragment_android_name = 7413;
        public static final int Fragment_android_tag  = 7414;

        /**
         * FragmentContainerView sorts after Fragment, so its two names take the next values, 7415
         * and 7416.
         */
        public static final int FragmentContainerView_android_name = 7415;
        public static final int FragmentContainerView_android_tag  = 7416;

        /**
         * GradientColorItem sorts after GradientColor. These two take 7429 and 7430, after the
         * twelve GradientColor names below fill 7417 to 7428.
         */
        public static final int GradientColorItem_android_color = 7429;
        public static final int GradientColorItem_android_offset = 7430;

        /**
         * Twelve names take 7417 to 7428. Together with the two item values above, the range is
         * filled from 7417 to 7430 with no gap.
         */
        public static final int GradientColor_android_centerColor = 7417;
        public static final int GradientColor_android_centerX   = 7418;
        public static final int GradientColor_android_centerY   = 7419;
        public static final int GradientColor_android_endColor  = 7420;
        public static final int GradientColor_android_endX      = 7421;
        public static final int GradientColor_android_endY      = 7422;
        public static final int GradientColor_android_gradientRadius = 7423;
        public static final int GradientColor_android_startColor = 7424;
        public static final int GradientColor_android_startX    = 7425;
        public static final int GradientColor_android_startY    = 7426;
        public static final int GradientColor_android_tileMode  = 7427;
        public static final int GradientColor_android_type      = 7428;

        /**
         * Fourteen names take 7431 to 7444, continuing from GradientColorItem_android_offset at
         * 7430.
         */
        public static final int ImageFilterView_altSrc           = 7431;
        public static final int ImageFilterView_blendSrc        = 7432;
        public static final int ImageFilterView_brightness     = 7433;
        public static final int ImageFilterView_contrast       = 7434;
        public static final int ImageFilterView_crossfade      = 7435;
        public static final int ImageFilterView_imagePanX      = 7436;
        public static final int ImageFilterView_imagePanY      = 7437;
        public static final int ImageFilterView_imageRotate   = 7438;
        public static final int ImageFilterView_imageZoom      = 7439;
        public static final int ImageFilterView_overlay       = 7440;
        public static final int ImageFilterView_round          = 7441;
        public static final int ImageFilterView_roundPercent  = 7442;
        public static final int ImageFilterView_saturation   = 7443;
        public static final int ImageFilterView_warmth        = 7444;

        /**
         * Four names take 7445 to 7448. The order is alphabetical (Bottom, Left, Right, Top), not
         * top-to-bottom on the screen.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 7445;
        public static final int Insets_paddingLeftSystemWindowInsets   = 7446;
        public static final int Insets_paddingRightSystemWindowInsets  = 7447;
        public static final int Insets_paddingTopSystemWindowInsets   = 7448;

        /**
         * Nineteen names take 7449 to 7467. The android_ names come first, then the rest
         * alphabetically.
         */
        public static final int KeyAttribute_android_alpha        = 7449;
        public static final int KeyAttribute_android_elevation   = 7450;
        public static final int KeyAttribute_android_rotation    = 7451;
        public static final int KeyAttribute_android_rotationX   = 7452;
        public static final int KeyAttribute_android_rotationY   = 7453;
        public static final int KeyAttribute_android_scaleX      = 7454;
        public static final int KeyAttribute_android_scaleY      = 7455;
        public static final int KeyAttribute_android_transformPivotX = 7456;
        public static final int KeyAttribute_android_transformPivotY = 7457;
        public static final int KeyAttribute_android_translationX = 7458;
        public static final int KeyAttribute_android_translationY = 7459;
        public static final int KeyAttribute_android_translationZ = 7460;
        public static final int KeyAttribute_curveFit              = 7461;
        public static final int KeyAttribute_framePosition        = 7462;
        public static final int KeyAttribute_motionProgress       = 7463;
        public static final int KeyAttribute_motionTarget          = 7464;
        public static final int KeyAttribute_transformPivotTarget = 7465;
        public static final int KeyAttribute_transitionEasing     = 7466;
        public static final int KeyAttribute_transitionPathRotate = 7467;
        /**
         * KeyCycle starts straight after KeyAttribute_transitionPathRotate. There is no blank
         * line, but it is a separate group, taking 7468 to 7488.
         */
        public static final int KeyCycle_android_alpha             = 7468;
        public static final int KeyCycle_android_elevation        = 7469;
        public static final int KeyCycle_android_rotation         = 7470;
        public static final int KeyCycle_android_rotationX        = 7471;
        public static final int KeyCycle_android_rotationY        = 7472;
        public static final int KeyCycle_android_scaleX           = 7473;
        public static final int KeyCycle_android_scaleY           = 7474;
        public static final int KeyCycle_android_translationX     = 7475;
        public static final int KeyCycle_android_translationY     = 7476;
        public static final int KeyCycle_android_translationZ     = 7477;
        public static final int KeyCycle_curveFit                 = 7478;
        public static final int KeyCycle_framePosition            = 7479;
        public static final int KeyCycle_motionProgress           = 7480;
        public static final int KeyCycle_motionTarget             = 7481;
        public static final int KeyCycle_transitionEasing         = 7482;
        public static final int KeyCycle_transitionPathRotate     = 7483;
        public static final int KeyCycle_waveOffset               = 7484;
        public static final int KeyCycle_wavePeriod               = 7485;
        public static final int KeyCycle_wavePhase                = 7486;
        public static final int KeyCycle_waveShape                = 7487;
        public static final int KeyCycle_waveVariesBy             = 7488;

        /**
         * Twelve names take 7489 to 7500.
         */
        public static final int KeyPosition_curveFit           = 7489;
        public static final int KeyPosition_drawPath          = 7490;
        public static final int KeyPosition_framePosition      = 7491;
        public static final int KeyPosition_keyPositionType    = 7492;
        public static final int KeyPosition_motionTarget       = 7493;
        public static final int KeyPosition_pathMotionArc      = 7494;
        public static final int KeyPosition_percentHeight      = 7495;
        public static final int KeyPosition_percentWidth      = 7496;
        public static final int KeyPosition_percentX          = 7497;
        public static final int KeyPosition_percentY          = 7498;
        public static final int KeyPosition_sizePercent       = 7499;
        public static final int KeyPosition_transitionEasing   = 7500;

        /**
         * Twenty-one names take 7501 to 7521. Compared with KeyCycle, this group has waveDecay in
         * place of waveVariesBy, and waveDecay sorts first among the wave names.
         */
        public static final int KeyTimeCycle_android_alpha             = 7501;
        public static final int KeyTimeCycle_android_elevation        = 7502;
        public static final int KeyTimeCycle_android_rotation         = 7503;
        public static final int KeyTimeCycle_android_rotationX        = 7504;
        public static final int KeyTimeCycle_android_rotationY        = 7505;
        public static final int KeyTimeCycle_android_scaleX           = 7506;
        public static final int KeyTimeCycle_android_scaleY           = 7507;
        public static final int KeyTimeCycle_android_translationX     = 7508;
        public static final int KeyTimeCycle_android_translationY     = 7509;
        public static final int KeyTimeCycle_android_translationZ     = 7510;
        public static final int KeyTimeCycle_curveFit                 = 7511;
        public static final int KeyTimeCycle_framePosition            = 7512;
        public static final int KeyTimeCycle_motionProgress           = 7513;
        public static final int KeyTimeCycle_motionTarget              = 7514;
        public static final int KeyTimeCycle_transitionEasing          = 7515;
        public static final int KeyTimeCycle_transitionPathRotate      = 7516;
        public static final int KeyTimeCycle_waveDecay                 = 7517;
        public static final int KeyTimeCycle_waveOffset                = 7518;
        public static final int KeyTimeCycle_wavePeriod                = 7519;
        public static final int KeyTimeCycle_wavePhase                 = 7520;
        public static final int KeyTimeCycle_waveShape                 = 7521;

        /**
         * Underscored names such as motion_postLayoutCollision sort after motionTarget because '_'
         * comes after 't' in character order. That places them at 7524 and 7525.
         */
        public static final int KeyTrigger_framePosition        = 7522;
        public static final int KeyTrigger_motionTarget        = 7523;
        public static final int KeyTrigger_motion_postLayoutCollision = 7524;
        public static final int KeyTrigger_motion_triggerOnCollision   = 7525;
        public static final int KeyTrigger_onCross             = 7526;
        public static final int KeyTrigger_onNegativeCross     = 7527;
        public static final int KeyTrigger_onPositiveCross     = 7528;
        public static final int KeyTrigger_triggerId            = 7529;
        public static final int KeyTrigger_triggerReceiver     = 7530;
        public static final int KeyTrigger_triggerSlack         = 7531;
        public static final int KeyTrigger_viewTransitionOnCross        = 7532;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 7533;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 7534;

        /**
         * The largest group, with 75 names from 7535 to 7609. The android_ names come first, then
         * barrier, chain and constraint_referenced names, then the layout_ names, then max and
         * min.
         */
        public static final int Layout_android_layout_height = 7535;
        public static final int Layout_android_layout_marginBottom = 7536;
        public static final int Layout_android_layout_marginEnd = 7537;
        public static final int Layout_android_layout_marginLeft = 7538;
        public static final int Layout_android_layout_marginRight = 7539;
        public static final int Layout_android_layout_marginStart = 7540;
        public static final int Layout_android_layout_marginTop = 7541;
        public static final int Layout_android_layout_width = 7542;
        public static final int Layout_android_orientation = 7543;
        public static final int Layout_barrierAllowsGoneWidgets = 7544;
        public static final int Layout_barrierDirection = 7545;
        public static final int Layout_barrierMargin = 7546;
        public static final int Layout_chainUseRtl = 7547;
        public static final int Layout_constraint_referenced_ids = 7548;
        public static final int Layout_constraint_referenced_tags = 7549;
        public static final int Layout_layout_constrainedHeight = 7550;
        public static final int Layout_layout_constrainedWidth = 7551;
        public static final int Layout_layout_constraintBaseline_creator = 7552;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 7553;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 7554;
        public static final int Layout_layout_constraintBaseline_toTopOf = 7555;
        public static final int Layout_layout_constraintBottom_creator = 7556;
        public static final int Layout_layout_constraintBottom_toBottomOf = 7557;
        public static final int Layout_layout_constraintBottom_toTopOf = 7558;
        public static final int Layout_layout_constraintCircle = 7559;
        public static final int Layout_layout_constraintCircleAngle = 7560;
        public static final int Layout_layout_constraintCircleRadius = 7561;
        public static final int Layout_layout_constraintDimensionRatio = 7562;
        public static final int Layout_layout_constraintEnd_toEndOf = 7563;
        public static final int Layout_layout_constraintEnd_toStartOf = 7564;
        public static final int Layout_layout_constraintGuide_begin = 7565;
        public static final int Layout_layout_constraintGuide_end = 7566;
        public static final int Layout_layout_constraintGuide_percent = 7567;
        public static final int Layout_layout_constraintHeight = 7568;
        public static final int Layout_layout_constraintHeight_default = 7569;
        public static final int Layout_layout_constraintHeight_max = 7570;
        public static final int Layout_layout_constraintHeight_min = 7571;
        public static final int Layout_layout_constraintHeight_percent = 7572;
        public static final int Layout_layout_constraintHorizontal_bias = 7573;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 7574;
        public static final int Layout_layout_constraintHorizontal_weight = 7575;
        public static final int Layout_layout_constraintLeft_creator = 7576;
        public static final int Layout_layout_constraintLeft_toLeftOf = 7577;
        public static final int Layout_layout_constraintLeft_toRightOf = 7578;
        public static final int Layout_layout_constraintRight_creator = 7579;
        public static final int Layout_layout_constraintRight_toLeftOf = 7580;
        public static final int Layout_layout_constraintRight_toRightOf = 7581;
        public static final int Layout_layout_constraintStart_toEndOf = 7582;
        public static final int Layout_layout_constraintStart_toStartOf = 7583;
        public static final int Layout_layout_constraintTop_creator = 7584;
        public static final int Layout_layout_constraintTop_toBottomOf = 7585;
        public static final int Layout_layout_constraintTop_toTopOf = 7586;
        public static final int Layout_layout_constraintVertical_bias = 7587;
        public static final int Layout_layout_constraintVertical_chainStyle = 7588;
        public static final int Layout_layout_constraintVertical_weight = 7589;
        public static final int Layout_layout_constraintWidth = 7590;
        public static final int Layout_layout_constraintWidth_default = 7591;
        public static final int Layout_layout_constraintWidth_max = 7592;
        public static final int Layout_layout_constraintWidth_min = 7593;
        public static final int Layout_layout_constraintWidth_percent = 7594;
        public static final int Layout_layout_editor_absoluteX = 7595;
        public static final int Layout_layout_editor_absoluteY = 7596;
        public static final int Layout_layout_goneMarginBaseline = 7597;
        public static final int Layout_layout_goneMarginBottom = 7598;
        public static final int Layout_layout_goneMarginEnd = 7599;
        public static final int Layout_layout_goneMarginLeft = 7600;
        public static final int Layout_layout_goneMarginRight = 7601;
        public static final int Layout_layout_goneMarginStart = 7602;
        public static final int Layout_layout_goneMarginTop = 7603;
        public static final int Layout_layout_marginBaseline = 7604;
        public static final int Layout_layout_wrapBehaviorInParent = 7605;
        public static final int Layout_maxHeight = 7606;
        public static final int Layout_maxWidth = 7607;
        public static final int Layout_minHeight = 7608;
        public static final int Layout_minWidth = 7609;

        /**
         * LinearLayoutCompat_Layout sorts after LinearLayoutCompat. These four take 7619 to 7622,
         * after the nine names below fill 7610 to 7618.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7619;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7620;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7621;
        public static final int LinearLayoutCompat_Layout_android_layout_width    = 7622;
        /**
         * The plain LinearLayoutCompat group starts at 7610, directly after Layout_minWidth at
         * 7609.
         */
        public static final int LinearLayoutCompat_android_baselineAligned              = 7610;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex  = 7611;
        public static final int LinearLayoutCompat_android_gravity                    = 7612;
        public static final int LinearLayoutCompat_android_orientation                = 7613;
        public static final int LinearLayoutCompat_android_weightSum                  = 7614;
        public static final int LinearLayoutCompat_divider                            = 7615;
        public static final int LinearLayoutCompat_dividerPadding                      = 7616;
        public static final int LinearLayoutCompat_measureWithLargestChild             = 7617;
        public static final int LinearLayoutCompat_showDividers                       = 7618;

        /**
         * Two names take 7623 and 7624, following LinearLayoutCompat_Layout_android_layout_width
         * at 7622.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 7623;
        public static final int LinearProgressIndicator_indicatorDirectionLinear  = 7624;

        /**
         * Two names take 7625 and 7626.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7625;
        public static final int ListPopupWindow_android_dropDownVerticalOffset   = 7626;

        /**
         * Three names take 7627 to 7629.
         */
        public static final int LoadingImageView_circleCrop          = 7627;
        public static final int LoadingImageView_imageAspectRatio    = 7628;
        public static final int LoadingImageView_imageAspectRatioAdjust = 7629;

        /**
         * Four inset names take 7630 to 7633. As with Insets, they are sorted alphabetically, not
         * by side.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7630;
        public static final int MaterialAlertDialog_backgroundInsetEnd     = 7631;
        public static final int MaterialAlertDialog_backgroundInsetStart    = 7632;
        public static final int MaterialAlertDialog_backgroundInsetTop      = 7633;

        /**
         * MaterialAlertDialogTheme sorts after MaterialAlertDialog, so its five names take 7634 to
         * 7638.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle    = 7634;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme             = 7635;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle   = 7636;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle  = 7637;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle    = 7638;

        /**
         * This group has only one name, so it takes the single value 7639.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 7639;

        /**
         * MaterialButtonToggleGroup sorts after MaterialButton. These three take 7661 to 7663,
         * after the MaterialButton names below fill 7640 to 7660.
         */
        public static final int MaterialButtonToggleGroup_checkedButton      = 7661;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7662;
        public static final int MaterialButtonToggleGroup_singleSelection    = 7663;
        /**
         * Twenty-one names take 7640 to 7660. The android_ names come first, at 7640 to 7645.
         */
        public static final int MaterialButton_android_background           = 7640;
        public static final int MaterialButton_android_checkable           = 7641;
        public static final int MaterialButton_android_insetBottom        = 7642;
        public static final int MaterialButton_android_insetLeft          = 7643;
        public static final int MaterialButton_android_insetRight         = 7644;
        public static final int MaterialButton_android_insetTop           = 7645;
        public static final int MaterialButton_backgroundTint            = 7646;
        public static final int MaterialButton_backgroundTintMode         = 7647;
        public static final int MaterialButton_cornerRadius              = 7648;
        public static final int MaterialButton_elevation                 = 7649;
        public static final int MaterialButton_icon                      = 7650;
        public static final int MaterialButton_iconGravity               = 7651;
        public static final int MaterialButton_iconPadding               = 7652;
        public static final int MaterialButton_iconSize                  = 7653;
        public static final int MaterialButton_iconTint                  = 7654;
        public static final int MaterialButton_iconTintMode               = 7655;
        public static final int MaterialButton_rippleColor                = 7656;
        public static final int MaterialButton_shapeAppearance            = 7657;
        public static final int MaterialButton_shapeAppearanceOverlay      = 7658;
        public static final int MaterialButton_strokeColor                = 7659;
        public static final int MaterialButton_strokeWidth                = 7660;

        /**
         * This value is 7674, not 7664. It does not continue the run that ends at 7663, so never
         * work out a neighbour's value by counting on from the line above.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7674;
    }
}

/*
 * Holds integer constants that name app resources, in ten nested classes by kind: styleable
 * attributes, layouts, integers, view ids, drawables, colors, dimensions, animations, arrays and
 * theme attributes. Every field is a static final int set from a literal, so each is a
 * compile-time constant. Such constants can appear in annotation values and switch labels, and the
 * Java compiler copies the value into every class that reads it. Changing a number therefore only
 * reaches classes that are recompiled. Each nested class holds its own stretch of numbers, for
 * example anim 1 to 34, array 35 and 36, attr 973 to 1100 and color 1110 to 1495. There are no
 * methods and nothing is computed at run time.
 */
package es.renletia.emtingsdk;


/**
 * R2 has no members of its own, only static nested classes, so it serves purely as a qualifier:
 * callers write R2.id.top or R2.integer.top, and no R2 instance is ever needed. The qualifier
 * matters because the same simple name can sit in two nested classes with different values.
 * R2.id.top is 4074 while R2.integer.top is 0x00001064, which is 4196.
 */
public final class R2 {
    /**
     * Each name joins a group name and an attribute name with an underscore, for example
     * CountryCodePicker plus ccp_showFlag. Values rise from 7328 at the first entry to 8021 at the
     * last. In several groups the written order does not follow the numeric order, so find a
     * number by searching for it rather than by counting entries.
     */
    public static final class styleable {
        /**
         * The sixteen CountryCodePicker entries take 7328 through 7343 in the order written, and
         * the next group starts at 7344.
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
         * The eleven CustomAttribute entries take 7344 through 7354. The nine value kinds in
         * between are each a separate constant, so customColorValue (7347) and
         * customColorDrawableValue (7346) are never interchangeable.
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
         * The eight DrawerArrowToggle entries run from 7355 to 7362, one per attribute in the
         * order written.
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
         * DrawerLayout has a single entry, 7363. The attribute name elevation recurs under other
         * groups with other numbers: ExtendedFloatingActionButton 7365, FloatingActionButton 7376,
         * MaterialButton 7649, NavigationBarView 7815, NavigationView 7830 and SnackbarLayout
         * 7973. The group prefix alone decides which number is read.
         */
        public static final int DrawerLayout_elevation = 7363;

        /**
         * These two Behavior_Layout entries are written first but numbered last in their group.
         * They hold 7370 and 7371, after the six plain ExtendedFloatingActionButton entries below
         * that take 7364 to 7369.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide    = 7370;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink  = 7371;
        /**
         * The plain ExtendedFloatingActionButton entries hold 7364 to 7369, so the group as a
         * whole covers 7364 to 7371.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize     = 7364;
        public static final int ExtendedFloatingActionButton_elevation        = 7365;
        public static final int ExtendedFloatingActionButton_extendMotionSpec  = 7366;
        public static final int ExtendedFloatingActionButton_hideMotionSpec    = 7367;
        public static final int ExtendedFloatingActionButton_showMotionSpec    = 7368;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec  = 7369;

        /**
         * This Behavior_Layout entry is written first but holds 7389, one past the last plain
         * FloatingActionButton entry (useCompatPadding, 7388).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7389;
        /**
         * The seventeen plain FloatingActionButton entries run from 7372 to 7388 in the order
         * written. This group's shapeAppearance and shapeAppearanceOverlay (7385, 7386) are
         * distinct from the same-named pairs of MaterialButton (7657, 7658) and MaterialCardView
         * (7691, 7692).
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
         * FlowLayout takes 7390 and 7391, filling the numbers between the FloatingActionButton
         * group and FontFamily.
         */
        public static final int FlowLayout_itemSpacing = 7390;
        public static final int FlowLayout_lineSpacing = 7391;

        /**
         * FontFamilyFont is written before FontFamily but numbered after it, 7399 to 7408 against
         * 7392 to 7398. Each android_ entry and its plain twin differ by five. For example
         * android_font is 7399 and font is 7404, and android_ttcIndex is 7403 and ttcIndex is
         * 7408. Reading the wrong twin returns a different attribute slot.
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
         * The seven FontFamily entries hold 7392 to 7398, the numbers just after FlowLayout's
         * 7391.
         */
        public static final int FontFamily_fontProviderAuthority         = 7392;
        public static final int FontFamily_fontProviderCerts            = 7393;
        public static final int FontFamily_fontProviderFetchStrategy    = 7394;
        public static final int FontFamily_fontProviderFetchTimeout     = 7395;
        public static final int FontFamily_fontProviderPackage          = 7396;
        public static final int FontFamily_fontProviderQuery            = 7397;
        public static final int FontFamily_fontProviderSystemFontFamily = 7398;

        /**
         * The three ForegroundLinearLayout entries take 7409 to 7411, directly after
         * FontFamilyFont's last number, 7408.
         */
        public static final int ForegroundLinearLayout_android_foreground     = 7409;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 7410;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 7411;

        /**
         * Fragment takes 7412 to 7414 for id, name and tag. Its name and tag entries are distinct
         * from FragmentContainerView's, which follow at 7415 and 7416.
         */
        public static final int Fragment_android_id   = 7412;
        public static final int Fragment_android_name = 7413;
        public static final int Fragment_android_tag  = 7414;

        /**
         * FragmentContainerView has only name and tag, at 7415 and 7416.
         */
        public static final int FragmentContainerView_android_name = 7415;
        public static final int FragmentContainerView_android_tag  = 7416;

        /**
         * GradientColorItem is written before GradientColor but numbered after it. It holds 7429
         * and 7430, directly after GradientColor's last entry, android_type at 7428.
         */
        public static final int GradientColorItem_android_color = 7429;
        public static final int GradientColorItem_android_offset = 7430;

        /**
         * The twelve GradientColor entries run from 7417 to 7428 in the order written.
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
         * The fourteen ImageFilterView entries run from 7431 to 7444. altSrc is 7431 and warmth is
         * 7444.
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
         * The four Insets entries take 7445 to 7448, one per side, in the order bottom, left,
         * right, top.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 7445;
        public static final int Insets_paddingLeftSystemWindowInsets   = 7446;
        public static final int Insets_paddingRightSystemWindowInsets  = 7447;
        public static final int Insets_paddingTopSystemWindowInsets   = 7448;

        /**
         * The nineteen KeyAttribute entries run from 7449 to 7467. KeyCycle continues at 7468 with
         * no blank line between the groups, so the group boundary shows only in the name prefix.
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
         * KeyCycle takes 7468 to 7488. It shares most attribute names with KeyAttribute and
         * KeyTimeCycle, but each group has its own numbers. android_alpha is 7449, 7468 and 7501
         * in the three groups.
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
         * The twelve KeyPosition entries take 7489 to 7500.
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
         * KeyTimeCycle runs from 7501 to 7521. Compared with KeyCycle it has waveDecay (7517) and
         * lacks waveVariesBy. KeyCycle has waveVariesBy (7488) and lacks waveDecay.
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
         * The thirteen KeyTrigger entries take 7522 to 7534. The three viewTransitionOn entries
         * (7532 to 7534) are separate from the plain onCross trio (7526 to 7528).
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
         * The Layout group is the largest here, seventy-five entries from 7535 to 7609. Its
         * android_layout_width (7542) and android_layout_height (7535) are distinct from the
         * LinearLayoutCompat_Layout entries of the same attribute names, 7622 and 7620.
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
         * LinearLayoutCompat_Layout is written first but numbered after the plain
         * LinearLayoutCompat entries. It holds 7619 to 7622, one past showDividers at 7618.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7619;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 7620;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 7621;
        public static final int LinearLayoutCompat_Layout_android_layout_width    = 7622;
        /**
         * The nine plain LinearLayoutCompat entries run from 7610 to 7618.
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
         * LinearProgressIndicator takes 7623 and 7624, right after LinearLayoutCompat_Layout ends
         * at 7622.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 7623;
        public static final int LinearProgressIndicator_indicatorDirectionLinear  = 7624;

        /**
         * ListPopupWindow holds 7625 and 7626 for the horizontal and vertical drop-down offsets.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7625;
        public static final int ListPopupWindow_android_dropDownVerticalOffset   = 7626;

        /**
         * LoadingImageView takes 7627 to 7629.
         */
        public static final int LoadingImageView_circleCrop          = 7627;
        public static final int LoadingImageView_imageAspectRatio    = 7628;
        public static final int LoadingImageView_imageAspectRatioAdjust = 7629;

        /**
         * MaterialAlertDialog takes 7630 to 7633 for its four background insets.
         * MaterialAlertDialogTheme follows at 7634.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 7630;
        public static final int MaterialAlertDialog_backgroundInsetEnd     = 7631;
        public static final int MaterialAlertDialog_backgroundInsetStart    = 7632;
        public static final int MaterialAlertDialog_backgroundInsetTop      = 7633;

        /**
         * The five MaterialAlertDialogTheme entries run from 7634 to 7638.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle    = 7634;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme             = 7635;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle   = 7636;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle  = 7637;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle    = 7638;

        /**
         * MaterialAutoCompleteTextView has a single entry, 7639. SearchView_android_inputType
         * (7903) is a different constant for the same attribute name.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 7639;

        /**
         * MaterialButtonToggleGroup is written first but numbered after MaterialButton. It holds
         * 7661 to 7663, right after MaterialButton's strokeWidth at 7660.
         */
        public static final int MaterialButtonToggleGroup_checkedButton      = 7661;
        public static final int MaterialButtonToggleGroup_selectionRequired = 7662;
        public static final int MaterialButtonToggleGroup_singleSelection    = 7663;
        /**
         * The twenty-one MaterialButton entries take 7640 to 7660. cornerRadius here is 7648,
         * while RoundishImageView_cornerRadius is 7897.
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
         * This one MaterialCalendarItem entry holds 7674 and stands apart from the rest of its
         * group, with the MaterialCalendar group (7664 to 7673) written between them. The four
         * inset entries of MaterialCalendarItem are still consecutive, 7674 to 7677.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 7674;

        /**
         * Integer identifiers for the attributes of styleable resources,
         * grouped in the nested styleable holder.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 7664;
        /**
         * MaterialCalendar continues from windowFullscreen at 7664 and ends with yearTodayStyle at
         * 7673. The next free number, 7674, went to MaterialCalendarItem_android_insetBottom,
         * which is written above.
         */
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
         * The remaining MaterialCalendarItem entries take 7675 to 7683, continuing from
         * insetBottom at 7674.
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
         * From here to the end of the class no blank lines separate groups, so only the prefix
         * marks each group. MaterialCardView takes 7684 to 7695.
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
        /**
         * MaterialCheckBox (7696, 7697) and MaterialRadioButton (7698, 7699) carry the same two
         * attribute names with separate numbers. SwitchMaterial_useMaterialThemeColors, further
         * down, is a third copy at 8005.
         */
        public static final int MaterialCheckBox_buttonTint = 7696;
        public static final int MaterialCheckBox_useMaterialThemeColors = 7697;
        public static final int MaterialRadioButton_buttonTint = 7698;
        public static final int MaterialRadioButton_useMaterialThemeColors = 7699;
        /**
         * MaterialShape takes 7700 and 7701. The same pair of names appears under NavigationView
         * (7848, 7849) and ShapeableImageView (7935, 7936) with their own numbers.
         */
        public static final int MaterialShape_shapeAppearance = 7700;
        public static final int MaterialShape_shapeAppearanceOverlay = 7701;
        /**
         * MaterialTextAppearance keeps android_lineHeight (7703) and lineHeight (7704) as two
         * entries. MaterialTextView repeats that split at 7705 and 7707, with
         * android_textAppearance (7706) between them.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 7702;
        public static final int MaterialTextAppearance_android_lineHeight = 7703;
        public static final int MaterialTextAppearance_lineHeight = 7704;
        public static final int MaterialTextView_android_lineHeight = 7705;
        public static final int MaterialTextView_android_textAppearance = 7706;
        public static final int MaterialTextView_lineHeight = 7707;
        /**
         * MaterialTimePicker takes 7708 and 7709, and MaterialToolbar follows at 7710 to 7712.
         */
        public static final int MaterialTimePicker_clockIcon = 7708;
        public static final int MaterialTimePicker_keyboardIcon = 7709;
        public static final int MaterialToolbar_navigationIconTint = 7710;
        public static final int MaterialToolbar_subtitleCentered = 7711;
        public static final int MaterialToolbar_titleCentered = 7712;
        /**
         * MenuGroup runs from 7713 to 7718. Its android_enabled and android_id (7714, 7715) are
         * separate from MenuItem's (7726, 7728).
         */
        public static final int MenuGroup_android_checkableBehavior = 7713;
        public static final int MenuGroup_android_enabled = 7714;
        public static final int MenuGroup_android_id = 7715;
        public static final int MenuGroup_android_menuCategory = 7716;
        public static final int MenuGroup_android_orderInCategory = 7717;
        public static final int MenuGroup_android_visible = 7718;
        /**
         * The twenty-three MenuItem entries run from 7719 to 7741. The android_ and plain entries
         * are interleaved in the order written, and that order is the numeric order.
         */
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
        /**
         * MenuView takes 7742 to 7750, and MockView follows at 7751.
         */
        public static final int MenuView_android_headerBackground = 7742;
        public static final int MenuView_android_horizontalDivider = 7743;
        public static final int MenuView_android_itemBackground = 7744;
        public static final int MenuView_android_itemIconDisabledAlpha = 7745;
        public static final int MenuView_android_itemTextAppearance = 7746;
        public static final int MenuView_android_verticalDivider = 7747;
        public static final int MenuView_android_windowAnimationStyle = 7748;
        public static final int MenuView_preserveIconSpacing = 7749;
        public static final int MenuView_subMenuArrow = 7750;
        /**
         * The six MockView entries take 7751 to 7756.
         */
        public static final int MockView_mock_diagonalsColor = 7751;
        public static final int MockView_mock_label = 7752;
        public static final int MockView_mock_labelBackgroundColor = 7753;
        public static final int MockView_mock_labelColor = 7754;
        public static final int MockView_mock_showDiagonals = 7755;
        public static final int MockView_mock_showLabel = 7756;
        /**
         * Motion takes 7757 to 7767. animateRelativeTo (7758) and animate_relativeTo (7759) are
         * two separate constants that differ only by the underscore.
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
        /**
         * The eight MotionEffect entries run from 7768 to 7775, and MotionHelper follows with 7776
         * and 7777.
         */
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
        /**
         * The twenty-five MotionLabel entries span 7778 to 7802.
         */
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
        /**
         * MotionLayout takes 7803 to 7808. Its motionProgress (7807) is distinct from the
         * KeyAttribute, KeyCycle, KeyTimeCycle and PropertySet entries with that name.
         */
        public static final int MotionLayout_applyMotionScene = 7803;
        public static final int MotionLayout_currentState = 7804;
        public static final int MotionLayout_layoutDescription = 7805;
        public static final int MotionLayout_motionDebug = 7806;
        public static final int MotionLayout_motionProgress = 7807;
        public static final int MotionLayout_showPaths = 7808;
        /**
         * MotionScene takes 7809 and 7810, and MotionTelltales follows with 7811 to 7813.
         */
        public static final int MotionScene_defaultDuration = 7809;
        public static final int MotionScene_layoutDuringTransition = 7810;
        public static final int MotionTelltales_telltales_tailColor = 7811;
        public static final int MotionTelltales_telltales_tailScale = 7812;
        public static final int MotionTelltales_telltales_velocityMode = 7813;
        /**
         * NavigationBarView runs from 7814 to 7824. Its itemBackground (7816) and menu (7824) are
         * distinct from NavigationView's (7832, 7847).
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
        /**
         * NavigationRailView holds 7825 and 7826. Its headerLayout (7825) is not the same constant
         * as NavigationView_headerLayout (7831).
         */
        public static final int NavigationRailView_headerLayout = 7825;
        public static final int NavigationRailView_menuGravity = 7826;
        /**
         * The twenty-three NavigationView entries run from 7827 to 7849.
         */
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
        /**
         * OnClick takes 7850 and 7851, and OnSwipe follows from 7852.
         */
        public static final int OnClick_clickAction = 7850;
        public static final int OnClick_targetId = 7851;
        /**
         * The nineteen OnSwipe entries span 7852 to 7870.
         */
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
         * PopupWindow takes 7871 to 7873. PopupWindowBackgroundState has the single entry 7874.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 7871;
        public static final int PopupWindow_android_popupBackground = 7872;
        public static final int PopupWindow_overlapAnchor = 7873;
        public static final int PopupWindowBackgroundState_state_above_anchor = 7874;
        /**
         * PropertySet runs from 7875 to 7879.
         */
        public static final int PropertySet_android_alpha = 7875;
        public static final int PropertySet_android_visibility = 7876;
        public static final int PropertySet_layout_constraintTag = 7877;
        public static final int PropertySet_motionProgress = 7878;
        public static final int PropertySet_visibilityMode = 7879;
        /**
         * RadialViewGroup holds 7880, and RangeSlider takes 7881 and 7882.
         */
        public static final int RadialViewGroup_materialCircleRadius = 7880;
        public static final int RangeSlider_minSeparation = 7881;
        public static final int RangeSlider_values = 7882;
        /**
         * RecycleListView (7883, 7884) and RecyclerView (7885 to 7896) are separate groups whose
         * names differ by one letter.
         */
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
        /**
         * RoundishImageView takes 7897 and 7898. ScrimInsetsFrameLayout and ScrollingViewBehavior
         * follow with one entry each, 7899 and 7900.
         */
        public static final int RoundishImageView_cornerRadius = 7897;
        public static final int RoundishImageView_roundedCorners = 7898;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7899;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7900;
        /**
         * The seventeen SearchView entries take 7901 to 7917.
         */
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
        /**
         * ShapeAppearance holds ten corner entries, 7918 to 7927. The plain cornerFamily and
         * cornerSize entries are separate from the per-corner ones.
         */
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
        /**
         * The eleven ShapeableImageView entries run from 7928 to 7938.
         */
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
        /**
         * SignInButton takes 7939 to 7941, and Slider begins at 7942.
         */
        public static final int SignInButton_buttonSize = 7939;
        public static final int SignInButton_colorScheme = 7940;
        public static final int SignInButton_scopeUris = 7941;
        /**
         * The twenty-two Slider entries run from 7942 to 7963. thumbColor here is 7951, while the
         * theme attribute R2.attr.thumbColor is 1010, a different number in a different nested
         * class.
         */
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
        /**
         * Snackbar takes 7964 to 7966. SnackbarLayout then starts at 7967.
         */
        public static final int Snackbar_snackbarButtonStyle = 7964;
        public static final int Snackbar_snackbarStyle = 7965;
        public static final int Snackbar_snackbarTextViewStyle = 7966;
        /**
         * SnackbarLayout is written out of numeric order. android_maxWidth comes first at 7968,
         * and actionTextColorAlpha below it holds 7967. The group as a whole covers 7967 to 7974.
         */
        public static final int SnackbarLayout_android_maxWidth = 7968;
        public static final int SnackbarLayout_actionTextColorAlpha = 7967;
        public static final int SnackbarLayout_animationMode = 7969;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7970;
        public static final int SnackbarLayout_backgroundTint = 7971;
        public static final int SnackbarLayout_backgroundTintMode = 7972;
        public static final int SnackbarLayout_elevation = 7973;
        public static final int SnackbarLayout_maxActionInlineWidth = 7974;
        /**
         * Spinner takes 7975 to 7979, and State follows with 7980 and 7981.
         */
        public static final int Spinner_android_dropDownWidth = 7975;
        public static final int Spinner_android_entries = 7976;
        public static final int Spinner_android_popupBackground = 7977;
        public static final int Spinner_android_prompt = 7978;
        public static final int Spinner_popupTheme = 7979;
        public static final int State_android_id = 7980;
        public static final int State_constraints = 7981;
        /**
         * StateListDrawable runs from 7982 to 7987. StateListDrawableItem (7988) and StateSet
         * (7989) follow as one-entry groups.
         */
        public static final int StateListDrawable_android_constantSize = 7982;
        public static final int StateListDrawable_android_dither = 7983;
        public static final int StateListDrawable_android_enterFadeDuration = 7984;
        public static final int StateListDrawable_android_exitFadeDuration = 7985;
        public static final int StateListDrawable_android_variablePadding = 7986;
        public static final int StateListDrawable_android_visible = 7987;
        public static final int StateListDrawableItem_android_drawable = 7988;
        public static final int StateSet_defaultState = 7989;
        /**
         * SwipeRefreshLayout has the single entry 7990.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 7990;
        /**
         * The fourteen SwitchCompat entries take 7991 to 8004.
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
        /**
         * SwitchMaterial holds 8005, and TabItem follows at 8006 to 8008.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 8005;
        public static final int TabItem_android_icon = 8006;
        public static final int TabItem_android_layout = 8007;
        public static final int TabItem_android_text = 8008;
        /**
         * TabLayout runs from 8009 to 8021. tabInlineLabel, at 8021, is the highest styleable
         * value here.
         */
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
        public static final int TabLayout_tabInlineLabel = 8021;
    }

    /**
     * Layout values are written in hexadecimal. They rise from 0x00001065 (4197) at the first
     * entry to 0x00001187 (4487) at the last. The first layout value is one past the last value of
     * the integer class, 0x00001064 (4196).
     */
    public static final class layout {
        /**
         * The abc_ layouts take 0x00001065 to 0x00001081, which is 4197 to 4225 in decimal.
         */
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
        /**
         * The activity_ layouts span 0x00001082 (4226) to 0x000010d3 (4307). Names with _alt,
         * _alt2 or a trailing digit are separate layouts with their own numbers. For example
         * activity_change_password is 0x00001087 (4231) and activity_change_password_alt is
         * 0x00001088 (4232).
         */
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
        /**
         * card_incident_filter, at 0x000010d4 (4308), is the first value after the activity_
         * layouts.
         */
        public static final int card_incident_filter = 0x000010d4;
        public static final int card_nfc_confirm_good = 0x000010d5;
        public static final int confirm_data = 0x000010d6;
        public static final int confirm_email = 0x000010d7;
        public static final int confirm_media_acces = 0x000010d8;
        public static final int confirm_media_acces_verify = 0x000010d9;
        public static final int custom_dialog = 0x000010da;
        /**
         * The design_ layouts take 0x000010db (4315) to 0x000010e9 (4329).
         */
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
        /**
         * The dialog_ layouts take 0x000010ea (4330) to 0x000010fc (4348).
         */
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
        /**
         * error_dialog (0x000010fd, 4349) is a separate layout from dialog_mwallet_error
         * (0x000010f0, 4336) and dialog_pay_error (0x000010f3, 4339).
         */
        public static final int error_dialog = 0x000010fd;
        public static final int fastscroll__default_bubble = 0x000010fe;
        public static final int finish_update_contract = 0x000010ff;
        /**
         * The fragment_ layouts span 0x00001100 (4352) to 0x00001114 (4372).
         */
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
        /**
         * The item_ layouts run from 0x00001116 (4374) to 0x00001122 (4386). item_mwallet_card and
         * item_mwallet_card_alt are adjacent but separate, 0x0000111d and 0x0000111e.
         */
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
        /**
         * Four picker layouts follow, 0x00001123 to 0x00001126, which is 4387 to 4390.
         */
        public static final int layout_code_picker = 0x00001123;
        public static final int layout_full_width_code_picker = 0x00001124;
        public static final int layout_picker_dialog = 0x00001125;
        public static final int layout_recycler_country_tile = 0x00001126;
        /**
         * The material_ layouts take 0x00001127 (4391) to 0x00001134 (4404).
         */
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
        /**
         * The mdtp_ layouts take 0x00001135 (4405) to 0x0000113d (4413). migrate_layout follows at
         * 0x0000113e (4414).
         */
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
        /**
         * The mtrl_ layouts run from 0x0000113f (4415) to 0x0000115b (4443).
         */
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
        /**
         * The notification_ layouts run from 0x0000115c (4444) to 0x0000116d (4461).
         */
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
        /**
         * phone_dialog_exist holds 0x0000116e (4462). The select_dialog_ trio follows at 4463 to
         * 4465.
         */
        public static final int phone_dialog_exist = 0x0000116e;
        public static final int select_dialog_item_material = 0x0000116f;
        public static final int select_dialog_multichoice_material = 0x00001170;
        public static final int select_dialog_singlechoice_material = 0x00001171;
        public static final int show_know_more = 0x00001172;
        public static final int support_simple_spinner_dropdown_item = 0x00001173;
        /**
         * The test_ layouts take 0x00001174 (4468) to 0x0000117d (4477).
         */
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
        /**
         * The five text_view_ layouts take 0x0000117e (4478) to 0x00001182 (4482).
         */
        public static final int text_view_with_line_height_from_appearance = 0x0000117e;
        public static final int text_view_with_line_height_from_layout = 0x0000117f;
        public static final int text_view_with_line_height_from_style = 0x00001180;
        public static final int text_view_with_theme_line_height = 0x00001181;
        public static final int text_view_without_line_height = 0x00001182;
        /**
         * try_agains holds 0x00001183 (4483), the first of the last five layouts.
         */
        public static final int try_agains = 0x00001183;
        public static final int unsuscribe_contrac_dialog = 0x00001184;
        public static final int unsuscribe_contrac_dialog_alt = 0x00001185;
        public static final int view_loading = 0x00001186;
        /**
         * welcome_mpass, at 0x00001187 (4487), is the highest layout value. It is a different
         * constant from activity_welcome_mpass, at 0x000010d3 (4307).
         */
        public static final int welcome_mpass = 0x00001187;
    }

    /**
     * Integer values are hexadecimal from 0x00001046 (4166) to 0x00001064 (4196), but the written
     * order is not the numeric order. The slot after abc_max_action_buttons (0x00001048) belongs
     * to app_bar_elevation_anim_duration (0x00001049), which is written last. The first value,
     * 4166, is one past the highest id value, zero_corner_chip at 4165.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x00001046;
        public static final int abc_config_activityShortDur = 0x00001047;
        public static final int abc_max_action_buttons = 0x00001048;
        /**
         * bottom_sheet_slide_duration holds 0x0000104a (4170). The number just below it, 4169, is
         * held by app_bar_elevation_anim_duration at the end of this class.
         */
        public static final int bottom_sheet_slide_duration = 0x0000104a;
        /**
         * The next two entries are written in reverse numeric order. config_tooltipAnimTime is
         * 0x0000104c (4172) and cancel_button_image_alpha below it is 0x0000104b (4171).
         */
        public static final int config_tooltipAnimTime = 0x0000104c;
        public static final int cancel_button_image_alpha = 0x0000104b;
        /**
         * design_snackbar_text_max_lines is 0x0000104d (4173) and the tab entry after it is
         * 0x0000104e (4174). The next slot, 0x0000104f, belongs to google_play_services_version,
         * written near the end.
         */
        public static final int design_snackbar_text_max_lines = 0x0000104d;
        public static final int design_tab_indicator_anim_duration_ms = 0x0000104e;
        /**
         * hide_password_duration is 0x00001050 (4176). Its counterpart show_password_duration is
         * 0x00001062 (4194), further down.
         */
        public static final int hide_password_duration = 0x00001050;
        /**
         * The material_motion_ entries take 0x00001051 to 0x00001057, which is 4177 to 4183.
         */
        public static final int material_motion_duration_long_1 = 0x00001051;
        public static final int material_motion_duration_long_2 = 0x00001052;
        public static final int material_motion_duration_medium_1 = 0x00001053;
        public static final int material_motion_duration_medium_2 = 0x00001054;
        public static final int material_motion_duration_short_1 = 0x00001055;
        public static final int material_motion_duration_short_2 = 0x00001056;
        public static final int material_motion_path = 0x00001057;
        /**
         * The mtrl_ entries run from 0x00001058 (4184) to 0x00001061 (4193).
         */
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
        /**
         * top here is 0x00001064 (4196), the highest integer value. R2.id.top is 4074, a different
         * constant, so the nested-class qualifier must be written.
         */
        public static final int top = 0x00001064;
        /**
         * google_play_services_version holds 0x0000104f (4175), filling the slot between the
         * design_ entries and hide_password_duration.
         */
        public static final int google_play_services_version = 0x0000104f;
        /**
         * app_bar_elevation_anim_duration holds 0x00001049 (4169), between abc_max_action_buttons
         * (4168) and bottom_sheet_slide_duration (4170), although it is written last.
         */
        public static final int app_bar_elevation_anim_duration = 0x00001049;
    }

    /**
     * The id values fall into runs written out of numeric order. They are: a hexadecimal run from
     * 2835 to 2929; a decimal run from 3152 to 3402; a run from 2930 to 3151; a run from 3870 to
     * 4165; and a documented run from 3403 to 3669, plus seven entries at 3775 to 3781. The
     * highest id value, 4165, is one below the first integer value, 4166.
     */
    public static final class id {
        /**
         * The hexadecimal run starts here at 0x00000b13 (2835). It ends with ablaes_rb_workables
         * at 0x00000b71 (2929), and the decimal run that starts at 2930 continues from there.
         */
        public static final int AFRIKAANS = 0x00000b13;
        public static final int ARABIC = 0x00000b14;
        public static final int BASQUE = 0x00000b15;
        public static final int BELARUSIAN = 0x00000b16;
        public static final int BENGALI = 0x00000b17;
        public static final int BOTTOM_END = 0x00000b18;
        public static final int BOTTOM_START = 0x00000b19;
        /**
         * CENTER is 0x00000b1a (2842). Java names are case-sensitive, so the lower-case center
         * further down is a separate constant, 3240.
         */
        public static final int CENTER = 0x00000b1a;
        public static final int CHINESE_SIMPLIFIED = 0x00000b1b;
        public static final int CHINESE_TRADITIONAL = 0x00000b1c;
        public static final int CZECH = 0x00000b1d;
        public static final int DANISH = 0x00000b1e;
        public static final int DUTCH = 0x00000b1f;
        public static final int ENGLISH = 0x00000b20;
        public static final int FARSI = 0x00000b21;
        public static final int FIXED_LINE = 0x00000b22;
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
        /**
         * LEFT is 0x00000b31 (2865) and RIGHT is 0x00000b47 (2887). The lower-case right in a
         * later run is 3883.
         */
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
         * RGPD_container is 0x00000b46 (2886). RGPDContainer in the documented run is 3403, a
         * separate id, so binding one never finds a view tagged with the other. The same holds for
         * check_RGPD (3246) and checkRGPD (3463), and for webview_RGPD (4154) and webviewRGPD
         * (3669).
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
        /**
         * TOP_END and TOP_START are 0x00000b5b (2907) and 0x00000b5c (2908). Neither is the same
         * constant as the lower-case top, 4074.
         */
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
         * The ablaes_ ids here take 0x00000b66 to 0x00000b71 (2918 to 2929). The two remaining
         * ablaes_ ids, rg_day_type and tv_line_number, are written further down as 2930 and 2931
         * and continue this numbering.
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

        /**
         * This decimal run covers 3152 to 3402. Its first value, 3152, is one past async (3151),
         * which ends the run written below it.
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
        /**
         * The aw_ ids here take 3161 to 3179. More aw_ ids with different numbers, 3423 to 3438,
         * appear in the documented run.
         */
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
        /**
         * The aww_ ids take 3180 to 3182. They are separate from the aw_ ids just above.
         */
        public static final int aww_rl_back=3180;
        public static final int aww_tv_title=3181;
        public static final int aww_webview=3182;
        public static final int barrier=3183;
        public static final int baseline=3184;
        public static final int beginning=3185;
        public static final int bestChoice=3186;
        public static final int bike_station_image=3187;
        public static final int blocking=3188;
        public static final int border_date_view=3189;
        public static final int bottom=3190;
        public static final int bottomEmailView=3191;
        public static final int bottom_border_view=3192;
        public static final int bottom_last_update_view=3193;
        public static final int bounce=3194;
        /**
         * The btn_ ids span 3195 to 3226. Near-identical names are distinct constants.
         * btn_continue is 3206 and btn_continue_ is 3207; btn_return_to_register is 3214 and
         * btn_return_to_registerf is 3215.
         */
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
        /**
         * button_add_photo (3228) and button_repeat_photo (3230) are distinct from btn_add_photo
         * (3459) and btn_repeat_photo (3461) in the documented run.
         */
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
        /**
         * The lower-case center is 3240. The upper-case CENTER earlier in the class is 0x00000b1a
         * (2842).
         */
        public static final int center=3240;
        public static final int centerTextView=3241;
        public static final int center_horizontal=3242;
        public static final int center_vertical=3243;
        public static final int center_view=3244;
        public static final int chain=3245;
        public static final int check_RGPD=3246;
        public static final int check_autorenew=3247;
        public static final int checkbox=3248;
        public static final int checked=3249;
        public static final int chip=3250;
        /**
         * The ids chip1, chip2 and chip3 take 3251 to 3253, between chip (3250) and chip_group
         * (3254).
         */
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
        public static final int constraint=3274;
        public static final int contactless_cards_tv_ttp_discount=3275;
        public static final int container=3276;
        /**
         * The container_ ids run from 3277 to 3346. containerBack, in the documented run, is 3470
         * and is not the same id as container_back (3281).
         */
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
         * cos is 3352 and its neighbour sin, in a later run, is 3939.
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
        /**
         * The dm_, dme_, dmst_, dpv_, dqruc_ and dqrue_ ids fill 3384 to 3402. The dqrue_ family
         * continues at 3472 to 3475 in the documented run.
         */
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
         * dqrue_btn_close, at 3402, ends this run. The documented run starts at the next number,
         * 3403.
         */
        public static final int dqrue_btn_close=3402;
        /**
         * This run covers 2930 to 3151. It fills the numbers between the hexadecimal run, ending
         * at 2929, and the run that starts at 3152.
         */
        public static final int ablaes_rg_day_type=2930;
        public static final int ablaes_tv_line_number=2931;
        public static final int abll_btn_back=2932;
        public static final int abll_et_search=2933;
        public static final int abll_loading=2934;
        public static final int abll_rv_lines=2935;
        public static final int accelerate=2936;
        /**
         * The thirty-two accessibility_custom_action_ ids take 2938 to 2969 in the order their
         * names sort as text. The suffix is therefore not an offset. _0 is 2938, _1 is 2939 and
         * _10 is 2940, but _2 is 2950.
         */
        public static final int accessibility_action_clickable_span=2937;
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
        /**
         * The acp_ ids take 2970 to 2978.
         */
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
         * action0 (2979) and the action ids after it take 2979 to 3000.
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
        /**
         * The adu_ ids take 3005 to 3009, and the al_ ids follow at 3010 to 3018.
         */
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
        public static final int aligned=3020;
        public static final int all=3021;
        public static final int allStates=3022;
        public static final int always=3023;
        /**
         * The ambt_ ids take 3024 to 3033.
         */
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
        /**
         * The ampt_ ids take 3036 to 3042, and the amsbt_ group starts at 3043.
         */
        public static final int ampt_btn_back=3036;
        public static final int ampt_iv_card=3037;
        public static final int ampt_iv_qr=3038;
        public static final int ampt_loading=3039;
        public static final int ampt_tv_description=3040;
        public static final int ampt_tv_tags=3041;
        public static final int ampt_tv_title=3042;
        /**
         * The amsbt_ ids here take 3043 to 3058. Four more amsbt_ ids sit in the documented run at
         * 3411 to 3414.
         */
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
        /**
         * The ar_ ids run from 3074 to 3146. Names that differ only by a trailing f are separate
         * ids. ar_cb_accept_age is 3074 and ar_cb_accept_agef is 3075.
         */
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
        /**
         * arc, arp_loading, arp_webview and asConfigured take 3147 to 3150, and async, at 3151,
         * ends this run.
         */
        public static final int arc=3147;
        public static final int arp_loading=3148;
        public static final int arp_webview=3149;
        public static final int asConfigured=3150;
        public static final int async=3151;

        
    /**
     * These constants are indented less than their neighbours but are still members of the id
     * class. No closing brace ends that class until after the last entry of the documented run.
     * This run covers 3870 to 4165.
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
    public static final int right = 3883;
    public static final int rightImageView = 3884;
    public static final int rightToLeft = 3885;
    public static final int right_icon = 3886;
    public static final int right_side = 3887;
    public static final int rlClickConsumer = 3888;
    public static final int rl_notification_container = 3889;
    public static final int rl_plate_container = 3890;
    public static final int rl_plate_container_for_bicimad = 3891;
    public static final int rl_qr_container = 3892;
    public static final int rl_query_holder = 3893;
    public static final int rl_title = 3894;
    public static final int rounded = 3895;
    /**
     * The rv_ ids take 3897 to 3900. rv_suscriptions (3900) is a different id from
     * flin_rv_suscriptions (3501).
     */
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
    /**
     * The subscriptions_ ids span 3973 to 3987. subscriptions_sw_renew (3982) is a separate id
     * from sw_renew (3994).
     */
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
    /**
     * switch_has_ttp (3995) and swHasTTP in the documented run (3650) are two separate ids.
     */
    public static final int switch_has_ttp = 3995;
    public static final int switch_ra = 3996;
    public static final int tabMode = 3997;
    /**
     * The tag_ ids take 3998 to 4010.
     */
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
     * text is 4015 and text2 is 4016.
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
     * title here is 4042, while R2.attr.title is 1027, so the nested-class qualifier decides which
     * one is meant.
     */
    public static final int title = 4042;
    public static final int titleDividerNoCustom = 4043;
    /**
     * The title_ ids run from 4044 to 4073.
     */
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
    /**
     * top here is 4074, while R2.integer.top is 0x00001064 (4196).
     */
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
     * tvMessage and tvTitle take 4083 and 4084, separate from textView_title (4023).
     */
    public static final int tvMessage = 4083;
    public static final int tvTitle = 4084;
    /**
     * The tv_ ids run from 4085 to 4127. Several have camel-case lookalikes in the documented run
     * with other numbers. tv_cost_final is 4104 and tvCostFinal is 3654; tv_pay_time is 4113 and
     * tvPayTime is 3655.
     */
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
    /**
     * txt_address, txt_latitude and txt_longitude are 4128 to 4130. The plain address (3410),
     * latitude (3618) and longitude (3626) are other ids.
     */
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
    public static final int wal__ll__change_pass = 4149;
    public static final int wall__btn__logout = 4150;
    public static final int wall__ll__my_profile = 4151;
    public static final int warning_layout = 4152;
    public static final int warning_layout_alt = 4153;
    /**
     * webview_RGPD is 4154. webviewRGPD, which ends the documented run, is 3669.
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
     * zero_corner_chip, at 4165, is the highest id value. The integer class begins one higher, at
     * 4166.
     */
    public static final int zero_corner_chip = 4165;
        /**
         * These ids are bound by the code but were in none of the tables above. They take free
         * numbers between the two runs of id numbers above, so no number here is shared with any other
         * entry of R2. The ids that ConfirmContractsActivity binds keep the numbers its annotations first gave.
         */
        public static final int RGPDContainer = 3403;
        /**
         * The absl_ ids take 3404 to 3407, right after RGPDContainer at 3403, the first value of
         * this run.
         */
        public static final int absl_btn_back = 3404;
        public static final int absl_et_search = 3405;
        public static final int absl_loading = 3406;
        public static final int absl_rv_list = 3407;
        public static final int accept_phone = 3408;
        public static final int accept_phone_cancel = 3409;
        public static final int address = 3410;
        /**
         * These amsbt_ ids, 3411 to 3414, add to the amsbt_ ids 3043 to 3058 in an earlier run.
         */
        public static final int amsbt_btn_how_to_validate_access = 3411;
        public static final int amsbt_card_image = 3412;
        public static final int amsbt_qr_image = 3413;
        public static final int amsbt_switch_obtain_recepit = 3414;
        public static final int amssb_layout_loading = 3415;
        public static final int an_ll_dots = 3416;
        public static final int an_tv_close = 3417;
        public static final int an_tv_ok = 3418;
        public static final int an_vp_pager = 3419;
        public static final int asmbt_tv_card_description = 3420;
        public static final int asmbt_tv_tags = 3421;
        public static final int autoRenewContract = 3422;
        public static final int aw_btn_change_password = 3423;
        public static final int aw_btn_delete_account = 3424;
        public static final int aw_iv_back = 3425;
        public static final int aw_iv_user_image = 3426;
        public static final int aw_logout_button = 3427;
        public static final int aw_tv_PaymentMethods = 3428;
        public static final int aw_tv_change_photo = 3429;
        public static final int aw_tv_exit = 3430;
        public static final int aw_tv_loyalty = 3431;
        public static final int aw_tv_select_photo_device = 3432;
        public static final int aw_tv_user_email = 3433;
        public static final int aw_tv_user_name = 3434;
        public static final int aw_view_loading = 3435;
        public static final int aw_web_view_body = 3436;
        public static final int aw_web_view_container_delete = 3437;
        public static final int aw_web_view_title = 3438;
        public static final int back = 3439;
        public static final int body_request = 3440;
        /**
         * The camel-case btn ids take 3441 to 3451 one number at a time, up to btnWhatIs at 3451.
         */
        public static final int btnAccept = 3441;
        public static final int btnAcceptGood = 3442;
        public static final int btnActiveTTP = 3443;
        public static final int btnAgree = 3444;
        public static final int btnAskLater = 3445;
        public static final int btnCancel = 3446;
        public static final int btnContinue = 3447;
        public static final int btnDelete = 3448;
        public static final int btnNo = 3449;
        public static final int btnNotAgree = 3450;
        public static final int btnWhatIs = 3451;
        /**
         * From here the btnYes family takes odd numbers only. btnYes is 3453, btnYesIhaveAccount
         * 3455 and btnYesNewAccount 3457. The even numbers between them, 3452 to 3458, belong to
         * the fbca_ ids written further down.
         */
        public static final int btnYes = 3453;
        public static final int btnYesIhaveAccount = 3455;
        public static final int btnYesNewAccount = 3457;
        public static final int btn_add_photo = 3459;
        public static final int btn_close_logo = 3460;
        public static final int btn_repeat_photo = 3461;
        public static final int btn_telefono_main = 3462;
        public static final int checkRGPD = 3463;
        public static final int clear_input_email = 3464;
        public static final int clear_input_nick = 3465;
        public static final int clear_input_password = 3466;
        public static final int clear_input_repeat_password = 3467;
        public static final int close_suggestion = 3468;
        public static final int comment = 3469;
        public static final int containerBack = 3470;
        public static final int continueSus = 3471;
        /**
         * These dqrue_ ids, 3472 to 3475, carry on the family whose first member, dqrue_btn_close,
         * is 3402.
         */
        public static final int dqrue_btn_phone = 3472;
        public static final int dqrue_btn_retry = 3473;
        public static final int dqrue_tv_error = 3474;
        public static final int dqrue_tv_phone = 3475;
        public static final int dqrup_btn_phone = 3476;
        public static final int dqrup_tv_phone = 3477;
        public static final int dqrus_btn_ok = 3478;
        public static final int dqrus_go_container = 3479;
        public static final int dqrus_tv_locator = 3480;
        public static final int dsc_btn_confirm = 3481;
        public static final int dsc_et_code = 3482;
        public static final int emtingUserContainer = 3483;
        public static final int et_get_card_number = 3484;
        public static final int et_message = 3485;
        public static final int et_number_card = 3486;
        public static final int exit_emt_ing_sdk = 3487;
        /**
         * The four fbca_ ids take the even numbers 3452, 3454, 3456 and 3458. They fill the gaps
         * between the btnYes family's odd numbers.
         */
        public static final int fbca_cb_accept_privacy_terms = 3452;
        public static final int fbca_cb_accept_use_conditions = 3454;
        public static final int fbca_et_ttp_number = 3456;
        public static final int fbca_ll_ttp_container = 3458;
        public static final int fc_cb_accept_terms = 3488;
        public static final int fifth_char = 3489;
        public static final int fifth_number = 3490;
        public static final int first_char = 3491;
        public static final int first_number = 3492;
        /**
         * The flin_ ids take 3493 to 3501.
         */
        public static final int flin_btn_add_subscription = 3493;
        public static final int flin_btn_save = 3494;
        public static final int flin_cb_daily_lines = 3495;
        public static final int flin_cb_nightly_lines = 3496;
        public static final int flin_loading = 3497;
        public static final int flin_rb_holidays = 3498;
        public static final int flin_rb_saturday = 3499;
        public static final int flin_rb_workables = 3500;
        public static final int flin_rv_suscriptions = 3501;
        public static final int floating_button_add_issue = 3502;
        /**
         * The flsu_ ids span 3503 to 3523. Each radio-button id for a user has a separate guardian
         * counterpart, for example 3516 and 3517.
         */
        public static final int flsu_bt_complete_profile_create_user = 3503;
        public static final int flsu_bt_register_back_button = 3504;
        public static final int flsu_et_register_guardian_document = 3505;
        public static final int flsu_et_register_guardian_email = 3506;
        public static final int flsu_et_register_guardian_last_name_one = 3507;
        public static final int flsu_et_register_guardian_last_name_two = 3508;
        public static final int flsu_et_register_guardian_name = 3509;
        public static final int flsu_et_register_guardian_phone = 3510;
        public static final int flsu_et_register_user_document = 3511;
        public static final int flsu_et_register_user_last_name_one = 3512;
        public static final int flsu_et_register_user_last_name_two = 3513;
        public static final int flsu_et_register_user_name = 3514;
        public static final int flsu_ll_container_tutor_data = 3515;
        public static final int flsu_rb_register__user_dni = 3516;
        public static final int flsu_rb_register_dni_guardian = 3517;
        public static final int flsu_rb_register_pasaporte_guardian = 3518;
        public static final int flsu_rb_register_tarjeta_residente_guardian = 3519;
        public static final int flsu_rb_register_user_pasaporte = 3520;
        public static final int flsu_rb_register_user_tarjeta_residente = 3521;
        public static final int flsu_tv_complete_subtitle_data = 3522;
        public static final int flsu_tv_complete_title = 3523;
        /**
         * The fm_ ids take 3524 to 3537, and the fn_ ids follow at 3538.
         */
        public static final int fm_btn_cancel = 3524;
        public static final int fm_btn_create_user = 3525;
        public static final int fm_ccp_phone_prefix = 3526;
        public static final int fm_et_email = 3527;
        public static final int fm_et_nick = 3528;
        public static final int fm_et_password = 3529;
        public static final int fm_et_phone_number = 3530;
        public static final int fm_et_re_password = 3531;
        public static final int fm_ibtn_clear_email = 3532;
        public static final int fm_ibtn_clear_nick = 3533;
        public static final int fm_ibtn_clear_password = 3534;
        public static final int fm_ibtn_clear_phone_number = 3535;
        public static final int fm_ibtn_clear_re_password = 3536;
        public static final int fm_tv_terms = 3537;
        /**
         * The fn_ ids take 3538 to 3550.
         */
        public static final int fn_btn_know_more = 3538;
        public static final int fn_cb_general = 3539;
        public static final int fn_cb_no2 = 3540;
        public static final int fn_cb_o3 = 3541;
        public static final int fn_cb_pm = 3542;
        public static final int fn_cb_pollen = 3543;
        public static final int fn_cb_temperature = 3544;
        public static final int fn_iv_image = 3545;
        public static final int fn_loading = 3546;
        public static final int fn_tv_description = 3547;
        public static final int fn_tv_notifications_info = 3548;
        public static final int fn_tv_save = 3549;
        public static final int fn_tv_title = 3550;
        public static final int fourth_char = 3551;
        public static final int fourth_number = 3552;
        public static final int fqrc_camera_view = 3553;
        public static final int fqru_btn_ok = 3554;
        public static final int fqru_rl_image_container = 3555;
        public static final int fra_btn_cancel = 3556;
        public static final int fra_btn_rate = 3557;
        public static final int fra_iv_app_icon = 3558;
        public static final int fra_tv_app = 3559;
        /**
         * The frag_ ids take 3560 to 3575. frag_register_clear_email (3573) sits among them out of
         * alphabetical order.
         */
        public static final int frag_acceptTerms = 3560;
        public static final int frag_clearNick = 3561;
        public static final int frag_clearPassword = 3562;
        public static final int frag_clearPhone = 3563;
        public static final int frag_clearRepeatPassword = 3564;
        public static final int frag_password = 3565;
        public static final int frag_phone = 3566;
        public static final int frag_reg_btn_create = 3567;
        public static final int frag_reg_cancel = 3568;
        public static final int frag_reg_email = 3569;
        public static final int frag_reg_loading = 3570;
        public static final int frag_reg_nick = 3571;
        public static final int frag_reg_sdk_closeEMTingSDK = 3572;
        public static final int frag_register_clear_email = 3573;
        public static final int frag_repeat_password = 3574;
        public static final int fragment_ccp = 3575;
        public static final int frp_et_email = 3576;
        public static final int frp_iv_clear_email = 3577;
        public static final int frp_loading = 3578;
        public static final int frp_tv_send = 3579;
        public static final int get_phone_code = 3580;
        public static final int goToSeeRates = 3581;
        public static final int hf_iv_close = 3582;
        public static final int hf_tv_title = 3583;
        public static final int hfr_termsAndPP = 3584;
        public static final int hfr_termsAndPPP3 = 3585;
        /**
         * im_add_button is written first among the im_ ids but holds 3617, between
         * item_fare_iv_info (3616) and latitude (3618). Its value does not follow the im_ ids
         * written after it, which take 3586 to 3606.
         */
        public static final int im_add_button = 3617;
        public static final int im_confirm_oerror = 3586;
        public static final int im_icon_card_type = 3587;
        public static final int im_img_instructions = 3588;
        public static final int im_iv_method_card_image = 3589;
        public static final int im_layout_card_details_container = 3590;
        public static final int im_layout_instr_qr = 3591;
        public static final int im_layout_parent_container = 3592;
        public static final int im_layout_qr_parent_container = 3593;
        /**
         * im_less_button holds 3621, between loading_container (3620) and loading_layout (3622),
         * not next to its im_ neighbours.
         */
        public static final int im_less_button = 3621;
        public static final int im_rl_back = 3594;
        public static final int im_rl_plate_container = 3595;
        public static final int im_rl_plate_container_for_bicimad = 3596;
        public static final int im_rl_qr_camera_fragment_container = 3597;
        public static final int im_rl_qr_container = 3598;
        public static final int im_show_image = 3599;
        public static final int im_tv_btn_enter_plate = 3600;
        public static final int im_tv_btn_scan_qr = 3601;
        public static final int im_tv_method_card_description = 3602;
        public static final int im_tv_method_card_tags = 3603;
        public static final int im_tv_method_card_title = 3604;
        public static final int im_view_enable_nfc = 3605;
        public static final int im_view_loading = 3606;
        public static final int imageBack = 3607;
        public static final int image_back = 3608;
        public static final int imc_iv_card_type = 3609;
        public static final int include_header_mpass_close = 3610;
        public static final int include_loading = 3611;
        public static final int input_email = 3612;
        public static final int input_nick = 3613;
        public static final int input_password = 3614;
        public static final int input_repeat_password = 3615;
        public static final int item_fare_iv_info = 3616;
        public static final int latitude = 3618;
        public static final int loading = 3619;
        public static final int loading_container = 3620;
        public static final int loading_layout = 3622;
        public static final int loading_register = 3623;
        public static final int location_button = 3624;
        public static final int location_container = 3625;
        public static final int longitude = 3626;
        public static final int main_new_contract_rv_fares = 3627;
        public static final int main_new_contract_tv_bonus_ttp = 3628;
        public static final int mat_box = 3629;
        public static final int mat_btn_clean = 3630;
        public static final int mat_btn_ok = 3631;
        public static final int migrate_date_birthday = 3632;
        public static final int my_choose_recycler = 3633;
        /**
         * The seven name_sub_ ids take 3775 to 3781. That puts them outside both the 3403 to 3669
         * stretch of this run and the 3870 run written earlier.
         */
        public static final int name_sub_me_four = 3775;
        public static final int name_sub_me_one = 3776;
        public static final int name_sub_me_tree = 3777;
        public static final int name_sub_me_two = 3778;
        public static final int name_sub_one = 3779;
        public static final int name_sub_tree = 3780;
        public static final int name_sub_two = 3781;
        public static final int notRegisterUserContainer = 3634;
        public static final int numberFive = 3635;
        public static final int numberFour = 3636;
        public static final int numberOne = 3637;
        public static final int numberThree = 3638;
        public static final int numberTwo = 3639;
        public static final int phoneLabel = 3640;
        public static final int photo = 3641;
        public static final int preferedChannelContainer = 3642;
        public static final int progress_bar_layout = 3643;
        public static final int progress_layout = 3644;
        public static final int put_mat_button = 3645;
        public static final int rms_tv_p2_responsabilities = 3646;
        public static final int see_cost_contract_rv_rates = 3647;
        public static final int send_code_again = 3648;
        public static final int send_suggestion_btn = 3649;
        public static final int swHasTTP = 3650;
        public static final int timeExpirationContract = 3651;
        public static final int tvAmount = 3652;
        public static final int tvBonusTTP = 3653;
        public static final int tvCostFinal = 3654;
        public static final int tvPayTime = 3655;
        public static final int tvPrint = 3656;
        public static final int tvPrintSus = 3657;
        public static final int tvPromoCost = 3658;
        public static final int tvTitlePrint = 3659;
        public static final int tvTitlePrintSus = 3660;
        public static final int tv_go_back = 3661;
        public static final int userDocument = 3662;
        public static final int userEmail = 3663;
        public static final int userEmailEMTing = 3664;
        public static final int userName = 3665;
        public static final int userNameEMTing = 3666;
        public static final int userPhone = 3667;
        public static final int userSurname = 3668;
        /**
         * webviewRGPD, at 3669, is the highest value in the 3403 to 3669 stretch.
         */
        public static final int webviewRGPD = 3669;
    }

    /**
     * Class containing all the reference IDs of drawables, layouts, styles, etc.
     */
    public static final class drawable {
        /**
         * The abc_ drawables take 2071 to 2172. The first value is one past the last shown dimen,
         * zero at 2070.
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
        public static final int abc_vector_test = 2172;
        public static final int arrow_button = 2173;
        public static final int atom_botton_off = 2174;
        public static final int atom_botton_on = 2175;
        public static final int avd_hide_password = 2176;
        public static final int avd_show_password = 2177;
        public static final int back_icon = 2178;
        /**
         * The bg_ drawables run from 2179 to 2202. The hex-like parts of names such as
         * bg_circle_blue_0072ce belong only to the name; this constant's value is 2180.
         */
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
        public static final int bg_square_round_15_grey = 2202;
    }

    /**
     * Color values run from 1110 to 1495 in the order written. The digits and letters that end
     * many names belong only to the name and are not the stored value. blue_0072ce holds 1155, and
     * names are case-sensitive, so blue_126CD5 (1159) and blue_1A126CD5 (1161) are separate
     * constants.
     */
    public static final class color {

        /**
         * The abc_ colors take 1110 to 1135.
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
         * The black_ colors take 1144 to 1151. black_585857 (1150) and gray_585857 (1275) share a
         * suffix but are separate constants.
         */
        public static final int black_000000 = 1144;

        public static final int black_1e1e1e = 1145;

        public static final int black_33333 = 1146;

        public static final int black_333940 = 1147;

        public static final int black_3d3d3d = 1148;

        public static final int black_3d3d3d_trans = 1149;

        public static final int black_585857 = 1150;

        public static final int black_transparent_59000000 = 1151;

        /**
         * The blue_ colors take 1152 to 1181, including the two blue_penalty_ entries at the end.
         */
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

        public static final int blue_C8DEF4 = 1172;

        public static final int blue_E3EEF9 = 1173;

        public static final int blue_E5E5E5 = 1174;

        public static final int blue_F0F5F9 = 1175;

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
         * The color_state_ colors take 1198 to 1210.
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

        /**
         * The common_ colors take 1211 to 1221.
         */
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

        public static final int defaultBorderFlagColor = 1222;

        public static final int defaultContentColor = 1223;

        /**
         * The design_ colors span 1224 to 1261.
         */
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

        /**
         * The gray_ colors take 1272 to 1290 and the grey_ colors take 1306 to 1313. Both
         * spellings are kept, so grey_333940 (1307) and black_333940 (1147) are different
         * constants with the same suffix.
         */
        public static final int gray_111111 = 1272;

        public static final int gray_33f2c94c = 1273;

        public static final int gray_475667 = 1274;

        public static final int gray_585857 = 1275;

        public static final int gray_828282 = 1276;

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

        public static final int gray_dcdcdc = 1287;

        public static final int gray_ece8e8_trans = 1288;

        public static final int gray_eeeeee = 1289;

        public static final int gray_f4f4f4 = 1290;

        /**
         * The green_ colors take 1291 to 1305.
         */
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

        /**
         * mat_button_clean is 1318. The material_ colors that follow take 1319 to 1352.
         */
        public static final int mat_button_clean = 1318;

        public static final int material_blue_grey_800 = 1319;

        public static final int material_blue_grey_900 = 1320;

        public static final int material_blue_grey_950 = 1321;

        public static final int material_cursor_color = 1322;

        public static final int material_deep_teal_200 = 1323;

        public static final int material_deep_teal_500 = 1324;

        public static final int material_grey_100 = 1325;

        public static final int material_grey_300 = 1326;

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

        /**
         * The mdtp_ colors take 1353 to 1393.
         */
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

        /**
         * The mtrl_ colors take 1394 to 1444.
         */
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

        /**
         * The orange_ colors take 1448 to 1451.
         */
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

        /**
         * The red_ colors take 1463 to 1471.
         */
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
         * yellow_ffeb53, at 1495, is the highest color value.
         */
        public static final int yellow_ffeb53 = 1495;
    }

    /**
     * The dimen values shown take 2049 to 2070. The last, zero at 2070, is one below the first
     * drawable, 2071.
     */
    public static final class dimen {

        public static final int test_navigation_bar_text_size = 2049;

        /**
         * The number in a name such as text_size_10 is only part of the name. The constant holds
         * 2050, a resource number, not a size.
         */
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
         * width_16, width_35, width_40 and width_48 hold 2066 to 2069. Their suffixes are names,
         * not the values read back.
         */
        public static final int width_16 = 2066;

        public static final int width_35 = 2067;

        public static final int width_40 = 2068;

        public static final int width_48 = 2069;

        /**
         * Despite its name, zero holds 2070, not 0.
         */
        public static final int zero = 2070;
    }

    /**
     * Animation values start at 1, the lowest number in R2, and run to 34. The array class
     * continues at 35.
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
        /**
         * The btn_checkbox_ animations take 13 to 18 and the btn_radio_ animations take 19 to 24.
         */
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
        /**
         * The design_ animations take 25 to 28, and the mtrl_ entries follow at 30 to 32.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fragment_fast_out_extra_slow_in = 29;
        public static final int mtrl_bottom_sheet_slide_in = 30;
        public static final int mtrl_bottom_sheet_slide_out = 31;
        public static final int mtrl_card_lowers_interpolator = 32;
        /**
         * slide_down is 33 and slide_up is 34, the highest animation value.
         */
        public static final int slide_down = 33;
        public static final int slide_up = 34;
    }

    /**
     * The two array values, 35 and 36, follow directly after the last animation, slide_up at 34.
     */
    public static final class array {
        public static final int month_list = 35;
        public static final int month_list_short = 36;
    }

    /**
     * The attr values shown run from 973 to 1100. They are separate from the styleable numbers for
     * the same attribute names.
     */
    public static final class attr {

        /**
         * The textAppearance and text entries take 973 to 1006.
         */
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
        /**
         * theme is 1007 and themeLineHeight is 1008.
         */
        public static final int theme = 1007;
        public static final int themeLineHeight = 1008;
        public static final int thickness = 1009;
        /**
         * The thumb entries take 1010 to 1017. thumbColor here is 1010, while Slider_thumbColor in
         * the styleable class is 7951.
         */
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
        /**
         * title here is 1027, a different constant from R2.id.title at 4042.
         */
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
        /**
         * The track entries take 1050 to 1058. trackColor is 1051 here and Slider_trackColor is
         * 7960.
         */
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
        /**
         * triggerId is 1065 here and KeyTrigger_triggerId is 7529, one number per nested class.
         */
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
        /**
         * The wave entries take 1082 to 1087. wavePeriod is 1084 here, while KeyCycle_wavePeriod
         * is 7485 and KeyTimeCycle_wavePeriod is 7519.
         */
        public static final int waveDecay = 1082;
        public static final int waveOffset = 1083;
        public static final int wavePeriod = 1084;
        public static final int wavePhase = 1085;
        public static final int waveShape = 1086;
        public static final int waveVariesBy = 1087;
        /**
         * The window entries take 1088 to 1097.
         */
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
         * The year styles take 1098 to 1100, and yearTodayStyle at 1100 is the highest attr value.
         * MaterialCalendar_yearSelectedStyle in the styleable class is 7671, not 1098.
         */
        public static final int yearSelectedStyle = 1098;
        public static final int yearStyle = 1099;
        public static final int yearTodayStyle = 1100;
    }
}

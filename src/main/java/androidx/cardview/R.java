package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 2130968715;
        public static final int cardCornerRadius = 2130968716;
        public static final int cardElevation = 2130968717;
        public static final int cardMaxElevation = 2130968719;
        public static final int cardPreventCornerOverlap = 2130968720;
        public static final int cardUseCompatPadding = 2130968721;
        public static final int cardViewStyle = 2130968722;
        public static final int contentPadding = 2130968865;
        public static final int contentPaddingBottom = 2130968866;
        public static final int contentPaddingLeft = 2130968868;
        public static final int contentPaddingRight = 2130968869;
        public static final int contentPaddingTop = 2130968871;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099737;
        public static final int cardview_light_background = 2131099738;
        public static final int cardview_shadow_end_color = 2131099739;
        public static final int cardview_shadow_start_color = 2131099740;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165274;
        public static final int cardview_default_elevation = 2131165275;
        public static final int cardview_default_radius = 2131165276;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951635;
        public static final int CardView = 2131951869;
        public static final int CardView_Dark = 2131951870;
        public static final int CardView_Light = 2131951871;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, 2130968715, 2130968716, 2130968717, 2130968719, 2130968720, 2130968721, 2130968865, 2130968866, 2130968868, 2130968869, 2130968871};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }

    private R() {
    }
}

package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968909;
        public static final int cardCornerRadius = 2130968910;
        public static final int cardElevation = 2130968911;
        public static final int cardMaxElevation = 2130968913;
        public static final int cardPreventCornerOverlap = 2130968914;
        public static final int cardUseCompatPadding = 2130968915;
        public static final int cardViewStyle = 2130968916;
        public static final int contentPadding = 2130969070;
        public static final int contentPaddingBottom = 2130969071;
        public static final int contentPaddingLeft = 2130969073;
        public static final int contentPaddingRight = 2130969074;
        public static final int contentPaddingTop = 2130969076;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099747;
        public static final int cardview_light_background = 2131099748;
        public static final int cardview_shadow_end_color = 2131099749;
        public static final int cardview_shadow_start_color = 2131099750;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165277;
        public static final int cardview_default_elevation = 2131165278;
        public static final int cardview_default_radius = 2131165279;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951636;
        public static final int CardView = 2131951914;
        public static final int CardView_Dark = 2131951915;
        public static final int CardView_Light = 2131951916;

        private style() {
        }
    }

    public static final class styleable {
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
        public static final int[] CardView = {16843071, 16843072, 2130968909, 2130968910, 2130968911, 2130968913, 2130968914, 2130968915, 2130969070, 2130969071, 2130969073, 2130969074, 2130969076};

        private styleable() {
        }
    }
}

package androidx.recyclerview;

public final class R {

    private R() {
    }

    final public static class attr {
        final public static int fastScrollEnabled = 2130969246;
        final public static int fastScrollHorizontalThumbDrawable = 2130969247;
        final public static int fastScrollHorizontalTrackDrawable = 2130969248;
        final public static int fastScrollVerticalThumbDrawable = 2130969249;
        final public static int fastScrollVerticalTrackDrawable = 2130969250;
        final public static int layoutManager = 2130969546;
        final public static int recyclerViewStyle;
        final public static int reverseLayout = 2130969967;
        final public static int spanCount = 2130970083;
        final public static int stackFromEnd = 2130970159;

        static {
            recyclerViewStyle = 2130969959;
        }

        private attr() {
        }
    }

    final public static class dimen {
        final public static int fastscroll_default_thickness;
        final public static int fastscroll_margin;
        final public static int fastscroll_minimum_range;
        final public static int item_touch_helper_max_drag_scroll_per_frame;
        final public static int item_touch_helper_swipe_escape_max_velocity;
        final public static int item_touch_helper_swipe_escape_velocity;

        static {
            fastscroll_default_thickness = 2131165479;
            fastscroll_margin = 2131165480;
            fastscroll_minimum_range = 2131165481;
            item_touch_helper_max_drag_scroll_per_frame = 2131165499;
            item_touch_helper_swipe_escape_max_velocity = 2131165500;
            item_touch_helper_swipe_escape_velocity = 2131165501;
        }

        private dimen() {
        }
    }

    final public static class id {
        final public static int item_touch_helper_previous_elevation;

        static {
            item_touch_helper_previous_elevation = 2131362543;
        }

        private id() {
        }
    }

    final public static class styleable {
        final public static int RecyclerView_android_clipToPadding;
        final public static int RecyclerView_android_descendantFocusability;
        final public static int RecyclerView_android_orientation;
        final public static int RecyclerView_fastScrollEnabled;
        final public static int RecyclerView_fastScrollHorizontalThumbDrawable;
        final public static int RecyclerView_fastScrollHorizontalTrackDrawable;
        final public static int RecyclerView_fastScrollVerticalThumbDrawable;
        final public static int RecyclerView_fastScrollVerticalTrackDrawable;
        final public static int RecyclerView_layoutManager;
        final public static int RecyclerView_reverseLayout;
        final public static int RecyclerView_spanCount;
        final public static int RecyclerView_stackFromEnd;
        final public static int[] RecyclerView;

        static {
            RecyclerView_android_clipToPadding = 1;
            RecyclerView_android_descendantFocusability = 2;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 3;
            RecyclerView_fastScrollHorizontalThumbDrawable = 4;
            RecyclerView_fastScrollHorizontalTrackDrawable = 5;
            RecyclerView_fastScrollVerticalThumbDrawable = 6;
            RecyclerView_fastScrollVerticalTrackDrawable = 7;
            RecyclerView_layoutManager = 8;
            RecyclerView_reverseLayout = 9;
            RecyclerView_spanCount = 10;
            RecyclerView_stackFromEnd = 11;
            RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969546, 2130969967, 2130970083, 2130970159};
        }

        private styleable() {
        }
    }
}

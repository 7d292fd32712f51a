/*
 * Touch listener that sets the lock flag for parent intercept on the fragment's RecyclerView
 * whenever a press or drag begins. It never consumes the event, so the RecyclerView still scrolls
 * and handles clicks.
 */
package app.listener.dispatch;

public final class ScrollLockTouchListener implements android.view.View.OnTouchListener {
    public final com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment fragment;

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment tmp = this.fragment;
        int stable = com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment.STABLE;
        int action = motionEvent.getAction();
        // Up and cancel events are ignored here, so this listener never releases the lock.
        if (action == android.view.MotionEvent.ACTION_DOWN || action == android.view.MotionEvent.ACTION_MOVE) {
            tmp.getBinding().rv.setLockParentDisallowIntercept(true);
        }
        // Returning false lets the RecyclerView receive and handle the touch as usual.
        return false;
    }

    public ScrollLockTouchListener(com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment fragment) {
        this.fragment = fragment;
    }
}

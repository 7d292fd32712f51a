/*
 * Touch listener for the sublist's RecyclerView. On a press or drag it sets the list's lock flag
 * for parent intercept, then returns false so the view still handles the event normally.
 */
package app.listener.dispatch;

public final class ParentLockTouchListener implements android.view.View.OnTouchListener {

    public final com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment fragment;

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent event) {
        com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment tmp = this.fragment;
        int action = event.getAction();
        // Only down and move events set the lock; up and cancel leave it as they find it.
        if (action == android.view.MotionEvent.ACTION_DOWN || action == android.view.MotionEvent.ACTION_MOVE) {
            tmp.getBinding().rv.setLockParentDisallowIntercept(true);
        }
        // Returning false leaves the event unconsumed, so scrolling and clicks still work.
        return false;
    }

    public ParentLockTouchListener(com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment fragment) {
        this.fragment = fragment;
    }
}

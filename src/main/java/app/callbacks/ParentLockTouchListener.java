/*
 * Touch listener that, on press and move events, tells the fragment's recycler view to lock its
 * parent-intercept setting. It never consumes the event, so the view's own touch handling still
 * runs.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ParentLockTouchListener implements View.OnTouchListener {

	public final TheaterSubListNormal3cFragment fragment;

	public ParentLockTouchListener(TheaterSubListNormal3cFragment theaterSubListNormal3cFragment) {
		this.fragment = theaterSubListNormal3cFragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		TheaterSubListNormal3cFragment fragment = this.fragment;
		int i = TheaterSubListNormal3cFragment.INITIAL_OFFSET;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		int action = motionEvent.getAction();
		// Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE. Up and cancel events leave the
		// lock untouched.
		if (action == 0 || action == 2) {
			fragment.getBinding().rv.setLockParentDisallowIntercept(true);
		}
		return false;
	}
}

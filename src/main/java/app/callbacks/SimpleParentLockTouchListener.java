/*
 * On press and move events, sets the lock on the fragment's recycler view so parent intercepts
 * stay disallowed. Returning false leaves the event for the view's normal handling.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.databinding.FragmentTheaterSublistBinding;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleParentLockTouchListener implements View.OnTouchListener {

	public final TheaterSubListNormal3cFragment fragment;

	public SimpleParentLockTouchListener(TheaterSubListNormal3cFragment theaterSubListNormal3cFragment) {
		this.fragment = theaterSubListNormal3cFragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		TheaterSubListNormal3cFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		int action = motionEvent.getAction();
		// 0 and 2 are MotionEvent.ACTION_DOWN and ACTION_MOVE. No other action changes the lock.
		if (action == 0 || action == 2) {
			fragment.getBinding().rv.setLockParentDisallowIntercept(true);
		}
		return false;
	}
}

/*
 * Reacts to any LiveData change, ignoring the value, by showing the follow tip with true passed
 * in.
 */
package app.video.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.util.FollowActionUtil;

public final class FollowObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FollowActionUtil.showFollowTip(true);
    }
}

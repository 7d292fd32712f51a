/*
 * Observer that calls FollowActionUtil.showFollowTip(true) on every emitted value. The value is
 * cast to String but does not affect the call.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

public final class FollowObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        int initialPosition = ShortVideoActivity2.initialPosition;
        FollowActionUtil.showFollowTip(true);
    }
}

/*
 * Pushes each new VipJumpBean into the activity's detail adapter and resets its unlock views, but
 * only when a VIP Boolean was captured at construction.
 */
package app.video.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.member.VipJumpBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

public final class VipJumpObserver implements Observer {

    public final Boolean isVip;

    public final ShortVideoActivity2 activity;

    public VipJumpObserver(ShortVideoActivity2 shortVideoActivity2, Boolean bool) {
        this.isVip = bool;
        this.activity = shortVideoActivity2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean isVip = this.isVip;
        ShortVideoActivity2 this$0 = this.activity;
        VipJumpBean jb = (VipJumpBean) obj;
        // A null Boolean skips everything, while its true or false value is not read, so false
        // behaves like true.
        if (isVip == null) {
            return;
        }
        VideoDetailAdapter videoDetailAdapter = this$0.getAdapter();
        // The adapter may be absent; the unlock views are reset either way.
        if (videoDetailAdapter != null) {
            videoDetailAdapter.setVipJumpBean(jb);
        }
        this$0.resetUnlockViews();
    }
}

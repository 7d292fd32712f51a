/*
 * Observer that, when the captured jumpFlag is non-null, stores each emitted VipJumpBean on the
 * activity's adapter and resets the unlock views. A null jumpFlag makes it ignore every value.
 * Only null-ness is checked, so false behaves like true.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.member.VipJumpBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

public final class VipObserver implements Observer {

    public VipObserver(ShortVideoActivity2 shortVideoActivity2, Boolean jumpFlag) {
        this.jumpFlag = jumpFlag;
        this.activity = shortVideoActivity2;
    }

    public final Boolean jumpFlag;
    public final ShortVideoActivity2 activity;

    @Override
    public final void onChanged(Object obj) {
        Boolean jumpFlag = this.jumpFlag;
        ShortVideoActivity2 shortVideoActivity2 = activity;
        VipJumpBean vipJumpBean = (VipJumpBean) obj;
        int initialPosition = ShortVideoActivity2.initialPosition;
        if (jumpFlag != null) {
            VideoDetailAdapter videoDetailAdapter = shortVideoActivity2.getAdapter();
            if (videoDetailAdapter != null) {
                // A missing adapter skips only this store; resetUnlockViews still runs.
                videoDetailAdapter.setVipJumpBean(vipJumpBean);
            }
            shortVideoActivity2.resetUnlockViews();
        }
    }
}

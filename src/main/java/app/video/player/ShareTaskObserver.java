/*
 * Acts as a one-shot observer for a share task result. When the value is a BehaviorTaskResultData,
 * it shows the ad-free entry, adds one to the theater's share count and syncs it. Whatever the
 * value, it then removes the activity's observers from that LiveData.
 */
package app.video.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public final class ShareTaskObserver implements Observer {

    public final ShortVideoActivity2 activity;

    public final LiveData liveData;

    public ShareTaskObserver(ShortVideoActivity2 shortVideoActivity2, MutableLiveData mutableLiveData) {
        this.activity = shortVideoActivity2;
        this.liveData = mutableLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShortVideoActivity2 this$0 = this.activity;
        LiveData ld = this.liveData;
        // Any other value, including null, skips the update but still unregisters.
        if (obj instanceof BehaviorTaskResultData) {
            this$0.setAdFreeVisible(true);
            TheaterDetailBean value = this$0.getViewModel().getTheaterDetail().getValue();
            if (value != null) {
                Integer num = value.getShare_num();
                // A null count is treated as 0, so it becomes 1; a count of 4 becomes 5.
                value.setShare_num(Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                value.syncShare();
            }
        }
        // One-shot observer.
        ld.removeObservers(this$0);
    }
}

/*
 * One-shot LiveData observer on the short video screen. When the value is a
 * BehaviorTaskResultData, it marks the ad as loaded and raises the theater detail's share count by
 * one. It then detaches every observer that the activity owns on that LiveData.
 */
package app.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

public final class BehaviorResultObserver implements Observer {
    public final ShortVideoActivity2 activity;
    public final LiveData liveData;

    public BehaviorResultObserver(ShortVideoActivity2 shortVideoActivity2, MutableLiveData mutableLiveData) {
        this.activity = shortVideoActivity2;
        this.liveData = mutableLiveData;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ShortVideoActivity2 shortVideoActivity2 = this.activity;
        LiveData liveData = this.liveData;
        if (obj instanceof BehaviorTaskResultData) {
            shortVideoActivity2.setAdLoaded(true);
            TheaterDetailBean value = shortVideoActivity2.getViewModel().getTheaterDetail().getValue();
            if (value != null) {
                Integer share_num = value.getShare_num();
                // A null share count counts as 0, so null becomes 1 and 4 becomes 5; syncShare
                // then runs on the updated bean.
                value.setShare_num(Integer.valueOf((share_num != null ? share_num.intValue() : 0) + 1));
                value.syncShare();
            }
        }
        // This runs for any value, matching type or not.
        liveData.removeObservers(shortVideoActivity2);
    }
}

/*
 * Observer that reacts to a follow result for one video, with the branch fixed by the type given
 * at construction. Type 0 posts a follow-change event for the video's parent with the flag true
 * and shows the follow tip. Any other type only turns the video's follow control back on. Both
 * branches cast the emitted value to String, so only a String or null may be emitted.
 */
package collection;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.app.util.FollowActionUtil;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;

import org.greenrobot.eventbus.EventBus;

import app.event.FollowChangeEvent;

public final class FollowResultObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 takes the broadcast branch, and every other value takes
     * the re-enable branch.
     */
    public final int type;
    public final RecommendVideoBean video;

    public FollowResultObserver(int type, RecommendVideoBean recommendVideoBean) {
        this.type = type;
        this.video = recommendVideoBean;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RecommendVideoBean recommendVideoBean = this.video;
                String str = (String) obj;
                int i = VideoCollectionDetailsActivity.INITIAL_INDEX;
                // Throws when the captured video is null, before any event is posted.
                Intrinsics.checkNotNullParameter(recommendVideoBean, "$this_apply");
                EventBus eventBus = EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean.getParent_id(), true);
                // Position is set to 5 before posting, so subscribers receive the event with that
                // value.
                followChangeEvent.position = 5;
                eventBus.post(followChangeEvent);
                FollowActionUtil.showFollowTip(true);
                break;
            default:
                RecommendVideoBean recommendVideoBean2 = this.video;
                String str2 = (String) obj;
                FollowVO followVO = recommendVideoBean2.getFollowVO();
                // A missing follow state or a missing enable flag leaves the video unchanged.
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                        break;
                    }
                }
                break;
        }
    }
}

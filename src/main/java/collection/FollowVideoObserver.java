/*
 * Observer for one video whose branch is fixed by the type given at construction. Type 0 turns the
 * video's follow control back on when that control exists. Any other type posts a follow-change
 * event for the video's parent with the flag false and shows no tip. It has the same two branches
 * as FollowResultObserver, with the flag false, the tip dropped and the branch order swapped.
 */
package collection;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;
import com.jz.jzdj.ui.fragment.HotVideoListFragment;

import org.greenrobot.eventbus.EventBus;

import app.event.FollowChangeEvent;

public final class FollowVideoObserver implements Observer {
    public final int type;
    public final RecommendVideoBean video;

    public FollowVideoObserver(int type, RecommendVideoBean recommendVideoBean) {
        this.type = type;
        this.video = recommendVideoBean;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RecommendVideoBean recommendVideoBean = this.video;
                // The cast throws for a non-String value; null passes.
                String str = (String) obj;
                int i = VideoCollectionDetailsActivity.INITIAL_INDEX;
                FollowVO followVO = recommendVideoBean.getFollowVO();
                // If either the follow state or its enable flag is missing, the branch ends with
                // nothing changed.
                if (followVO != null) {
                    ObservableBoolean enable = followVO.getEnable();
                    if (enable != null) {
                        enable.set(true);
                        break;
                    }
                }
                break;
            default:
                RecommendVideoBean recommendVideoBean2 = this.video;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(recommendVideoBean2, "$this_apply");
                EventBus eventBus = EventBus.getDefault();
                FollowChangeEvent followChangeEvent = new FollowChangeEvent(recommendVideoBean2.getParent_id(), false);
                // Set before posting, so the event arrives with position 5.
                followChangeEvent.position = 5;
                eventBus.post(followChangeEvent);
                break;
        }
    }
}

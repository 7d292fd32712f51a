/*
 * One-shot observer for a share action on a video in the collection details screen. When the
 * emitted value is a task result, it records that a share happened and increments the video's
 * share count. If that video is the one on screen, it also refreshes the share label. Except for
 * the early return when the item binding is missing, every run ends by removing the activity's
 * observers from the LiveData, so a later result needs a new registration.
 */
package collection;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData;
import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;

import app.log2.NumberFormatKt;

public final class ShareResultObserver implements Observer {
    public final VideoCollectionDetailsActivity activity;
    public final LiveData liveData;
    public final int position;
    public final RecommendVideoBean video;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VideoCollectionDetailsActivity activity = this.activity;
        RecommendVideoBean video = this.video;
        int position = this.position;
        LiveData liveData = this.liveData;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(video, "$this_apply");
        Intrinsics.checkNotNullParameter(liveData, "$ld");
        if (obj instanceof BehaviorTaskResultData) {
            activity.hasShared = true;
            Integer currentShareNum = video.getShare_num();
            // A null count is treated as 0, so null becomes 1 and 4 becomes 5.
            video.setShare_num(Integer.valueOf((currentShareNum != null ? currentShareNum.intValue() : 0) + 1));
            // Only the item currently shown gets its view updated; for other positions the new
            // count is kept only on the video object.
            if (position == activity.getCurrentIndex()) {
                ViewDataBinding itemCollectionDetailVideosV2Binding = activity.currBinding;
                ItemCollectionDetailVideosV2Binding itemCollectionDetailVideosV2Binding2 = itemCollectionDetailVideosV2Binding instanceof ItemCollectionDetailVideosV2Binding ? (ItemCollectionDetailVideosV2Binding) itemCollectionDetailVideosV2Binding : null;
                // Returning here also skips the observer removal at the end.
                if (itemCollectionDetailVideosV2Binding2 == null) {
                    return;
                }
                TextView textView = itemCollectionDetailVideosV2Binding2.tvShare;
                Integer share_num = video.getShare_num();
                Integer displayCount = null;
                // The test is true only for a count of exactly 0, so 0 is dropped while null and
                // every other value pass through; for example, a count of 0 shows the fixed label
                // and 5 shows its compact form.
                if (!((share_num == null || share_num.intValue() != 0) ? false : true)) {
                    displayCount = share_num;
                }
                // Without a count to show, fall back to the plain label.
                String text;
                if (displayCount == null || (text = NumberFormatKt.formatCompactCount(displayCount)) == null) {
                    text = "分享";
                }
                textView.setText(text);
            }
        }
        // Removes every observer registered with this activity as owner, not only this one.
        liveData.removeObservers(activity);
    }

    public ShareResultObserver(VideoCollectionDetailsActivity activity, RecommendVideoBean video, int position, MutableLiveData liveData) {
        this.activity = activity;
        this.video = video;
        this.position = position;
        this.liveData = liveData;
    }
}

/*
 * Handles a share result for a video item. When the value is a BehaviorTaskResultData, it sets the
 * fragment's market prompt flag and raises the bean's share count by one. If the item is still at
 * the current index, it also rewrites the share text on the holder binding. Every path removes the
 * fragment's observers from the LiveData at the end, so the reaction happens once per registration
 * under that owner.
 */
package app.fragment.callback;

import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding;
import com.jz.jzdj.ui.fragment.VideoFragment;
import app.log2.NumberFormatKt;

public final class VideoShareObserver implements androidx.lifecycle.Observer {

    public VideoShareObserver(VideoFragment fragment, RecommendVideoBean bean, int position, MutableLiveData liveData) {
        this.fragment = fragment;
        this.bean = bean;
        this.position = position;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object p0) {
        VideoFragment this$0 = fragment;
        RecommendVideoBean $recommendBean = bean;
        int $position = position;
        LiveData $ld = liveData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($recommendBean, "$recommendBean");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($ld, "$ld");
        // Any other value, or null, only reaches the detach at the end.
        if (p0 instanceof com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData) {
            this$0.setShouldShowMarketPrompt(true);
            Integer share_num = $recommendBean.getShare_num();
            // A null count is read as 0, so the first share stores 1.
            int current = share_num != null ? share_num.intValue() : 0;
            $recommendBean.setShare_num(Integer.valueOf(current + 1));
            // If the current index has moved on, the count still changes but no view is updated.
            if ($position == this$0.getCurrentIndex()) {
                Object holderBinding = this$0.getHolderBinding();
                HolderPlayVideoRecommendV2Binding holder = holderBinding instanceof HolderPlayVideoRecommendV2Binding ? (HolderPlayVideoRecommendV2Binding) holderBinding : null;
                // Detach before returning, as the call at the end is not reached.
                if (holder == null) { $ld.removeObservers(this$0); return; }
                TextView textView = holder.timeText;
                Integer latestNumberToShow = $recommendBean.getShare_num();
                // For example, a count of 0 becomes null and shows the label, while 3 goes through
                // formatCompactCount.
                if (latestNumberToShow != null && latestNumberToShow.intValue() == 0) {
                    latestNumberToShow = null;
                }
                // A zero count shows the plain share label instead of a number
                String text = latestNumberToShow != null ? NumberFormatKt.formatCompactCount(latestNumberToShow) : null;
                if (text == null) {
                    text = "分享";
                }
                textView.setText(text);
            }
        }
        $ld.removeObservers(this$0);
    }

    public final RecommendVideoBean bean;

    public final LiveData liveData;

    public final int position;

    public final VideoFragment fragment;
}

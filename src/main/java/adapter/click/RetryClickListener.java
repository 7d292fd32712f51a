/*
 * Dispatches a click by the type field. Type 0 treats the target as a LoadMoreHelper: when its
 * status is Fail or Complete, it marks the helper Loading, refreshes one adapter item and posts a
 * follow-up task to the view s. Any other type casts the target to ScoreSimpleDialogFragment and
 * forwards the click to it. The target must match the type, or the cast throws ClassCastException.
 */
package adapter.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RetryClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LoadMoreHelper helper = (LoadMoreHelper) this.target;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                // Only Fail and Complete lead to any work; Loading or any other status leaves the
                // helper untouched, so clicks during a load do nothing.
                LoadMoreStatus status = helper.loadMoreStatus;
                // A click on the load-more footer retries after a failure or loads the next page.
                if (status == LoadMoreStatus.Fail) {
                    if (status != LoadMoreStatus.Loading) {
                        helper.loadMoreStatus = LoadMoreStatus.Loading;
                        RecyclerView.Adapter adapter = helper.adapter;
                        int headerCount = helper.adapter.g() ? 1 : 0;
                        // The changed position is m.size() plus one for each of f() and g() that
                        // returns true; with 10 items and both true, item 12 is refreshed.
                        adapter.notifyItemChanged((helper.adapter.f() ? 1 : 0) + helper.adapter.m.size() + headerCount);
                        helper.loadMoreStatus = LoadMoreStatus.Loading;
                        View view2 = helper.adapter.s;
                        if (view2 != null) {
                            // The posted task runs later on the view's message queue, after
                            // Loading is already set; if s is null nothing is posted and the
                            // status stays Loading.
                            view2.post(new androidx.constraintlayout.helper.widget.a_2(2, helper));
                        }
                    }
                } else if (status == LoadMoreStatus.Complete) {
                    if (status != LoadMoreStatus.Loading) {
                        helper.loadMoreStatus = LoadMoreStatus.Loading;
                        RecyclerView.Adapter adapter = helper.adapter;
                        int headerCount = helper.adapter.g() ? 1 : 0;
                        adapter.notifyItemChanged((helper.adapter.f() ? 1 : 0) + helper.adapter.m.size() + headerCount);
                        helper.loadMoreStatus = LoadMoreStatus.Loading;
                        View view2 = helper.adapter.s;
                        if (view2 != null) {
                            view2.post(new androidx.constraintlayout.helper.widget.a_2(2, helper));
                        }
                    }
                }
                return;
            default:
                // Every type other than 0 reaches this branch, so the target must be a
                // ScoreSimpleDialogFragment.
                ScoreSimpleDialogFragment.onButtonClick((ScoreSimpleDialogFragment) this.target);
                return;
        }
    }
}

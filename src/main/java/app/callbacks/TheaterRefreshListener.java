/*
 * Pull-to-refresh handler for the theater fragment. It marks the view model as refreshing, which
 * the sub-list observer later clears, and advances the search hot-word marquee by one entry.
 */
package app.callbacks;

import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;

import java.util.List;

public final class TheaterRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final TheaterFragment fragment;

    public TheaterRefreshListener(TheaterFragment theaterFragment) {
        this.fragment = theaterFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout eVar) {
        TheaterFragment theaterFragment = this.fragment;
        int i = TheaterFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eVar, "it");
        // isRefreshing is set before any reload, and it stays true until a false loading value
        // arrives elsewhere.
        theaterFragment.getViewModel().isRefreshing().setValue(Boolean.TRUE);
        List<SearchHotWordVM> value = theaterFragment.getViewModel().getSearchHotWords().getValue();
        // advance the hot word marquee to the next entry, wrapping around
        if (value != null && !value.isEmpty() && value.size() > 1) {
            // Flipping is paused while the displayed child is changed by hand, and then restarted.
            // With 3 words, child 2 wraps to 0 and child 0 moves to 1; with one word, nothing
            // changes.
            theaterFragment.getBinding().marqueeView.stopFlipping();
            int displayedChild = theaterFragment.getBinding().marqueeView.getDisplayedChild();
            theaterFragment.getBinding().marqueeView.setDisplayedChild(displayedChild == value.size() - 1 ? 0 : displayedChild + 1);
            theaterFragment.getBinding().marqueeView.startFlipping();
        }
    }
}

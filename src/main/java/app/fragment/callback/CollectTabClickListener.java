/*
 * Switches the collect tab's ViewPager to the page fixed at construction. The click is ignored
 * while the main view model reports the drag view as shown.
 */
package app.fragment.callback;

import com.jz.jzdj.databinding.FragmentCollectTabBinding;
import com.jz.jzdj.ui.fragment.CollectTabFragment;

public final class CollectTabClickListener implements android.view.View.OnClickListener {

    public CollectTabClickListener(CollectTabFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onClick(android.view.View p0) {
        CollectTabFragment this$0 = fragment;
        final int $page = page;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only Boolean.TRUE blocks the switch; a null LiveData value lets the click through.
        boolean value = kotlin.jvm.internal.Intrinsics.areEqual(this$0.getMainViewModel().isDragViewShown().getValue(), Boolean.TRUE);
        if (value) return;
        // Passing false jumps straight to the page without a smooth scroll.
        this$0.getBinding().viewPager.setCurrentItem($page, false);
    }

    public final int page;

    public final com.jz.jzdj.ui.fragment.CollectTabFragment fragment;
}

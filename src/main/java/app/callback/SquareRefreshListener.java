/*
 * Pull-to-refresh callback that asks the SquareFragment's view model, cast to SquareViewModel, to
 * reload its data.
 */
package app.callback;

import com.jz.jzdj.findtab.view.SquareFragment;
import com.jz.jzdj.findtab.viewmodel.SquareViewModel;

import kotlin.jvm.internal.Intrinsics;

import layout.RefreshLayout;

import refresh.OnRefreshListener;

public final class SquareRefreshListener implements OnRefreshListener {
    public final SquareFragment fragment;

    public SquareRefreshListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        SquareFragment squareFragment = this.fragment;
        // Both checks throw on null before the refresh runs; the layout itself is not used beyond
        // this check.
        Intrinsics.checkNotNullParameter(squareFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        ((SquareViewModel) squareFragment.getViewModel()).refresh();
    }
}

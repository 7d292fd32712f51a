/*
 * Holds one Fragment and implements three callbacks, and each callback casts the fragment to a
 * different type. Soft-input changes expect a BarrageInputDialog, refreshes expect a
 * TheaterFragment, and activity results expect a BasePermissionDialog. An instance should be used
 * only for the callback that matches its fragment, because the other two throw ClassCastException.
 */
package listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jz.jzdj.app.player.barrage.BarrageInputDialog;
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBinding;
import com.jz.jzdj.databinding.FragmentTheaterBinding;
import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.jz.jzdj.ui.dialog.permission.BasePermissionDialog;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class FragmentListener implements KeyboardUtils.OnSoftInputChangedListener, OnRefreshListener, ActivityResultCallback {
    public final Fragment fragment;

    public FragmentListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSoftInputChanged(int height) {
        BarrageInputDialog barrageInputDialog = (BarrageInputDialog) this.fragment;
        Intrinsics.checkNotNullParameter(barrageInputDialog, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore keyboard height changes that arrive less than 200 ms apart.
        if (currentTimeMillis - barrageInputDialog.lastInputChangeTime >= 200) {
            // The timestamp moves only for accepted events: after a call at 0 ms, a call at 150 ms
            // is dropped and a call at 210 ms is handled.
            barrageInputDialog.lastInputChangeTime = currentTimeMillis;
            DialogBarrageInputLayoutBinding dialogBarrageInputLayoutBinding = barrageInputDialog.getBinding();
            // When the binding is null the resize is skipped, but the time above has already been
            // recorded.
            if (dialogBarrageInputLayoutBinding != null) {
                View view = dialogBarrageInputLayoutBinding.keyboardSpace;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A height of zero or less collapses the spacer, and the dialog closes unless it
                // is awaiting login.
                if (height <= 0) {
                    layoutParams.height = 0;
                    if (!barrageInputDialog.getAwaitingLogin()) {
                        barrageInputDialog.dismissAllowingStateLoss();
                    }
                } else {
                    layoutParams.height = height;
                }
                // The edited height only takes effect once the params are set back on the view,
                // which requests a new layout.
                view.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        TheaterFragment theaterFragment = (TheaterFragment) this.fragment;
        Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // isRefreshing becomes TRUE before the hot word step, so observers see the refresh start
        // even when no words are loaded.
        theaterFragment.getViewModel().isRefreshing().setValue(Boolean.TRUE);
        List<SearchHotWordVM> hotWords = theaterFragment.getViewModel().getSearchHotWords().getValue();
        boolean isEmpty = true;
        if (hotWords != null && !hotWords.isEmpty()) {
            isEmpty = false;
        }
        // Advance the hot word flipper to the next entry, wrapping around at the end.
        if (!isEmpty && hotWords.size() > 1) {
            theaterFragment.getBinding().marqueeView.stopFlipping();
            int displayedChild = theaterFragment.getBinding().marqueeView.getDisplayedChild();
            // With 3 hot words, child 0 moves to 1, 1 moves to 2, and 2 wraps to 0; flipping is
            // stopped around the change and then restarted.
            theaterFragment.getBinding().marqueeView.setDisplayedChild(displayedChild != hotWords.size() + (-1) ? displayedChild + 1 : 0);
            theaterFragment.getBinding().marqueeView.startFlipping();
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        ((BasePermissionDialog) this.fragment).handlePermissionResult((Map) obj);
    }
}

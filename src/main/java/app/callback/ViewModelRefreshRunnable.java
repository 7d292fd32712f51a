/*
 * Runnable that refreshes the FindFragment's ShortVideoViewModel when it is run.
 */
package app.callback;

import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelRefreshRunnable implements Runnable {
    public final FindFragment fragment;

    public ViewModelRefreshRunnable(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override
    public final void run() {
        FindFragment findFragment = this.fragment;
        Intrinsics.checkNotNullParameter(findFragment, "this$0");
        ShortVideoViewModel shortVideoViewModel = findFragment.viewModelDetail;
        if (shortVideoViewModel != null) {
            shortVideoViewModel.refresh();
        } else {
            // An unset viewModelDetail makes Kotlin raise UninitializedPropertyAccessException
            // naming that property; that call always throws, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelDetail");
            throw null;
        }
    }
}

/*
 * Runnable that makes the given FindFragment's detail view model load its welfare widget;
 * viewModelDetail is read when run, not when constructed, so it only has to be set by then.
 */
package app.observers;

import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FindViewModelRefresh implements Runnable {

    public final FindFragment fragment;

    public FindViewModelRefresh(FindFragment findFragment) {
        this.fragment = findFragment;
    }

    @Override
    public final void run() {
        FindFragment findFragment = this.fragment;
        Intrinsics.checkNotNullParameter(findFragment, "this$0");
        ShortVideoViewModel shortVideoViewModel = findFragment.viewModelDetail;
        if (shortVideoViewModel != null) {
            shortVideoViewModel.loadWelfareWidget();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelDetail");
            throw null;
        }
    }
}

/*
 * Offset listener that asks the exposure helper to check exposure again whenever the app bar
 * moves.
 */
package expose;

import bb.h_2;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jzdj.log.expose.ExposeEventHelper;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ExposeEventHelper helper;

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ExposeEventHelper helper = this.helper;
        h_2.f(helper, "this$0");
        // The layout and offset arguments are ignored, so every change, however small, triggers a
        // check with a null argument.
        helper.checkExposure(null);
    }

    public AppBarOffsetListener(ExposeEventHelper helper) {
        this.helper = helper;
    }
}

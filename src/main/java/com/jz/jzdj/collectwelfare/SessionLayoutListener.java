/*
 * Passes every layout change of the view it is registered on to the session, which lays out its
 * pendant again; the new and old bounds are ignored.
 */
package com.jz.jzdj.collectwelfare;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SessionLayoutListener implements View.OnLayoutChangeListener {
    public final CollectWelfarePendantController.Session session;

    public SessionLayoutListener(CollectWelfarePendantController.Session session) {
        this.session = session;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CollectWelfarePendantController.Session session = this.session;
        // Kotlin's check throws a NullPointerException if this listener was built with a null
        // session.
        Intrinsics.checkNotNullParameter(session, "this$0");
        session.layoutPendant();
    }
}

/*
 * Applies an observed hidden flag to a session's pendant. On each real change it stores the flag
 * and refreshes the pendant, and when hiding it also dismisses the guide.
 */
package com.jz.jzdj.collectwelfare;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStateObserver implements Observer {
    public final CollectWelfarePendantController.Session session;

    public SessionStateObserver(CollectWelfarePendantController.Session session) {
        this.session = session;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CollectWelfarePendantController.Session session = this.session;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(session, "this$0");
        // Only Boolean.TRUE counts as hidden; null and FALSE both mean shown.
        boolean hidden = Intrinsics.areEqual(bool, Boolean.TRUE);
        // Released sessions and repeated values are ignored, so updatePendant runs once per real
        // change.
        if (!session.getReleased() && session.getPendantHidden() != hidden) {
            session.setPendantHidden(hidden);
            session.updatePendant();
            if (hidden) {
                session.dismissGuide();
            }
        }
    }
}

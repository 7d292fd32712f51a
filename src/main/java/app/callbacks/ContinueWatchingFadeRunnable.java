/*
 * Posted callback that moves a continue-watching view from its banner phase into the content fade.
 * It acts only while the view is still in BANNER, so a late run after the phase has already
 * changed does nothing.
 */
package app.callbacks;

import com.jz.jzdj.theatertab.view.ContinueWatchingView;
import com.jz.jzdj.theatertab.view.ContinueWatchingView.Companion.CWPhase;

public final class ContinueWatchingFadeRunnable implements Runnable {
    public final ContinueWatchingView view;

    public ContinueWatchingFadeRunnable(ContinueWatchingView continueWatchingView) {
        this.view = continueWatchingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContinueWatchingView continueWatchingView = this.view;
        int i = ContinueWatchingView.MODE_SWIPE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continueWatchingView, "this$0");
        if (continueWatchingView.getPhase() == CWPhase.BANNER) {
            continueWatchingView.setPhase(CWPhase.FADING_CONTENT);
            continueWatchingView.updatePhase("fade-content");
        }
    }
}

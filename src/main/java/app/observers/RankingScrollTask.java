/*
 * Deferred call that asks the stored FindRankingFragment to scroll its primary tab at the stored
 * position toward the center, smoothly or not per the stored flag. All three values are fixed at
 * construction, so the position used is the one known when the task was made.
 */
package app.observers;

import com.jz.jzdj.findtab.view.FindRankingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RankingScrollTask implements Runnable {

    public final FindRankingFragment fragment;

    public final int position;

    public final boolean smoothScroll;

    public RankingScrollTask(FindRankingFragment findRankingFragment, int position, boolean smoothScroll) {
        this.fragment = findRankingFragment;
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public final void run() {
        FindRankingFragment findRankingFragment = this.fragment;
        int position = this.position;
        boolean smoothScroll = this.smoothScroll;
        int defaultIndex = FindRankingFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(findRankingFragment, "this$0");
        findRankingFragment.scrollPrimaryTabToCenter(position, smoothScroll);
    }
}

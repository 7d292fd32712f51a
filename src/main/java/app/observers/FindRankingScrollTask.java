/*
 * Runnable that, each time it runs, asks the ranking fragment to bring the primary tab at a fixed
 * position to the centre, passing false as the second flag.
 */
package app.observers;

import com.jz.jzdj.findtab.view.FindRankingFragment;

/**
 * 将排行页一级 tab 滚动到指定位置。
 */
public final class FindRankingScrollTask implements Runnable {
    public final FindRankingFragment fragment;
    public final int position;

    public FindRankingScrollTask(FindRankingFragment findRankingFragment, int i) {
        this.fragment = findRankingFragment;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.position;
        FindRankingFragment fragment = this.fragment;
        // The fragment and index are captured at construction, so later runs reuse the same
        // position.
        fragment.scrollPrimaryTabToCenter(i, false);
    }
}

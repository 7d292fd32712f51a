/*
 * Runnable that attaches the theater detail page's chapter scroll listener to its chapter
 * RecyclerView when run.
 */
package app.ui.callbacks;

import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.activity.TheaterDetailActivity$registerChapterScrollListener$1;

public final class ChapterScrollRunnable implements Runnable {
    public final TheaterDetailActivity activity;

    public ChapterScrollRunnable(TheaterDetailActivity theaterDetailActivity) {
        this.activity = theaterDetailActivity;
    }

    /**
     * Each run adds a new listener instance and nothing here removes earlier ones, so running it
     * twice attaches two listeners.
     */
    @Override
    public final void run() {
        ((ActivityTheaterDetailBinding) this.activity.getBinding()).rvChapters
                .addOnScrollListener(new TheaterDetailActivity$registerChapterScrollListener$1(this.activity));
    }
}

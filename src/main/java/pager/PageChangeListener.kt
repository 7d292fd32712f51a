package pager

/**
 * Told of the page changes of a vertical one-page-at-a-time list (the players' pagers). Every
 * method has an empty default, so a page overrides only what it needs.
 *
 * The pagers name some of the calls differently from the pages; those names forward here:
 * onFirstPageAttached is [onInitComplete], onPageDetached is [onPageRelease], onSmoothScrollStart
 * and onPageTargetSelected are [onPageChanging].
 */
interface PageChangeListener {
    /** The first page has been laid out. */
    fun onInitComplete() {}

    /** The page at [position] left the screen; [isNext] when the list moved forward. */
    fun onPageRelease(position: Int, isNext: Boolean) {}

    /** The list settled on [position]; [isBottom] when it is the last page. */
    fun onPageSelected(position: Int, isBottom: Boolean) {}

    /** A scroll toward [position] has started (before it settles). */
    fun onPageChanging(position: Int) {}

    /**
     * The list is being dragged [dy] pixels while the page at [position] is the snap target;
     * [isNext] is false while the pager holds the drag back.
     */
    fun onPageWillSelected(position: Int, dy: Int, isNext: Boolean) {}

    fun onFirstPageAttached() = onInitComplete()

    fun onPageDetached(position: Int, isNext: Boolean) = onPageRelease(position, isNext)

    fun onSmoothScrollStart(position: Int) = onPageChanging(position)

    fun onPageTargetSelected(position: Int) = onPageChanging(position)
}

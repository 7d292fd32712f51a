package pager

/**
 * A [PageChangeListener] that also wants the drag steps: the pager calls [onScrolling] for each
 * step while it snaps, which reaches [onPageWillSelected].
 */
interface PageChangeListener2 : PageChangeListener {
    fun onScrolling(position: Int, dy: Int, touchRelease: Boolean) = onPageWillSelected(position, dy, touchRelease)
}

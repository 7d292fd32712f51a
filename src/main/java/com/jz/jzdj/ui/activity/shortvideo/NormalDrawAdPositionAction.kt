/*
 * Decides whether a normal draw ad at a position is scrolled to at once or deferred.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class NormalDrawAdPositionAction(
  private val activity: ShortVideoActivity2,
  private val position: Int,
) : () -> Unit {
  override fun invoke() {
    // A non-scrollable list, or an ad already at the current position, scrolls at once; any other
    // position only sets isFirstLoad.
    if (activity.layoutManager?.canScrollVertically() == false || position == activity.currentPosition) {
      activity.isFirstLoad = false
      activity.smoothScrollIfNeeded(position)
    } else {
      activity.isFirstLoad = true
    }
  }
}

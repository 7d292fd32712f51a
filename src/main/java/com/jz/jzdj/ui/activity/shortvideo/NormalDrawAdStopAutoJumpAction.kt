/*
 * Stops the activity's ad auto-jump when a normal draw ad calls back.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class NormalDrawAdStopAutoJumpAction(
  private val activity: ShortVideoActivity2,
) : () -> Unit {
  override fun invoke() {
    activity.stopAdAutoJump()
  }
}

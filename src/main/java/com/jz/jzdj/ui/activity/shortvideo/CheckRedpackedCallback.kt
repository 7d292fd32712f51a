/*
 * Handles the result of the play-page red-packet check. It first records the current time under a
 * key-value entry. It then shows a red-packet dialog for the current theater and episode, or falls
 * back to the activity's back press when there is no bean or no popup.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.PlayDetailRedPackageBean
import unnamed.TheaterRedPackageDialog

internal class CheckRedpackedCallback(private val activity: ShortVideoActivity2) : Function1<PlayDetailRedPackageBean?, Unit> {
	override fun invoke(bean: PlayDetailRedPackageBean?) {
		ConfigPresenter.getKv().encode("today_play_red_packed", System.currentTimeMillis())
		if (bean == null) {
			activity.onBackPressed()
		} else {
			if (bean.isPop) { // 弹窗 领取红包
				val theaterRedPackageDialog = TheaterRedPackageDialog().apply {
					subtitle = bean.desc
					theaterId = this@CheckRedpackedCallback.activity.theaterDetail?.id
					// The episode number falls back to 0 when no item is current.
					theaterNum = this@CheckRedpackedCallback.activity.currentItem?.id ?: 0
					// Closing the dialog runs RedPackageJumpAction with the same bean and
					// activity.
					onCloseCallback = RedPackageJumpAction(bean, this@CheckRedpackedCallback.activity)
				}
				theaterRedPackageDialog.show(activity.supportFragmentManager, "")
			} else {
				activity.onBackPressed()
			}
		}
	}
}

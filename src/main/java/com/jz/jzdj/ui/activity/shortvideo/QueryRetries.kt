/*
 * Picks a retention offer for the given recharge dialog. It first asks the view model for a coupon
 * trigger, and a successful non-empty result shows a coupon dialog once the activity is resumed.
 * Otherwise it suspends on fetchRetrieveGoods and branches on the type of the result: retrieve
 * data opens one of two goods dialogs chosen by its index, a String opens the plain retrieve
 * dialog, and anything else dismisses the given dialog and falls back to the ad dialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.app.widgetprovider.VipCouponDialog
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.ui.dialog.KBChargeDialog
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import app.misc.VipCouponPresenter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.player.VipRetrieveDialogListener

suspend fun ShortVideoActivity2.queryRetries(
  code: Int, dialog: Dialog?) {
  @Suppress("UNCHECKED_CAST")
  (viewModel.getVipCouponTrigger(3) as Resource<VipCouponDialogBean?>).apply couponResult@{
    if (this.isSuccessful && this.data != null) {
      lifecycleScope.launchWhenResumed {
        // Today's coupon is marked as shown and saved before the dialog is built, so the state is
        // stored even if the dialog is never used.
        VipCouponPresenter.todayCoupon!!.hasBeenShowCoupon = true
        VipCouponPresenter.saveCouponState()
        val dialog = VipCouponDialog().apply {
          couponBean = this@couponResult.data
          dismissCallback = { vipRechargeDialog?.dismiss() }
          // 放弃优惠 offers the ad unlock, as the close does when no coupon comes
          onCloseCallback = { showAdDialog() }
          onCouponReceived = {
          }
        }
        dialog.showDialog(this@queryRetries.supportFragmentManager, 1, 1, theaterId)
      }
    } else {
      // suspendCoroutine hands its continuation to fetchRetrieveGoods, so this function stays
      // suspended until that call resumes it, and the value it resumes with picks the branch
      // below.
      val result = kotlin.coroutines.suspendCoroutine<Any?> { lifecycleScope.launch { com.jz.jzdj.ui.viewmodel.fetchRetrieveGoods(code, it) } }
      when (result) {
        is VipRetrieveData -> {
          val data: VipRetrieveData = result
          when (data.index) {
            1 -> {
              // Index 1 needs the caller's dialog, because the checkbox and both callbacks below
              // act on it; with a null dialog nothing is shown.
              dialog ?: return
              VipRetrieveGoodsDialog.newInstance(
                data,
                data.selected,
                7
              ).apply {
                // The caller's checkbox takes the retrieve data's selection so both dialogs agree;
                // other dialog types are left alone.
                when (dialog) {
                  is KBChargeDialog -> {
                    dialog.binding.checkBtn.isSelected = data.selected
                  }

                  is NewVipRechargeDialog -> {
                    dialog.binding.checkBtn.isSelected = data.selected
                  }

                  else -> {}
                }
                listener = VipRetrieveDialogListener(dialog, data, this@queryRetries)
                dismissCallback = RetrieveGoodsDismissAction(dialog, data, this@queryRetries)
                this@queryRetries.playStateListener = this
                show(this@queryRetries.supportFragmentManager, "retrieve_goods")
              }
            }

            2 -> {
              val cancelGoodsItem: VipGoodsBean = data.item ?: return
              // The selection is boxed in a BooleanRef shared with the listener, so a change made
              // there is seen through the same reference.
              val selectedData = Ref.BooleanRef()
              selectedData.element = data.selected
              val userGroup = data.userGroup ?: 0
              TwoVipRetrieveGoodsDialog().apply {
                retrieveData = data
                pageSource = 8
                protocolSelected = selectedData.element
                this.userGroup = userGroup
                this@queryRetries.twoVipRetrieveGoodsDialog = this
                listener = TwoRetrieveGoodsDialogListener(
                  this@queryRetries,
                  selectedData,
                  cancelGoodsItem,
                  data,
                  this
                )
                // Showing is skipped once the activity is finishing, destroyed or has saved its
                // state, since a fragment transaction after state save throws; the dialog is still
                // stored on the activity and still gets its dismissCallback.
                if (!this@queryRetries.isFinishing && !this@queryRetries.isDestroyed &&
                  !this@queryRetries.supportFragmentManager.isStateSaved
                ) {
                  show(this@queryRetries.supportFragmentManager, "two_retrieve_launch_goods")
                }
                dismissCallback = TwoRetrieveDismissListener(this@queryRetries)
              }
            }
          }
        }

        is String -> {
          VipRetrieveNormalDialog.newInstance(
            7
          ).apply {
            onDismiss = RetrieveNormalDismissAction(this@queryRetries)
            dismissCallback = RetrieveNormalCancelAction(this@queryRetries)
            this@queryRetries.playStateListener = this
            show(this@queryRetries.supportFragmentManager, "retrieve_normal")
          }
        }

        else -> {
          dialog?.dismiss()
          lifecycleScope.launch {
            showAdDialog()
          }
        }
      }
    }
  }
}

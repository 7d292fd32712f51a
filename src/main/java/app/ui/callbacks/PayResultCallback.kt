/*
 * Handles AlipayUtil events for NewVipPayContinueActivity, and every event first dismisses the
 * loading dialog. onStart and onCancel re-query the order through refreshOrder. onError shows the
 * error message. onFinish shows a cancellation toast and closes the activity.
 */
package app.ui.callbacks

import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.lib.common.util.Toaster
import utils.dismissLoadingDialog

class PayResultCallback(private val activity: NewVipPayContinueActivity) :
    AlipayUtil.AuthEventListener {
    override fun onStart() {
        dismissLoadingDialog()
        Toaster.show("支付结果确认中")
        activity.refreshOrder()
    }

    override fun onCancel() {
        dismissLoadingDialog()
        activity.refreshOrder()
    }

    override fun onError(code: String, msg: String) {
        dismissLoadingDialog()
        Toaster.show(msg)
    }

    override fun onFinish() {
        dismissLoadingDialog()
        Toaster.show("您已取消支付")
        // NewVipPayContinueViewModel has no refreshRecommend (nothing in the tree shows what it reloads)
        activity.finish()
    }
}

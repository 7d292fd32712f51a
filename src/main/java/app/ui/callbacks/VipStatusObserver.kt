/*
 * The type picks the payload. Type 0 copies a VipStatusBean into the stored user and persists it,
 * toasting a purchase message only for status 2. Any other type shows the emitted string as a
 * toast when it is not null.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.User
import com.lib.common.ext.showToast
import app.log2.dismissLoadingDialog

class VipStatusObserver(val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                value as VipStatusBean
                User.get()?.run {
                    vip_status = value.status
                    current_timestamp = value.currentTimestamp
                    vip_expired_timestamp = value.expiredTimestamp
                    free_kb = value.freeKb
                    charge_kb = value.chargeKb
                }
                User.set(User.get())
                if (value.status == 2)
                showToast("您已成功购买会员")
                // This call is outside the if above, so the loading dialog is dismissed for every
                // status.
                dismissLoadingDialog()
            }
            else -> {
                val message = value as String?
                if (message != null)
                showToast(message)
            }
        }
    }
}

/*
 * Copies each emitted VIP status into the stored user, persists it through User.set and dismisses
 * the loading dialog, with no toast. When User.get() returns null, the copy is skipped, but set
 * and dismiss still run.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.User
import app.log2.dismissLoadingDialog

class WebVipStatusObserver : Observer<VipStatusBean> {
    override fun onChanged(value: VipStatusBean) {
        User.get()?.run {
            vip_status = value.status
            current_timestamp = value.currentTimestamp
            vip_expired_timestamp = value.expiredTimestamp
            free_kb = value.freeKb
            charge_kb = value.chargeKb
        }
        User.set(User.get())
        dismissLoadingDialog()
    }
}

/*
 * Observes a VipStatusBean, copies its status, timestamps and kb fields onto the current user and
 * saves the user. It shows a purchase-success toast only when status is 2. The order loading is
 * dismissed whatever the status.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.User
import com.lib.common.ext.showToast
import util.VipOrderHelper

class VipStatusObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        val bean = t as VipStatusBean
        // With no current user these null-safe writes do nothing.
        User.get()?.vip_status = bean.status
        User.get()?.current_timestamp = bean.currentTimestamp
        User.get()?.vip_expired_timestamp = bean.expiredTimestamp
        User.get()?.free_kb = bean.freeKb
        User.get()?.charge_kb = bean.chargeKb

        User.set(User.get())

        if (bean.status == 2) {
            showToast("您已成功购买会员", null, null, 7)
        }

        VipOrderHelper.dismissLoading()
    }
}

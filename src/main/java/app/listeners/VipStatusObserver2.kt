/*
 * Copies the fields of each VIP status update onto the current User, then hands that object to
 * User.set.
 */
package app.listeners

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.User

class VipStatusObserver2 : Observer<VipStatusBean> {
    override fun onChanged(payInfoBean: VipStatusBean) {
        User.get()?.vip_status = payInfoBean.status
        User.get()?.current_timestamp = payInfoBean.currentTimestamp
        User.get()?.vip_expired_timestamp = payInfoBean.expiredTimestamp
        User.get()?.free_kb = payInfoBean.freeKb
        User.get()?.charge_kb = payInfoBean.chargeKb
        // If User.get() is null, every assignment above is skipped and null is passed to set.
        User.set(User.get())
    }

}

package app.ui.callbacks

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.User

/**
 * Copies the received VIP status into the stored user and saves it.
 */
class VipStatusObserver2 : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Anything that is not a VipStatusBean, including null, makes this cast throw.
        val bean = value as VipStatusBean
        User.get()?.vip_status = bean.status
        User.get()?.current_timestamp = bean.currentTimestamp
        User.get()?.vip_expired_timestamp = bean.expiredTimestamp
        User.get()?.free_kb = bean.freeKb
        User.get()?.charge_kb = bean.chargeKb
        // The same object that was just changed is saved again, so the copied fields are kept.
        User.set(User.get())
    }
}

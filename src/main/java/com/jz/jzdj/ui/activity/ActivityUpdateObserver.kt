/*
 * Reacts to one LiveData emission by running one of three screen updates picked by type, with
 * activity cast to the screen class of that branch. Type 0 finishes a verification-code login
 * across shared session holders, type 1 stores and shows the emitted user data, and every other
 * type sets the record screen's status view.
 */
package com.jz.jzdj.ui.activity

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.g
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import login.LoginSession
import session.SessionStateHolder
import event.EventBus
import event.EventMessage

/**
 * A type that does not match the runtime class of activity makes the cast in onChanged throw
 * ClassCastException.
 */
class ActivityUpdateObserver(
    val activity: BaseActivity<*, *>,
    val type: Int // 0: login verification code, 1: mine income, else: recharge record
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                (activity as LoginVerificationCodeActivity).run {
                    EventLogger.report("login_success", "page_phone_login_verify", ActionType.EVENT_TYPE_ACTION) { }
                    LoginSession.loginEvent.value = true
                    SessionStateHolder.loginState.value = true
                    EventBus.post(EventMessage(1114))
                    LoginSession.onLoginSuccess(this)
                    // The posted runnable runs on the main thread 200 ms after the login flags,
                    // event and session callback above.
                    Handler(Looper.getMainLooper()).postDelayed(
                        g(1, this), 200)
                }
            }
            1 -> {
                (activity as MineIncomeActivity).run {
                    // Only this branch reads t, which must be a UserBean.
                    val userBean = t as UserBean
                    User.set(userBean)
                    binding.goldNumText.text = userBean.species
                    binding.moneyNumText.text = userBean.cash_remain
                }
            }
            else -> {
                (activity as RechargeKbRecordActivity).run {
                    binding.statusView.b("暂无记录")
                }
            }
        }
    }
}

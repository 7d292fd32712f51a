/*
 * Shows the signed-in user's account and security settings, lets them bind or unbind WeChat and
 * Douyin, and opens the bank-card, payment-password, phone-login and account-deletion screens.
 * Every displayed value is read from User.get(), and refreshUserInfo copies those values into the
 * views at setup, on each resume and after the unbind dialog. Binding sends a third-party
 * authorization request whose answer comes back as an EventBus ValueHolder; receiveEvent passes it
 * to the view model. The view model's LiveData results are observed with this activity as
 * lifecycle owner.
 */
package com.jz.jzdj.ui.activity

import wechat.WeChatHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import app.ui.callbacks.AccountSafeRefreshRunnable
import app.ui.callbacks.AccountSafeRunnable
import app.ui.callbacks.ActivityEventObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityAccountSafeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.viewmodel.AccountSafeViewmodel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.util.holder.ValueHolder
import app.observer.LiveDataRouter
import app.observer.LiveDataUpdater
import app.observer.MultiObserver
import app.observer.UiObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.log.PageSourceTracker
import app.agreement.AgreementText
import util.bindClick
import pay.WxPayManager

@Route(path = "/app/user/accountInfo")
class AccountSafeActivity : BaseActivity<AccountSafeViewmodel, ActivityAccountSafeBinding>(R.layout.activity_account_safe) {

    companion object {
        /** Request code of this screen's observers (none is used). */
        const val placeholderCode = 0

        // Asks for confirmation before unbinding the WeChat (1) or Douyin (2) account
        fun unBind(type: Int, activity: AccountSafeActivity) {
            // Only type 1 gets the WeChat wording, so any other value, not just 2, produces the
            // Douyin title and message.
            CommonDialog.newInstance {
                title = when (type) {
                    1 -> "解除微信账号绑定"
                    else -> "解除抖音账号绑定"
                }
                message = when (type) {
                    1 -> "解除绑定后，将无法使用微信账号登录，确定继续吗？"
                    else -> "解除绑定后，将无法使用抖音账号登录，确定继续吗？"
                }
                // Both buttons call refreshUserInfo first, which resets wxBtn and dyBtn to the
                // stored binding state, so a switch the tap may have flipped shows the true state
                // again.
                cancelButton = Pair("取消", { dialog: CommonDialog? ->
                    activity.refreshUserInfo()
                    dialog?.dismiss()
                })

                confirmButton = Pair("解除绑定", { dialog: CommonDialog? ->
                    activity.refreshUserInfo()
                    dialog?.dismiss()
                    // unbindResult may return null, and then nothing is observed; otherwise
                    // observation is tied to the activity's lifecycle.
                    activity.viewModel.unbindResult(type)?.observe(activity, ActivityEventObserver(activity, 0))
                })
            }.show(activity.supportFragmentManager, "unbind_tip_dialog")
        }
    }

    override fun initView() {
        // The elvis binds tighter than ==, so a missing user or count counts as zero: null or 0
        // shows "未绑卡", while a count of 2 shows "2张".
        binding.bankCard.setHint(
            if (User.get()?.has_bind_bank_card ?: 0 == 0) {
                "未绑卡"
            } else {
                "${User.get()?.has_bind_bank_card ?: 0}张"
            }
        )
        // Hint reads "未设置" when no payment password exists and "修改" otherwise, matching the branch
        // the pwdView click takes.
        binding.pwdView.setHint(if (User.get()?.has_pay_password ?: 0 == 0) "未设置" else "修改")
        // The base toolbar is hidden because the layout supplies its own, styled below.
        mToolbar.visibility = View.GONE
        binding.toolbar.apply {
            setCenterTitle("账号与安全")
            setCenterTitleColor(ColorUtils.getColor(R.color.black))
            setBackTintColor(ColorUtils.getColor(R.color.black))
        }

        bindClick(binding.tvLogoff) {
            val eventId = "page_account_security_click_write_off"
            EventTracker.report(eventId, getLabel(), ActionType.EVENT_TYPE_CLICK, null)
            RouterJump.getRouteURL("/app/user/logOff").routerBy()
        }

        // The "manager" flag is passed to the bank-card screen as a Boolean extra set to true.
        bindClick(binding.bankCard) {
            val bundle = Bundle().apply {
                this.putBoolean("manager", true)
            }
            RouterJump.getRouteURL("/app/bankcardmanager").routerBy(this, bundle)
        }

        bindClick(binding.pwdView) {
            // The route is only chosen once login has run, so has_pay_password is read from the
            // logged-in user: to_type 1 sets a new password via phone code, to_type 2 changes an
            // existing one.
            LoginOneKeyActivity.runAfterLogin {
                val bundle = Bundle()
                if ((User.get()?.has_pay_password ?: 0) == 0) {
                    bundle.putInt("to_type", 1)
                    RouterJump.getRouteURL("/app/psd/settingPhoneCode").routerBy(this@AccountSafeActivity, bundle)
                } else {
                    bundle.putInt("to_type", 2)
                    RouterJump.getRouteURL("/app/psd/setting").routerBy(this@AccountSafeActivity, bundle)
                }
                refreshUserInfo()
            }
        }
        refreshUserInfo()
        // Observed once here, unlike userInfoData, which is requested again on every onResume.
        viewModel.bindResult?.observe(this, MultiObserver(0x2, this))

        bindClick(binding.wxBtn) {
            if (User.get()?.is_wechat_binding == true) {
                // A bound account goes straight to the confirmation dialog; the authorization
                // request below is only sent when not bound.
                unBind(1, this)
            } else {
                var sendReq = false
                val wxManager = WeChatHelper.instance
                if (wxManager.api != null && wxManager.api?.isWXAppInstalled == true) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_bind"
                    // sendReq stays false when the API object is null, WeChat is not installed, or
                    // sendReq itself reports failure.
                    sendReq = wxManager.api?.sendReq(req) == true
                }
                if (!sendReq) {
                    // In any of those cases, AccountSafeRunnable is posted on the main thread
                    // after 500 ms.
                    Handler(Looper.getMainLooper()).postDelayed(AccountSafeRunnable(this), 500)
                }
            }
        }

        bindClick(binding.dyBtn) {
            if (User.get()?.is_dou_binding == true) {
                unBind(2, this)
            } else {
                var sendReq = false
                val api: DouYinOpenApi? = DouYinOpenApiFactory.create(this)
                if (api != null && api.isAppInstalled) {
                    val request = Authorization.Request()
                    request.scope = "user_info,trial.whitelist"
                    request.state = "douyin_bind"
                    request.callerLocalEntry = "com.jz.dldj.douyinapi.DouYinEntryActivity"
                    // sendReq is set to true right after authorize without checking its result;
                    // the delayed runnable below is therefore posted only when the API is missing
                    // or Douyin is not installed.
                    api.authorize(request)
                    sendReq = true
                } else {
                    ToastUtils.showShort("您还没有安装抖音APP")
                }
                if (!sendReq) {
                    Handler(Looper.getMainLooper()).postDelayed(AccountSafeRefreshRunnable(this), 500)
                }
            }
        }
        bindClick(binding.siMobile) {
            // The tap does nothing once a mobile number exists; only an empty or null number opens
            // login, and the views refresh afterwards.
            if (TextUtils.isEmpty(User.get()?.mobile)) {
                LoginOneKeyActivity.openLogin(47) {
                    refreshUserInfo()
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // A new observer registration is made on each resume, and the screen is redrawn from User
        // immediately without waiting for the result.
        viewModel.userInfoData()?.observe(this, LiveDataUpdater(0x1, this))
        refreshUserInfo()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        val eventId = "page_account_security_view"
        EventTracker.report(eventId, getLabel(), ActionType.EVENT_TYPE_SHOW) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun getLabel(): String {
        return "page_account_security"
    }

    override fun registerEventBus(): Boolean = true

    /**
     * Runs on the main thread, so the view model calls and observer registration happen there;
     * events with other codes or a null value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<String>) {
        when (event.code) {
            // Event 1126 carries the WeChat authorization result to wechatBindResult, and 1127
            // below carries the Douyin one to douyinBindResult.
            1126 -> {
                event.value?.let {
                    viewModel.wechatBindResult(it)?.observe(this, UiObserver(0x2, this))
                }
            }

            1127 -> {
                event.value?.let {
                    viewModel.douyinBindResult(it)?.observe(this, LiveDataRouter(0x1, this))
                }
            }
        }
    }


    /**
     * Safe to call at any time after the binding exists; it only reads User.get() and writes
     * views, so a null user leaves the user id empty and shows "去绑定".
     */
    fun refreshUserInfo() {
        binding.userId.setHint(User.get()?.user_id ?: "")
        binding.siMobile.setHint(
            if (!TextUtils.isEmpty(User.get()?.mobile ?: "")) {
                AgreementText.maskPhone(
                    User.get()?.mobile
                )
            } else {
                "去绑定"
            }
        )
        // The arrow shows only while there is no number, matching the siMobile click, which acts
        // only in that case.
        binding.siMobile.icArrow.visibility =
            if (TextUtils.isEmpty(User.get()?.mobile ?: "")) View.VISIBLE else View.GONE
        // A null nickname leaves the label unchanged; only an empty one clears it, and a non-empty
        // one is wrapped as "(name)".
        User.get()?.wechat_nickname?.let {
            if (it.isNotEmpty()) binding.tvWechatNickname.text = "($it)" else {
                binding.tvWechatNickname.text = ""
            }
        }
        User.get()?.dou_nickname?.let {
            if (it.isNotEmpty()) binding.tvDouNickname.text = "($it)" else {
                binding.tvDouNickname.text = ""
            }
        }
        // A null binding flag leaves the switch as it is rather than unchecking it.
        User.get()?.is_wechat_binding?.let {
            binding.wxBtn.isChecked = it
        }
        User.get()?.is_dou_binding?.let {
            binding.dyBtn.isChecked = it
        }
    }

}

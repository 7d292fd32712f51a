/*
 * Runs the one-key phone login page. It opens the PhoneNumberAuthHelper SDK, and the token that
 * comes back is turned into a login, or for page 47 a phone binding, through the view model. When
 * one-key login cannot be used, the page falls back to LoginDialog (WeChat or Douyin) or to
 * LoginActivity. Callers enter through the companion: openLogin and runAfterLogin route here and
 * leave a callback in LoginOneKeyUtils that runs after success, while launchLogin parks a
 * coroutine in loginLatch until notifyLoginWaiters resumes it with the login state of that moment.
 * On the page, initData either closes at once or calls startOneKeyLogin, whose tokenResultListener
 * ends in setLoginResult; EventBus events carry third-party auth codes and close requests.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.suspendCancellableCoroutine
import android.app.Activity
import android.view.View
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.init.AppInitObserverHolder
import app.ui.clicks.BaseAuthUiHelper
import app.ui.clicks.PrimaryAuthUiConfigurator
import app.ui.clicks.SecondaryAuthUiConfigurator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.widget.um.Constant
import com.jz.jzdj.databinding.ActivityOneKeyLoginBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.LoginDialog
import com.jz.jzdj.ui.viewmodel.LoginOneKeyViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lib.common.ext.startActivity
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import app.event.LoginEvent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.login.DouyinLogin
import app.util.holder.ValueHolder
import app.util.holder.EventBusHelper
import app.login2.LoginOneKeyUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import page.PageNameProvider
import app.log.PageSourceTracker
import utils.dismissLoadingDialog
import utils.getAppContext
import utils.getTopActivity
import utils.logVerbose
import utils.setShown
import utils.showLoadingDialog
import wechat.WxHelper
import kotlin.coroutines.resume

@Route(path = "/app/onKeyLogin")
class LoginOneKeyActivity : BaseActivity<LoginOneKeyViewModel, ActivityOneKeyLoginBinding>(R.layout.activity_one_key_login) {
    companion object {
        @JvmField
        val loginLatch = ArrayList<CancellableContinuation<Boolean>>()

        @Synchronized
        fun notifyLoginWaiters() {
            // The result is read once, at call time, so every waiter gets the same value: true
            // only if a user exists and is logged in.
            val loginSuccess = User.get()?.isLogin() == true
            loginLatch.forEach {
                // A waiter whose coroutine was cancelled is no longer active and is skipped;
                // resuming it would throw.
                if (it.isActive) it.resume(loginSuccess)
            }
            // Clearing makes the call one-shot, so later calls with no new waiters do nothing.
            // This is why onPause and onDestroy can both call it.
            loginLatch.clear()
        }

        /** Closes the one-key login page if it is open; used once a login on another page went through. */
        @JvmStatic
        fun close() {
            com.blankj.utilcode.util.ActivityUtils.finishActivity(LoginOneKeyActivity::class.java)
        }

        /**
         * Opens the login page and suspends until it is done; true when the user is logged in
         * then. A logged-in user gets true at once.
         */
        suspend fun launchLogin(loginFromPage: Int, oneKeyIsLogin: Int): Boolean {
            if (User.get()?.isLogin() == true) return true
            // The continuation is registered before the page is opened. notifyLoginWaiters, called
            // from the page's exit paths, resumes it.
            return suspendCancellableCoroutine { continuation ->
                synchronized(this) { loginLatch.add(continuation) }
                openLogin(loginFromPage, oneKeyIsLogin)
            }
        }

        fun openLogin(
            loginFromPage: Int, oneKeyIsLogin: Int = 0, jump: Activity?.() -> Unit = {}
        ) {
            // Page 47 always opens the page even for a logged-in user, because that source binds a
            // phone number rather than logging in. For example, openLogin(12) for a logged-in user
            // just runs jump on the top activity.
            if (User.get()?.isLogin() == true && loginFromPage != 47) jump(getTopActivity())
            else {
                // The callback is parked in LoginOneKeyUtils and run later by runPendingCallback
                // on success. setLoginResult drops it on failure.
                LoginOneKeyUtils.sourceCallback = jump
                // Both values travel as strings in the route and land in the @Autowired fields
                // below. For example, openLogin(12) sends one_key_is_login "0" and login_from_page
                // "12".
                RouterJump.getRouteURL(
                    "/app/onKeyLogin", mapOf(
                        "one_key_is_login" to oneKeyIsLogin.toString(), "login_from_page" to loginFromPage.toString()
                    )
                ).routerBy()
            }
        }

        // Runs the callback at once if a mobile number is known, otherwise after binding one
        fun runAfterLogin(callback: Activity?.() -> Unit) {
            // A missing user also gives a null mobile, so this takes the routing branch too.
            if (User.get()?.mobile.isNullOrEmpty()) {
                LoginOneKeyUtils.sourceCallback = callback
                RouterJump.getRouteURL(
                    "/app/onKeyLogin", mapOf(
                        "one_key_is_login" to 0.toString(), "login_from_page" to 47.toString()
                    )
                ).routerBy()
            } else callback(getTopActivity())
        }
    }

    /**
     * 1 selects the dialog-style SDK UI and sends failures to LoginDialog. 0 selects the
     * full-screen XML UI and sends failures to LoginActivity. With 1, leaving the page also
     * releases the waiters.
     */
    @JvmField
    @Autowired(name = "one_key_is_login")
    var oneKeyIsLogin = 0

    /**
     * Source page code. It picks the hint toast, and 47 turns the token into a phone binding
     * instead of a login.
     */
    @JvmField
    @Autowired(name = "login_from_page")
    var loginFromPage = 0

    /**
     * This page's handle on the helper shared through LoginOneKeyUtils. It stays null until
     * startOneKeyLogin takes the supported branch, which is why every use is a safe call.
     */
    private var authHelper: PhoneNumberAuthHelper? = null

    private var authUiHelper: BaseAuthUiHelper? = null

    override fun registerEventBus(): Boolean = true
    override fun shouldPostFrameCallback(): Boolean = false

    override fun initObserver() {
        super.initObserver()
        // Only false reacts. The true set when the auth page opens is ignored here.
        viewModel.loginResult.observe(this, Observer {
            if (it == false) {
                showLoginDialog()
            }
        })
    }

    override fun initData() {
        // Kept so the page_one_key_login_open event can report it as from_page.
        LoginOneKeyUtils.simToastFlag = loginFromPage
        val tipIcon = R.mipmap.ic_toast_smile
        val tipOffset = 48
        // The hint shown depends on the page that asked for login
        when (loginFromPage) {
            // For example, loginFromPage 12 shows the rating hint, while 47 or any unlisted value
            // shows no toast.
            1, 2, 14, 32, 36, 37, 38, 39, 40 -> {
                showToast("为保证您的账号安全，请完成登录后再进行支付", tipIcon, tipOffset, 4)
            }
            12, 13 -> {
                showToast("登录后可提交评分哦", tipIcon, tipOffset, 4)
            }

            11, 16, 20, 25, 26, 27 -> {
                showToast("请先登录", tipIcon, tipOffset, 4)
            }

        }

        // Already logged in: close again, unless a phone number is to be bound (page 47)
        if (User.get()?.isLogin() == true && loginFromPage != 47) {
            // The pending callback runs first. The 200 ms delay then comes before finish and the
            // release of waiters.
            LoginOneKeyUtils.runPendingCallback(this@LoginOneKeyActivity)
            lifecycleScope.launch {
                delay(200)
                finish()
                notifyLoginWaiters()
            }
        } else {
            // Although it is added in initData, a lifecycle observer still receives onCreate,
            // because the registry brings new observers up to the current state. So
            // loginPageActive stays true exactly while this page lives.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    LoginOneKeyUtils.loginPageActive.value = true
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    LoginOneKeyUtils.loginPageActive.value = false
                }
            })
            startOneKeyLogin()
        }
    }

    override fun initView() {
        val mAuthActivityName = LoginAuthActivity::class.java.name
        if (oneKeyIsLogin == 0) {
            // In full-screen mode a listener is registered, keyed by the SDK auth activity's class
            // name. Its onPageShow records the page source. Dialog mode removes any entry left
            // over.
            AppInitObserverHolder.pageListeners[mAuthActivityName] = PageEventListener()
            AppInitObserverHolder.pageLabels[mAuthActivityName] = ""
        } else {
            AppInitObserverHolder.pageListeners.remove(mAuthActivityName)
            AppInitObserverHolder.pageLabels.remove(mAuthActivityName)
        }

        mToolbar.setShown(false)
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
        // Closes the SDK's own auth screen, which can outlive this transparent host.
        authHelper?.quitLoginPage()
        if (oneKeyIsLogin == 1) {
            notifyLoginWaiters()
        }
    }

    override fun onPause() {
        super.onPause()
        // isFinishing lets dialog mode release waiters as soon as the page starts to finish,
        // rather than only at onDestroy.
        if (oneKeyIsLogin == 1 && isFinishing) {
            notifyLoginWaiters()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(loginEvent: LoginEvent) {
        // The page closes without releasing waiters here. In dialog mode, onPause and onDestroy do
        // that.
        authHelper?.quitLoginPage()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(holder: ValueHolder<Any>) {
        // Events are handled only while onEventLife() returns true.
        if (onEventLife()) {
            when (holder.code) {
                // WeChat auth code
                1113 -> {
                    holder.value?.toString()?.let { authCode ->
                        logVerbose("getResultWithToken token $authCode", "UM_SAVE_LOGIN")
                        lifecycleScope.launch {
                            // The argument 3, like 4 below and 1 for the token path, is reported
                            // as success_source in login_success.
                            setLoginResult(viewModel.wxLogin(authCode), 3, false)
                        }
                    }
                }

                // Douyin auth code
                1125 -> {
                    holder.value?.toString()?.let { authCode ->
                        logVerbose("getResultWithToken token $authCode", "UM_SAVE_LOGIN")
                        lifecycleScope.launch {
                            setLoginResult(viewModel.dyLogin(authCode), 4, false)
                        }
                    }
                }

                1121 -> {
                    showLoginDialog()
                }

                // Protocol accepted: "1" continues with WeChat, anything else with Douyin
                1128 -> {
                    // The agreement checkbox is marked in the SDK before the third-party auth
                    // starts.
                    authHelper?.setProtocolChecked(true)
                    if (TextUtils.equals(holder.value.toString(), "1")) {
                        WxHelper.WxPayManager.sendAuthRequest()
                    } else DouyinLogin.loginWithDouyin(this@LoginOneKeyActivity)
                }
            }
        }
    }

    fun startOneKeyLogin() {
        // The loading dialog is dismissed on the fallback branch here or in onTokenFailed. Success
        // codes do not dismiss it, and onDestroy dismisses it in the end.
        showLoadingDialog(this, "", null)
        LoginOneKeyUtils.initAuthHelper()
        if (LoginOneKeyUtils.loginSupported) {
            // Double-checked creation: the cheap read comes first, then a second read under the
            // LoginOneKeyUtils lock. This way only one helper is built even if two pages race, and
            // the helper is then shared.
            val helper = LoginOneKeyUtils.authHelper ?: synchronized(LoginOneKeyUtils) {
                LoginOneKeyUtils.authHelper ?: PhoneNumberAuthHelper.getInstance(getAppContext(), LoginOneKeyUtils.authInfo).also {
                    LoginOneKeyUtils.authHelper = it
                }
            }
            authHelper = helper
            // For example, oneKeyIsLogin 1 gives DIALOG_PORT and SecondaryAuthUiConfigurator,
            // while 0 gives CUSTOM_XML and PrimaryAuthUiConfigurator.
            authUiHelper = when (if (oneKeyIsLogin == 1) Constant.UI_TYPE.DIALOG_PORT else Constant.UI_TYPE.CUSTOM_XML) {
                Constant.UI_TYPE.CUSTOM_XML -> PrimaryAuthUiConfigurator(this, helper)
                Constant.UI_TYPE.DIALOG_PORT -> SecondaryAuthUiConfigurator(this, helper)
                else -> null
            }
            authUiHelper?.applyConfig()
            authHelper?.setAuthListener(tokenResultListener)
            // 5000 is the SDK's timeout argument. The outcome arrives in tokenResultListener.
            authHelper?.getLoginToken(this, 5000)
        } else {
            dismissLoadingDialog()
            if (oneKeyIsLogin == 1) {
                // The observer in initObserver turns this into the LoginDialog.
                viewModel.loginResult.value = false
            } else {
                LoginActivity::class.java.startActivity()
                authHelper?.hideLoginLoading()
                authHelper?.quitLoginPage()
                finish()
            }
        }
    }

    /**
     * Built with the activity and attached to the helper in startOneKeyLogin. It is detached again
     * after a token arrives.
     */
    val tokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(s: String) {
            val vReturnToken = TokenRet.fromJson(s)
            dismissLoadingDialog()
            // Any code other than "700000" falls back to another login route. "700000" only closes
            // the page and releases the waiters.
            if ("700000" != vReturnToken.code) {
                if (oneKeyIsLogin == 1) {
                    viewModel.loginResult.value = false
                    authHelper?.hideLoginLoading()
                    authHelper?.quitLoginPage()
                } else {
                    LoginActivity::class.java.startActivity()
                    authHelper?.hideLoginLoading()
                    authHelper?.quitLoginPage()
                    finish()
                }
            } else {
                finish()
                notifyLoginWaiters()
            }
            Log.e("LoginOneKeyUtils", "onTokenFailed：$s")
        }

        override fun onTokenSuccess(s: String) {
            try {
                val vReturnToken = TokenRet.fromJson(s)
                Log.i("LoginOneKeyUtils", "mTokenResultListener onTokenSuccess：$s")
                // "600024" is ignored and changes nothing.
                if ("600024" == vReturnToken.code) {
                    return
                } else if ("600001" == vReturnToken.code) {
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 唤起授权页成功：$s")
                    if (oneKeyIsLogin == 1) {
                        // In dialog mode this marks the auth page as shown. The observer ignores
                        // true.
                        viewModel.loginResult.value = true
                    }

                    EventTracker.report(
                        "page_one_key_login_view",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue(PageSourceTracker.getSecondPageSource(), "from_page")
                    }
                    EventTracker.report(
                        "page_one_key_login_open",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_ACTION
                    ) {
                        putValue("page_view", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue(LoginOneKeyUtils.simToastFlag, "from_page")
                    }
                } else if ("600000" == vReturnToken.code) {
                    Log.i("LoginOneKeyUtils", "mTokenResultListener 获取token成功：$s")
                    // The same token goes to phoneOneBindCode for page 47 and to loginWithUmToken
                    // otherwise. The bind path skips the login_success event.
                    if (loginFromPage == 47) {
                        val token = vReturnToken.token
                        logVerbose("getResultWithToken token $token", "UM_SAVE_LOGIN")
                        token?.let {
                            lifecycleScope.launch {
                                setLoginResult(viewModel.phoneOneBindCode(it), 1, true)
                            }
                        }
                    } else {
                        val token = vReturnToken.token
                        logVerbose("getResultWithToken token $token", "UM_SAVE_LOGIN")
                        token?.let {
                            lifecycleScope.launch {
                                setLoginResult(viewModel.loginWithUmToken(it), 1, false)
                            }
                        }
                    }
                    // This runs right after the exchange is launched, not after it finishes. It
                    // detaches the listeners and custom view/XML configs, so the shared helper
                    // stops calling into this activity.
                    authUiHelper?.let {
                        it.authHelper.setAuthListener(null)
                        it.authHelper.setUIClickListener(null)
                        it.authHelper.removeAuthRegisterViewConfig()
                        it.authHelper.removeAuthRegisterXmlConfig()
                    }
                } else {
                    // Any other code ends the flow without a fallback.
                    finish()
                    notifyLoginWaiters()
                    authHelper?.quitLoginPage()
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    suspend fun setLoginResult(loginResult: Boolean, from: Int, isBind: Boolean) {
        if (!loginResult) {
            // On failure the parked callback is dropped, so a later success from another page
            // cannot run it. The toast says "绑定失败" for a binding and "登录失败" for a login.
            LoginOneKeyUtils.loginState.value = false
            LoginOneKeyUtils.sourceCallback = null
            (if (isBind) "绑定失败" else "登录失败").showLongToast()
            authHelper?.quitLoginPage()
            notifyLoginWaiters()
            finish()
        } else {
            if (!isBind) {
                EventTracker.report("login_success", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_ACTION) {
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    putValue(from, "success_source")
                }
            }
            // Event 1114 is posted to EventBus before loginState flips and the parked callback
            // runs.
            EventBusHelper.post(ValueHolder<Any>(1114))

            LoginOneKeyUtils.loginState.value = true
            authHelper?.quitLoginPage()
            LoginOneKeyUtils.runPendingCallback(this@LoginOneKeyActivity)

            // As in initData, the page finishes after 200 ms, and the waiters are released after
            // finish. By then User reports logged in, so they resume with true unless the login
            // state changed.
            delay(200)
            finish()
            notifyLoginWaiters()
        }
    }

    /** The close button: quits the auth page, leaves this page and releases whoever waits on the login. */
    fun onCloseClick() {
        authHelper?.quitLoginPage()
        finish()
        notifyLoginWaiters()
    }

    fun showLoginDialog() {
        // An existing dialog found by the "loginDialog" tag is reused instead of stacking a second
        // one. Both fields are reassigned so it calls back into this activity instance.
        var dialog: LoginDialog? = supportFragmentManager.findFragmentByTag("loginDialog") as? LoginDialog
        if (dialog != null) {
            dialog.oneKeyListener = View.OnClickListener { startOneKeyLogin() }
            // The one-key button shows only when the SDK reports support, and it restarts the
            // whole startOneKeyLogin flow.
            dialog.oneKeyVisible = LoginOneKeyUtils.loginSupported
        } else {
            dialog = LoginDialog()
            dialog.oneKeyListener = View.OnClickListener { startOneKeyLogin() }
            dialog.oneKeyVisible = LoginOneKeyUtils.loginSupported
            dialog.show(supportFragmentManager, "loginDialog")
        }
    }

    internal class PageEventListener : AppInitObserverHolder.PageListener {
        override fun onPageShow(pageSource: String?, currentPageSource: String) {
            PageSourceTracker.addPageSource(object : PageNameProvider {
                // Each time the auth page shows, "page_one_key_login" is added as the current page
                // source. Duration is not tracked.
                override fun pageName(): String = "page_one_key_login"
            })
        }

        override fun onPageDuration(pageSource: String?, duration: Long, currentPageSource: String) {}
    }
}

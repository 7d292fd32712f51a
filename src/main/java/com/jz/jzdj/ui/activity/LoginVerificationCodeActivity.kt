/*
 * Handles the verification-code step of phone login: it reads the phone number from the intent,
 * shows it masked and runs a 60-second resend countdown. The login button either binds the phone
 * or logs in, chosen by LoginOneKeyUtils.simToastFlag. The view model returns a LiveData for each
 * request, and an observer watches the result. The companion helpers then report success, update
 * shared login state and finish the activity, then notify waiters and post LoginEvent.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.greenrobot.eventbus.EventBus
import app.observers.CaseObserver
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLoginVerificationCodeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.lib.common.ext.showToast
import app.event.LoginEvent
import ext.click
import app.login2.LoginOneKeyUtils
import msg.MsgBus
import msg.MsgEvent
import app.ui.callbacks.ActivityStateObserver
import app.ui.callbacks.LoginSuccessObserver
import app.ui.events.BooleanEvents
import kotlin.jvm.JvmStatic

class LoginVerificationCodeActivity :
    BaseActivity<LoginViewModel, ActivityLoginVerificationCodeBinding>(R.layout.activity_login_verification_code) {

    /**
     * Set once in initView from the "phone" extra and null when the extra is absent; every click
     * handler reads it.
     */
    private var phone: String? = null
    companion object {
        const val defaultFlag = 0

        @JvmStatic
        fun onLoginSucceeded(activity: LoginVerificationCodeActivity){
            EventTracker.report(
                "login_success",
                "page_phone_login_verify",
                ActionType.EVENT_TYPE_ACTION
            ) {
                putValue(activity.getLabel(), "page")
                // The page field comes from getLabel, which here is "page_phone_login_verify".
                putValue(2, "success_source")
            }
            LoginOneKeyUtils.envAvailable.value=true
            BooleanEvents.booleanEvent.value = true
            MsgBus.post(MsgEvent<Any>(1114))
            LoginOneKeyUtils.runPendingCallback(activity)
            // The delayed post runs on the main looper, so finishing happens on the UI thread
            // after the pending callback has already run.
            Handler(Looper.getMainLooper()).postDelayed({
                finishAfterOneKeyLogin(activity)
            }, 200)
        }

        @JvmStatic
        fun finishAfterOneKeyLogin(activity: LoginVerificationCodeActivity){
            activity.finish()
            LoginOneKeyActivity.notifyLoginWaiters()
            EventBus.getDefault().post(LoginEvent())
        }

        @JvmStatic
        fun finishAfterVerify(activity: LoginVerificationCodeActivity){
            activity.finish()
            LoginOneKeyActivity.notifyLoginWaiters()
            EventBus.getDefault().post(LoginEvent())
        }
    }

    /**
     * Counts down 60 s in 1 s ticks, started in initView and cancelled in onDestroy; while it
     * runs, the resend link is disabled and grey.
     */
    val countdownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 45300 ms left shows "45s后重新获取".
            val seconds = millisUntilFinished / 1000
            binding.tvCountdown.text = "${seconds}s后重新获取"
            binding.tvCountdown.isEnabled = false
            binding.tvCountdown.setTextColor(Color.parseColor("#999999"))
        }

        // When the count reaches zero, the link becomes clickable again and its text returns to
        // the dark colour.
        override fun onFinish() {
            binding.tvCountdown.text = "重新获取"
            binding.tvCountdown.isEnabled = true
            binding.tvCountdown.setTextColor(Color.parseColor("#111214"))
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    override fun getLabel(): String {
        return "page_phone_login_verify"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun finish() {
        super.finish()
    }

    override fun initView() {
        this.phone = intent.getStringExtra("phone")

        phone?.let {
            // Keeps the first three characters and everything from index 7 on; for example,
            // 13812345678 becomes "138****5678".
            val vTip = "$phone".let {
                "验证码已发送至 " + it.substring(0, 3) + "****" + it.substring(7)
            }
            binding.tvPhone.text = vTip
        }
        // The shared toolbar is hidden, and ivBack acts as this screen's own close button.
        mToolbar.visibility = View.GONE
        binding.ivBack.click{
            EventTracker.report(
                "page_phone_login_verify_close_click",
                "page_phone_login_verify",
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            finish()
        }
        // Starting on entry keeps the resend link disabled for the first 60 seconds on this
        // screen.
        countdownTimer.start()
        binding.tvCountdown.click {
            // An empty or null phone stops the resend with a toast before any request or report.
            if (TextUtils.isEmpty(phone))
            {
                showToast("手机号不能为空")
                return@click
            }

            if(phone!!.trim().length != 11)
            {
                showToast("请先输入正确的手机号")
            }

            EventTracker.report(
                "page_phone_login_verify_reget_click",
                "page_phone_login_verify",
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // The safe call means nothing is observed when getLoginCodeCallBack returns null;
            // ActivityStateObserver gets defaultFlag.
            viewModel.getLoginCodeCallBack(phone!!)?.observe(this@LoginVerificationCodeActivity, ActivityStateObserver(this, defaultFlag))
        }

        binding.tvLogin.click {
            if (TextUtils.isEmpty(phone))
            {
                showToast("手机号不能为空")
                return@click
            }

            if(phone!!.trim().length != 11)
            {
                showToast("请先输入正确的手机号")
            }

            // The code is read from etPassword at click time, and an empty value stops the login
            // before any request.
            val verificationCode = binding.etPassword.text.toString()
            if(verificationCode.isEmpty())
            {
                showToast("验证码不能为空")
                return@click
            }
            // A flag of 47 sends the code to bindCallBack, observed by LoginSuccessObserver; any
            // other value reports the login click and calls loginCallBack, observed by
            // CaseObserver(1, this).
            if(LoginOneKeyUtils.simToastFlag == 47)
            {
                //绑定手机
                viewModel.bindCallBack(phone!!,verificationCode)?.observe(this@LoginVerificationCodeActivity, LoginSuccessObserver(this))
            }else{
                //正常登陆
                EventTracker.report(
                    "page_phone_login_click_login",
                    "page_phone_login_verify",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click","action")
                    putValue(getLabel(), "page")
                }
                viewModel.loginCallBack(phone!!,verificationCode)?.observe(this@LoginVerificationCodeActivity, CaseObserver(1, this))
            }
        }


        // Focuses the code field and asks the input method to show the keyboard, so typing can
        // start right away.
        binding.etPassword.run {
            requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 0)
        }


    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the binding after the activity is
        // destroyed.
        countdownTimer.cancel()
    }

    /**
     * Guards the view report so it is sent only on the first resume, not again when returning from
     * another screen.
     */
    private var pageShown = false

    override fun onResumeSafely() {
        super.onResumeSafely()
        if (!pageShown) {
            EventTracker.report(
                "page_phone_login_verify_view",
                "page_phone_login_verify",
                ActionType.EVENT_TYPE_SHOW
            ) {
                // from_page is filled with the current simToastFlag value.
                putValue(LoginOneKeyUtils.simToastFlag, "from_page")
            }
        }
        pageShown = true
    }
}

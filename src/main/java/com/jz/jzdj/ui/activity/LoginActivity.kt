/*
 * Runs a phone-number login screen that also offers WeChat, Douyin and one-key login. initView
 * wires every control. The SMS, WeChat and Douyin paths first need the agreement box to be ticked,
 * and if it is not, a privacy dialog ticks it and then carries on. WeChat and Douyin results come
 * back as EventBus ValueHolder events with codes 1113 and 1125, which go to the view model; on
 * success the page sets the shared login state, posts event 1114, runs the after-login step and
 * finishes 200 ms later. LoginOneKeyUtils.fromPage decides which layouts are shown, and teardown
 * clears pendingCallback and notifies waiters.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util.holder.EventBusHelper
import app.util.holder.ValueHolder
import com.blankj.utilcode.util.ColorUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLoginBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog
import com.jz.jzdj.ui.viewmodel.LoginViewModel
import com.lib.common.ext.showToast
import app.login.DouyinLogin
import app.event.LoginEvent
import app.loading.model.LoadStatusEntity
import app.login2.LoginOneKeyUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.LoginStateHolder
import app.log.PageSourceTracker
import app.agreement.AgreementText
import ext.throttleClick
import viewext.hide
import viewext.isTextEmpty
import viewext.show
import wechat.WxHelper.WxPayManager

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {

    override fun initView() {
        // Sent once per creation, and it records the current fromPage as from_page.
        EventTracker.report("page_phone_login_open", "page_phone_login", ActionType.EVENT_TYPE_ACTION, function = {
            putValue("page_phone_login", "page")
            putValue(LoginOneKeyUtils.fromPage, "from_page")
            putValue("page_view", "action")
        })

        mToolbar.visibility = View.GONE
        binding.ivBack.throttleClick {
            EventTracker.report("page_phone_login_close_button_click", "page_phone_login", ActionType.EVENT_TYPE_CLICK, function = {
                putValue("click", "action")
                putValue("page_phone_login", "page")
            })
            finish()
        }
        binding.checkBtn.throttleClick {
            // The agreement state is just the selected flag of checkBtn, and every login path
            // reads that flag.
            it.isSelected = !it.isSelected
        }
        // Sets the colour for whatever text the field holds before the first edit.
        updateLoginButtonState()
        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit only changes the button colour; the button stays clickable, and
                // onLoginClick does the real validation.
                updateLoginButtonState()
            }

        })
        binding.wxLogin.throttleClick {
            if (!binding.checkBtn.isSelected) {
                // Confirming the dialog ticks the box and carries on with WeChat auth, whose code
                // comes back later as event 1113 in receiveEvent.
                LoginCheckPrivacyDialog(this).apply {
                    message = binding.checkTxt.text
                    onConfirm = {
                        binding.checkBtn.isSelected = true
                        WxPayManager.sendAuthRequest()
                    }
                }.show()
                return@throttleClick
            }
            WxPayManager.sendAuthRequest()
        }
        binding.dyLogin.throttleClick {
            // Uses the same gate as WeChat; the Douyin auth code comes back as event 1125.
            if (!binding.checkBtn.isSelected) {
                LoginCheckPrivacyDialog(this).apply {
                    message = binding.checkTxt.text
                    onConfirm = {
                        binding.checkBtn.isSelected = true
                        DouyinLogin.loginWithDouyin(this@LoginActivity)
                    }
                }.show()
                return@throttleClick
            }
            DouyinLogin.loginWithDouyin(this@LoginActivity)
        }
        binding.oneKey.throttleClick {
            // Passes 47 on when this page was opened with 47 and 46 otherwise; this page then
            // finishes, so the one-key page takes its place.
            LoginOneKeyActivity.openLogin(if (LoginOneKeyUtils.fromPage != 47) 46 else 47) {}
            finish()
        }
        binding.tvGetCode.setOnClickListener { onLoginClick() }

        // LinkMovementMethod makes the link spans set by setAgreementText clickable, and the
        // transparent highlight hides the press tint.
        binding.checkTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.checkTxt.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        AgreementText.setAgreementText(binding.checkTxt, true)

        // When fromPage is 33, the stored authInfo is shown in layoutPhoneInfo in place of the
        // default layout.
        if (LoginOneKeyUtils.fromPage == 33) {
            binding.layoutPhoneInfo.show()
            binding.layoutDefault.hide()
            binding.tvPhoneInfo.text = LoginOneKeyUtils.authInfo
        } else {
            binding.layoutPhoneInfo.hide()
            binding.layoutDefault.show()
        }

        // This check runs after the 33 branch, so 47 overrides it: only the bind tip and the
        // relabelled one-key button stay visible.
        if (LoginOneKeyUtils.fromPage == 47) {
            binding.layoutBindTip.show()
            binding.layoutPhoneInfo.hide()
            binding.layoutDefault.hide()
            binding.thirdLoginLayout.hide()
            binding.oneKey.text = "本机号码一键绑定"
        }
        // Focuses the phone field and opens the keyboard straight away.
        binding.loginPhone.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.loginPhone, 0)
    }

    fun updateLoginButtonState() {
        val text = binding.loginPhone.text
        if (text != null) {
            // For example, " 13800000000 " trims to 11 characters and gets the passed colour,
            // while 10 digits get the normal colour; null text leaves the colour as it is.
            if (text.isNotEmpty() && text.trim().length == 11) {
                binding.tvGetCode.setTextColor(com.lib.common.ext.getColor(R.color.color_btn_text_passed))
            } else {
                binding.tvGetCode.setTextColor(com.lib.common.ext.getColor(R.color.color_btn_text_normal))
            }
        }
    }

    /** The get-code click: the phone number and the agreement are checked before a code is asked for. */
    fun onLoginClick() {
        // The checks run in order: empty, then trimmed length not 11, then agreement; only the
        // first one that fails takes effect.
        if (binding.loginPhone.isTextEmpty()) {
            "手机号不能为空".showToast()
        } else if (binding.loginPhone.text.toString().trim().length != 11) {
            "请先输入正确的手机号".showToast()
        } else if (!binding.checkBtn.isSelected) {
            LoginCheckPrivacyDialog(this).apply {
                message = binding.checkTxt.text
                onConfirm = {
                    binding.checkBtn.isSelected = true
                    if (binding.tvGetCode.isEnabled) {
                        requestSmsCode()
                    }
                }
            }.show()
        } else {
            requestSmsCode()
        }
    }

    fun requestSmsCode() {
        EventTracker.report("page_phone_login_verify_get_click", "page_phone_login", ActionType.EVENT_TYPE_CLICK, null)
        // A null result means nothing is observed. The number is sent trimmed, as in
        // validation.
        viewModel.getLoginCodeCallBack(binding.loginPhone.text.toString().trim())?.observe(this) {
            // The phone extra is read from the field when the observer fires, not at the moment of
            // the request.
            startActivity(Intent(this, LoginVerificationCodeActivity::class.java)
                .putExtra("phone", binding.loginPhone.text.toString().trim()))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending one-key callback before waking the waiters.
        LoginOneKeyUtils.pendingCallback = null
        LoginOneKeyActivity.notifyLoginWaiters()
    }

    override fun onPause() {
        super.onPause()
        // Waiters are woken as soon as a finishing page pauses; onDestroy notifies them again, so
        // they may be woken twice.
        if (isFinishing) {
            LoginOneKeyActivity.notifyLoginWaiters()
        }
    }

    override fun registerEventBus(): Boolean {
        // Returning true registers the page with EventBus, so receiveEvent and finishActivity get
        // events.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<String?>) {
        // Other codes are ignored, and so is a null value.
        when (event.code) {
            1113 -> {
                val code = event.value
                if (code != null) {
                    viewModel.wxLogin(code)?.observe(this) {
                        // WxLoginGoCallback fills in page and success_source 3; dyLoginGo reports
                        // 4 instead.
                        EventTracker.report("login_success", "page_phone_login", ActionType.EVENT_TYPE_ACTION, WxLoginGoCallback(this))
                        LoginOneKeyUtils.loginSuccess.value = true
                        LoginStateHolder.isLoggedIn.value = true
                        EventBusHelper.post(ValueHolder<Any>(1114))
                        LoginOneKeyUtils.handleLoginSuccess(this)
                        // finish is posted to the main looper 200 ms later rather than called at
                        // once.
                        Handler(Looper.getMainLooper()).postDelayed({ finish() }, 200L)
                    }
                }
            }

            1125 -> {
                val code = event.value
                if (code != null) {
                    viewModel.dyLogin(code)?.observe(this) {
                        // The Douyin success steps live in the companion function dyLoginGo.
                        dyLoginGo(this)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A Douyin login went through: reports it, publishes the login state and event 1114, runs
         * the after-login step, and closes the page 200 ms later.
         */
        @JvmStatic
        fun dyLoginGo(activity: LoginActivity) {
            EventTracker.report("login_success", "page_phone_login", ActionType.EVENT_TYPE_ACTION, function = {
                putValue("page_phone_login", "page")
                putValue(4, "success_source")
            })
            LoginOneKeyUtils.loginSuccess.value = true
            LoginStateHolder.isLoggedIn.value = true
            EventBusHelper.post(ValueHolder<Any>(1114))
            LoginOneKeyUtils.handleLoginSuccess(activity)
            Handler(Looper.getMainLooper()).postDelayed({ activity.finish() }, 200L)
        }
    }

    override fun getLabel(): String {
        return "page_phone_login"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivity(event: LoginEvent) {
        // Any LoginEvent closes this page.
        finish()
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only these two request codes show their error message as a toast; other failures show
        // nothing here.
        when (loadStatus.requestCode) {
            "user/v1/account/sms/login" -> {

                loadStatus.errorMessage.showToast()
            }

            "user/v1/sms/code" -> {

                loadStatus.errorMessage.showToast()
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Sent on every resume, unlike the open event, which initView sends once.
        EventTracker.report("page_phone_login_view", "page_phone_login", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_phone_login", "page")
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return true to null
    }

}

/*
 * Runs the screen where a phone number and its SMS verification code are entered before a payment
 * password is set. Both text fields feed updateNextButton, which enables the next step only for an
 * 11-character phone and a non-empty code. Requesting a code checks the phone, reports a click
 * event and observes the request result from the view model. The next button sends phone and code
 * to pwdPhoneCodeCheck, whose result is observed through phoneCodeResult. A 60-second timer drives
 * the resend label, and an EventBus event with code 1130 closes the screen.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityPwdSettingPhoneCodeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.viewmodel.SettingPWDModel
import com.lib.common.ext.showToast

import app.observers.LiveDataDispatcher
import app.util.holder.ValueHolder

import kotlin.Pair
import kotlin.jvm.JvmField

import utils.logWarn

import app.callbacks.SwitchObserver2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ext.onClick

@Route(path = "/app/psd/settingPhoneCode")
class PasswordSettingPhoneCodeActivity : BaseActivity<SettingPWDModel,ActivityPwdSettingPhoneCodeBinding>(R.layout.activity_pwd_setting_phone_code) {

    /**
     * Filled from the route extra "to_type" and defaults to 1 when no value is injected; 1 makes
     * leaving the screen ask for confirmation.
     */
    @Autowired(name = "to_type")
    @JvmField
    var toType: Int = 1

    /**
     * Holds the trimmed phone text, kept current by the phone field's watcher, so the click
     * handlers and updateNextButton read it without touching the view.
     */
    private var phone = ""

    // 重新获取验证码的倒计时
    val resendTimer = object : CountDownTimer(60_000, 1000) {

        // Integer division truncates: 59_400 ms left shows "59s后重新获取". The label stays disabled
        // for the whole countdown so no second request can start.
        override fun onTick(millisUntilFinished: Long) {
            binding.countdownText.text = (millisUntilFinished / 1000).toString() + "s后重新获取"
            binding.countdownText.isEnabled = false
            binding.countdownText.setTextColor(Color.parseColor("#CCCCCC"))
        }

        // Enables the label again and restores its highlight colour so a new code can be
        // requested.
        override fun onFinish() {
            binding.countdownText.text = "重新获取"
            binding.countdownText.isEnabled = true
            binding.countdownText.setTextColor(Color.parseColor("#FFAC13"))
        }

    }


    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        binding.backImage.onClick {
            onBackPressed()
        }
        binding.countdownText.onClick {
            resendTimer.start()
        }
        binding.countdownText.text = "获取验证码"
        mToolbar.visibility = View.GONE
        //输入phone
        binding.phoneEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Leading and trailing spaces are dropped, but inner ones stay, so "138 0000 0000"
                // has length 13 and fails the 11-character check.
                phone = binding.phoneEditText.text?.trim().toString()
                updateNextButton()
            }

        })
        //输入验证码
        binding.codeEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                logWarn(s.toString(), "afterTextChanged")
                updateNextButton()
            }

        })

        // The checks run in order (empty phone, wrong length, empty code) and the first failure
        // shows its toast and stops, so no request is sent.
        binding.nextButton.onClick {
            if(TextUtils.isEmpty(phone)){
                showToast("手机号不能为空")
                return@onClick
            }
            if(phone.trim().toString().length != 11){
                showToast("请先输入正确的手机号")
                return@onClick
            }

            val code = binding.codeEditText.text.toString()
            if(code.isEmpty()){
                showToast("验证码不能为空")
                return@onClick
            }
            viewModel.pwdPhoneCodeCheck(phone,code)
        }

        binding.countdownText.onClick {
            if(TextUtils.isEmpty(phone)){
                showToast("手机号不能为空")
                return@onClick
            }
            if(phone.trim().toString().length != 11){
                showToast("请先输入正确的手机号")
                return@onClick
            }

            EventTracker.report(
                "page_phone_login_verify_reget_click",
                "page_phone_pwd_verify",
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // The result of the code request is observed with this activity as lifecycle owner, so
            // observation ends with the screen.
            viewModel.getPwdCodeCallBack(phone)?.observe(this, SwitchObserver2(3, this))
        }

        // The phone field must hold focus before showSoftInput is called, or the keyboard is not
        // shown for it.
        binding.phoneEditText.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.phoneEditText, 0)

        // Runs once at start so the button begins disabled and dimmed while both fields are empty.
        updateNextButton()

        viewModel.phoneCodeResult.observe(this, LiveDataDispatcher(4, this))

    }


    /**下一步按钮是否由效果*/
    private fun updateNextButton() {
        // Requires both a non-empty code and an 11-character phone; the alpha of 0.5 marks the
        // disabled state.
        binding.nextButton.isEnabled = binding.codeEditText.text.toString().isNotEmpty()
            && phone.trim().toString().length == 11

        if(binding.nextButton.isEnabled)binding.nextButton.alpha = 1f
        else binding.nextButton.alpha = 0.5f
    }

    override fun onBackPressed() {
        // With toType 1 leaving needs confirmation: "取消" only dismisses the dialog, and "放弃"
        // dismisses it and finishes the activity. Any other value finishes at once.
        if(toType == 1){
            CommonDialog.newInstance {
                title = "是否放弃设置支付密码？"
                message = "未设置支付密码无法使用银行卡支付"
                cancelButton = "取消" to {
                    it.dismiss()
                }
                confirmButton = "放弃" to {
                    it.dismiss()
                    finish()
                }
            }.show(supportFragmentManager, "tip_dialog")
        }else{
            finish()
        }

    }

    // 页面标签
    override fun getLabel(): String =
        "page_phone_pwd_verify"

    /**
     * Delivered on the main thread, so finish() is called there. Code 1130 closes this screen, and
     * every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(value: ValueHolder<String>) {
        when (value.code) {
            1130 -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick and onFinish no longer write to the views after the
        // activity is destroyed.
        resendTimer.cancel()
    }
}

/*
 * Runs a non-cancelable login bottom sheet with phone-and-code login plus WeChat, Douyin and
 * one-key entry points. The code button validates the number and asks LoginDialogViewModel for a
 * code, and its loginCodeResult then starts a 60-second countdown on that button. The login button
 * validates the fields and consent and calls viewModel.login, and a non-null user from
 * viewModel.user leads to handleLoginSuccess. Text watchers and the consent toggle call
 * updateSubmitState so that tvLogin's selected look follows the form. The host sets oneKeyVisible
 * and oneKeyListener, and the back button marks LoginOneKeyUtils.envAvailable false and finishes
 * the host activity.
 */
package com.jz.jzdj.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogLoginBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.viewmodel.LoginDialogViewModel
import com.lib.common.ext.showToast
import app.login.DouyinLogin
import app.login2.LoginOneKeyUtils
import app.log.PageSourceTracker
import app.log2.PriceTextHelper
import app.agreement.AgreementText
import app.agreement.ViewClickHelper
import pay.WxPayManager

class LoginDialog : BaseBottomSheetDialogFragment() {
    lateinit var binding: DialogLoginBinding
    /**
     * Read when ivOneKey is tapped, so it can be assigned at any time before then; if it is null,
     * the tap does nothing.
     */
    var oneKeyListener: View.OnClickListener? = null
    lateinit var viewModel: LoginDialogViewModel
    /**
     * Stays null until onViewCreated assigns it, and is cancelled in onDestroyView.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Applied in onResume, so a change takes effect the next time the dialog resumes; false uses
     * INVISIBLE, which keeps the button's space in the layout.
     */
    var oneKeyVisible=true

    override fun dismiss() {
        if(!requireActivity().isDestroyed||!requireActivity().isFinishing)
            super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_login, null, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (oneKeyVisible){
            binding.ivOneKey.visibility = View.VISIBLE
        } else {
            binding.ivOneKey.visibility =View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[LoginDialogViewModel::class.java]
        // Any emission, whatever its value, disables the button and starts the countdown, so the
        // button is locked before the first tick arrives.
        viewModel.loginCodeResult.observe(this) {
            binding.loginCode.isEnabled = false
            countDownTimer?.start()
        }
        viewModel.user.observe(this) { user ->
            user?:return@observe
            handleLoginSuccess(this)
        }
        // Runs 60,000 ms in 1,000 ms steps and shows the whole seconds left by integer division,
        // e.g. 59,400 ms remaining reads 59s; onFinish restores the label, the orange colour and
        // the enabled state.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.loginCode.setTextColor(Color.parseColor("#CCCCCC"))
                binding.loginCode.text = "${millisUntilFinished / 1000}s"
                binding.loginCode.isEnabled = false
            }

            override fun onFinish() {
                binding.loginCode.text = "获取验证码"
                binding.loginCode.setTextColor(Color.parseColor("#FFAC13"))
                binding.loginCode.isEnabled = true
            }
        }

        // With this false, neither the back key nor a tap outside dismisses the sheet.
        isCancelable = false

        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // A transparent highlight hides the background that LinkMovementMethod would otherwise
        // draw behind a pressed link.
        binding.tvAgreement.highlightColor = ColorUtils.getColor(R.color.c_transparent)
        requireActivity()
        AgreementText.setAgreementText(binding.tvAgreement, false)

        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the colour changes here: orange at exactly 11 characters and grey
                // otherwise. The button stays enabled, and its click handler does the real checks.
                if (s != null&&s.length==11) {
                    binding.loginCode.setTextColor(Color.parseColor("#FFAC13"))
                }else{
                    binding.loginCode.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // checkBtn's selected flag is the consent state that the login, WeChat and Douyin handlers
        // check.
        ViewClickHelper.setOnClick(binding.checkBtn){it ->
            it.isSelected = !it.isSelected
            updateSubmitState()
        }
        // Back clears envAvailable, then closes both the sheet and the host activity.
        ViewClickHelper.setOnClick(binding.ivBack){
            LoginOneKeyUtils.envAvailable.value = false
            dismiss()
            requireActivity().finish()
        }
        ViewClickHelper.setOnClick(binding.loginCode) {
            // Before the request, this handler checks only that the number is non-empty and
            // exactly 11 characters long; focus then moves to the code field.
            if (PriceTextHelper.isEmpty(binding.loginPhone)) {
                showToast("手机号不能为空")
                return@setOnClick
            }
            if (binding.loginPhone.length() != 11) {
                showToast("手机号错误")
                return@setOnClick
            }
            binding.loginPwd.requestFocus()
            viewModel.requestLoginCode(binding.loginPhone.text.toString())
        }
        binding.loginPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // The keyboard is hidden once the code reaches 6 characters; nothing is
                    // submitted automatically.
                    if (s.length == 6) KeyboardUtils.hideSoftInput(binding.loginPwd)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        ViewClickHelper.setOnClick(binding.tvLogin) {
            val phoneStr = binding.loginPhone.text?.toString()
            // If text is null, null == 0 is false, so this check passes; the length check below
            // then rejects the input with the wrong-number toast.
            if (phoneStr?.length == 0) {
                showToast("手机号不能为空")
                return@setOnClick
            }
            if (binding.loginPhone.text?.length != 11) {
                showToast("手机号错误")
                return@setOnClick
            }
            if (binding.loginPwd.text?.toString()?.length == 0) {
                showToast("验证码不能为空")
                return@setOnClick
            }
            // The checks run in the order empty phone, length, empty code and consent, and only
            // the first failure shows a toast.
            if (!binding.checkBtn.isSelected) {
                showToast("请阅读并勾选协议")
                return@setOnClick
            }
            viewModel.login(binding.loginPhone.text.toString(), binding.loginPwd.text.toString())
        }
        // This second phone watcher, like the code watcher below, recomputes the submit state
        // after every edit.
        binding.loginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

        })
        binding.loginPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

        })

        ViewClickHelper.setOnClick(binding.ivOneKey) {
            oneKeyListener?.onClick(it)
        }



        ViewClickHelper.setOnClick(binding.ivWxLogin){
            if (!binding.checkBtn.isSelected) {
                showToast("请阅读并勾选协议")
                return@setOnClick
            }
            // WeChat and Douyin login need consent only, not the phone fields.
            WxPayManager.Holder.instance.login()
        }
        ViewClickHelper.setOnClick(binding.ivDyLogin){
            if (!binding.checkBtn.isSelected) {
                showToast("请阅读并勾选协议")
                return@setOnClick
            }

            DouyinLogin.loginWithDouyin(requireActivity())
        }
        ViewClickHelper.setOnClick(binding.ivBack){
            LoginOneKeyUtils.envAvailable.value = false
            dismiss()
            requireActivity().finish()
        }
    }
    /**
     * tvLogin is selected only when the phone has exactly 11 characters, the code is non-empty and
     * consent is ticked; e.g. an 11-digit phone with code 1234 but checkBtn unselected gives
     * false. The flag only changes the button's look, because the tvLogin handler validates again.
     */
    private fun updateSubmitState() {
        binding.tvLogin.isSelected =
            binding.loginPhone.text.toString().isNotEmpty() && binding.loginPhone.text?.length == 11 && binding.loginPwd.text.toString().isNotEmpty() && binding.checkBtn.isSelected
    }
    override fun onDestroyView() {
        // Cancelling stops pending ticks from writing to loginCode after the view is torn down.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
    companion object{
        const val DEFAULT_VALUE=0
        /**
         * envAvailable becomes true, and pendingCallback receives the host activity before
         * finish() is called on it; the success event is then reported with success_source 2, and
         * the dialog is dismissed.
         */
        fun handleLoginSuccess(dialog: LoginDialog) {
            LoginOneKeyUtils.envAvailable.value = true
            LoginOneKeyUtils.pendingCallback?.invoke(dialog.requireActivity())
            dialog.requireActivity().finish()
            EventTracker.report(
                "login_success",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_ACTION
            ) {
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(2, "success_source")
            }
            dialog.dismiss()
        }
    }

}

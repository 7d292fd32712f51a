/*
 * Drives a six-digit payment password screen through numbered steps chosen by toType. Setting (1)
 * and forgotten (3) start at entering a new password, while changing (2) starts by verifying the
 * old one. The custom keypad fills passwordEditText, and reaching six digits calls refreshStep,
 * which asks the view model to verify the old password, stores the first entry and moves to the
 * repeat step, or shows the done button. Done compares both entries before calling the view model,
 * whose LiveData results advance the step or close the screen. Back presses walk the steps in
 * reverse.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityPwdSettingBinding
import com.jz.jzdj.ui.viewmodel.SettingPWDModel
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.util.holder.ValueHolder
import ext.bindClick
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/app/psd/setting")
class PasswordSettingActivity : BaseActivity<SettingPWDModel, ActivityPwdSettingBinding>(R.layout.activity_pwd_setting) {
    companion object {
        /**
         * Used as the start index of the substring that removes the last digit on backspace.
         */
        const val DEFAULT_VALUE = 0
    }

    // 1 设置支付密码 2 修改支付密码 3 忘记支付密码
    @Autowired(name = "to_type")
    @JvmField
    var toType: Int = 1

    @Autowired(name = "pwd_phone")
    @JvmField
    var pwdPhone: String = ""

    // 1 输入原密码 2 设置支付密码 3 重复支付密码
    var step: Int = 1

    // 初次输入的密码
    var firstPassword: String = ""


    /**
     * receiveEvent relies on this EventBus opt-in.
     */
    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // Only in the production environment is the window marked FLAG_SECURE, which keeps the
        // password screen out of screenshots and screen recordings.
        if (NetUrl.isProdEnvironment) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        mToolbar.visibility = View.GONE
        binding.backImage.bindClick {
            onBackPressed()
        }

        // Hands LoginOneKeyActivity.runAfterLogin a block that routes to the phone-code page with
        // to_type 3, the forgotten-password type.
        binding.forgetPwdButton.bindClick { view ->
            LoginOneKeyActivity.runAfterLogin {
                val bundle = bundleOf("to_type" to 3)
                val url = RouterJump.getRouteURL("/app/psd/settingPhoneCode")
                url.routerBy(view.context, bundle)
            }
        }

        binding.doneButton.bindClick {
            // The button is made visible only by showRepeatPasswordStep, so this runs in step 3.
            // firstPassword holds the step-2 entry, and a mismatch shows an error and clears the
            // field without leaving step 3.
            if (firstPassword != binding.passwordEditText.text.toString()) {
                binding.pwdErrorText.text = "两次密码不一致，请重新输入"
                binding.passwordEditText.setText("")
            } else {
                // Type 1 creates a password, and types 2 and 3 both use the reset call. Any other
                // toType sends nothing.
                when(toType) {
                    1 -> {
                        viewModel.setBankPwd(binding.passwordEditText.text.toString())
                    }
                    2, 3 -> {
                        viewModel.resetBankPwd(binding.passwordEditText.text.toString())
                    }
                }

            }
        }
        binding.doneButton.visibility = View.INVISIBLE

        // Any toType other than 1 to 3 leaves step at its initial value of 1.
        when(toType) {
            1 -> {
                // 设置密码 直接输入新密码
                step = 2
            }
            2 -> {
                // 修改密码 先输入原密码
                step = 1
            }
            3 -> {
                // 忘记密码 直接输入新密码
                step = 2
            }
        }

        // Keypad type 0 carries a digit in num, and type 1 is backspace. Digits are appended only
        // while fewer than six are present, and a field holding exactly six digits triggers
        // refreshStep.
        binding.keyboardView.actionClick = {
            if (it.type == 0) {
                if (binding.passwordEditText.text?.toString()?.length!! < 6) {
                    binding.passwordEditText.setText("${binding.passwordEditText.text}${it.num}")
                }
                if (binding.passwordEditText.text?.toString()?.length!! == 6) {
                    refreshStep()
                }
            } else if (it.type == 1) {
                if (binding.passwordEditText.text?.toString()?.length!! != 0) {
                    // Drops the last character, so "1234" becomes "123".
                    binding.passwordEditText.setText(binding.passwordEditText.text.toString().substring(DEFAULT_VALUE, binding.passwordEditText.text.toString().length - 1))
                }
            }
            refreshDoneButton()
        }

        // The field is still empty here, so refreshStep only sets labels and never verifies or
        // advances.
        refreshDoneButton()
        refreshStep()

        // Each emission is taken as a passed old-password check. Clearing the field keeps the old
        // digits from being read as the new password.
        viewModel.verifyResult.observe(this) {
            // 原密码验证通过 进入设置新密码
            firstPassword = ""
            binding.passwordEditText.setText("")
            step = 2
            refreshDoneButton()
            refreshStep()
        }

        // Any emission closes the screen, whether setBankPwd or resetBankPwd produced it.
        viewModel.setPwdResult.observe(this) {
            finish()
        }

    }



    /**
     * Step 1 leaves the screen, and so does step 2 for types 1 and 3. For type 2, step 2 returns
     * to the old-password step.
     */
    override fun onBackPressed() {
        when(step) {
            1 -> {
                super.onBackPressed()
            }
            2 -> {
                when(toType) {
                    3, 1 -> {
                        super.onBackPressed()
                    }
                    2 -> {
                        step = 1
                        binding.doneButton.visibility = View.INVISIBLE
                        refreshStep()
                    }
                }
            }
            // Going back from step 3 clears the entry and re-runs step 2.
            3 -> {
                firstPassword = ""
                binding.passwordEditText.setText("")
                step = 2
                refreshDoneButton()
                refreshStep()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<String>) {
        // Code 1130 closes this screen, and any other code is ignored.
        if (event.code == 1130) {
            finish()
        }
    }

    // 输入满6位时才可点击完成
    fun refreshDoneButton() {
        // For example, five digits disable the button at 0.5 alpha, and six enable it at full
        // alpha.
        binding.doneButton.isEnabled = binding.passwordEditText.text?.toString()?.length!! == 6
        binding.doneButton.alpha = if (binding.doneButton.isEnabled) 1f else 0.5f
    }

    /**
     * Labels the new-password step. If six digits are already present, it saves them as
     * firstPassword, clears the field, and goes through refreshStep into step 3.
     */
    fun showSetPasswordStep() {
        binding.titleText.text = "设置支付密码"
        binding.tipText.text = "请设置新支付密码，用于支付验证"
        binding.forgetPwdButton.visibility = View.INVISIBLE
        binding.doneButton.visibility = View.INVISIBLE
        if (binding.passwordEditText.text?.toString()?.length!! == 6) {
            firstPassword = binding.passwordEditText.text.toString()
            binding.passwordEditText.setText("")
            step = 3
            refreshDoneButton()
            refreshStep()
        }
    }

    fun showRepeatPasswordStep() {
        binding.titleText.text = "设置支付密码"
        binding.tipText.text = "用于支付验证，请再次输入"
        binding.forgetPwdButton.visibility = View.INVISIBLE
        binding.doneButton.visibility = View.VISIBLE
    }

    /**
     * Dispatches on toType and then on step. For type 2, any step other than 1 or 2 shows the
     * repeat screen, while types 1 and 3 do nothing on step 1.
     */
    fun refreshStep() {
        when(toType) {
            2 -> {
                when(step) {
                    1 -> {
                        binding.titleText.text = "修改支付密码"
                        binding.tipText.text = "请输入原支付密码，以验证身份"
                        // Verification is requested only once six digits are entered, and its
                        // result comes back through verifyResult.
                        if (binding.passwordEditText.text?.toString()?.length!! == 6) {
                            viewModel.verifyOldPwd(binding.passwordEditText.text?.toString()!!)
                        }
                        binding.forgetPwdButton.visibility = View.VISIBLE
                        binding.doneButton.visibility = View.INVISIBLE
                    }
                    2 -> showSetPasswordStep()
                    else -> showRepeatPasswordStep()
                }
            }
            1, 3 -> {
                when(step) {
                    2 -> {
                        showSetPasswordStep()
                    }
                    3 -> {
                        showRepeatPasswordStep()
                    }
                }
            }
        }
    }

}

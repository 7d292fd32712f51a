/*
 * Runs the young-mode password flow as a small state machine keyed by passwordMode. Mode 0 takes a
 * first entry, mode 1 confirms it, mode 2 checks the password to turn the mode off, and mode 3
 * checks it before use can continue. initView picks the starting step from the routed mode. The
 * next button then either moves from step 0 to step 1 or hands the mode and password to
 * YoungModeViewModel. Back behaviour depends on the current mode.
 */
package com.jz.jzdj.ui.activity.young

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.agreement.ForgetPwdClickSpan
import app.agreement.bindClick
import app.log2.isEmpty
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungSetPasswordBinding
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import kotlin.jvm.JvmField

@Route(path = "/app/young/setPwd")
class YoungModeSetPwdActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungSetPasswordBinding>(R.layout.activity_young_set_password) {

    /**
     * Filled from the route parameter of this name; it starts at 0 when the parameter is absent,
     * and the step methods change it as the user moves through the flow.
     */
    @Autowired(name = "type_young_password")
    @JvmField
    var passwordMode : Int = 0

    override fun initObserver() {
        viewModel.youngModeStatus.observe(this, app.callbacks.SwitchObserver2(6, this))
    }

    override fun getLabel(): String {
        return "page_young_set_pwd"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    /**
     * Holds the step-0 entry so step 1 can compare against it; it is cleared whenever the flow
     * restarts or verifies an existing password.
     */
    private var firstPassword: String? = null

    /**
     * Both the button enabling and the click check compare the trimmed input length against this
     * value.
     */
    private val passwordLength = 4

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolbarSetPwd.apply {
            setBackClickListener(
                View.OnClickListener { onBackPressed() })
        }

        binding.tvNext.bindClick {
            // The length is checked on the trimmed text, but the untrimmed text is what gets
            // compared and sent below.
            if (!binding.etPassword.isEmpty() && binding.etPassword.text?.toString()?.trim()?.length == passwordLength) {
                if (passwordMode == 1) {
                    // 确认
                    if (firstPassword != binding.etPassword.text?.toString()) {
                        // On a mismatch the field keeps its text and the step stays at confirm, so
                        // the user can edit and retry.
                        showToast("两次输入密码不一致")
                        return@bindClick
                    }
                    viewModel.setYoungModeStatus(1,binding.etPassword.text.toString())
                } else if (passwordMode == 2) {
                    // 关闭青少年模式
                    viewModel.setYoungModeStatus(2,binding.etPassword.text.toString())
                } else if (passwordMode == 3) {
                    // 验证密码后继续使用
                    viewModel.setYoungModeStatus(3,binding.etPassword.text.toString())
                } else {
                    // 首次设置密码
                    firstPassword = binding.etPassword.text?.toString()
                    // Only mode 0 reaches here, so a first entry always moves the flow to the
                    // confirm step.
                    showConfirmStep()
                }
            }
        }

        binding.etPassword.setOnTextChangeListener { text ->
            binding.tvNext.apply {
                // For example, "123" gives length 3, which leaves the button disabled at half
                // opacity; a fourth digit enables it.
                isEnabled = text.trim().length == passwordLength
                alpha = if (isEnabled) 1f else 0.5f
            }
        }

        // LinkMovementMethod dispatches taps to clickable spans in a TextView, and the transparent
        // highlight hides the press colour.
        binding.tvForgetPwd.movementMethod = LinkMovementMethod.getInstance()
        binding.tvForgetPwd.highlightColor = ColorUtils.getColor(com.jz.dldj.R.color.c_transparent)


        binding.tvForgetPwd.text = SpannableStringBuilder("忘记密码？点击申诉").apply {
            // Five characters come before the link, so both spans cover indices 5 to 9, the four
            // link characters.
            val start = "忘记密码？".length
            val end = start + "点击申诉".length
            setSpan(
                ForgetPwdClickSpan(),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(Color.parseColor("#3183ff")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The routed mode chooses the first screen; modes 2 and 3 share a layout that differs only
        // in subtitle and shows the forgot-password link.
        if (passwordMode == 2) {
            firstPassword = null
            passwordMode = 2

            binding.tvTitle.text = "输入密码"
            binding.tvSubTitle.text = "关闭青少年模式,需确认密码"
            binding.etPassword.setText("")
            binding.tvNext.apply {
                isEnabled = false
                alpha = 0.5f
            }
            binding.tvForgetPwd.visibility = View.VISIBLE
        } else if (passwordMode == 1) {
            // Entering directly at mode 1 leaves firstPassword null from its initial value.
            showConfirmStep()
        } else if (passwordMode == 3) {
            firstPassword = null
            passwordMode = 3

            binding.tvTitle.text = "输入密码"
            binding.tvSubTitle.text = "青少年模式下输入密码后才能继续使用"
            binding.etPassword.setText("")
            binding.tvNext.apply {
                isEnabled = false
                alpha = 0.5f
            }
            binding.tvForgetPwd.visibility = View.VISIBLE
        } else {
            showSetPasswordStep()
        }

        // The field takes focus and the soft keyboard is requested, so typing can start at once.
        binding.etPassword.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etPassword, 0)
    }
    
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Mode 1 steps back to a fresh first entry, mode 2 just closes, and mode 0 returns to the
        // introduction page. Mode 3 blocks leaving with a toast.
        when (passwordMode) {
            1 -> {
                showSetPasswordStep()
            }
            2 -> {
                finish()
            }
            0 -> {
                RouterJump.getRouteURL("/app/young/introduce").routerBy()
                finish()
            }
            3 -> {
                showToast("青少年模式下只有输入密码后才能继续使用")
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    /**
     * Resets the field and disables next, because the confirm step needs a new four-character
     * entry.
     */
    fun showConfirmStep() {
        passwordMode = 1

        binding.tvTitle.text = "确认密码"
        binding.tvSubTitle.text = "确认密码后即可开启青少年模式"
        binding.etPassword.setText("")
        binding.tvNext.apply {
            isEnabled = false
            alpha = 0.5f
        }
        binding.tvForgetPwd.visibility = View.GONE
    }

    /**
     * Clearing firstPassword here means going back from confirm discards the earlier entry
     * entirely.
     */
    fun showSetPasswordStep() {
        firstPassword = null
        passwordMode = 0

        binding.tvTitle.text = "设置密码"
        binding.tvSubTitle.text = "开启青少年模式，需要先设置独立密码"
        binding.etPassword.setText("")
        binding.tvNext.apply {
            isEnabled = false
            alpha = 0.5f
        }
        binding.tvForgetPwd.visibility = View.GONE
    }
}

/*
 * Shows the privacy-agreement confirmation as a dialog over a transparent activity opened through
 * the route "/app/onKeyLoginDialog". initView formats the agreement text into tvMsg and hands that
 * text to LoginCheckPrivacyDialog. Confirming posts MsgEvent 1128 with the source page and
 * finishes. Closing only finishes.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityOneKeyLoginBinding
import com.jz.jzdj.ui.dialog.LoginCheckPrivacyDialog
import com.jz.jzdj.ui.viewmodel.LoginOneKeyViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.agreement.AgreementText
import msg.MsgBus
import msg.MsgEvent
import utils.dismissLoadingDialog
import utils.visible
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Route(path = "/app/onKeyLoginDialog")
class LoginOneKeyDialogActivity : BaseActivity<LoginOneKeyViewModel, ActivityOneKeyLoginBinding>(R.layout.activity_one_key_login) {

    companion object {
        @JvmStatic
        fun start(loginFrom:Int) {
            // The source page goes into the route's parameter map as a string under
            // "login_from_page", the same name the Autowired field reads; start(3), for example,
            // routes with login_from_page = "3".
            RouterJump.getRouteURL("/app/onKeyLoginDialog", mapOf("login_from_page" to loginFrom.toString())).routerBy()
        }
    }

    @Autowired(name = "login_from_page")
    @JvmField
    var loginFromPage:Int = 1

    override fun initObserver() {
        super.initObserver()
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.visible(false)
        // The transparent decor view makes the dialog appear to float over whatever screen was
        // showing before.
        window.decorView.setBackgroundColor(Color.TRANSPARENT)
        // LinkMovementMethod lets the clickable spans in the agreement text react to taps, and the
        // transparent highlight hides the tap flash.
        binding.tvMsg.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMsg.highlightColor = ColorUtils.getColor(com.jz.dldj.R.color.c_transparent)
        AgreementText.setAgreementText(binding.tvMsg, true)

        val dialog = LoginCheckPrivacyDialog(this@LoginOneKeyDialogActivity)
        // The dialog reuses the text that AgreementText already built, so setAgreementText must
        // run before this assignment or the dialog gets unformatted text.
        dialog.message = binding.tvMsg.text
        dialog.onConfirm = {
            MsgEvent<String>(1128).apply {
                value = loginFromPage.toString()
                MsgBus.post(this)
            }
            finish()
        }
        // Closing finishes without posting anything, so listeners for event 1128 only hear about a
        // confirmation.
        dialog.onClose = {
            finish()
        }
        dialog.show()
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    fun enableDefaultFeature(): Boolean {
        return false
    }

}

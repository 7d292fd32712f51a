/*
 * Shows a forgot-password tip page whose single action opens the forgot-password web page in
 * WebActivity. It passes the address as the "url" extra.
 */
package com.jz.jzdj.ui.activity.young

import android.content.Intent
import android.view.View
import app.agreement.bindClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungResetPwdTipBinding
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.dsbridge.ui.WebActivity

@Route(path = "/app/young/resetPwdTip")
class YoungModeResetPwdTipActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungResetPwdTipBinding>(R.layout.activity_young_reset_pwd_tip) {

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolbarResetPwdTip.setCenterTitle("忘记密码")

        binding.tvJump.bindClick {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("url", ConstantChange.URL_YOUNG_FORGET_PWD)
            startActivity(intent)
            // This page finishes after starting the web page, so back from the web page skips it.
            finish()
        }
    }
}

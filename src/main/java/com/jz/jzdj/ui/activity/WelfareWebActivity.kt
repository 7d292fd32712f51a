package com.jz.jzdj.ui.activity

import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityWelfareWebBinding
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.lib.base_module.baseUI.BaseViewModel

/**
 * 福利页 opened as its own screen (outside the main tab): hosts [WelfareWebFragment] full screen.
 * Extras "go_tool_task" and "page_source" are handed on to the fragment.
 */
class WelfareWebActivity :
    BaseActivity<BaseViewModel, ActivityWelfareWebBinding>(R.layout.activity_welfare_web) {

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.welfare_container) == null) {
            val fragment = WelfareWebFragment.Factory.newInstance(
                intent.getStringExtra("go_tool_task") ?: "",
                intent.getStringExtra("page_source") ?: "",
                false
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.welfare_container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun registerEventBus(): Boolean = false

    override fun getLabel(): String = "page_welfare"
}

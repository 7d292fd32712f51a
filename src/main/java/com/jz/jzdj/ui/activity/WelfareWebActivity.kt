package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityWelfareWebBinding
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.lib.base_module.baseUI.BaseViewModel

/**
 * 福利页 opened as its own screen (outside the main tab): hosts [WelfareWebFragment] full screen.
 * Extras "go_tool_task" and "page_source" are handed on to the fragment.
 */
@Route(path = "/app/welfare")
class WelfareWebActivity :
    BaseActivity<BaseViewModel, ActivityWelfareWebBinding>(R.layout.activity_welfare_web) {

    /** Route parameters; declared so that ARouter hands them over from the route's query. */
    @JvmField
    @Autowired(name = "go_tool_task")
    var goToolTask: String? = null

    @JvmField
    @Autowired(name = "page_source")
    var pageSource: String? = null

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

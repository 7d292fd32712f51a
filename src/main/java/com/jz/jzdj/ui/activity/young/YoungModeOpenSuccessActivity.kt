/*
 * Shows the page reached once young mode is on, with a way out and a custom back action. Quitting
 * reports a click and routes to the set-password page in mode "2", where the password must be
 * entered to turn the mode off. Back closes this page, reports the return click and then routes to
 * the young-mode main page. The view event is reported on each resume.
 */
package com.jz.jzdj.ui.activity.young

import android.view.View
import app.agreement.bindClick
import app.log.PageSourceTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungOpenSuccessBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

@Route(path = "/app/young/openSuccess")
class YoungModeOpenSuccessActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungOpenSuccessBinding>(R.layout.activity_young_open_success) {

    override fun initObserver() {}

    override fun initData() {

    }

    override fun getLabel(): String {
        return "page_adolescent_introduce"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolbarOpenSuccess.setBackClickListener(View.OnClickListener {
            onBackPressed()
        })

        // 退出模式
        binding.tvJump.bindClick {
            EventTracker.report(
                eventId = "page_adolescent_quit_button_click",
                pageId = getLabel(),
                eventType = ActionType.EVENT_TYPE_CLICK,
            )
            // Mode "2" makes the set-password page ask for the existing password instead of
            // setting a new one.
            RouterJump.getRouteURL("/app/young/setPwd", mapOf("type_young_password" to "2")).routerBy()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page is finished before the navigation below, so back from young main does not land
        // here again.
        super.onBackPressed()

        EventTracker.report(
            eventId = "page_adolescent_return_click",
            pageId = getLabel(),
            eventType = ActionType.EVENT_TYPE_CLICK,
        )

        // Back never returns to the previous screen alone; it always routes onward to the
        // young-mode main page.
        RouterJump.getRouteURL("/app/young/main").routerBy()
    }


    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report(
            eventId = "page_adolescent_introduce_view",
            pageId = getLabel(),
            eventType = ActionType.EVENT_TYPE_SHOW,
            function = {
                putValue(PageSourceTracker.getSecondPageSource(),"from_page")
            }
        )
    }

}

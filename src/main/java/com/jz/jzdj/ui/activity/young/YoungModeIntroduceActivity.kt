/*
 * Shows the young-mode introduction page and gates entry to password setup behind an agreement
 * checkbox. The checkbox's selected state is the only shared state: the open-mode button reads it
 * and routes to the set-password page only when it is selected. The agreement text opens a web
 * page, and view and back events are reported to EventTracker.
 */
package com.jz.jzdj.ui.activity.young

import android.view.View
import app.agreement.bindClick
import app.log.PageSourceTracker
import app.log2.getAppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityYoungIntroduceBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

@Route(path = "/app/young/introduce")
class YoungModeIntroduceActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungIntroduceBinding>(R.layout.activity_young_introduce) {

    override fun initObserver() {}

    override fun initData() {}

    override fun getLabel(): String {
        return "page_adolescent"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolbarYoungIntroduce.setBackClickListener(View.OnClickListener {
            onBackPressed()
        })

        // 协议勾选
        binding.checkBtn.bindClick {
            // The selected flag doubles as the agreement-accepted state that the open-mode click
            // reads.
            it.isSelected = !it.isSelected
        }

        // 打开模式
        binding.clOpenMode.setOnClickListener {
            // When the checkbox is not selected the tap does nothing and shows no message.
            if (binding.checkBtn.isSelected) {
                // No type_young_password is passed, so the set-password page starts at its
                // first-entry step.
                RouterJump.getRouteURL("/app/young/setPwd").routerBy()
            }
        }

        binding.tvAgreementText.bindClick {
            RouterJump.toWeb(getAppContext(), "https://share.example/policy/babypolicy.html", false, "儿童个人信息保护指引")
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Reported on every resume, so returning to this page from another screen reports the view
        // again.
        EventTracker.report(
            eventId = "page_adolescent_view",
            pageId = getLabel(),
            eventType = ActionType.EVENT_TYPE_SHOW,
            function = {
                putValue(PageSourceTracker.getSecondPageSource(),"from_page")
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page is closed by super first, and the close click is reported afterwards.
        super.onBackPressed()

        EventTracker.report(
            eventId = "page_adolescent_not_open_close_click",
            pageId = getLabel(),
            eventType = ActionType.EVENT_TYPE_CLICK,
        )
    }
}

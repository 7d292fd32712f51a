/*
 * Runs the young-mode home screen. On start it asks the view model for a theater list and finishes
 * every other activity whose class is not on the young-mode list. It then shows the list in a
 * RecyclerView: tapping an item routes to young-mode playback, and the bottom bar routes to the
 * password page to leave the mode. YoungModeHelper checks verification and starts a time monitor
 * in initView, checks again on each new intent, and stops its loop on destroy. Back must be
 * pressed twice within 2.5 seconds to exit.
 */
package com.jz.jzdj.ui.activity.young

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import app.agreement.ViewClickHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.manager.ImageLoadHelper
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.player.barrage.compat.ObserverDispatcher
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.databinding.ActivityYoungModeBinding
import com.jz.jzdj.databinding.LayoutYoungModeItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.YoungModeViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import app.filing.bindAdImage
import app.init.ActivityStack
import app.log.PageSourceTracker

@Route(path = "/app/young/main")
class YoungModeActivity :
    BaseActivity<YoungModeViewModel, ActivityYoungModeBinding>(R.layout.activity_young_mode) {

    companion object {
        const val defaultMode = 0
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    public override fun initData() {
        viewModel.theaterYoungModeList()
        // Close every open activity that does not belong to young mode
        ActivityStack.activities.forEach {
            // Activities are matched by simple class name. If this activity is in ActivityStack
            // but its name is missing from youngModeActivityNames, it finishes itself too.
            if (!YoungModeHelper.youngModeActivityNames.contains(it::class.java.simpleName)) {
                it.finish()
            }
        }
    }

    /**
     * Time of the last back press that showed the hint. Because it starts at 0, the first press
     * always shows the hint.
     */
    private var lastBackPressTime: Long = 0

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            var isExit = false
            // A press more than 2500 ms after the last hint shows the hint again and restarts the
            // window. For example, presses at 10000 and 11000 exit, while presses at 10000 and
            // 13000 do not.
            if (System.currentTimeMillis() - lastBackPressTime > 2500) {
                "再按一次退出".showToast()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                isExit = true
            }
            if (isExit) {
                finish() // 真正退出
                return true
            }
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.theaterList.observe(this, ObserverDispatcher(8, this))
    }

    override fun getLabel() = "page_adolescent_content"

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report(
            "page_adolescent_content_view",
            "page_adolescent_content",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        ViewClickHelper.setOnClick(binding.clBottom) {
            EventTracker.report(
                "page_adolescent_content_quit_button_click",
                "page_adolescent_content",
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            RouterJump.getRouteURL("/app/young/setPwd",
                mapOf("type_young_password" to "2"))
                .routerBy()
        }
        binding.rvYoungTheater.linear()
        // Each SimplePageTheaterBean in the adapter's models uses layout_young_mode_item. onBind
        // fills it from the bean's cover, title, introduction and AI-icon flag.
        binding.rvYoungTheater.setup {
            addType<SimplePageTheaterBean>(R.layout.layout_young_mode_item)
            onBind {
                val bind = getBinding<LayoutYoungModeItemBinding>()
                val current = getModel<SimplePageTheaterBean>()
                ImageLoadHelper.b(bind.ivCover, current.cover_url)
                bind.tvTitle.text = current.title
                bind.tvDesc.text = current.introduction
                bind.ivAiIcon.bindAdImage(current.is_show_ai_icon)
            }
            onClick(R.id.item_root) {
                val current = getModel<SimplePageTheaterBean>()
                RouterJump.getRouteURL("/app/young/playVideo",
                    mapOf(
                        "theater_id" to
                        current.theater_parent_id.toString()
                    ))
                    .routerBy()
            }
        }
        YoungModeHelper.apply {
            checkActiveVerify()
            startMonitorTime()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        YoungModeHelper.checkActiveVerify()
    }

    override fun onDestroy() {
        super.onDestroy()
        YoungModeHelper.stopLoop(true)
    }

}

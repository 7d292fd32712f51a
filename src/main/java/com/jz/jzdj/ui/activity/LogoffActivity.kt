/*
 * Lets the user delete their account, opened through the route "/app/user/logOff". The check
 * button's selected state works as a consent checkbox, and the logoff button refuses with a toast
 * until it is selected. Once selected, a two-button DialogAlertOne asks for confirmation. A
 * callback value of 1 reports the confirm and starts LogoffClickListener, and any other value only
 * reports the cancel. A page-view event is reported on every resume.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLogoffBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.DialogAlertOne
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import com.lib.common.ext.showToast
import ext.click
import app.ui.callbacks.LogoffClickListener
import app.log.PageSourceTracker

@Route(path = "/app/user/logOff")
class LogoffActivity : BaseActivity<LoginOffViewModel, ActivityLogoffBinding>(R.layout.activity_logoff) {

    companion object {
        const val defaultFlag = 0
    }
    //单选按钮点击控制
    override fun initView() {

        mToolbar.setCenterTitle("注销账号")

        // Each tap flips the view's selected state; that flag is the only consent record the
        // logoff button checks.
        binding.checkBtn.click {
           it.isSelected = !it.isSelected
        }

        binding.logoffBtn.setOnClickListener { view ->
            if (!binding.checkBtn.isSelected)
            {
                showToast("请进行勾选")
                return@setOnClickListener
            }

            // The dialog has an empty title, with "取消" on the left and "确定" on the right. The
            // callback receives 1 for the confirm path and any other value for the cancel path.
            DialogAlertOne(this@LogoffActivity, "", "请谨慎考虑，注销后将无法找回所有剧集订阅，播放记录、个人等级，精彩评论等数据", objCallback = {
                if(it == 1)
                {
                    //确定
                    EventTracker.report(
                        "alert_close_write_off",
                        "alert_write_off",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        // Confirm and cancel report the same event name and are told apart only by
                        // the page value, "click" or "cancel".
                        putValue("click","page")
                    }
                    // The deletion flow starts only on this confirm branch; cancelling reports and
                    // does nothing else.
                    LogoffClickListener(this@LogoffActivity).onClick()
                }else{
                    //取消
                    EventTracker.report(
                        "alert_close_write_off",
                        "alert_write_off",
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("cancel","page")
                    }
                }
            }, leftTitle = "取消", rightTitle = "确定").show()
        }
    }


    override fun onResumeSafely() {
        super.onResumeSafely()
        // Unlike a one-time guard, this reports page_write_off_view on every resume, with the
        // second-level page source as from_page.
        EventTracker.report(
            "page_write_off_view",
            "page_write_off",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun getLabel(): String {
        return "page_write_off"
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}

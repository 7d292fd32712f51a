/*
 * Shows a teen-mode prompt as a bottom sheet that only its own buttons can close. The close icon
 * and the "know" button only dismiss it. The open button first reports a click event and a
 * user-action call, both carrying the device uuid, then dismisses and routes by login state. The
 * arrow re-fires the open button's click, so both take one path. The binding is set in
 * onCreateView and read in onViewCreated, which returns early while it is null.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.MiscApi
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.DialogTeenagerModelBinding
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.launch
import app.log.PageSourceTracker
import app.agreement.ViewClickHelper

/**
 * 青少年模式引导弹窗
 * - X 和"我知道了"：关闭弹窗
 * - "开启青少年模式"：关闭弹窗 -> 已登录进入介绍页，未登录进入登录页
 */
class TeenagerModelDialog : BaseBottomSheetDialogFragment() {
    /**
     * Null until onCreateView assigns it; nothing here clears it afterwards.
     */
    var binding: DialogTeenagerModelBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With both outside touch and back cancelling turned off, the sheet closes only through
        // the dismiss() calls in its click handlers.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogTeenagerModelBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        
        // 关闭弹窗（X 和"我知道了"都执行此操作）
        val dismissClick: (View) -> Unit = {
            dismiss()
        }
        ViewClickHelper.setOnClick(b.ivClose, dismissClick)
        ViewClickHelper.setOnClick(b.tvKnow, dismissClick)
        
        // "开启青少年模式"按钮：关闭弹窗并跳转
        ViewClickHelper.setOnClick(b.tvOpenModel) {
            // 上报弹窗点击事件
            EventTracker.report(
                "pop_open_adolescent_mode_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(ConfigPresenter.getOrCreateUuid(), "uuid")
            }
            // 上报用户行为
            getAutoCatchMainScope().launch {
                // The report runs in a launched coroutine that is not awaited, so dismissing and
                // navigating go ahead without waiting for the call to finish.
                MiscApi.reportUserAction(2, ConfigPresenter.getOrCreateUuid())
            }
            
            dismiss()
            
            // Login is checked only after dismiss(), at click time, so a login made while the
            // sheet is open is taken into account.
            if (User.isLogin()) {
                // 已登录用户：直接跳转到青少年模式介绍页
                RouterJump.getRouteURL("/app/young/introduce").routerBy()
            } else {
                // 未登录用户：跳转到登录页
                LoginOneKeyActivity.openLogin(loginFromPage = 34) {
                    // 登录完成后，检查是否开启了青少年模式
                    if(YoungModeHelper.cachedStatus == true) {
                        // Comparing with true sends a null (unknown) cached status to the
                        // introduce page, the same as false.
                        RouterJump.getRouteURL("/app/young/main").routerBy()
                    } else {
                        RouterJump.getRouteURL("/app/young/introduce").routerBy()
                    }
                }
            }
        }

        // 箭头点击也触发开启青少年模式
        ViewClickHelper.setOnClick(b.ivArrowOpen) {
            // 模拟点击"开启青少年模式"按钮
            b.tvOpenModel.performClick()
        }
    }
}

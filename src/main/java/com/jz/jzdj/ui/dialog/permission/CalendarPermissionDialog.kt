/*
 * Base for calendar permission dialogs: it supplies the calendar permission pair and implements
 * the alert and refusal hooks of BasePermissionDialog. showAlertPop adds a
 * CommonPermissionAlertDialog to the child fragment manager under the calendar type's tag, and
 * closeAlertPop finds it again by that same tag, so the two must keep one tag. On a refusal,
 * grantRefused either offers a route to the system settings or only shows a toast.
 */
package com.jz.jzdj.ui.dialog.permission

import android.Manifest
import android.os.Bundle
import app.log.PageSourceTracker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.showToast
import com.qq.e.R
import utils.getAppContext

/**
 * 日历权限弹窗基类
 */
abstract class CalendarPermissionDialog : BasePermissionDialog(){
    /**
     * Read and write calendar permissions are kept together in one array.
     */
    val calendarPermissions = arrayOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR
    )

    final override fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type) as? CommonPermissionAlertDialog)?.dismiss()
    }

    override fun grantRefused(neverAskAgain:Boolean,function: (() -> Unit)?) {

        // After "never ask again" the system prompt no longer appears, so the user is sent to the
        // app's permission settings instead; otherwise only a toast is shown.
        if(neverAskAgain){
            CommonDialog().apply {
                config = CommonDialogConfig().apply {
                    title = "权限申请"
                    message = "请在「设置-应用-${getAppContext().getString(R.string.app_name)}-权限」中开启日历权限，以正常使用相关功能"
                    cancelButton = "取消" to {it?.dismiss()}
                    confirmButton = "去设置" to {
                        it?.dismiss()
                        this@CalendarPermissionDialog.context?.let {
                            PermissionHelper.goSysPermissionSettingCompat(it)
                        }
                    }
                }
                // The caller's function runs when this settings dialog is dismissed, whichever
                // button closed it.
                dismissCallback = {
                    function?.invoke()
                }
            }.also {
                it.show(childFragmentManager, "go_setting_dialog")
            }

            EventTracker.report("pop_permission_apply_set_view", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW){
                putValue("calendar", "element_type")
            }

        }else{
            showToast("开启提醒失败，请开启日历权限")
        }
    }

    final override fun showAlertPop() {
        val permissonType = PermissonType.PERMISSON_CALENDAR
        CommonPermissionAlertDialog().apply {
            arguments = Bundle().apply {
                // This key must match the one CommonPermissionAlertDialog reads in onViewCreated
                // to pick its title and text.
                putSerializable("Permisson_Type", permissonType.type)
            }
        }.show(childFragmentManager, permissonType.type)

        EventTracker.report("pop_permission_apply_show_view", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW){
            putValue("calendar", "element_type")
        }
    }

}

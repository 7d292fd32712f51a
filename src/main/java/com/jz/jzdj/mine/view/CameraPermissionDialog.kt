/*
 * Asks for the camera permission each time this fragment starts and passes the result to
 * grantedCallback or refusedCallback. showAlertPop adds an explanatory alert as a child dialog,
 * tagged with the camera permission type. closeAlertPop finds that alert by the same tag,
 * dismisses it, and then dismisses this fragment if it is showing. On a permanent refusal,
 * grantRefused also opens a child dialog that links to the system permission settings, before the
 * refusal callback runs.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import com.jz.jzdj.ui.dialog.permission.BasePermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.lib.base_module.util.permisson.PermissionHelper
import com.qq.e.R
import app.log.PageSourceTracker

class CameraPermissionDialog : BasePermissionDialog() {

    var grantedCallback: (() -> Unit)? = null
    /**
     * Receives true when the refusal is permanent and false when the permission can still be asked
     * for again.
     */
    var refusedCallback: ((Boolean) -> Unit)? = null
    val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)

    override fun closeAlertPop() {
        val dialog =
            childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CAMEAR.type) as? CommonPermissionAlertDialog
        dialog?.dismiss()
        if (getDialog()?.isShowing == true) {
            dismiss()
        }
    }

    override fun grantRefused(forever: Boolean, cancel: (() -> Unit)?) {
        if (forever) {//永久拒绝，需要手动授权
            val cameraPermissionDialog = CommonDialog().apply {
                config = CommonDialogConfig().apply {
                    this.title = "相机权限申请"
                    this.message = "请前往「手机系统-设置-${this@CameraPermissionDialog.getString(R.string.app_name)}-权限」中开启相机权限，以正常使用相关功能"
                    this.cancelButton = "取消" to {
                        it?.dismiss()
                    }
                    this.confirmButton = "去设置" to {
                        it?.dismiss()
                        this@CameraPermissionDialog.context?.let { PermissionHelper.goSysPermissionSettingCompat(it) }
                    }
                }
                // cancel is not run here. It is handed to the settings dialog and runs only when
                // that dialog is dismissed.
                dismissCallback = {
                    cancel?.invoke()
                }
                // The exposure event for the settings prompt is reported when the dialog is
                // created, not when a button is tapped.
                createCallback = {
                    EventTracker.report(
                        "pop_permission_apply_set_view",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue("camera", "element_type")
                    }
                }
            }
            cameraPermissionDialog.show(childFragmentManager, "go_setting_dialog")
        }
        // This runs for both temporary and permanent refusals, right after the settings dialog has
        // been shown. The user has not answered that prompt yet.
        refusedCallback?.invoke(forever)
    }

    override fun granted(forever: Boolean) {
        // The forever flag is not passed on, so callers cannot tell a permanent grant from any
        // other grant.
        grantedCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The check runs again on every start, so coming back from system settings can fire a
        // callback a second time.
        checkSelfPermission(permissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun showAlertPop() {
        val type = PermissonType.PERMISSON_CAMEAR
        val alertPopDialog = CommonPermissionAlertDialog()
        alertPopDialog.arguments = Bundle().apply {
            putSerializable(
                "Permisson_Type", PermissonType.PERMISSON_CAMEAR.type
            )
        }
        alertPopDialog.dismissCallback4 = {
            EventTracker.report(
                "pop_permission_apply_show_view",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue("camera", "element_type")
            }

        }
        // This tag is the same one closeAlertPop looks up, which lets that method find and dismiss
        // this alert.
        alertPopDialog.show(childFragmentManager, type.type)
    }

}

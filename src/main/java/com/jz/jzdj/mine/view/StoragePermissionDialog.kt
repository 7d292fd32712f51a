/*
 * Asks for the storage permissions this Android version needs, as a BasePermissionDialog subclass.
 * Callers set grantedCallback and refusedCallback, then call tryShow, which skips the dialog when
 * access is already held. Once shown, onStart passes the permission set to the base class check,
 * and the overridden hooks show or close an explanation popup, report tracking events, show toasts
 * and route the outcome to the two callbacks.
 */
package com.jz.jzdj.mine.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.log.PageSourceTracker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig
import com.jz.jzdj.ui.dialog.permission.BasePermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.lib.base_module.util.permisson.PermissionHelper
import com.lib.common.ext.showToast
import com.qq.e.R

class StoragePermissionDialog : BasePermissionDialog() {

    var grantedCallback: (() -> Unit)? = null
    var refusedCallback: ((isAlwaysDeny: Boolean) -> Unit)? = null
    /**
     * From API 33 (TIRAMISU) the media image and video permissions are requested; below it, read
     * and write external storage.
     */
    val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the dialog, not only the first.
        checkSelfPermission(permissions)
    }

    override fun showAlertPop() {
        val permissonType = PermissonType.PERMISSON_STORAGE
        // The explanation popup is shown with the storage type string as its tag, which
        // closeAlertPop uses to find it again.
        CommonPermissionAlertDialog().apply {
            arguments = Bundle().apply { putSerializable("Permisson_Type", permissonType.type) }
            onShowCallback = {
                EventTracker.report(
                    "pop_permission_apply_show_view",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putValue(
                        "storage",
                        "element_type"
                    )
                }
            }
        }.show(childFragmentManager, permissonType.type)
    }

    override fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_STORAGE.type) as? CommonPermissionAlertDialog)
            ?.dismiss()
        // Only dismisses itself while its window is showing.
        if (dialog?.isShowing == true) dismiss()
    }

    override fun grantRefused(isAlwaysDeny: Boolean, refusedCallback2: (() -> Unit)?) {
        // For a permanent denial a second dialog offers the system settings page; refusedCallback2
        // only runs once that dialog is dismissed.
        if (isAlwaysDeny) {
            CommonDialog()
                .apply {
                    config = CommonDialogConfig().apply {
                        title = "储存权限申请"
                        message = "请前往「手机系统-设置-${this@StoragePermissionDialog.getString(R.string.app_name)}-权限」中开启存储权限，以正常使用相关功能"
                        cancelButton = "取消" to { it?.dismiss() }
                        confirmButton = "去设置" to {
                            it?.dismiss()
                            this@StoragePermissionDialog.context?.let { context ->
                                PermissionHelper.goSysPermissionSettingCompat(context)
                            }
                        }
                    }
                    dismissCallback = { refusedCallback2?.invoke() }
                    createCallback = {
                        EventTracker.report(
                            "pop_permission_apply_set_view",
                            PageSourceTracker.getPageSource(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) { putValue("storage", "element_type") }
                    }
                }.show(childFragmentManager, "go_setting_dialog")
        }
        // Runs right away for every refusal, permanent or not, without waiting for the settings
        // dialog.
        refusedCallback?.invoke(isAlwaysDeny)
    }

    override fun granted(isStateChangeToGranted: Boolean) {
        // The toast appears only when the state just became granted; the callback runs either way.
        if (isStateChangeToGranted) "已允许存储空间权限，请开始选择".showToast()
        grantedCallback?.invoke()
    }

    /**
     * 已有权限时直接回调，否则弹出权限申请弹窗
     */
    fun tryShow(fm: FragmentManager) {
        // With access already held the callback fires without showing any dialog.
        if (checkSelfPermissionResult(permissions)) {
            grantedCallback?.invoke()
        } else {
            // Otherwise shows this dialog, whose onStart begins the check.
            show(fm, "camera_permission_request")
        }
    }
}

/*
 * Runs a permission request from a dialog fragment that is configured by a Builder. A caller
 * creates it with build and then calls tryShow. If a permission is missing, the fragment is shown
 * and onStart runs checkSelfPermission. That shows a CommonPermissionTipsDialog as a child
 * fragment and launches the system request for the missing permissions. The result callback closes
 * the tips dialog and this fragment, but a denial that can no longer be asked for first brings up
 * a CommonPermissionRejectDialog pointing to settings.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.lib.base_module.R
import com.lib.base_module.util.permisson.PermissionHelper

class CommonPermissionDialog : AppCompatDialogFragment() {

    companion object {
        /**
         * Applies the caller's lambda to a new Builder and stores it. Without a Builder, onStart
         * requests nothing and no callback runs.
         */
        fun build(builder: Builder.() -> Unit): CommonPermissionDialog {
            return CommonPermissionDialog().apply {
                dialogBuilder = Builder().apply(builder)
            }
        }

        /** Show listener of the dialog's window (DialogShowListener): runs the builder's show callback. */
        @JvmStatic
        fun handleShow(fragment: CommonPermissionDialog, dialog: DialogInterface) {
            fragment.dialogBuilder?.onPermissionShowCallback?.invoke()
        }
    }

    private val TAG = "CommonPermissionDialog"
    /**
     * Assigned only by build; every lifecycle method reads permissions, texts and callbacks
     * through it.
     */
    private var dialogBuilder: Builder? = null

    /**
     * 权限请求
     */
    private val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.containsValue(false)) {
                // At least one permission was denied. For example, if CAMERA is denied and its
                // rationale flag is false, the reject dialog is shown. The tips dialog and this
                // fragment are then closed only when that reject dialog is dismissed.
                run {
                    result.entries.forEach {
                        val permission = it.key
                        val isGranted = it.value
                        // 被拒绝且不再提示时，显示去设置的提示
                        if (!isGranted &&
                            !shouldShowRequestPermissionRationale(permission)
                        ) {
                            grantRefused(rejectShowTip = true) {
                                closeAlertPop()
                            }
                            // Leaves the whole run block at the first such permission, so only one
                            // reject dialog appears and the closing steps below are skipped.
                            return@run
                        }
                    }
                    // Every denied permission can still be asked for again, so the dialogs close
                    // without the settings prompt.
                    closeAlertPop()
                    grantRefused(rejectShowTip = false, null)
                }
            } else {
                closeAlertPop()
                granted(true)
            }
        }

    /**
     * Dismisses the tips dialog, found by its tag in the child fragment manager, and then this
     * fragment. A step is skipped if its dialog is already gone.
     */
    private fun closeAlertPop() {
        (childFragmentManager.findFragmentByTag(TAG) as? CommonPermissionTipsDialog)?.dismiss()
        tryDismiss()
    }

    private fun granted(granted: Boolean) {
        dialogBuilder?.onGrantedCallback?.invoke(granted)
    }

    /**
     * Added under TAG so closeAlertPop can find it again. The texts are set before show because
     * the tips dialog copies them into its views only when its view is created.
     */
    private fun showAlertPop() {
        val dialog = CommonPermissionTipsDialog()
        dialog.setTitle(dialogBuilder?.permissionTitle)
        dialog.setDescribe(dialogBuilder?.permissionDescribe)
        dialog.show(childFragmentManager, TAG)
    }

    /**
     * Dismisses only while the dialog is showing, so closeAlertPop can run after this fragment's
     * dialog is already gone.
     */
    private fun tryDismiss() {
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    /**
     * 检查权限,并处理
     */
    fun checkSelfPermission(permissions: Array<String>) {
        // Keeps only permissions not yet granted. For example, if CAMERA is granted and
        // RECORD_AUDIO is not, only RECORD_AUDIO is requested.
        val needPermission = mutableListOf<String>()
        permissions.forEach { permissionStr ->
            val result = checkSelfPermissionResult(arrayOf(permissionStr))
            if (!result) {
                needPermission.add(permissionStr)
            }
        }

        // The tips dialog is shown alongside the system prompt. If nothing is missing, both
        // dialogs are closed and the grant callback receives false.
        if (needPermission.isNotEmpty()) {
            showAlertPop()
            requestMultiplePermissionsLauncher.launch(needPermission.toTypedArray())
        } else {
            closeAlertPop()
            granted(false)
        }
    }

    /**
     * 检查权限，返回是否拥有权限
     */
    fun checkSelfPermissionResult(permissions: Array<String>): Boolean {
        // Returns false when the fragment has no context, so a detached fragment treats
        // permissions as missing. An empty array returns true because no entry fails the check.
        val context = context ?: return false
        val permissionResult = permissions.map {
            ContextCompat.checkSelfPermission(context, it)
        }

        return !permissionResult.any { it != PackageManager.PERMISSION_GRANTED }
    }

    /**
     * 权限拒绝调起
     *
     * @param rejectShowTip 是否显示权限拒绝提示
     */
    fun grantRefused(rejectShowTip: Boolean, dismissHandler: (() -> Unit)?) {
        // Without a context no reject dialog can be built, so dismissHandler runs at once and the
        // caller's closing step still happens.
        if (rejectShowTip) {
            context?.also { context ->
                val dialog =
                    CommonPermissionRejectDialog(context)
                dialog.apply {
                    title = dialogBuilder?.permissionRejectTitle
                    content = dialogBuilder?.permissionRejectDescribe
                    // dialog.dismiss runs first, so the dismiss listener, and with it
                    // dismissHandler, fires before the settings call.
                    onConfirmClick = {
                        dialog.dismiss()
                        PermissionHelper.goSysPermissionSettingCompat(context)
                    }

                    setOnDismissListener {
                        dismissHandler?.invoke()
                    }
                    setOnShowListener {
                        dialogBuilder?.onPermissionRejectShowCallback?.invoke()
                    }
                    show()
                }
            } ?: run {
                dismissHandler?.invoke()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog because the base class builds the dialog
        // with the theme chosen here.
        setStyle(AppCompatDialogFragment.STYLE_NO_FRAME, R.style.common_permission_dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs the builder's show callback each time the dialog window is shown.
        dialog.setOnShowListener {
            dialogBuilder?.let {
                it.onPermissionShowCallback?.invoke()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards every dismissal, including those from closeAlertPop, to the builder's
        // onDismiss.
        dialogBuilder?.let {
            (it.onDismiss)?.invoke(dialog)
        }
    }

    override fun onStart() {
        // The permission check starts only once the fragment is started, and it runs again on each
        // later onStart.
        super.onStart()

        // 检查权限
        dialogBuilder?.permissions?.also(::checkSelfPermission)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early when the fragment is already added, so repeated calls never add a second
        // instance. It also returns when the context is a destroyed Activity.
        if (isAdded) {
            return
        }

        val context: Context? = context
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            }
        }
        super.show(manager, tag)
    }

    fun tryShow(manager: FragmentManager) {
        // Does nothing when permissions are unset or empty. If all are already granted, the
        // fragment is never shown and onGrantedCallback is called directly with false. Otherwise
        // the fragment is shown under a fixed tag and onStart takes over.
        dialogBuilder?.permissions?.also {
            if (it.isEmpty()) {
                return
            }
            val isGranted = checkSelfPermissionResult(it)
            if (isGranted) {
                dialogBuilder?.onGrantedCallback?.invoke(false)
            } else {
                show(manager, "camera_permission_request")
            }
        }
    }
}

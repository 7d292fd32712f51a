/*
 * Provides a dialog fragment that asks the system for READ_PHONE_STATE once its view exists and
 * then acts on the answer. A launcher registered in onCreate delivers the answer to
 * onPermissionResult. On approval it reads the device IMEI, stores it, and reports it in a
 * coroutine whose returned scheme may be routed to. On refusal it adds one to a stored reject
 * count, and that same count, read in onCreateView, decides whether the tips layout or an empty
 * frame is shown; the dialog dismisses itself after handling either answer.
 */
package com.jz.jzdj.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.agreement.ViewClickHelper
import app.api.UserApi
import app.device.ChannelHelper
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import utils.logVerbose
import kotlin.coroutines.resume

/**
 * IMEI 权限申请弹窗
 *
 * 展示后直接申请 READ_PHONE_STATE 权限：
 *  1. 用户允许：读取 IMEI 并本地缓存，同时上报做归因，按返回的 scheme 跳转
 *  2. 用户拒绝：累计拒绝次数
 */
class IMEIPermissionTipsDialog : BaseDialogFragment() {

    companion object {
        const val NO_REJECT_COUNT = 0

        /**
         * Logs and then resumes with false at once, so callers receive false without the dialog
         * being created.
         */
        suspend fun suspendTryShow(activity: MainActivity, manager: FragmentManager): Boolean =
            suspendCancellableCoroutine { continuation ->
                val result = { continuation.resume(true) }
                logVerbose("tryShow", "IMEIUtils")
                continuation.resume(false)
            }
    }

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // is started; the callback runs when the permission answer arrives.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onPermissionResult(isGranted)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog is not cancelable, so it leaves the screen only through the dismiss at the
        // end of onPermissionResult.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Requested here, before the fragment adds its view to the dialog, because window features
        // cannot be requested after content is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
        }
        val count = SPUtils.getGlobalInt(NO_REJECT_COUNT, "imei_permission_reject_count")
        // With no recorded refusals the tips layout is inflated. After one or more refusals, for
        // example a count of 2, an empty FrameLayout is returned, so the request still runs but no
        // tip is shown.
        return if (count == NO_REJECT_COUNT) inflater.inflate(R.layout.dialog_imei_permission_tips, container, false) else return FrameLayout(inflater.context)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission request starts as soon as the view exists; if the permission is already
        // granted, the contract returns true without prompting.
        permissionLauncher?.launch(Manifest.permission.READ_PHONE_STATE)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // 用户允许：读取 IMEI
            val ctx = requireContext()
            val deviceImei = run {
                val imei = try {
                    // 兼容 Android < 10：READ_PHONE_STATE 已授权即可读
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (ContextCompat.checkSelfPermission(
                                ctx, Manifest.permission.READ_PHONE_STATE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // 未授权时直接返回，不打印日志
                            return@run null
                        }
                        val primaryImei = ViewClickHelper.getImei(ctx, 0)
                        ViewClickHelper.getImei(ctx, 1)
                        // The index 0 result is the one kept, and any exception from the reads
                        // also yields null.
                        primaryImei
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
                Log.d("IMEIUtils", "imei=$imei")
                imei
            }

            // 上报 IMEI 获取归因 scheme，并按需跳转
            if (deviceImei != null) {
                mainScope.launch {
                    try {
                        val result = UserApi.reportImei(
                            User.get()?.user_id ?: "0",
                            ChannelHelper.instance.channel(), deviceImei
                        ).await()
                        logVerbose("imeiAttribution scheme=${result?.scheme}", "IMEIUtils")
                        if (result != null && !TextUtils.isEmpty(result.scheme)) {
                            val uri = Uri.parse(result.scheme)
                            val tid = uri.getQueryParameter("theater_id")
                            val cid = uri.getQueryParameter("collection_id")
                            logVerbose("scheme=${result.scheme}， uri.path=${uri.path}", "IMEIUtils")
                            // 与 PlayerEngine 缓存的剧集/合集一致时不跳转
                            val path = uri.path
                            // Example: a scheme whose path is a theater detail route with
                            // theater_id=123 ends here without navigating when
                            // PlayerEngine.sharedTag is also "123". The collection check below
                            // does the same with collection_id and sharedLabel.
                            if (path != null && with(RouterJump) { path.isTheaterDetailRouter() } &&
                                !TextUtils.isEmpty(tid) && TextUtils.equals(tid, PlayerEngine.sharedTag)
                            ) {
                                return@launch
                            }
                            val collectionPath = uri.path
                            if (collectionPath != null && with(RouterJump) { collectionPath.isTheaterCollectionDetailRouter() } &&
                                !TextUtils.isEmpty(cid) && TextUtils.equals(cid, PlayerEngine.sharedLabel)
                            ) {
                                return@launch
                            }
                            // Any other non-empty scheme is handed to the router; an exception
                            // from the report or from routing is caught and ignored.
                            result.scheme.routerBy()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            // The value is stored whether or not it is null, before the report finishes.
            SPUtils.putGlobal(deviceImei, "device_imei")
        } else {
            // 用户拒绝：累计拒绝次数
            val rejectCount =
                SPUtils.getGlobalInt(NO_REJECT_COUNT, "imei_permission_reject_count") + 1
            SPUtils.putGlobal(rejectCount, "imei_permission_reject_count")
        }
        dismiss()
    }

}

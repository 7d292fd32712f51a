/*
 * Base activity for view-model screens that adds start-up tracking, page-duration reporting,
 * out-link handling and suspend helpers for runtime and notification permissions. onCreate reports
 * the first create and may queue a frame callback before super.onCreate, then wires the theater
 * out-link flow. onResume stores the resume time, and onPause turns it into a duration event under
 * the page label. checkPermissions parks its continuation in permissionCallback until the
 * activity-result launcher answers; checkNotificationPermission builds on it and can fall back to
 * the system settings page, waiting for the activity to resume.
 */
package com.jz.jzdj.app

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Choreographer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType
import com.jz.jzdj.app.outlink.theater.TheaterReceiver
import com.jz.jzdj.app.presenter.AppStartTrack
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.HotSplashActivity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.awaitBackgroundWithTimeout
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.misc.Labeled
import app.device.NotificationHelper
import app.log.PageSourceTracker
import com.jz.jzdj.app.ActivityDelegate
import app.listener.BaseActivityFrameCallback

abstract class BaseActivity<VM : BaseViewModel, V : ViewDataBinding>(
    layoutId: Int,
) : BaseViewModelActivity<VM, V>(layoutId), Labeled {

    private val delegate = ActivityDelegate()
    /**
     * Set to elapsedRealtime millis in onResume; onPause overwrites it with the millis elapsed
     * since that resume.
     */
    private var resumeElapsedMillis = 0L
    /**
     * Resume time in whole seconds on the elapsedRealtime clock; onPause subtracts it from the
     * current seconds to get the reported duration.
     */
    private var pageStartSeconds = 0L
    /**
     * Cleared on the first onResume, so onReturnToPage runs only on later resumes.
     */
    private var firstResume = true

    /**
     * Set by checkPermissions; the launcher passes true only if every entry in its result map is
     * granted, so an empty result also counts as true.
     */
    var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Cancels the continuation of the latest checkPermissions call that launched a request;
     * cancelling one that has already resumed has no effect.
     */
    private var cancelPendingPermission: (() -> Unit)? = null

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            permissionCallback?.invoke(result.all { it.value })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppStartTrack.reportFirstActivityCreate(TAG)
        // Subclasses opt out through shouldPostFrameCallback, which HotSplashActivity does by
        // default; the callback is queued before super.onCreate runs.
        if(shouldPostFrameCallback()){
            Choreographer.getInstance()
                .postFrameCallback(BaseActivityFrameCallback(this))
        }
        super.onCreate(savedInstanceState)

        // The subject is the constant PLAY_PAGE, so only the first branch runs and the UNDEFINE
        // branch keeps the when exhaustive.
        when(OutLinkType.PLAY_PAGE){
            OutLinkType.PLAY_PAGE ->{
                // Activities whose simple class name is in skipActivities don't collect the
                // theater out-link flow; the handler gets this activity's lifecycleScope.
                if (this.javaClass.simpleName !in TheaterReceiver.skipActivities) {
                    OutLinkHandler(lifecycleScope, this).invoke(OutLinkReceiver.theaterReceiver.outLinkFlow)
                }
            }
            OutLinkType.UNDEFINE -> {
                //DO NOTHING
            }
        }
    }

    /**
     * Final so every subclass binds its view model under the same binding variable id.
     */
    final override fun setViewModelID(): Int = 19

    /**
     * onPause treats "not set" like an empty label and reports nothing, so a subclass must
     * override this to get duration events.
     */
    override fun getLabel(): String = "not set"

    /**
     * subclass can override this method if it won't postFrameCallback
     */
    open fun shouldPostFrameCallback(): Boolean = this !is HotSplashActivity

    override fun onPause() {
        super.onPause()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        resumeElapsedMillis = elapsedRealtime - resumeElapsedMillis
        val label = getLabel()
        if (label.isNotEmpty() && label != "not set") {
            // Example: resumed at 120500 ms gives pageStartSeconds 120; paused at 185900 ms gives
            // 185 - 120 = 65 seconds, which is reported. Zero seconds or a full day (86400) or
            // more is dropped.
            val duration = ((elapsedRealtime / 1000) - pageStartSeconds).toInt()
            if (duration in 1..<86400) {
                val label = label
                EventTracker.report("action_page_duration", label, ActionType.EVENT_TYPE_ACTION) {
                    putValue("page_leave", "action")
                    putValue(label, "page")
                    putValue(duration, "page_duration")
                    putValue(duration, "action_args-duration")
                }
            }
        }
    }

    override fun onResume() {
        AppStartTrack.reportFirstActivityShow(TAG)
        PageSourceTracker.addPageSource(this)
        resumeElapsedMillis = SystemClock.elapsedRealtime()
        pageStartSeconds = resumeElapsedMillis / 1000
        super.onResume()
        // Skipping the first resume means onReturnToPage fires only when the page comes back to
        // the foreground, not on its initial display.
        if (firstResume) {
            firstResume = false
        } else {
            onReturnToPage()
        }
    }

    /**
     * Called from [onResume] on every resume after the first one.
     */
    open fun onReturnToPage() {
        // Override in subclasses if needed
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * 检查通知权限，如果未开启则跳转到系统设置页面并等待用户返回。
     * @param allowRequest 是否允许请求系统权限或跳转设置页面，为 false 时未开启直接返回 false。
     * @param skipSettings 为 true 时不跳转设置页面，直接返回权限申请结果。
     * @return true 表示权限已开启, false 表示用户未开启或返回时仍然没有权限。
     */
    suspend fun checkNotificationPermission(
        allowRequest: Boolean = true,
        skipSettings: Boolean = false,
    ): Boolean = suspendCancellableCoroutine { cont ->
        // 1. 快速检查：如果通知已启用，直接返回
        if (NotificationUtils.areNotificationsEnabled()) {
            // Resumed directly inside the suspend block, so no request is made and no settings
            // page opens.
            cont.resume(true)
        } else if (!allowRequest) {
            // 2. 如果不允许请求，直接返回 false
            cont.resume(false)
        } else {
            // Work moves into lifecycleScope because checkPermissions suspends; the outer
            // continuation is resumed from inside this coroutine.
            lifecycleScope.launch {
                // 3. 对于 Android 13+ (API 33+)，尝试请求运行时权限
                var hasPermission = false
                var shouldSkipOpenPage = true // 默认需要跳转设置页面，除非权限已获得或不是彻底拒绝

                // Below API 33 no runtime request is made: hasPermission stays false and the
                // settings page opens unless skipSettings is true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val permission = Manifest.permission.POST_NOTIFICATIONS

                    // 记录请求前的状态，用于判断是否真的发起了请求
                    val wasPermanentlyDenied = !shouldShowRequestPermissionRationale(permission)

                    // 调用 checkPermissions 函数来执行权限请求
                    // 它只会在权限未授予时才真正发起请求
                    hasPermission = checkPermissions(arrayOf(permission), shouldAsk = true)

                    // 记录请求后的状态
                    val isNowPermanentlyDenied = !shouldShowRequestPermissionRationale(permission)

                    // 只有当权限被彻底拒绝了之前和现在都彻底拒绝了才去设置界面
                    if (hasPermission || !wasPermanentlyDenied || !isNowPermanentlyDenied) {
                        // Trace: on a first ask the rationale flag is false before; a single
                        // denial makes it true after, so no settings page. If it was already
                        // permanently denied, both checks read false and the settings page opens.
                        shouldSkipOpenPage = false // 权限已通过请求获得，或者不是首次拒绝，不跳转设置
                    }
                }
                // 4. 处理跳转或直接返回
                if (!skipSettings && shouldSkipOpenPage) {
                    // 如果需要跳转，则执行跳转和生命周期等待逻辑
                    openNotificationPageResumeResult(cont)
                } else {
                    // 否则，直接返回权限申请结果
                    cont.resume(hasPermission)
                }
            }
        }
    }

    /**
     * 跳转到系统通知设置页面，并在返回后把权限状态交给 [cont]。
     * true 表示权限已成功开启
     */
    private suspend fun openNotificationPageResumeResult(cont: CancellableContinuation<Boolean>) {
        // 跳转到系统通知设置页面
        NotificationHelper.openNotificationSettings(this)
        awaitBackgroundWithTimeout()
        // launchWhenResumed runs the block once the lifecycle is at least RESUMED, so the result
        // reflects the notification setting when the user comes back.
        lifecycleScope.launchWhenResumed {
            if (!NotificationUtils.areNotificationsEnabled()) {
                cont.resume(false)
            } else {
                cont.resume(true)
            }
        }
    }

    /**
     * 检查并请求权限的核心函数。
     *
     * @param permissions 需要检查的权限列表。
     * @param shouldAsk 如果为 true，在权限未被授予时，会触发请求。
     * @return 返回最终的权限授予状态。
     */
    suspend fun checkPermissions(
        permissions: Array<String>,
        shouldAsk: Boolean,
    ): Boolean = suspendCancellableCoroutine { cont ->
        // 1. 检查所有权限是否已经被授予
        val allGranted = permissions.all { p ->
            ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED
        }

        // Resumes at once when every permission is already granted, so the launcher is never
        // started and an empty array resolves to true.
        if (allGranted) {
            cont.resume(true)
        } else if (!shouldAsk) {
            // 2. 如果没有授予且不允许请求，直接返回 false
            cont.resume(false)
        } else {
            // 3. 等待系统权限请求的结果
            // 将 continuation 保存到 permissionCallback 中; a still-pending earlier call is cancelled.
            cancelPendingPermission?.invoke()
            // Each call replaces the cancel hook and the callback, so only the newest request gets
            // the launcher result; an earlier waiting caller is cancelled and its suspend call
            // throws CancellationException.
            cancelPendingPermission = { cont.cancel() }
            // Clears itself before resuming, so a later launcher result with no pending request
            // invokes nothing.
            permissionCallback = { granted ->
                permissionCallback = null
                cont.resume(granted)
            }
            // 触发系统权限请求
            permissionLauncher.launch(permissions)
        }
    }
}

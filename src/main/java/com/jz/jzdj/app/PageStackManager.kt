/*
 * Tracks the activity or fragment the user is on and, when the user moves from one of the video
 * pages to a page that is not excluded, shows a chain of promotional dialogs. pushPage records
 * pages in an insertion-ordered set and keeps the previous page in lastPage. showDialogsNecessary
 * compares the previous page's class with the new page's class. If it passes, a coroutine in the
 * new page's lifecycle scope runs the dialog helpers in a fixed order, and an earlier dialog can
 * stop the rest. Each helper checks a global flag, an A/B group or a stored SPUtils value before
 * it makes any request. Most helpers suspend until their dialog is shown or dismissed.
 */
package com.jz.jzdj.app

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.gold.DailyGoldTipDialog
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.vip.retrieve.VipFinalRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.widgetprovider.RecommendWidgetGuideDialog
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.response.DailyTaskGoldTipDialogInfoBean
import com.jz.jzdj.data.response.VipTheaterDialogBean
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.WelfareWebActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.fragment.WelfareWebFragment
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.api.ResParser
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import http.HttpRequest
import net.norderel.toAwait
import parser.ResponseWrapperParser
import rxhttp.wrapper.utils.TypeUtil.getActualType as unwrapResponseType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import unnamed.VipTheaterDialog

@OptIn(ExperimentalStdlibApi::class)
object PageStackManager {
    /**
     * Leaving a page of one of these exact classes triggers the dialog chain. Membership is tested
     * with javaClass, so subclasses of these classes do not match.
     */
    private val autoDialogPageClasses: Set<Class<*>> = setOf(
        HotVideoListFragment::class.java,
        VideoFragment::class.java,
        VideoCollectionDetailsActivity::class.java, // 片单详情
        ShortVideoActivity2::class.java //短视频
    )

    // 需要排除显示的页面类
    private val excludedPageClasses: Set<Class<*>> = setOf(
        WelfareWebActivity::class.java,
        WelfareWebFragment::class.java,
        MeFragment::class.java
    )

    /**
     * Holds every page ever pushed, in insertion order; nothing in this object removes entries, so
     * it is used only to tell first visits from returns.
     */
    val pageStack = linkedSetOf<Any>()
    /**
     * The page passed to the previous pushPage call; it is read before being overwritten so
     * showDialogsNecessary can compare old and new pages.
     */
    var lastPage: Any? = null

    /**
     * Returns true only when a running process has this app's package name and foreground
     * importance.
     */
    fun isAppInForeground(application: Application): Boolean {
        val activityManager =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = activityManager.runningAppProcesses
        // A null or empty process list is treated as background.
        if (runningProcesses == null || runningProcesses.isEmpty()) {
            return false
        }
        for (info in runningProcesses) {
            //前台进程
            if (info.processName == application.packageName &&
                info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    /**
     * A fragment resolves to its host activity's scope, so coroutines launched for a fragment
     * follow the activity's lifecycle; a detached fragment or an unknown page type yields null and
     * no dialog is attempted.
     */
    fun getPageLifecycleScope(page: Any?): LifecycleCoroutineScope? {
        return when (page) {
            is BaseFragment<*, *> -> page.activity?.lifecycleScope
            is FragmentActivity -> page.lifecycleScope
            else -> null
        }
    }

    /**
     * Resolves the same way as getPageLifecycleScope: a fragment uses its activity's manager, and
     * anything else gives null.
     */
    fun getPageFragmentManager(page: Any?): FragmentManager? {
        return when (page) {
            is BaseFragment<*, *> -> page.activity?.supportFragmentManager
            is FragmentActivity -> page.supportFragmentManager
            else -> null
        }
    }

    /**
     * 记录页面，并在从自动弹窗页面切换到其他页面时尝试显示弹窗
     */
    fun pushPage(page: Any) {
        // On a return to a known page, dialogs are considered for any host; only a switch to a
        // different page counts, so pushing the current page again does nothing.
        if (pageStack.contains(page)) {
            // 如果页面已经存在，判断是否与当前页面相同
            if (page != lastPage) {
                showDialogsNecessary(lastPage, page)
            }
        } else {
            pageStack.add(page) // 添加新页面
            val lastPageDup = lastPage
            // The first visit to a page triggers the check only for fragments inside MainActivity;
            // a first-visit activity never does.
            if (page is BaseFragment<*, *> && page.activity is MainActivity) {
                showDialogsNecessary(lastPageDup, page)
            }
        }
        // Updated last, after the dialog check has used the old value.
        lastPage = page
    }

    private fun showDialogsNecessary(lastPageDup: Any?, page: Any) {
        if (lastPageDup == null) {
            return
        }
        // For example, leaving VideoFragment for MeFragment does nothing because MeFragment is
        // excluded, and leaving VideoFragment for HotVideoListFragment does nothing because both
        // are video pages.
        if (autoDialogPageClasses.contains(lastPageDup.javaClass) &&
            !autoDialogPageClasses.contains(page.javaClass) &&
            !excludedPageClasses.contains(page.javaClass)
        ) {
            val lifecycleScope = getPageLifecycleScope(page)
            // The empty exception handler discards any failure in the chain, so a failed request
            // ends the remaining dialogs without crashing.
            lifecycleScope?.launch(CoroutineExceptionHandler { _, _ -> }) {
                val showRetrieve = showFinallyRetrieveDialog(page)
                if (showRetrieve) {
                    return@launch
                }
                // The theater dialog's result does not stop the chain; the daily tip can follow it
                // after it is dismissed.
                showVipTheaterDialog(page)
                val showDailyTipDialog = showDailyTaskTipDialogNecessary(page)
                if (showDailyTipDialog) {
                    return@launch
                }

                val showAppMarket = showAppMarket(page)
                if (showAppMarket) {
                    return@launch
                }
                showRecommendWidgetGuide(page)
            }
        }
    }

    /**
     * 显示最后一次撤回弹窗
     *
     * 返回true表示已经弹出，后续不显示其他弹窗，false表示未弹出
     */
    private suspend fun showFinallyRetrieveDialog(page: Any): Boolean {
        // The flag is read and then cleared, so one set flag allows at most one attempt, even if
        // the request fails or returns no popup.
        val isShowing = VipFinalRetrieveGoodsDialog.isShowing
        VipFinalRetrieveGoodsDialog.isShowing = false
        if (!isShowing) {
            return false
        }
        val lifecycleScope = getPageLifecycleScope(page) ?: return false
        // The caller stays suspended until the dialog is dismissed (true) or no dialog is shown
        // (false). The handler turns any request or parse failure into false.
        return suspendCancellableCoroutine { cancellableContinuation ->
            lifecycleScope
                .launch(CoroutineExceptionHandler { _, _ ->
                    cancellableContinuation.resume(false)
                }) {
                    val request = HttpRequest.get("v1/vip/destination_stay_pop")
                        .apply {
                            setDomainToMainIfAbsent()
                            add("pop_kind", "destination_persuade_stay", true)
                            // Each install status is sent as 1 when the app is installed and 2
                            // otherwise.
                            add(
                                "alipay_install_status",
                                if (ConfigPresenter.isAliPayInstalled()) 1 else 2,
                                true
                            )
                            add(
                                "wechat_pay_install_status",
                                if (ConfigPresenter.isWechatInstalled()) 1 else 2,
                                true
                            )
                        }
                    val responseType = typeOf<VipRetrieveData>().javaType
                    // If unwrapping the response type gives a different type, the parser is
                    // wrapped in ResponseWrapperParser; otherwise the ResParser is used directly.
                    // The same pattern is repeated for every request below.
                    val actualType = unwrapResponseType(responseType) ?: responseType
                    val parser = ResParser<Any>(actualType)
                    val data = request.toAwait(
                        if (actualType != responseType) ResponseWrapperParser(parser) else parser
                    ).await() as VipRetrieveData
                    if (data.isPop) {
                        val fragmentManager = getPageFragmentManager(page)
                        if (fragmentManager != null) {
                            // A missing user group is passed to the dialog as -1.
                            val userGroup = data.userGroup ?: -1
                            val dialog = VipFinalRetrieveGoodsDialog()
                            dialog.retrieveData = data
                            dialog.agreeProtocol = false
                            dialog.userGroup = userGroup
                            // The dialog is registered with MainActivity both for a fragment
                            // hosted there and for MainActivity itself; other hosts skip this
                            // step.
                            if (page is BaseFragment<*, *> && page.activity is MainActivity) {
                                // fragment
                                (page.activity as MainActivity).setFinallyRetrieveDialogAction(dialog)
                            } else if (page is MainActivity) {
                                page.setFinallyRetrieveDialogAction(dialog)
                            }
                            // The continuation resumes only from this callback, so the chain waits
                            // for the user to close the dialog.
                            dialog.dismissCallback = {
                                cancellableContinuation.resume(true)
                            }
                            dialog.show(fragmentManager, "VipFinalRetrieveGoodsDialog")
                        } else {
                            cancellableContinuation.resume(false)
                        }
                    } else {
                        cancellableContinuation.resume(false)
                    }
                }
        }
    }

    /**
     * 显示vip剧场弹窗
     *
     * 返回true表示已经弹出，false表示未弹出
     */
    private suspend fun showVipTheaterDialog(page: Any): Boolean {
        // Uses the same read-and-clear flag pattern as the retrieve dialog.
        val showNeeded = VipTheaterDialog.isShowing
        VipTheaterDialog.isShowing = false
        if (!showNeeded) {
            return false
        }
        val lifecycleScope = getPageLifecycleScope(page) ?: return false

        return suspendCancellableCoroutine { cancellableContinuation ->
            lifecycleScope
                .launch(CoroutineExceptionHandler { _, _ ->
                    cancellableContinuation.resume(false)
                }) {
                    val request = HttpRequest.get("/pop/v1/get_pop_win")
                        .add("position", 9, true)
                    // The response type is nullable; a null body means no dialog, and the result
                    // is false.
                    val responseType = typeOf<VipTheaterDialogBean?>().javaType
                    val actualType = unwrapResponseType(responseType) ?: responseType
                    val parser = ResParser<Any>(actualType)
                    val bean = request.toAwait(
                        if (actualType != responseType) ResponseWrapperParser(parser) else parser
                    ).await() as VipTheaterDialogBean?
                    if (bean != null) {
                        val fragmentManager = getPageFragmentManager(page)
                        if (fragmentManager != null) {
                            val dialog = VipTheaterDialog()
                            dialog.retrieveData = bean
                            dialog.dismissCallback = {
                                cancellableContinuation.resume(true)
                            }
                            dialog.show(fragmentManager, "VipTheaterDialog")
                        } else {
                            cancellableContinuation.resume(false)
                        }
                    } else {
                        cancellableContinuation.resume(false)
                    }
                }
        }
    }

    /**
     * Shows the gold tip at most once per calendar day, and only for users in group B.
     */
    private suspend fun showDailyTaskTipDialogNecessary(page: Any): Boolean {
        // When no group is assigned, "M" is used, which is not "B", so the dialog is skipped.
        val group = ABTestPresenter.getGroup("divided_rewards", "M")
        if (!TextUtils.equals("B", group)) {
            return false
        }
        val lastShowDailyTipDialogTime =
            SPUtils.getGlobal(0L, "daily_task_gold_tip_dialog_show_time") as Long
        if (lastShowDailyTipDialogTime != 0L &&
            TimeDateUtils.isSameDay(lastShowDailyTipDialogTime, TimeDateUtils.currentTime())
        ) {
            return false
        }
        val lifecycleScope = getPageLifecycleScope(page) ?: return false
        return suspendCancellableCoroutine { cancellableContinuation ->
            lifecycleScope
                .launch(CoroutineExceptionHandler { _, _ ->
                    cancellableContinuation.resume(false)
                }) {
                    val request = HttpRequest.get("v1/sign/theater_task_pop").apply {
                        setDomainToMainIfAbsent()
                    }
                    val responseType = typeOf<DailyTaskGoldTipDialogInfoBean>().javaType
                    val actualType = unwrapResponseType(responseType) ?: responseType
                    val parser = ResParser<Any>(actualType)
                    val bean = request.toAwait(
                        if (actualType != responseType) ResponseWrapperParser(parser) else parser
                    ).await() as DailyTaskGoldTipDialogInfoBean
                    if (bean.isPop) {
                        val fragmentManager = getPageFragmentManager(page)
                        if (fragmentManager != null) {
                            val dialog = DailyGoldTipDialog()
                            dialog.dialogInfo = DailyGoldTipDialog.DialogInfo(
                                bean.title,
                                bean.subTitle,
                                bean.prizeTextPrefix,
                                bean.coinVal
                            )
                            // Each result the dialog reports is sent to the server in a separate
                            // coroutine. The response is awaited but not used, and this coroutine
                            // has no exception handler.
                            dialog.resultCallback = { type ->
                                getPageLifecycleScope(page)?.launch {
                                    val report = HttpRequest.get("v1/sign/client/report").apply {
                                        setDomainToMainIfAbsent()
                                        add("type", type, true)
                                    }
                                    val reportType = typeOf<Any>().javaType
                                    val actualReportType = unwrapResponseType(reportType) ?: reportType
                                    val reportParser = ResParser<Any>(actualReportType)
                                    report.toAwait(
                                        if (actualReportType != reportType) {
                                            ResponseWrapperParser(reportParser)
                                        } else {
                                            reportParser
                                        }
                                    ).await()
                                }
                            }
                            dialog.show(fragmentManager, "DailyGoldTipDialog")
                            // The show time is saved only after a successful show, so a failed or
                            // declined request leaves today still open.
                            val currentTime = TimeDateUtils.currentTime()
                            SPUtils.putGlobal(currentTime, "daily_task_gold_tip_dialog_show_time")


                            // Unlike the other dialogs, this resumes as soon as the dialog is
                            // shown, not on dismissal, and the chain then stops.
                            cancellableContinuation.resume(true)
                        } else {
                            cancellableContinuation.resume(false)
                        }
                    } else {
                        cancellableContinuation.resume(false)
                    }
                }
        }
    }

    /**
     * A fragment without an activity, or a page that is neither a BaseFragment nor a
     * ComponentActivity, returns false. Otherwise AppMarketPresenter decides, and a true result
     * stops the chain.
     */
    private suspend fun showAppMarket(page: Any): Boolean {
        val activity = when (page) {
            is BaseFragment<*, *> -> {
                page.activity
            }

            is ComponentActivity -> {
                page
            }

            else -> {
                null
            }
        }
        if (activity != null) {
            // The stored watch time defaults to 0 and is passed on unchanged.
            val detailWatchVideoTime =
                SPUtils.getGlobal(0, "detail_watch_video_time") as Int?
            return AppMarketPresenter.shouldShowAppMarket(activity, detailWatchVideoTime)
        }
        return false
    }

    /**
     * The last step in the chain. It shows the widget guide once the accumulated short-video play
     * time reaches the remote threshold.
     */
    private fun showRecommendWidgetGuide(page: Any) {
        // 显示推荐小组件引导弹窗
        if (WidgetManager.shouldShowRecommendGuide(shouldTrigger = false)) {
            val totalPlayTimeUntil30Min = SPUtils.getGlobal(
                0L, "single_player_play_time_ms_sum_prefixShortVideoAct2"
            ) as Long
            val pop_up_timing =
                RemoteConfig.getValue(30, "pop_up_timing") as Int
            // The threshold is in minutes: the default of 30 gives 1000 × 60 × 30 = 1,800,000 ms.
            val halfAnHour = 1000L * 60 * pop_up_timing
            if (totalPlayTimeUntil30Min < halfAnHour) {
                return
            }
            // With no fragment manager, the guide is skipped and the accumulated time is kept.
            val fragmentManager = getPageFragmentManager(page) ?: return
            RecommendWidgetGuideDialog().show(fragmentManager, "RecommendWidgetGuideDialog")
            // After showing, the accumulated play time is reset to 0, so another guide needs a
            // full new threshold of play time.
            SPUtils.putGlobal(
                0L, "single_player_play_time_ms_sum_prefixShortVideoAct2"
            )
            RecommendWidgetGuideDialog.guideShown = true
        }
    }
}

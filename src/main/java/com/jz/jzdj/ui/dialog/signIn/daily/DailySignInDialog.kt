/*
 * Shows the daily sign-in dialog: a progress bar of sign-in days, one action button and a
 * calendar-reminder switch. onViewCreated asks DailySignInViewModel to load data, and
 * signInListLiveData then feeds loadSignInData, which maps the tasks onto the bar, reveals the
 * hidden root and animates progress. The button's effect depends on the status in clickLiveData:
 * sign in, watch a reward ad to double coins, add a reminder, or close. Sign-in and task results
 * close the dialog, and show, close, click and switch actions are each reported through reportShow
 * or reportClick.
 */
package com.jz.jzdj.ui.dialog.signIn.daily

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.databinding.DialogSignInTaskDailyBinding
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.jz.jzdj.log.reportClick
import com.jz.jzdj.log.reportShow
import com.jz.jzdj.log.param
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.view.signin.DailySignInProgressBar
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import fragmentutils.adjustWindow as bindDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.PageSourceTracker
import ad.loader.RewardAdController
import ad.loader.RewardAdParams
import app.signin.bridge.DailySignInDataSource
import app.signin.model.SignInDetailVM
import utils.d
import utils.getAppContext
import viewext.setOnClick

/**
 * 每日签到弹窗
 */
class DailySignInDialog : CalendarPermissionDialog() {
    companion object {
        /**
         * Sent as coin_num in the click report when a branch has no coin figure to give.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: DialogSignInTaskDailyBinding

    /**
     * Passed to every calendar add, remove and check call as the reminder title.
     */
    val title = ""

    /**
     * Invoked from dismissCallback after the close click is reported; null is skipped.
     */
    var onCloseCallback: (() -> Unit)? = null

    val viewModel: DailySignInViewModel by lazy {
        ViewModelProvider(this).get(DailySignInViewModel::class.java)
    }

    /**
     * remindLoading mirrors the switch state, so a checked switch removes the reminder and an
     * unchecked one adds it once permission is granted.
     */
    override fun granted(isGranted: Boolean) {
        if (viewModel.remindLoading.value == true) viewModel.removeCalendarRemind(this, title) else viewModel.addCalendarRemind(title, this)
    }

    /**
     * Clears remindLoading so the observed switch unchecks after permission is denied.
     */
    override fun grantRefused(permanently: Boolean, callback: (() -> Unit)?) {
        super.grantRefused(permanently, callback)
        viewModel.remindLoading.value = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both calls are needed: the first lets a tap outside close the dialog, the second lets
        // the back key close it.
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogSignInTaskDailyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, once the dialog window exists.
        bindDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key give Native; only an explicit true gives H5.
        viewModel.fromType = if (arguments?.getBoolean("key_from_type") == true) SignInFromType.H5 else SignInFromType.Native
        binding.ivClose.setOnClick {
            dismissSafely()
        }
        dismissCallback = {
            reportClick(
                "pop_daily_sign_new_confirm_close_click", PageSourceTracker.getPageSource("")
            ) {
                param("click", "action")
                param("pop_daily_sign_confirm", "element_type")
                param("daily_task", "block")
            }
            onCloseCallback?.invoke()
        }
        binding.tvButton.setOnClick {
            // Null when clickLiveData has no value or its list is empty; the branches below then
            // do nothing, but the click is still reported with empty ids and coinNum 0.
            val confirmSignIn = viewModel.clickLiveData.value?.second?.getOrNull(0)
            d("first:${viewModel.clickLiveData.value?.first}")
            d("second:$confirmSignIn")
            var elementId = ""
            var dayNum = ""
            var coinNum = DEFAULT_VALUE
            // Example: No_Sign_In with task coin 3 and days 50 reports element_id "1", day_num "3"
            // and coin_num 50, then starts the sign-in.
            when (viewModel.clickLiveData.value?.first) {
                ClickStatus.No_Sign_In -> {
                    confirmSignIn?.let { task ->
                        elementId = "1"
                        dayNum = task.coin.toString()
                        coinNum = task.days
                        viewModel.doSignIn(task)
                    }
                }

                ClickStatus.WatchAd_Double -> {
                    confirmSignIn?.let { task ->
                        elementId = "3"
                        dayNum = task.coin.toString()
                        coinNum = DEFAULT_VALUE

                        // Only the callbacks set here react to the ad; the dialog stays open until
                        // the rewarded ad closes or a result LiveData fires.
                        val default = RewardAdController().apply {
                            sceneType = 23
                            ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(23)
                            onLoadFailed = {
                                showToast(getString(com.jz.dldj.R.string.network_error_toast))
                            }
                            onReportLimitReached = {
                                viewModel.report()
                            }
                            // After the ad closes, requests doubled coins; on success the toast
                            // shows task.days plus the returned coin (days 50, coin 50 gives
                            // "+100"), and the dialog is dismissed whether or not the request
                            // succeeded.
                            onRewardedClose = {
                                lifecycleScope.launch {
                                    viewModel.watchAdCoinDoubleBySignIn().getOrNull()?.let { coin ->
                                        Toaster.showCustomView(false, 17) {
                                            ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(getAppContext())).apply {
                                                tvCoin.text = "+${task.days + coin}"
                                            }.root
                                        }
                                    }
                                    dismissSafely()
                                }
                            }
                        }
                        // With no context attached, no ad is shown and nothing else happens.
                        context?.let {
                            default.showRewardAd(
                                it, RewardAdParams(15, 0), mutableMapOf(
                                    "element_type" to "pop_daily_sign_confirm",
                                    "block" to "daily_task",
                                    "element_id" to "3",
                                    "element_args_day_num" to task.coin.toString(),
                                    "element_args_is_new_user" to "0"
                                )
                            )
                        }

                    }

                }

                ClickStatus.Reminder_Tomorrow -> {
                    confirmSignIn?.let {
                        elementId = "5"
                        dayNum = it.coin.toString()
                        coinNum = DEFAULT_VALUE
                        // Adds the reminder straight away, while the switch goes through
                        // checkSelfPermission first.
                        viewModel.addCalendarRemind(title, this@DailySignInDialog)
                    }
                }

                ClickStatus.Sign_In_Finish -> {
                    dismissSafely()
                }

                else -> {}
            }
            // Sent on every click, including Sign_In_Finish and unknown statuses.
            reportClick(
                "pop_daily_sign_new_confirm_click", PageSourceTracker.getPageSource("")
            ) {
                param("click", "action")
                param("pop_daily_sign_confirm", "element_type")
                param("daily_task", "block")
                param(elementId, "element_id")
                param(dayNum, "element_args-day_num")
                param(coinNum, "coin_num")
            }
        }
        binding.dailySwitch.setOnClick {
            // The outcome arrives later in granted or grantRefused.
            checkSelfPermission(calendarPermissions)
            reportClick(
                "pop_daily_sign_new_confirm_remind_click", PageSourceTracker.getPageSource("")
            ) {
                param("click", "action")
                param("pop_daily_sign_confirm", "element_type")
                param("daily_task", "block")
                // Reads remindLoading at click time, before any permission result changes it.
                param(if (viewModel.remindLoading.value == true) "open" else "close", "remind_status")
            }
        }
        // Kept invisible until loadSignInData has placed the tasks on the bar.
        binding.root.visibility = View.INVISIBLE
        viewModel.loadSignInBean()
        viewModel.adHelper = DailySignInDataSource(this)
        viewModel.remindLoading.observe(this) { isChecked ->
            binding.dailySwitch.isChecked = isChecked
        }
        // Runs in the fragment's lifecycle scope, so it is cancelled with the fragment.
        lifecycleScope.launch {
            viewModel.checkCalendarRemind(title, this@DailySignInDialog)
        }
        // Any sign-in result closes the dialog, and so does any task result below.
        viewModel.signInResultLiveData.observe(this) {
            dismissSafely()
        }
        // Only the second element of the pair is used, always with isCheckSign false.
        viewModel.signInListLiveData.observe(this) { (_, signInDetailVM) ->
            loadSignInData(signInDetailVM, false)
        }
        viewModel.remindResultLiveData.observe(this) { isSucceed: Boolean ->
            d("remindResultLiveData,isSucceed:$isSucceed")
        }
        viewModel.calendarRemindResult.observe(this, Observer<Boolean> { isSucceed: Boolean ->
            d("calendarRemindResult,isSucceed:$isSucceed")
            if (isSucceed) {
                // A successful calendar change clears remindLoading, which unchecks the switch
                // through the observer above.
                viewModel.remindLoading.value = false
            }
        })
        viewModel.taskResultLiveData.observe(this) {
            dismissSafely()
        }
        viewModel.signInInfoLiveData.observe(this) { bean ->
            d("signInInfoLiveData:$bean")
            binding.tvButton.text = bean.buttonTxt
        }
    }

    /**
     * After onSaveInstanceState, dismiss() would throw IllegalStateException;
     * dismissAllowingStateLoss closes the dialog without committing saved state.
     */
    fun dismissSafely() {
        if (isStateSaved) {
            dismissAllowingStateLoss()
        } else {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The view event is reported only after the dialog has been handed to the manager.
        super.show(manager, tag)
        reportShow(
            "pop_daily_sign_new_view", PageSourceTracker.getPageSource("")
        ) {
            param("page_view", "action")
            param("pop_daily_sign", "element_type")
        }
    }

    /**
     * Maps each task onto a bar item, keeps only the nodes the bar draws, lays them out, reveals
     * the dialog and animates up to the last signed-in day.
     */
    fun loadSignInData(signInDetailVM: SignInDetailVM, isCheckSign: Boolean) {
        // The second argument is always null from this method.
        viewModel.checkSignInStatus(signInDetailVM, null)
        val signInTasks = mutableListOf<DailySignInProgressBar.SignInTask>()
        signInDetailVM.signInTasks?.forEach { task ->
            val item: DailySignInProgressBar.SignInTask = DailySignInProgressBar.SignInTask()
            item.day = task.coin
            // Every state except Not_CheckIN counts as signed in.
            item.signedIn = (task.state != SignInTaskState.Not_CheckIN)
            item.isToday = task.isAdWatched
            item.coinAmount = task.days
            item.hasGift = task.isDoubled
            // A null progress gives false here and 0f for the amount below.
            item.withdrawable = task.progress?.finished ?: false
            item.withdrawAmount = task.progress?.ratio ?: 0f
            item.dayLabel = task.buttonText
            item.claimTomorrow = task.isEnabled
            signInTasks.add(item)
        }
        // The bar's nodes: days 1-7 along the top, then 14, 21 and 30 back along the bottom (see animateProgress).
        val dayToShow = intArrayOf(1, 2, 3, 4, 5, 6, 7, 14, 21, 30)
        // Keeps items whose day (taken from task.coin) is in the list; an item with day 10 is
        // dropped.
        val filteredSignInTasks = signInTasks.filter { dayToShow.any { day -> day == it.day } }
        binding.progressBar.setTasks(filteredSignInTasks)
        lifecycleScope.launch {
            // A full populate is followed by a 50 ms pause before the view is shown; a check
            // refresh only updates the existing views.
            if (isCheckSign) {
                binding.progressBar.refreshTaskViews()
            } else {
                binding.progressBar.populateTasks()
                delay(50L)
            }
            binding.root.visibility = View.VISIBLE
            // Searches the unfiltered list from the end, so signed days 1–3 animate to 3; with no
            // signed-in day, no animation runs.
            signInTasks.asReversed().firstOrNull { it.signedIn }
                ?.let {
                    binding.progressBar.animateProgress(it.day)
                }
        }
    }
}

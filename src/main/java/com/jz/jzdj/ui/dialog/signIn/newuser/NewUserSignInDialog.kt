/*
 * Shows a cancelable sign-in dialog for new users, whose task grid, texts and main button are
 * driven by NewUserSignInViewModel. onViewCreated sets the view model's source type, wires the
 * close and main buttons, and gives the view model a calendar check. It then observes the view
 * model's LiveData to refresh the texts, rebuild the grid and report analytics events. The main
 * button's action follows the current click status: it signs in, asks for calendar permission so a
 * reminder can be added, or closes the dialog.
 */
package com.jz.jzdj.ui.dialog.signIn.newuser

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.databinding.DialogSignInTaskNewuserBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.jz.jzdj.ui.dialog.signIn.ClickStatus
import com.jz.jzdj.ui.dialog.signIn.SignInFromType
import com.jz.jzdj.ui.dialog.signIn.newuser.adapter.SignInDailogAdapter
import com.jz.jzdj.ui.dialog.signIn.newuser.adapter.SingInGridLayoutManager
import com.jz.jzdj.ui.dialog.signIn.newuser.adapter.SingInItemDecoration
import fragmentutils.adjustWindow
import fragmentutils.baseActivity
import app.agreement.CalendarUtils
import viewext.setClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.logWarn
import com.drake.brv.utils.bindingAdapter
import remind.AdHelper
import app.signin.model.SignInDetailVM
import app.log.PageSourceTracker

class NewUserSignInDialog :
    CalendarPermissionDialog() {

    companion object {
        /**
         * Has the view model recheck the sign-in status first. It then rebuilds the task grid from
         * data.signInTasks, but only while the dialog has a context; a detached dialog gets the
         * status check and no grid update.
         */
        fun reloadSingInData(
            dialog: NewUserSignInDialog,
            data: SignInDetailVM,
            type: String
        ) {
            logWarn("reloadSingInData:$type", "zdg")
            dialog.viewModel.checkSignInStatus(data, null)
            dialog.context?.let {
                // A new layout manager and adapter are set on each reload, so the old adapter's
                // state is dropped. The models are assigned through the adapter set just above, so
                // this order has to stay.
                dialog.binding.tasksView.layoutManager =
                    SingInGridLayoutManager(it)
                dialog.binding.tasksView.adapter =
                    SignInDailogAdapter()
                dialog.binding.tasksView.bindingAdapter.models =
                    data.signInTasks
                // The decoration is added only when none exists, so repeated reloads don't stack
                // spacing.
                if (dialog.binding.tasksView.itemDecorationCount == 0) {
                    dialog.binding.tasksView.addItemDecoration(
                        SingInItemDecoration(
                            it
                        )
                    )
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Reading it before the view exists, for example from
     * reloadSingInData, throws.
     */
    lateinit var binding: DialogSignInTaskNewuserBinding
    /**
     * Resolved on first use and scoped to this dialog fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(NewUserSignInViewModel::class.java)
    }

    /**
     * Invoked from dismissCallback after the close event is reported.
     */
    var onCloseListener: (() -> Unit)? = null

    /**
     * Runs the same steps whatever isGranted is. It dismisses the permission alert found by the
     * calendar type's tag and asks the view model to add a reminder under title.
     */
    override fun granted(isGranted: Boolean) {
        val dialog =
            this.childFragmentManager.findFragmentByTag(PermissonType.PERMISSON_CALENDAR.type) as? CommonPermissionAlertDialog
        dialog?.dismiss()
        viewModel.addCalendarRemind(title, this)

    }

    /**
     * Shared by the reminder add in granted() and the lookup in checkCalendarRemindOpenByTitle, so
     * the lookup searches for the same title that was added.
     */
    private val title = "签到领金币"
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Tapping outside or pressing back closes the dialog.
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            this@NewUserSignInDialog.setCancelable(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSignInTaskNewuserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists.
        adjustWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only an argument of true selects H5. A missing bundle, a missing key or false all fall
        // back to Native.
        viewModel.fromType = if (arguments?.getBoolean("key_from_type") == true) {
            SignInFromType.H5
        } else {
            SignInFromType.Native
        }
        binding.ivClose.setClickListener {
            dismiss()
        }
        dismissCallback = {
            EventTracker.report(
                "pop_daily_sign_new_confirm_close_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue("pop_new_sign_confirm", "element_type")
                putValue("daily_task", "block")
            }
            onCloseListener?.invoke()
        }
        binding.tvButton.setClickListener {
            // The first task in the status pair's list is the one acted on. With a null value or
            // an empty list, task is null: the sign-in and reminder branches then do nothing, and
            // the report below still goes out with an empty element id.
            val task = viewModel.clickLiveData.value?.second?.firstOrNull()
            logWarn("first:" + viewModel.clickLiveData.value?.first, "zdg")
            logWarn("second:" + viewModel.clickLiveData.value?.second, "zdg")
            var elementId = ""
            var dayNum = ""
            var coinNum = 0
            // Example: with status No_Sign_In and a task whose coin is 10 and days is 2, doSignIn
            // runs and the report carries element_id "1", day_num "10" and coin_num 2.
            when (viewModel.clickLiveData.value?.first) {
                ClickStatus.No_Sign_In -> {
                    task?.let {
                        dayNum = it.coin.toString()
                        elementId = "1"
                        coinNum = it.days
                        viewModel.doSignIn(it)
                    }
                }

                ClickStatus.Reminder_Tomorrow -> {
                    task?.let {
                        dayNum = it.coin.toString()
                        elementId = "5"
                        coinNum = 0
                        // The permission result comes back through granted(), which adds the
                        // reminder.
                        checkSelfPermission(calendarPermissions)
                    }
                }

                else -> {
                    // Any other status, null included, just closes the dialog.
                    dismiss()
                }
            }
            // Sent after the branch on every tap, including taps that close the dialog, which send
            // empty ids and a coin count of 0.
            EventTracker.report(
                "pop_daily_sign_new_confirm_click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue("pop_new_sign_confirm", "element_type")
                putValue("daily_task", "block")
                putValue(elementId, "element_id")
                putValue(dayNum, "element_args-day_num")
                putValue(coinNum, "coin_num")
            }
        }
        // Started before the observers below are attached. LiveData still hands its latest value
        // to each observer once the observer becomes active.
        viewModel.reloadSignInBean()
        viewModel.adHelper = object : AdHelper {

            // Returns false when there is no base activity or the calendar permissions aren't
            // granted. Otherwise it queries reminders by title on the IO dispatcher and returns
            // that result.
            override suspend fun checkCalendarRemindOpenByTitle(): Boolean? {
                val activity = baseActivity() ?: return false
                val granted = activity.checkPermissions(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ), false
                )
                if (!granted) {
                    return false
                }
                val result = withContext(Dispatchers.IO) {
                    CalendarUtils.queryRemindByTitle(activity, title)
                }
                logWarn("result:$result", "zdg")
                return result
            }
        }
        viewModel.oxResultLiveData.observe(this) {
            // A null result skips the report.
            it?.let {
                EventTracker.report(
                    "pop_task_coin_achieve",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putValue(1, "get-coin type")
                    putValue(2, "task_id")
                    putValue(it, "awards_coin_num")
                }
            }
        }
        viewModel.twResultLiveData.observe(this) {
            // Reported even when the value is null; the coin count is the pair's second value,
            // which may then be null.
            EventTracker.report(
                "pop_task_coin_achieve",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue(1, "get-coin type")
                putValue(6, "task_id")
                putValue(it?.second, "awards_coin_num")
            }
        }
        viewModel.remindResultLiveData.observe(this) {
            EventTracker.report(
                "pop_task_coin_achieve",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue(1, "get-coin type")
                putValue(3, "task_id")
                // another version's line: the remind result here is a Boolean and carries no coin count
            }
        }
        viewModel.taskResultLiveData.observe(this) {
            // The pair's first value picks both the event name and the action type: true gives a
            // click event, false gives a show event.
            EventTracker.report(
                if (it.first) "pop_task_coin_click" else "pop_task_coin_achieve",
                PageSourceTracker.getPageSource(""),
                if (it.first) ActionType.EVENT_TYPE_CLICK else ActionType.EVENT_TYPE_SHOW
            ) {
                putValue(1, "type")
                putValue(4, "task_id")
                putValue(it.second, "award_id")
            }
        }
        viewModel.signInResultLiveData.observe(this) {
            // Every sign-in result rebuilds the grid from the detail held in the pair's second
            // value.
            reloadSingInData(this, it.second, "signInInfo")
        }
        // The sign-in tip: the dialog's title, subtitle, bottom line and button.
        viewModel.signInInfoLiveData.observe(this) { tip ->
            binding.tvTitle.text = tip.title
            binding.tvSubTitle.text = tip.tip
            binding.tvDesc.text = tip.bottom
            binding.tvButton.text = tip.buttonTxt
        }
    }

    /**
     * Reports the view event after super.show has scheduled the dialog.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        EventTracker.report(
            "pop_daily_sign_new_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue("pop_new_sign", "element_type")
        }
    }
}

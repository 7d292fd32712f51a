/*
 * Routes LiveData emissions to one of several screens through a single Observer whose integer
 * kind, fixed at construction, picks both the cast applied to target and the cast and handling
 * applied to each emitted value. Each branch assumes the caller paired the kind with the matching
 * target type and payload, so a mismatch throws ClassCastException at the first emission rather
 * than at construction. Kinds 0 through 7 each handle one screen, and every other kind falls
 * through to the fragment's onRequestEmpty with a Boolean.
 */
package app.observer

import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.SetBankPwdBean
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.ui.activity.PasswordSettingActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.common.ext.showToast
import com.lib.common.ext.toast
import app.log2.ViewUtils
import app.log2.dismissLoadingDialog
import utils.dpToPxInt
import app.log2.showLoadingDialog
import com.drake.brv.utils.bindingAdapter

/** Shared LiveData observer; [kind] selects which screen [target] is and how the value is handled. */
class ActionObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as SearchForecastFragment
                val list = value as List<Any?>?
                val rvForecastWords = fragment.binding.rvForecastWords
                // Replaces the recycler's models wholesale with the emitted list; a null emission
                // is passed through as null rather than as an empty list.
                rvForecastWords.bindingAdapter.models = list
            }
            1 -> {
                val activity = target as RenewalDetailActivity
                val resource = value as Resource<*>
                // Resource states are checked in the order loading, success, fail; a resource
                // matching none of them leaves the dialog and screen unchanged.
                if (resource.isLoading) {
                    val string = activity.getString(R.string.renew_cancel_loadding_tip)
                    activity.showLoadingDialog(string, null)
                } else if (resource.isSuccessful) {
                    // The dialog opened by the loading branch is dismissed before both the success
                    // toast and the failure message, so a finished request does not leave it on
                    // screen.
                    dismissLoadingDialog()
                    activity.getString(R.string.renew_cancel_success_tip).toast()
                    // Only success closes the renewal screen; on failure it stays open.
                    activity.finish()
                } else if (resource.isFail) {
                    dismissLoadingDialog()
                    // A null failure message shows no toast.
                    resource.msg?.toast()
                }
            }
            2 -> {
                val plantActivity = target as PasswordSettingActivity
                val passwordApiResponse = value as SetBankPwdBean
                if (passwordApiResponse.success) {
                    // On success the screen moves to step 2, and the input and error text are
                    // cleared before refreshStep is called, so the next step starts with an empty
                    // field.
                    plantActivity.step = 2
                    plantActivity.binding.passwordEditText.setText("")
                    plantActivity.binding.pwdErrorText.text = ""
                    plantActivity.refreshStep()
                } else {
                    // A null or empty err_msg clears the error line; otherwise the returned
                    // message is shown.
                    plantActivity.binding.pwdErrorText.text =
                        if (TextUtils.isEmpty(passwordApiResponse.err_msg)) "" else passwordApiResponse.err_msg
                    // The toast shows at the top with a 54 dp offset, and only for a non-empty
                    // toast_msg; it is independent of the error line, so both, one or neither may
                    // appear.
                    if (!TextUtils.isEmpty(passwordApiResponse.toast_msg)) {
                        passwordApiResponse.toast_msg?.let {
                            showToast(it, R.mipmap.icon_toast_tip, Gravity.TOP, 54.dpToPxInt())
                        }
                    }
                    // The password field is cleared on failure as well, so every response leaves
                    // it empty.
                    plantActivity.binding.passwordEditText.setText("")
                }
            }
            3 -> {
                val activity = target as TheaterDetailActivity
                activity.fillAppointment(value as AppointmentBean)
            }
            4 -> {
                val activity = target as ShortVideoActivity2
                val viewModel = activity.viewModel
                // The emitted value is ignored: the current toggleState is read and written back
                // through updateToggleState, with null treated as false.
                val toggle = activity.viewModel.toggleState.value
                viewModel.updateToggleState(toggle ?: false)
            }
            5 -> {
                val fragment = target as CollectTabFragment
                // The action view is hidden only when page 0 is showing and the value is true; any
                // other case shows it. Because of &&, value is cast only when the current item is
                // 0.
                if (fragment.binding.viewPager.currentItem == 0 && value as Boolean) {
                    ViewUtils.setVisible(fragment.binding.actionView, false)
                    return
                }
                ViewUtils.setVisible(fragment.binding.actionView, true)
            }
            6 -> {
                val fragment = target as MineAppointmentFragment
                val appointment = value as List<Any?>?
                if (!appointment.isNullOrEmpty()) {
                    fragment.binding.refreshLayout.finishRefresh()
                    // The list is copied into a new mutable list before it reaches the adapter; a
                    // null adapter means nothing is set.
                    fragment.adapter?.models = appointment.toMutableList()
                }
            }
            7 -> {
                val fragment = target as VideoFragment
                // True opens AddFavDialog on the host activity; false shows the follow tip
                // instead.
                if (value as Boolean) {
                    // The fragment's context must be a BaseActivity, or this cast throws.
                    val activity = fragment.requireContext() as BaseActivity<*, *>
                    AddFavDialog(activity).show()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }
            else -> {
                (target as BaseViewModelFragment<*, *>).onRequestEmpty(value as Boolean)
            }
        }
    }
}

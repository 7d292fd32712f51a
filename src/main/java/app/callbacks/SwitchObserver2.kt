/*
 * Handles one observed value by choosing one of ten screen handlers from branch, casting target to
 * the matching activity or fragment and data to the shape that handler expects. Branches 0, 2, 7
 * and the default end a pull-to-refresh on the target's refresh layout. The other branches close
 * or show the login dialog, start a resend timer, switch the collect icon, forward to the short
 * video activity, change young mode, or remove a cancelled appointment. Because branch and target
 * are fixed at construction, a pair that does not match fails with a cast exception on the first
 * change.
 */
package app.callbacks

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.ActivitySetDetailListBinding
import com.jz.jzdj.databinding.FragmentCollectTheaterBinding
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.PasswordSettingPhoneCodeActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsNewActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.young.YoungModeSetPwdActivity
import com.jz.jzdj.ui.dialog.LoginDialog
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import app.init.ActivityStack
import utils.dpToPxInt

/**
 *  按分支处理各页面的数据回调
 */
class SwitchObserver2 (
    val branch: Int,
    val target: Any,
) : Observer<Any?> {


    /**
     * Every branch except 3 and 6 casts data to a non-null type, so a null or differently shaped
     * value throws instead of being skipped.
     */
    override fun onChanged(data: Any?) {
        when (branch) {
            0 -> {
                val fragRef = target as TheaterSubListNormal1cFragment
                (fragRef.binding as FragmentTheaterSublistBinding).refreshLayout.let {
                    it.finishRefresh(true)
                    // The refresh is always finished as successful, and data alone decides whether
                    // load more stays enabled: false turns it off.
                    it.setEnableLoadMore(data as Boolean)
                }
            }
            1 -> {
                val activityRef = target as LoginOneKeyActivity
                // true dismisses the fragment tagged "loginDialog"; the as? cast yields null when
                // no LoginDialog has that tag, so dismiss is skipped.
                if ((data as Boolean)) {
                    val dialog = activityRef.supportFragmentManager.
                    findFragmentByTag("loginDialog") as? LoginDialog
                    dialog?.dismiss()
                } else {
                    activityRef.showLoginDialog()
                }
            }

            2 -> {
                val activityRef = target as MineHistoryActivity
                // data is an unchecked Pair of success and isEmpty; because of erasure, a wrong
                // element type fails only when first or second is read as Boolean.
                val success =  (data as Pair<Boolean, Boolean>).first
                val isEmpty = data.second
                // On success the call gets 0, true and the negation of isEmpty, so (true, true)
                // passes false as the third argument. On failure only finishRefresh(true) runs.
                if (success){
                    (activityRef.binding as ActivityMineHistoryBinding).refreshLayout.finishRefresh(0, true, !isEmpty)
                }else{
                    (activityRef.binding as ActivityMineHistoryBinding).refreshLayout.finishRefresh(true)
                }
            }

            3 -> {
                val activityRef = target as PasswordSettingPhoneCodeActivity
                "验证码发送成功".showLongToast()
                // This branch ignores data, so any change shows the toast and calls start on
                // resendTimer.
                activityRef.resendTimer.start()
            }

            4 -> {
                val activityRef = target as VideoCollectionDetailsNewActivity
                val isCancel = data as Boolean
                // true means the collection was cancelled: the default icon is set, the label is
                // shown and a top toast appears 54 dp down. false sets the collected icon and
                // hides the label.
                if (isCancel){
                    (activityRef.binding as ActivitySetDetailListBinding).ivCollect.setImageResource(R.mipmap.icon_collect_default)
                    (activityRef.binding as ActivitySetDetailListBinding).tvCollect.visibility = View.VISIBLE
                    showToast("取消收藏成功", R.mipmap.ic_cancel_collection_collect, Gravity.TOP, 54.dpToPxInt())
                }else{
                    (activityRef.binding as ActivitySetDetailListBinding).ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                    (activityRef.binding as ActivitySetDetailListBinding).tvCollect.visibility = View.GONE
                }
            }

            5 -> {
                ShortVideoActivity2.observeDeliveryUser(target as ShortVideoActivity2, data as Boolean )
            }

            6 -> {
                val activityRef = target as YoungModeSetPwdActivity
                // passwordMode picks the outcome; values other than 1, 2 and 3 do nothing.
                when (activityRef.passwordMode) {
                    // 开启成功
                    1 -> {
                        YoungModeHelper.setYoungModeStatus(true)
                        RouterJump.getRouteURL("/app/young/openSuccess").routerBy()
                        activityRef.finish()
                    }
                    // 关闭成功
                    2 -> {
                        YoungModeHelper.setYoungModeStatus(false)
                        YoungModeHelper.stopLoop(true)

                        RouterJump.toMainTab(activityRef, MainActivity.MainTab.PAGE_THEATER.type, null, null)
                        // Matching is by simple class name, so any stacked activity whose
                        // simpleName is in youngModeActivityNames is finished, whatever its
                        // package.
                        ActivityStack.activities.forEach { activity ->
                            if (YoungModeHelper.youngModeActivityNames.contains(activity.javaClass.simpleName)) {
                                activity.finish()
                            }
                        }
                    }
                    3 -> {
                        // 重置青少年模式活跃时间
                        SPUtils.put(0L, "young_mode_active_time")

                        YoungModeHelper.setYoungModeStatus(true)
                        YoungModeHelper.reportRunning.set(false)
                        activityRef.finish()
                    }
                }
            }

            7 -> {
                val fragRef = target as CollectTheaterFragment
                val success =  (data as Pair<Boolean, Boolean>).first
                val isEmpty = data.second
                if (success){
                    (fragRef.binding as FragmentCollectTheaterBinding).refreshLayout.finishRefresh(0, success, !isEmpty)
                    // setItemChecked receives isEmpty, not success.
                    fragRef.setItemChecked(isEmpty)
                }else{
                    (fragRef.binding as FragmentCollectTheaterBinding).refreshLayout.finishRefresh(true)
                }
            }
            8 -> {
                val fragRef = target as MineAppointmentFragment
                val pair = data as Pair<Number, Any?>
                // pair.first is the position given to notifyItemRemoved, converted with toInt; -1
                // skips the removal and the toast.
                if (pair.first.toInt()!=-1){
                    fragRef.adapter?.run {
                        // D is set to an empty ArrayList when null, so the cast and remove below
                        // do not throw. The item is removed by equality with pair.second, while
                        // the notified position comes from pair.first, so both must describe the
                        // same item.
                        if (D == null) D = ArrayList()
                        (D as ArrayList<Any?>).remove(pair.second)
                        notifyItemRemoved(pair.first.toInt())
                        if (D == null) D = ArrayList()
                        // If the list is empty after the removal, the fragment switches to its
                        // empty UI.
                        if ((D as ArrayList<Any?>).isEmpty()) fragRef.showEmptyUi()
                    }
                    // The toast is shown for any position other than -1, even when adapter is
                    // null.
                    showToast("取消预约成功", R.mipmap.icon_toast_success, Gravity.TOP, 54.dpToPxInt())
                }
            }

            else -> {
                // Every branch value not matched above, including negatives, ends up here and is
                // cast to VideoFragment.
                val fragRef = target as VideoFragment
                val success =  (data as Pair<Boolean, Boolean>).first
                val isEmpty = data.second
                if (success){
                    (fragRef.binding as FragmentVideoBinding).refreshLayout.finishRefresh(0, success, !isEmpty)
                }else{
                    (fragRef.binding as FragmentVideoBinding).refreshLayout.finishRefresh(true)
                }
            }
        }

    }
}

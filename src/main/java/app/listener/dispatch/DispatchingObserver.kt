/*
 * Routes each LiveData emission to one of several screen updates, picked by the integer kind fixed
 * at construction. The target must be the matching screen object and every value the matching
 * payload type, or the unchecked casts throw ClassCastException. The observer keeps no state
 * between emissions.
 */
package app.listener.dispatch

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.databinding.FragmentMeBinding
import com.jz.jzdj.databinding.FragmentTheaterBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.jzdj.ui.fragment.MeFragment
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.ext.toast
import org.greenrobot.eventbus.EventBus
import app.event.FollowChangeEvent
import task.TodayTaskEvent
import util.VipOrderHelper
import util.visibleOrGone

/**
 * Shared observer; [kind] selects which screen's update is applied to [target].
 */
class DispatchingObserver(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {

    /**
     * Each emission runs only the branch for kind and rewrites the views it touches, with nothing
     * cached from earlier calls.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as TheaterFragment
                val list = value as List<SearchHotWordVM>
                // A new factory is built on every emission, so the marquee shows exactly the
                // latest list.
                val factory = HotWordMarqueeFactory(fragment, fragment.context)
                factory.setData(list)
                (fragment.binding as FragmentTheaterBinding).marqueeView.setMarqueeFactory(factory)
                (fragment.binding as FragmentTheaterBinding).marqueeView.startFlipping()

                // Flipping starts even for an empty list, and only visibility decides what shows.
                // For example, an empty list hides the marquee and shows the title text instead.
                if (list.isEmpty()) {
                    (fragment.binding as FragmentTheaterBinding).marqueeView.visibility = View.GONE
                    (fragment.binding as FragmentTheaterBinding).titleText.visibility = View.VISIBLE
                } else {
                    (fragment.binding as FragmentTheaterBinding).marqueeView.visibility = View.VISIBLE
                    (fragment.binding as FragmentTheaterBinding).titleText.visibility = View.GONE
                }
            }
            1 -> {
                val activity = target as VideoCollectionDetailsActivity
                val data = value as VipStatusBean
                // User.get() is read again for each field, and a write is skipped whenever it
                // returns null.
                User.get()?.vip_status = data.status
                User.get()?.current_timestamp = data.currentTimestamp
                User.get()?.vip_expired_timestamp = data.expiredTimestamp
                User.get()?.free_kb = data.freeKb
                User.get()?.charge_kb = data.chargeKb
                // All five fields are written before the object is handed back to User.set, so the
                // stored user gets the full status in one step.
                User.set(User.get())

                // Only status 2 toasts and hides the VIP entry, but the loading indicator below is
                // dismissed for every status.
                if (data.status == 2) {
                    "您已成功购买会员".toast()
                    activity.binding.tvVip.visibleOrGone(false)
                }
                VipOrderHelper.dismissLoading()
            }
            2 -> {
                val activity = target as ShortVideoActivity2
                ShortVideoActivity2.onBehaviorTaskResult(activity, value as BehaviorTaskResultData)
            }
            3 -> {
                val binding = target as HolderPlayVideoDetailV2Binding
                val data = value as Boolean

                // True shows the right layout and leaves the unlock view and divider as they were.
                // False hides all three.
                binding.rightLayout.visibleOrGone(data)
                if (!data) {
                    binding.unlockView.visibleOrGone(data)
                    binding.divider.visibleOrGone(data)
                }

            }
            4 -> {
                val dialog = target as DailySignInDialog
                val data = value as Boolean?
                if (data != null) {
                    // Null values are ignored. The loading flag becomes the opposite of the value,
                    // so true clears loading, then toasts and reloads the sign-in data.
                    dialog.viewModel.remindLoading.value = !data
                    if (data) {
                        "签到提醒已关闭".toast()
                        dialog.viewModel.loadSignInBean()
                    }
                }
            }
            5 -> {
                val dialog = target as RecommendVideoBean
                val data = value as String?
                EventBus.getDefault().post(FollowChangeEvent(dialog.parent_id, true).apply {
                    this.type = 3
                })

                FollowActionUtil.showFollowTip(true)
            }
            6 -> {
                val fragment = target as MeFragment
                val data = value as RedCircleBean
                (fragment.binding as FragmentMeBinding).redDot.visibleOrGone(data.isShow)
            }
            else -> {
                // Any kind outside 0 to 6, negatives included, is treated as a today-task event
                // for a BaseViewModelActivity.
                val activity = target as BaseViewModelActivity<*, *>
                BaseViewModelActivity.receiveTodayTaskEvent(activity, value as TodayTaskEvent)
            }
        }
    }
}

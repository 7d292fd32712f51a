/*
 * Routes LiveData emissions for VIP, recharge, search and collection screens through one Observer
 * whose integer kind, fixed at construction, picks the casts for target and value. A kind paired
 * with the wrong target or payload throws ClassCastException on the first emission. Besides
 * updating views, the VIP status branch writes the new status, timestamps and balances into the
 * shared User holder.
 */
package app.observer

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.VipBoxBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.search.view.SearchResultTheaterFragment
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.dialog.MainVipBoxDialog
import com.jz.jzdj.ui.dialog.NewVipOrderDialog
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.lib.base_module.User
import app.collection.CollectionVm
import app.ui.callbacks.ContinuePayListener
import com.drake.brv.utils.bindingAdapter

/** Shared LiveData observer; [kind] selects which screen [target] is and how the value is handled. */
class VipObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as SearchResultTheaterFragment
                // This list is non-nullable, so a null emission fails this cast, unlike the
                // nullable lists handled in the other observers.
                val list = value as List<Any?>
                // An empty list hides the hot-words group with INVISIBLE, so it keeps its space in
                // the layout.
                if (list.isEmpty()) {
                    fragment.binding.hotWordsGroup.visibility = View.INVISIBLE
                } else {
                    fragment.binding.hotWordsGroup.visibility = View.VISIBLE
                    val rvHotWords = fragment.binding.rvHotWords
                    // At most three words are shown: a list of five shows its first three, and a
                    // list of two shows both.
                    rvHotWords.bindingAdapter.models = list.take(3)
                }
            }
            1 -> {
                val activity = target as MainActivity
                val bean = value as VipBoxBean?
                if (bean != null && bean.need_popup && !TextUtils.isEmpty(bean.jump_url)) {
                    val jumpUrl = bean.jump_url
                    val dialog = MainVipBoxDialog(activity)
                    dialog.webUrl = jumpUrl
                    dialog.show()
                }
            }
            2 -> {
                val activity = target as NewKBRechargeActivity
                val resource = value as Resource<*>
                if (resource.isSuccessful) {
                    // On success, data must be a non-null VipOrderPayInfoBean, or the !! or the
                    // cast throws. Loading and failure states show nothing.
                    val bean = resource.data!! as VipOrderPayInfoBean
                    val dialog = NewVipOrderDialog(activity)
                    // The listener and order info are both set before show, so the dialog has them
                    // when it first appears.
                    dialog.listener = ContinuePayListener(activity, bean)
                    dialog.orderInfo = bean
                    dialog.show()
                }
            }
            3 -> {
                val activity = target as SchemePageVipRechargeActivity
                val bean = value as VipStatusBean
                val status = bean.status
                // Status 2 always gets the second label, and status 3 gets it only for a logged-in
                // user. Any other status, or 3 while logged out, gets the first label.
                if (status != 2) {
                    if (status != 3) {
                        activity.binding.tvOpenVip.text = "\u7acb\u5373\u5f00\u901a"
                    } else if (!User.isLogin()) {
                        activity.binding.tvOpenVip.text = "\u7acb\u5373\u5f00\u901a"
                    } else {
                        activity.binding.tvOpenVip.text = "\u7acb\u5373\u7eed\u8d39"
                    }
                } else {
                    activity.binding.tvOpenVip.text = "\u7acb\u5373\u7eed\u8d39"
                }
                // Each field is written onto the object returned by User.get and is skipped when
                // no user is stored. That same object, or null, is then passed back to User.set.
                val user = User
                user.get()?.vip_status = bean.status
                user.get()?.current_timestamp = bean.currentTimestamp
                user.get()?.vip_expired_timestamp = bean.expiredTimestamp
                user.get()?.free_kb = bean.freeKb
                user.get()?.charge_kb = bean.chargeKb
                user.set(user.get())
            }
            4 -> {
                CollectionTheaterListActivity.onCollectionLoaded(target as CollectionTheaterListActivity, value as CollectionVm)
            }
            5 -> {
                val fragment = target as HotVideoListFragment
                if ((value as Boolean?) == true) {
                    // another version's branch: nothing constructs kind 5 (the fragment has no
                    // currentIndex, isPageVisible, playerHelper or requestData)
                }
            }
            else -> {
                // Every kind outside 0 to 5 goes to the fragment's load handler, and the value
                // must be a non-null Boolean.
                MineCollectTheaterFragment.onLoadChanged(target as MineCollectTheaterFragment, value as Boolean)
            }
        }
    }
}

/*
 * Routes each LiveData update to one of several screens or objects, choosing the branch by the
 * kind fixed at construction. Each branch casts target to the class it expects and value to that
 * kind's payload, then updates bindings, adapters or user state on it. A kind that does not match
 * its target's or value's real class fails with a ClassCastException when the first value arrives.
 * Any kind other than 0 to 8, negative ones included, falls into the income-list branch at the
 * end.
 */
package app.listeners2

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SelectBankCardActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import app.video.player.ListItem
import app.video.player.VideoSourceFactory as StrategyUtils

/**
 * One class serves every kind, so the same kind and target pairing must be kept by whoever creates
 * it; target is held strongly for as long as the observer stays registered.
 */
class DataUpdateObserver(val kind: Int, val target: Any): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind){
            0->{
                val activity = target as SimpleSearchActivity
                val text = value as String?
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.binding.etSearch)
            }
            1->{
                // The bean may be null, and every read below falls back to 0 in that case.
                val activity = target as AccountSafeActivity
                val it = value as UserBean?
                User.set(it)
                activity.refreshUserInfo()
                // The hint shows the card count or the not-bound text; for example
                // has_bind_bank_card = 2 gives "2张", while 0 or a null bean gives "未绑卡".
                activity.binding.bankCard.hint = if ((it?.has_bind_bank_card
                        ?: 0) == 0
                ) "未绑卡" else "${it?.has_bind_bank_card ?: 0}张"
                // A null bean or has_pay_password = 0 shows "未设置", and any other value offers
                // "修改".
                activity.binding.pwdView.hint =
                    if ((it?.has_pay_password ?: 0) == 0) "未设置" else "修改"
            }
            2->{
                val activity = target as ActivityDebugBinding
                val type = value as String?
                activity.envA.isSelected = "A" == type
                activity.envB.isSelected = "B" == type
                activity.envC.isSelected = "C" == type
                activity.envD.isSelected = "D" == type
            }
            3->{
                val activity = target as MainActivity
                val data = value as TheaterOperateItemData
                // another version's branch: nothing constructs kind 3 (MainActivity has no onTheaterOperateItem)
            }
            4->{
                val activity = target as NewVipRechargeActivity
                val data = value as VipCouponDialogBean
                // The coupon bean is passed on unchanged, and showing the dialog is left to the
                // activity.
                activity.showCouponDialog(data)
            }
            5->{
                val activity = target as SelectBankCardActivity
                val data = value as List<*>?
                if (!data.isNullOrEmpty()) {
                    activity.resultAdapter.models = data
                } else {
                    // Instead of an empty list, the adapter gets a single empty-string model, so
                    // its models are never null or empty after this branch.
                    activity.resultAdapter.models = arrayListOf("")
                }
            }
            6->{
                // Here the target is a data bean rather than a screen; the branch flips its follow
                // flag to true whatever theater id arrives as value.
                val activity = target as RecommendVideoBean
                val theatherId = value as String?
                activity.followVO?.enable?.set(true) // 直接操作原对象
            }
            7->{
                val activity = target as ShortVideoActivity2
                val sth = value as RecommendVipBean
                // A null item or a null price both leave currentShowId as an empty string.
                activity.currentShowId = sth.item?.price ?: ""
            }
            8->{
                val act = target as AiVideoFragment
                val data = value as ArrayList<RecommendVideoBean>

                // An empty list makes no change at all, so the refresh layout keeps whatever state
                // it was already showing.
                if (data.isNotEmpty()) {
                    // another version's branch: nothing constructs kind 8 (AiVideoFragment has no
                    // recommendAdapter, autoPlayController, listItems, shouldRefresh or videoAdapter)
                    act.binding.refreshLayout.showContent()

                    // another version's branch: nothing constructs kind 8 (the fragment has no
                    // recommendAdapter, autoPlayController, listItems, shouldRefresh or videoAdapter)

                    val newItems = ArrayList<ListItem>()
                    // Start and interval come from the fragment's ad config and are null when that
                    // config or its rules are missing.
                    val adConfigTagBean = act.adConfig?.ad_put_rules_info //广告配置
                    val adStart = adConfigTagBean?.start
                    val adInterval = adConfigTagBean?.interval
                    // Each bean becomes a ListItem whose source is built from its parent id,
                    // theater id, URL, episode number and expiry, with a missing URL turned into
                    // "" and a missing expiry into 0L. The bean's first-frame image URL and 0
                    // complete the item.
                    data.forEachIndexed { index, recommendBean ->
                        val item = ListItem(
                            StrategyUtils.createSource(
                               recommendBean.parent_id,recommendBean.theater_id,recommendBean.video_url ?: "",recommendBean.num,recommendBean.video_expiry_time ?: 0L),
                            recommendBean.vframe0_image_url,
                            0
                        )

                        // Each item keeps a reference to its bean and copies the bean's screen
                        // mode.
                        item.bean = recommendBean
                        item.screenShowMode =
                            recommendBean.screen_show_mode
                        newItems.add(item)
                    }

                }
            }
            else->{
                // The income-money fragment is the fallback target for every unlisted kind.
                val activity = target as MineIncomeMoneyFragment
                val it = value as List<*>?
                if (!it.isNullOrEmpty()) {
                    // Only a non-empty list shows content and replaces the adapter models; an
                    // empty or null list leaves the previous state in place.
                    activity.binding.stateLayout.showContent()
                    activity.adapter?.models = it
                    (activity.activity as? MineIncomeActivity)?.observeData()
                }
            }
        }
    }
}

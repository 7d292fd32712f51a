/*
 * Builds the locked-episode panel of a theater detail page from the detail and item beans, the
 * signed-in user's coin balance and a remote ad-unlock switch. Callers set detail, item and the
 * callback properties, then call refreshView. It works out whether the episode is already
 * unlocked, picks an unlockType, labels and wires the ad, buy and more buttons, and hides the
 * whole panel when nothing needs unlocking. Click handlers keep the episode number, ids and counts
 * from the last refresh, but read the callback properties and unlockType at the moment of the tap.
 */
package com.jz.jzdj.ui.view

import app.misc.AdUnlockConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.agreement.click
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.databinding.TheaterDetailUnlockViewBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.User
import ext.gone
import ext.logWarn
import ext.visible
import ext.visibleIf
import app.log.PageSourceTracker

class TheaterUnlockView : ConstraintLayout {
    lateinit var binding: TheaterDetailUnlockViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated and attached to this layout, so binding exists before any caller can reach
        // refreshView.
        binding = TheaterDetailUnlockViewBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    var detail: TheaterDetailBean? = null
    var item: TheaterDetailItemBean? = null

    var autoBuyClick: ((TheaterUnlockView, theaterId: Int, autoBuy: Boolean) -> Unit)? = null
    var watchAdClick: ((TheaterUnlockView, theaterId: Int, num: Int,unlockType: Int, adNum: Int) -> Unit)? = null
    var chargeTheaterClick: ((TheaterUnlockView, theaterId: Int, num: Int,unlockType: Int, isBenchMark: Boolean) -> Unit)? = null
    var dramaUnlock: Boolean = true
    var unlockType = 0//type 0:剧集解锁 1:广告解锁 2:剧币金币解锁 3:金币解锁 4:广告+剧币金币解锁
    public var onClickTvMore: ((vipJumpBean: VipJumpBean, dramaId: Int, num: Int,unlockType: Int) -> Unit)? =
        null
    public var getJumpBean: (() -> VipJumpBean?)? =
        null

    fun refreshView() {
        val vipJumpBean = getJumpBean?.invoke() ?: VipJumpBean()
        val userCoin = User.get()?.totalKB ?: 0
        val unlockCost = detail?.kb_data?.kbUnlockCost ?: 0
        val isAutoBuy = detail?.isAutoBuy()
        val isAutoBuyByUser = detail?.isAutoBuyByUser()

        val theaterId = detail?.id ?: 0
        val curNum = item?.num ?: 0
        val thearterNum = item?.id ?: 0

        //是否解锁
        val userUnlockTheaterByNum = detail?.isUserUnlockTheaterByNum(curNum) ?: false
        // The episode counts as unlocked when the user already owns it, is a VIP, or the drama's
        // pay_type is 0; a true value ends refreshView by hiding the whole panel.
        dramaUnlock =
            userUnlockTheaterByNum || User.isVipUser() || detail?.pay_type == 0
        // Number of episodes one ad unlocks; falls back to 1 when detail is null.
        val adTime = detail?.getAdUnlockNum() ?: 1
        val canShowUnlockView = AdUnlockConfig.canShowUnlockView()
        // Example: the episode is locked and the ad panel is allowed, so 50 coins against a cost
        // of 30 gives 4 and 20 coins gives 1. A zero balance never counts as enough, even when the
        // cost is 0.
        unlockType = if (dramaUnlock) 0 else {
            if (canShowUnlockView) {
                if (userCoin > 0 && userCoin >= unlockCost)  4 else 1
            } else {
                if (userCoin > 0 && userCoin >= unlockCost) 2 else 3
            }
        }

        // Last episode of the ad range, capped at the drama total. Example: episode 5 with 3
        // episodes per ad and a total of 10 gives 7, so the label reads 5-7; with a total of 6 it
        // reads 5-6; with one episode per ad no range is added.
        val maxUnlockNum = Math.min(detail?.total ?: 0, curNum + adTime - 1)
        val rangeStr = if (adTime > 1 && maxUnlockNum > curNum) "-${maxUnlockNum}" else ""
        "theater_parent_id${detail?.id}, curNum:${curNum},isDramaUnlock${dramaUnlock}".logWarn("okhttp.log.")

        binding.tvAdUnlock.text = "看广告解锁第${curNum}${rangeStr}集"



        binding.tvMore.visibleIf(vipJumpBean.show_vip_tip != 2)
        // Clears any handler left from an earlier refresh before a new one is attached below.
        binding.tvMore.click {  }
        if (vipJumpBean.show_vip_tip == 2) {
            // Already hidden by visibleIf above, with its click cleared.
        } else if (vipJumpBean.desc.isNullOrEmpty() || vipJumpBean.jump_url.isNullOrEmpty()) {
            // INVISIBLE rather than GONE, so the button keeps its space when the description or
            // the link is missing.
            binding.tvMore.visibility = View.INVISIBLE
        } else {
            binding.tvMore.visibility = View.VISIBLE
            if (!vipJumpBean.desc.isNullOrEmpty()) {
                binding.tvMore.setText(vipJumpBean.desc)
            }
            binding.tvMore.click {
                onClickTvMore?.invoke(vipJumpBean, theaterId, thearterNum,unlockType)
            }
        }

        if (User.isVipUser()) {
            binding.ivBuyVip.gone()
        } else {
            binding.ivBuyVip.visible()
        }

        if (canShowUnlockView) {
            binding.clAdUnlock.visible()
        } else {
            binding.clAdUnlock.gone()
        }

        binding.ivBuyVip.click {
            // Nothing happens while item is null, because curNum then falls back to 0.
            if (curNum > 0) {
                EventTracker.report(
                    "page_unlock_theater_buy_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    this.putValue("click", "action")
                    this.putValue(PageSourceTracker.getPageSource(""), "page")
                    this.putValue(theaterId, "theater_id")
                    this.putValue(thearterNum, "theater_num")
                    this.putValue(unlockType, "unlock_type")
                }
                if (chargeTheaterClick != null) {
                    chargeTheaterClick?.let {
                        // The last argument is true when the balance covers kbUnlockCost,
                        // including a zero balance against a zero cost.
                        it.invoke(this, detail?.id ?: 0, thearterNum, curNum, userCoin >= unlockCost)
                    }
                }
            }
        }

        binding.clAdUnlock.click {
            if (curNum > 0) {
                EventTracker.report(
                    "page_unlock_theater_ad_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    this.putValue("click", "action")
                    this.putValue(PageSourceTracker.getPageSource(""), "page")
                    this.putValue(theaterId, "theater_id")
                    this.putValue(thearterNum, "theater_num")
                    this.putValue(unlockType, "unlock_type")
                }
                watchAdClick?.invoke(this, detail?.id ?: 0, thearterNum, curNum, adTime)
            }
        }

        binding.rootView.click {

        }
        if (dramaUnlock) {
            gone()
        } else {
            visible()
        }
    }

}

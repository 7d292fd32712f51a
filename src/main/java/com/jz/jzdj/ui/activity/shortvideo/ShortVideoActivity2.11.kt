package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.TheaterOpenTrack
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.view.RewardFloatWidget
import com.jz.jzdj.ui.viewmodel.NewVipRechargeViewModel
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import config.GlobalConfig
import kb.f1_2
import app.video.player.ListItem
import track.TrackedPage
import util.DensityUtil
import util.ViewUtils
import java.net.URLEncoder
import java.util.ArrayList

@Route(path = "/home/playDetail")
class ShortVideoActivity2 :
    BaseFloatViewActivity<ShortVideoViewModel, ActivityShortVideoBinding>(),
    TrackedPage, GlobalConfig.ConfigListener {

    var currentPlayIndex = 0
    var openTrack: TheaterOpenTrack? = null
    var adPrivilegeChecked = false
    lateinit var vipRechargeViewModel: NewVipRechargeViewModel
    var currentTheaterItem: TheaterDetailItemBean? = null
    var rewardFloatWidget: RewardFloatWidget? = null
    var countDownJob: f1_2? = null
    var theaterDetail: TheaterDetailBean? = null

    @Autowired(name = "theater_id")
    @JvmField
    var theaterId: Int = 0
    var newVideoDialog: NewVideoDialog? = null

    @Autowired(name = "forceSwitch")
    @JvmField
    var forceSwitch: Boolean = false

    /**
     * openPlayDetail does not send this key, so pages opened through it keep 0.
     */
    @Autowired(name = "entrance_scene")
    @JvmField
    var entranceScene: Int = 0
    var refreshJob: f1_2? = null
    val videoItems = ArrayList<ListItem>()
    var currentShowId = ""

    @Autowired(name = "ext_stat_json")
    @JvmField
    var extStatJson: String = ""
    var pendingRefresh = false
    val mDetailAdHelper = VideoDetailAdHelper(this)

    /**
     * The view model gets theaterId before the loads that depend on it. The old track reports its
     * page destroy before it is replaced.
     */
    fun setupTheaterState() {
        viewModel.theaterId = theaterId
        viewModel.loadTheaterDetail(false)
        viewModel.loadMemberActivities()
        openTrack?.reportDestroyPage()
        openTrack = TheaterOpenTrack(theaterId)
        // This lambda runs when the ad helper asks for params, not now. Until theaterDetail has
        // loaded, it falls back to the routed theaterId.
        mDetailAdHelper.sPageEventParams = {
            VideoDetailAdHelper.Params().apply {
                // Inside apply, a bare theaterId means Params.theaterId, so the activity field
                // needs the qualified this.
                theaterId = (theaterDetail?.id ?: this@ShortVideoActivity2.theaterId).toString()
                extra = viewModel.extraInfo.value
            }
        }
    }

    /**
     * With the config flag off, the bottom ad is hidden and the VIP entry is shown whatever the
     * user's privilege. With it on, both follow the privilege check.
     */
    fun updateBottomAdVisibility() {
        if (ConfigPresenter.getBoolean("ad_bottomfeed_auth", false)) {
            viewModel.showBottomAd.value = !User.isPassDetailBottomAdPrivilege()
            viewModel.bottomAdPrivilege.value = User.isPassDetailBottomAdPrivilege()
            viewModel.showBottomVipEntry.value =
                !User.isPassDetailBottomAdPrivilege()
            ViewUtils.setVisible(binding.bottomLayout, User.isPassDetailBottomAdPrivilege())
        } else {
            viewModel.showBottomAd.value = false
            ViewUtils.setVisible(binding.bottomLayout, true)
            viewModel.showBottomVipEntry.value = true
        }
    }

    fun refreshBottomVipBar() {
        // This is true for users outside the VIP channel once the stored ad show count reaches the
        // limit. A missing count reads as 0.
        val showShort =
            !User.isVipChannel() && ConfigPresenter.mmkv()
                .decodeInt("detail_ad_show_count", 0) >= ConfigPresenter.getAdShowLimit()
        // Once a member activity carries an original product, the limit style takes priority:
        // smaller text and padding, the limit background, and the limit price text.
        val needAdLimitShow =
            viewModel.memberActivities.value?.goodsItem?.originProduct != null

        if (needAdLimitShow) {
            binding.tagText.setTextSize(10f)
            binding.tagText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt()
            )
        } else {
            binding.tagText.setTextSize(12f)
            binding.tagText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt()
            )
        }

        ViewUtils.setVisible(binding.shadowView, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.nameView, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.timeView, needAdLimitShow)
        ViewUtils.setVisible(binding.countView, needAdLimitShow)
        ViewUtils.setVisible(binding.tagText, shouldShowExitDialog(showShort, needAdLimitShow))

        binding.tagText.background = if (needAdLimitShow) {
            ContextCompat.getDrawable(this, R.drawable.shape_short_video_bottom_limit_bg)
        } else {
            ContextCompat.getDrawable(this, R.drawable.shape_ad_vip_price_bg)
        }

        binding.countView.text = getVipPrice(needAdLimitShow)
        binding.nameView.text = if (needAdLimitShow) {
            "开通会员免广告"
        } else {
            "会员关闭此广告"
        }
        // 价格显示逻辑
        binding.tagText.text = if (needAdLimitShow) {
            // A null limit price shows as an empty string.
            viewModel.limitPriceText.value ?: ""
        } else {
            "最低${currentShowId} 起"
        }
    }

    /**
     * This mirrors refreshBottomVipBar for the side bar views, so changes to one should be made to
     * the other.
     */
    fun refreshSideVipBar() {
        val showShort =
            !User.isVipChannel() && ConfigPresenter.mmkv()
                .decodeInt("detail_ad_show_count", 0) >= ConfigPresenter.getAdShowLimit()
        val needAdLimitShow =
            viewModel.memberActivities.value?.goodsItem?.originProduct != null

        if (needAdLimitShow) {
            binding.collectText.setTextSize(10f)
            binding.collectText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(3f).toInt()
            )
        } else {
            binding.collectText.setTextSize(12f)
            binding.collectText.setPadding(
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt(),
                DensityUtil.dp2px(8f).toInt(),
                DensityUtil.dp2px(5f).toInt()
            )
        }
        ViewUtils.setVisible(binding.divider, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.likeText, showShort || needAdLimitShow)
        ViewUtils.setVisible(binding.commentText, needAdLimitShow)
        ViewUtils.setVisible(binding.shareText, needAdLimitShow)
        ViewUtils.setVisible(binding.collectText, shouldShowExitDialog(showShort, needAdLimitShow))

        binding.collectText.background = if (needAdLimitShow) {
            ContextCompat.getDrawable(this, R.drawable.shape_short_video_bottom_limit_bg)
        } else {
            ContextCompat.getDrawable(this, R.drawable.shape_ad_vip_price_bg)
        }

        // 价格显示逻辑
        binding.shareText.text = getVipPrice(needAdLimitShow)
        binding.likeText.text = if (needAdLimitShow) {
            "开通会员免广告"
        } else {
            "会员关闭此广告"
        }
        binding.collectText.text = if (needAdLimitShow) {
            viewModel.limitPriceText.value ?: ""
        } else {
            "最低${currentShowId} 起"
        }
    }

    override fun showToolBar() = false
    override fun registerEventBus() = true

    override fun getPageId() = "page_drama_detail"

    companion object PlayDetailRouter {
        // 打开播放详情页
        fun openPlayDetail(
            theaterId: Int = 0,
            fromType: Int,
            name: String = "",
            typeId: String = "",
            theaterNum: Int = 0,
            duration: Int = 0,
            forceSwitch: Boolean = false,
            eventParams: EventLogger.EventParams = EventLogger.EventParams(),
            showId: String? = null
        ) {

            // A theater id of 0 is the unset default, so the call returns without navigating.
            if (theaterId == 0) return

            val tag = "播放短剧 $theaterId $name 第${theaterNum}集 第${duration}秒 from:$fromType"
            Log.d("video_go_page", tag)

            // The event params travel as JSON inside a URL query value, so they are URL-encoded
            // (UTF-8) to keep characters such as '&' and '=' from splitting the query.
            val extendStatJson = URLEncoder.encode(gson.toJson(eventParams), "UTF-8")
            val tmpParams = mutableMapOf(
                "theater_id" to "$theaterId",
                "from_type" to "$fromType",
                "theater_num" to "$theaterNum",
                "duration" to "$duration",
                "forceSwitch" to forceSwitch.toString(),
                "from_type_id" to typeId,
                "ext_stat_json" to extendStatJson
            )
            // show_id is always sent: null becomes "-10000", an empty string becomes "-10001", and
            // any other value passes through unchanged.
            if (showId == null) {
                tmpParams["show_id"] = "-10000"
            } else {
                if (showId.isNotEmpty()) {
                    tmpParams["show_id"] = showId
                } else {
                    tmpParams["show_id"] = "-10001"
                }
            }
            // This path must match the @Route path on this class, or the jump will not reach this
            // activity.
            val url = RouterJump
                .getRouteURL(
                    "/home/playDetail", tmpParams
                )
            url.routerBy()
        }
    }
}

/*
 * Builds and refreshes the "me" tab: account header, VIP panel, coin balances, history strip,
 * operation grid, welfare entries and a banner. initView sets up the fixed views and routes each
 * click to a router path or login. The LiveData observers in initObserver and each onResume feed
 * updateUserInfo, which switches the header on User.isLogin and the VIP panel on vip_status. The
 * welfare click handlers read the public welfareTopPair, falling back to a default path or to
 * login when its entry is null or empty. showTeenagerDialog is a suspend step that waits until the
 * dialog is dismissed.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.listener.EnabledCheck
import app.ui.callbacks.CustomerServiceObserver
import com.bumptech.glide.manager.ImageLoadHelper
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.data.response.KbWelfareConfig
import com.jz.jzdj.data.vm.MeFragmentBannerVM
import com.jz.jzdj.databinding.FragmentMeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.mine.view.EditProfileActivity
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.dialog.TeenagerModelDialog
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.MeViewModel
import com.jz.remote.config.rc.RemoteConfig.RemoteConfigAccessor
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.manager.BannerOptions
import app.agreement.AgreementText
import ext.onSingleClick
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.signin.model.MeOperationListItemVM
import app.log.PageSourceTracker
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import status.setRetryListener
import app.observers.StatusBarModeProvider
import utils.dpToPx
import utils.formatGroupedInt
import utils.getStatusBarHeight
import utils.hide
import utils.setVisibleOrGone
import kotlin.coroutines.resume

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>(R.layout.fragment_me),
    MainAdapter.TabCallback, EnabledCheck, StatusBarModeProvider {

    override fun getLabel(): String = "page_me"

    /**
     * Scoped to the host activity, so this is the same MainViewModel instance that other fragments
     * of that activity get.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Mirrors viewModel.isHistoryEnabled; it stays false until the first emission, so history
     * clicks are ignored until then.
     */
    var isHistoryEnabled = false
    /**
     * first is read by handleWelfareTopClick and second by jumpToWelfare; a null pair or an empty
     * string sends both to their fallback.
     */
    var welfareTopPair: Pair<String?, String?>? = null

    override fun onSelected() {
    }

    override fun onUnselected() {
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()

        viewModel.isHistoryEnabled.observe(viewLifecycleOwner) { enabled ->
            isHistoryEnabled = enabled
        }

        viewModel.noticeEvent.observe(viewLifecycleOwner) {
        }

        mainViewModel.mainEvent.observe(viewLifecycleOwner) {
        }

        // This observer and the next three are tied to the fragment's own lifecycle, not to
        // viewLifecycleOwner like the others here.
        viewModel.welfareConfig.observe(this, com.jz.jzdj.theatertab.view.FragmentObserver(7, this))
        viewModel.bannerBean.observe(this) {
        }
        viewModel.tagInfo.observe(this) {
        }
        // Each new user emission re-renders the header and VIP panel through updateUserInfo, the
        // same path onResume uses with the cached User.
        viewModel.userInfo.observe(this) {
            updateUserInfo(it)
        }
        viewModel.botBean.observe(viewLifecycleOwner, CustomerServiceObserver())
        viewModel.mineRedDot.observe(viewLifecycleOwner) {
        }
    }

    override fun initView() {
        // 历史记录
        binding.rvHistory.let { rv ->
            rv.linear(RecyclerView.HORIZONTAL)
            rv.setup { }
        }

        // 功能列表
        val okValue0 = "看币账户"
        val okValue1 = "福利中心"
        // Fallback used when remote config gives no "kb_welfare_config" value; okValue1 is also
        // the title used when the remote title is null.
        val defaultConfig = KbWelfareConfig(0, okValue1, "")
        //优先取运营后台配置数据
        val welfareTop = RemoteConfigAccessor.getValue(
            defaultConfig,
            "kb_welfare_config"
        ) as KbWelfareConfig
        // Only the value 1 adds the welfare item. Other values leave five items, which fill a
        // 3-column grid as two rows (3 + 2).
        val okValue2 = welfareTop.showKbWelfare

        kotlin.run {
            val list = ArrayList<MeOperationListItemVM>()
            list.add(MeOperationListItemVM(okValue0,"kb_account",R.mipmap.icon_personal_center_preferences,""))
            if(okValue2 == 1){
                // The welfare entry goes second, right after the coin account item. A null linkUrl
                // becomes "".
                list.add(MeOperationListItemVM(welfareTop.title ?: okValue1,"welfare",R.mipmap.icon_personal_center_welfare,welfareTop.linkUrl ?: ""))
            }

            list.add(MeOperationListItemVM("我的偏好","preference",R.mipmap.icon_me_page_interest,""))
            list.add(MeOperationListItemVM("播放速度","speed",R.mipmap.icon_me_page_speed,""))
            list.add(MeOperationListItemVM("在线客服","customer",R.mipmap.icon_me_page_custom,""))
            list.add(MeOperationListItemVM("意见反馈","feedback",R.mipmap.icon_me_page_feed_back,""))

            binding.rvOperation.let { rv ->
                rv.grid(3, RecyclerView.VERTICAL)
                // Each item is bound by MeOperationBinder with this fragment. The string keys
                // passed to each item, such as "kb_account" or "speed", are its second argument.
                rv.setup { addType<MeOperationListItemVM>(R.layout.layout_me_operation_item); onBind(MeOperationBinder(this@MeFragment)) }.models = list
            }
        }

        // 根据状态栏高度调整布局顶部内边距
        binding.topBar.let {
            // Adds to the existing top padding instead of replacing it. For example, 16 px of
            // layout padding plus a 72 px status bar gives 88 px.
            it.setPadding(
                it.paddingLeft,
                it.paddingTop + getStatusBarHeight(),
                it.paddingRight,
                it.paddingBottom
            )
        }

        binding.clLogin.onSingleClick {
            // Logged-in users open profile editing; others get a tracked click and the one-key
            // login screen with source 7.
            if (User.isLogin) {
                val accountManageMentIntent = Intent(
                    requireContext(),
                    EditProfileActivity::class.java
                )
                startActivity(accountManageMentIntent)
            } else {
                EventTracker.report("page_me_click_login", "page_me", ActionType.EVENT_TYPE_CLICK, null)
                LoginOneKeyActivity.openLogin(7) { }
            }
        }
        binding.clHistory.onSingleClick {
            if (isHistoryEnabled) {
                EventTracker.report("page_me_history_click", "page_me", ActionType.EVENT_TYPE_CLICK) { }
                routerBy(RouterJump.getRouteURL("/app/mineHistory"))
            }
        }
        binding.nmiCol.onSingleClick {
            EventTracker.report("page_me_collect_click", "page_me", ActionType.EVENT_TYPE_CLICK) { }
            routerBy(RouterJump.getRouteURL("/app/mineCollect"))
        }

        binding.nmiFav.onSingleClick {
            EventTracker.report("page_me_like_click", "page_me", ActionType.EVENT_TYPE_CLICK) { }
            // Opens the like/appointment page with extras_intent_type "0".
            routerBy(RouterJump.getRouteURL("/app/me/likeit_appointment", mapOf("extras_intent_type" to "0")))
        }
        // The subscribe entry is hidden when any of these three app variants is active. Otherwise
        // it gets a click handler.
        if (ConstantChange.isDcApp() || ConstantChange.isDlApp() || ConstantChange.isXpApp()){
            binding.nmiSubscribe.hide()
        }else{
            binding.nmiSubscribe.onSingleClick {
            }
        }
        binding.ivSetting.onSingleClick { // 设置页面
            EventTracker.report("page_me_click_setting", "page_me", ActionType.EVENT_TYPE_CLICK, null)
            routerBy(RouterJump.getRouteURL("/app/setting"))
        }
        binding.ivMessage.onSingleClick { // 消息
            EventTracker.report("page_me-message_button-click", "page_me", ActionType.EVENT_TYPE_CLICK, null)
            routerBy(RouterJump.getRouteURL("/app/mine/message"))
            // Clears the red dot right after navigating; any observer of mineRedDot then receives
            // false.
            viewModel.mineRedDot.value = false
        }
        binding.vipLayout.onSingleClick {
            EventTracker.report("page_me_click_vip", "page_me", ActionType.EVENT_TYPE_CLICK) { }
            // Only this VIP entry passes fromPage = 1 and a context. rechargeTop and
            // uitvGoRecharge open the same route without extras.
            val bundle = Bundle().apply {
                putInt("fromPage", 1)
            }
            routerBy(RouterJump.getRouteURL("/app/newVipRecharge"), requireContext(), bundle)
        }

        binding.rechargeTop.onSingleClick {
            routerBy(RouterJump.getRouteURL("/app/newVipRecharge"))
        }

        binding.uitvGoRecharge.onSingleClick {
            routerBy(RouterJump.getRouteURL("/app/newVipRecharge"))
        }

        binding.welfareTop.onSingleClick {
            handleWelfareTopClick()
        }

        binding.welfareLeft.onSingleClick {
            jumpToWelfare()
        }
        binding.welfareBanner.onSingleClick {
            jumpToWelfare()
        }
        binding.welfareRight.onSingleClick {
            jumpToWelfare()
        }

        // Posted so it runs after layout, when width is known. It pins the panel's right edge to
        // the screen edge: a 1080 px screen and 300 px panel give x = 780.
        binding.userPanel.post{
            binding.userPanel.x = (resources.displayMetrics.widthPixels - binding.userPanel.width).toFloat()
        }

        // Inside apply, this is the BannerViewPager. It is added as an observer of the view
        // lifecycle, not the fragment lifecycle.
        getBannerViewPager().apply {
            // 轮播与指示器配置
            g.options.pageMargin = 0
            g.options.revealWidth = 0
            g.options.indicator.style = 4
            g.options.indicator.slideMode = 4
            g.options.indicator.normalRadius = dpToPx(3)
            g.options.indicator.checkedRadius = dpToPx(3)
            g.options.indicator.apply {
                normalWidth = dpToPx(3)
                // Dots are 3 dp wide and 3 dp in radius; the selected one stretches to 8 dp.
                checkedWidth = dpToPx(8)
            }
            g.options.indicatorMargin = BannerOptions.IndicatorMargin(dpToPx(32), dpToPx(4))
            i = BannerViewPager.OnPageClickListener { _, _ -> }
            val ownerLifecycle = viewLifecycleOwner.lifecycle
            ownerLifecycle.addObserver(this)
            p = ownerLifecycle
            setAdapter(MeFragmentBannerAdapter(this@MeFragment))
            c()
        }

        // 设置加载状态页选择
        binding.rlRoot.mStatusConfig.apply {
            loadingLayout = R.layout.status_layout_loading_translucent
        }

        // A retry from the error state re-requests the page data through MeViewModel.loadHomeData.
        binding.rlRoot.setRetryListener {
            loadData()
        }

    }

    /**
     * Runs on every return to the tab, so the tracking event, header refresh and VIP benefit label
     * repeat each time.
     */
    override fun onResume() {
        super.onResume()

        setStatusBarNavColorMode(true)
        SaturationManager.resetSaturation(requireActivity())

        EventTracker.report("page_me_view", "page_me", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
            putValue("page_me", "page")
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
        }

        // Renders from the cached user at once, without waiting for the userInfo LiveData.
        User.get()?.let {
            updateUserInfo(it)
        }

        // The VIP benefit label and icon depend on User.isVipChannel(), not on vip_status.
        if (User.isVipChannel()) {
            binding.tvVipBenefit.text = "畅享全剧"
            binding.tvVipBenefit.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_mine_vip_watch_all,
                0,
                0,
                0
            )
        } else {
            binding.tvVipBenefit.text =  "专属客服"
            binding.tvVipBenefit.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.icon_vip_customer_service,
                0,
                0,
                0
            )
        }

        MeInitialLoader(this)()
        // The login prompt shows at most once per MeViewModel instance, because shouldShowLoginMe
        // is set right after opening it. The current date-time is also written through SPUtils
        // with "show_login_me".
        if (!User.isLogin && !viewModel.shouldShowLoginMe) {
            LoginOneKeyActivity.openLogin(50, 1)
            viewModel.shouldShowLoginMe = true
            SPUtils.put(TimeDateUtils.getNowDateTime(), "show_login_me")
        }
    }


    @SuppressLint("SetTextI18n")
    fun updateUserInfo(_user: UserBean) {
        binding.userPanel.post{
            binding.userPanel.x = (resources.displayMetrics.widthPixels - binding.userPanel.width).toFloat()
        }
        kotlin.run {
            if (User.isLogin) {
                binding.userPanel.visibility = View.VISIBLE
                binding.loginHint.visibility = View.GONE
                binding.userDetail.visibility = View.VISIBLE
                binding.ivVipBadge.visibility = View.VISIBLE
                // A null or empty nickname falls back to the masked mobile number from
                // AgreementText.maskPhone.
                binding.tvNickname.text = _user.nickname.takeUnless { it.isNullOrEmpty() } ?: AgreementText.maskPhone(_user.mobile)
                // 加载头像
                ImageLoadHelper.b(binding.ivAvatar, _user.avatar ?: "", R.mipmap.icon_new_avatar, 28)
            } else {
                //未登录
                binding.userPanel.visibility = View.GONE
                binding.loginHint.visibility = View.VISIBLE
                binding.userDetail.visibility = View.GONE
                binding.ivVipBadge.visibility = View.GONE
                binding.ivAvatar.setImageResource(R.mipmap.icon_new_avatar)
            }
        }

        kotlin.run {
            // Balances are set whether or not the user is logged in. The two coin counts go
            // through formatGroupedInt; species and cash_remain are shown as given.
            binding.tvChargeKb.text =  (_user.chargeKB.formatGroupedInt()) // 充值看币
            binding.tvFreeKb.text = (_user.freeKB.formatGroupedInt()) // 赠送看币
            binding.tvSpecies.text =  (_user.species)
            binding.tvCashRemain.text =  (_user.cash_remain) // 现金
        }

        // Status 2 is the active VIP layout and 3 the expired one. Every other value, including 0,
        // uses showNotVipLayout.
        when(_user.vip_status){
            2 ->{
                binding.notVipBanner.visibility = View.GONE
                setVisibleOrGone(binding.vipGroup, true)
                setVisibleOrGone(binding.notVipGroup, false)
                binding.vipLayout.setBackgroundResource(R.mipmap.bg_mine_vip)
                binding.ivVipIcon.setImageResource(R.mipmap.icon_mine_new_vip)
                setVisibleOrGone(binding.notVipDesc, false)
                setVisibleOrGone(binding.tvVipAction, false)
                binding.tvVipAction.text = "续费"
                binding.tvVipExpire.run {
                    setTextColor(Color.parseColor("#F2C697"))
                    // The timestamp is multiplied by 1000 before formatting, so the stored value
                    // is treated as seconds.
                    text = "有效期至：" + TimeDateUtils.formatTime((_user.vip_expired_timestamp.times(1000L)),"yyyy.MM.dd")
                }
                setVisibleOrGone(binding.ivVipBadge, true)
                binding.ivVipBadge.setImageResource(R.mipmap.ic_mine_is_vip)
                binding.ivPayTag.setImageResource(R.mipmap.ic_order_pay_tag)
                setVisibleOrGone(binding.vipMark, true)
            }
            3 ->{
                // A logged-out user with expired status gets the non-VIP layout. The return ends
                // the method here, as this branch is the last step.
                if (!User.isLogin){
                    showNotVipLayout()
                    return
                }
                binding.notVipBanner.visibility = View.GONE
                setVisibleOrGone(binding.vipGroup, true)
                setVisibleOrGone(binding.notVipGroup, false)
                binding.vipLayout.setBackgroundResource(R.mipmap.bg_mine_vip)
                setVisibleOrGone(binding.ivVipBadge, true)
                binding.ivVipIcon.setImageResource(R.mipmap.icon_mine_vip_up_time)
                setVisibleOrGone(binding.notVipDesc, false)
                setVisibleOrGone(binding.tvVipAction, true)
                binding.tvVipAction.text = "开通"
                binding.tvVipExpire.run {
                    setTextColor(Color.parseColor("#ffffff"))
                    text = "您的 VIP 已过期"
                }
                binding.ivVipBadge.setImageResource(R.mipmap.ic_mine_not_vip)
                binding.ivPayTag.setImageResource(R.mipmap.ic_order_pay_tag_style1)
                setVisibleOrGone(binding.vipMark, false)

            }
            else ->{
                // Any status other than 2 or 3 lands here.
                showNotVipLayout()
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.rlRoot.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.rlRoot.showLoading()
    }

    override fun showSuccessUi() {
        binding.rlRoot.showSuccess()
    }

    override fun isEnabled(): Boolean = false

    override val isStatusBarDark: Boolean = false

    /**
     * Unchecked cast of the banner view to the item type that MeFragmentBannerAdapter works with.
     */
    fun getBannerViewPager(): BannerViewPager<MeFragmentBannerVM> {
        return binding.banner as BannerViewPager<MeFragmentBannerVM>
    }

    /**
     * Resets every VIP-dependent view to the non-member state, so it gives the same result
     * whatever layout was shown before.
     */
    fun showNotVipLayout(){
        binding.notVipBanner.visibility = View.VISIBLE
        setVisibleOrGone(binding.vipGroup, false)
        setVisibleOrGone(binding.notVipDesc, true)
        setVisibleOrGone(binding.tvVipAction, false)
        binding.ivPayTag.setImageResource(R.mipmap.ic_order_pay_tag_style1)
        setVisibleOrGone(binding.notVipGroup, true)
        binding.vipLayout.setBackgroundResource(R.mipmap.bg_mine_vip_more)
        setVisibleOrGone(binding.ivVipBadge, false)
        setVisibleOrGone(binding.vipMark, false)
    }

    private fun loadData(){
        viewModel.loadHomeData()
    }

    override val isFindBookPage: Boolean get() {
        return true
    }

    companion object{
        const val TYPE_CONST_DEFAULT = 0
    }


    fun jumpToWelfare(){
        // The second check is true when the pair or its second value is null. Either that or an
        // empty string opens the default welfare route with page_source "12".
        if(welfareTopPair?.second?.isEmpty()==true|| welfareTopPair?.second?.isEmpty()==null){
            routerBy(RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "12")))
        }else{
            // A non-empty second value is itself used as the route, with source 6.
            routerBy(welfareTopPair?.second, requireContext(), null, 0, 6)
        }
    }

    fun handleWelfareTopClick(){
        // A null or empty first value opens login with source 6 instead of navigating.
        if(welfareTopPair?.first?.isEmpty()==true|| welfareTopPair?.first?.isEmpty()==null){
            LoginOneKeyActivity.openLogin(6) { }
        }else{
            routerBy(welfareTopPair?.first, requireContext(), null, 0, 6)
        }
    }

    /**
     * Returns at once when viewModel.shouldShowTeenagerDialog() is false. Otherwise the caller
     * stays suspended until the dialog's dismissCallback resumes it.
     */
    suspend fun showTeenagerDialog() {
        if (viewModel.shouldShowTeenagerDialog()) {
            suspendCancellableCoroutine<Unit> { cont ->
                if (isResumed){
                    TeenagerModelDialog().apply {
                        dismissCallback = { cont.resume(Unit) }
                    }.show(childFragmentManager,"teenager_dialog")
                    // Written right after show, so later shouldShowTeenagerDialog checks see the
                    // dialog as already shown even before it is dismissed.
                    ConfigPresenter.getKV().encode("need_show_teenager_dialog",false)
                }else{
                    cont.resume(Unit)
                }
            }
        }
    }

}

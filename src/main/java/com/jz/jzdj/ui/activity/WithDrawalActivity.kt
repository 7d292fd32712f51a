/*
 * Lets the user pick a withdrawal amount from a grid, bind or rebind an Alipay account, and submit
 * a withdrawal, sometimes after a reward ad. The view model's LiveData (bind info, balance, amount
 * list, order result) is rendered by the observers set in initObserver, while initView wires the
 * grid, the rule list and the click handlers. The checked flags in moneyInfos are the only record
 * of the selection; updateWithdrawButton turns them into selectedInfo and selectedType, and the
 * withdraw click reads those. isBound and canChangeBind come from the bind-info observer and
 * decide whether a tap prompts binding, offers a rebind or withdraws.
 */
package com.jz.jzdj.ui.activity

import ad.loader.RewardAdController
import ad.loader.RewardAdParams
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import ext.onSingleClick as onClickNoMultiple
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import util.ImageUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.SelectedType
import com.jz.jzdj.app.widgetprovider.WithdrawStageDialog
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.ActivityWithDrawalBinding
import com.jz.jzdj.databinding.LayoutWithDrawalItemBinding
import com.jz.jzdj.databinding.LayoutWithDrawalRuleItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.pay.alipay.AlipayUtil
import com.jz.jzdj.ui.dialog.ChangeBindTipDialog
import com.jz.jzdj.ui.dialog.UnBindTipDialog
import com.jz.jzdj.ui.dialog.UnWithDrawalDialog
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.launch
import status.applyTransparentStatus
import status.onRetry
import utils.dpToPxInt
import utils.formatCents
import utils.formatCentsDouble
import utils.visible

@Route(path = "/app/withDrawal")
class WithDrawalActivity : BaseActivity<WithDrawalViewModel, ActivityWithDrawalBinding>(R.layout.activity_with_drawal) {
    companion object {
        // Read by the dispatchers into locals they never use.
        const val ZERO = 0

        /**
         * Intent extra key; initView reads it into fromType, which is 0 when the extra is absent.
         */
        private const val from_type = "from_type"
        /**
         * launchWhenResumed holds the toast until the page is at least resumed, so a result that
         * arrives while another screen is in front appears once this page returns.
         */
        private fun showBindToast(activity: WithDrawalActivity, message: String) {
            activity.lifecycleScope.launchWhenResumed {
                Toaster.show(message, true, R.mipmap.ic_cancel_collection_collect, 48, 44.dpToPxInt())
            }
        }

        /**
         * Gets an auth code from Alipay and treats an empty code as a cancel. Otherwise authBind
         * exchanges the code, and status picks the feedback: 1 bound, 2 rebound dialog, 3 same
         * account refused, 4 failure. Any other status shows nothing. Every successful response,
         * whatever its status, ends with vm.bindInfo().
         */
        private fun authAndGetStatus(activity: WithDrawalActivity) {
            activity.lifecycleScope.launch {
                val code = AlipayUtil.alipayAuth(activity)
                if (code.isEmpty()) {
                    showBindToast(activity, "绑定取消")
                    return@launch
                }
                val vm = activity.viewModel
                val result = vm.authBind(code)
                if (result.isSuccessful) {
                    when (result.data?.status) {
                        1 -> activity.lifecycleScope.launchWhenResumed {
                            Toaster.show("绑定成功", true, R.mipmap.icon_face_smile, 48, 44.dpToPxInt())
                        }

                        2 -> {
                            // With a null nickname the text is only the prefix, so the span below
                            // covers zero characters.
                            val fullTxt = "成功更换提现账号至: ${result.data?.nickname ?: ""}"
                            val spanTxt = SpannableString(fullTxt).apply {
                                // Only the nickname is coloured. For nickname "abc" the prefix is
                                // 11 characters and the text is 14, so the span runs from 11 to
                                // 14.
                                setSpan(
                                    ForegroundColorSpan(Color.parseColor("#2E2E2E")),
                                    "成功更换提现账号至: ".length,
                                    fullTxt.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            UnBindTipDialog(activity).apply {
                                message = "换绑成功"
                                type = 1
                                title = spanTxt
                                confirmText = "知道了"
                                elementId = "支付宝"
                            }.show()
                        }
                        3 -> showBindToast(activity, "不允许换绑至相同账号")
                        4 -> showBindToast(activity, "绑定失败，请稍后重试")
                    }
                    vm.bindInfo()
                } else {
                    // A failed response shows the server message, or an empty toast when msg is
                    // null.
                    showBindToast(activity, result.msg.orEmpty())
                }
            }

        }
    }

    //从哪个页面跳转进来的
    @Autowired(name = "fromPage")
    @JvmField
    var fromPage: Int = 0

    /**
     * 1 means the caller expects a result, and the toolbar's right button then returns RESULT_OK
     * instead of routing.
     */
    private var fromType = 0;

    var isBound: Boolean = false;//是否绑定了支付宝
    private var selectedInfo: WithDrawalMoneyInfo? = null;//选中的提现金额

    var stageDialog: WithdrawStageDialog? = null;

    /**
     * The checked flags on these items are the selection state; the grid displays them and
     * onChecked rewrites them.
     */
    var moneyInfos = arrayListOf<WithDrawalMoneyInfo>();

    /**
     * NONE while no item is checked, ZFB otherwise; only updateWithdrawButton assigns it.
     */
    private var selectedType = SelectedType.NONE;



    override fun initData() {
        viewModel.loadInitialData()
        viewModel.cancelRedCircle()
    }

    override fun getLabel(): String = "page_exchange"

    override fun registerEventBus(): Boolean = false

    override fun initObserver() {
        super.initObserver()
        // Only bindPayStatus 1 counts as bound; any other value hides the account row and the
        // extra link, and leaves withdrawal taps on the bind prompt.
        viewModel.bindInfo.observe(this) { info ->
            isBound = info.bindPayStatus == 1

            if (isBound) {
                binding.llAccountInfo.visibility = View.VISIBLE
                binding.tvVoucherMore.visibility = View.VISIBLE
                binding.tvAccountInfo.text =
                    "${info.bindPayNickName} (${info.bindPayAccount.toString()})"
            } else {
                binding.llAccountInfo.visibility = View.GONE
                binding.tvVoucherMore.visibility = View.GONE
            }

            // 当账户绑定状态 bindAccountStatus=-1，允许换绑
            canChangeBind = info.bindAccountStatus == -1
        }

        // balanceCents both fills the balance text and is handed to the view model.
        viewModel.userInfo.observe(this) {
            binding.tvPeas.formatCents(amount = it.balanceCents)
            viewModel.updateCashRemain(it.balanceCents)
        }

        // Refills the list in place. Only the first item with isRecommend 1 is pre-checked, and a
        // null response leaves an empty grid and null rules. The button is recomputed afterwards
        // so it matches the new flags.
        viewModel.moneyInfo.observe(this) { bean ->
            moneyInfos.clear()
            moneyInfos.addAll(bean?.alipay.orEmpty())
            moneyInfos.firstOrNull { it.isRecommend == 1 }?.checked = true

            binding.rvZfb.bindingAdapter.models = moneyInfos
            binding.rvRules.models = bean?.rules
            updateWithdrawButton()
        }

        // Each new order result makes the view model query the balance again.
        viewModel.withDrawOrder.observe(this) {
            viewModel.queryMoney()
        }
        // The order placed: the stage sheet closes and the success dialog shows.
        viewModel.withDrawOrder.observe(this, app.callbacks.CaseObserver(5, this))

    }

    override fun initView() {

        fromType = intent.getIntExtra(from_type, 0)

        mToolbar.visibility = View.GONE
        immersionBar.apply {
            titleBar(binding.statusBarView)
            init()
        }


        // Three-column amount grid in single-choice mode.
        binding.rvZfb.grid(3)
            .setup {

                addType<WithDrawalMoneyInfo>(R.layout.layout_with_drawal_item)

                onBind {

                    val viewBinding = getBinding<LayoutWithDrawalItemBinding>()

                    val bean = getModel<WithDrawalMoneyInfo>()

                    // The tag image is shown only when tagUrl is non-empty; otherwise the view is
                    // removed from layout.
                    if (TextUtils.isEmpty(bean.tagUrl)) {
                        viewBinding.ivBasic.visibility = View.GONE
                    } else {
                        viewBinding.ivBasic.visibility = View.VISIBLE
                        ImageUtils.loadImage(viewBinding.ivBasic, bean.tagUrl, 0, 30)
                    }

                    viewBinding.tvTips.visible(!bean.desc.isNullOrEmpty())



                    bean.desc?.let {
                        viewBinding.tvTips.text = it
                    }

                    // The selected state of the amount, currency sign and background follows
                    // bean.checked, so the item selectors can show the current choice.
                    viewBinding.tvWithdrawalCash.text = formatCentsDouble(bean.cashAmount)
                    viewBinding.tvWithdrawalCash.isSelected = bean.checked
                    viewBinding.tvRmb.isSelected = bean.checked
                    viewBinding.ivBg.isSelected = bean.checked

                }

                singleMode = true

                // Clears every flag in moneyInfos and sets the tapped one, so at most one item
                // stays checked. The full refresh then rebinds each cell to redraw its selected
                // state, and the button label is recomputed.
                onChecked { position, checked, allChecked ->
                    // 获取当前点击的 item
                    val model = getModel<WithDrawalMoneyInfo>(position)

                    // 更新所有选项的选中状态
                    moneyInfos.forEachIndexed { i, item ->
                        item.checked = false
                    }

                    // 更新被点击 item 的选中状态

                    model.checked = true

                    // 通知适配器数据更新
                    notifyDataSetChanged()

                    updateWithdrawButton()
                }

                // selectedText is shown whenever present, even on items that cannot be chosen;
                // only canSelect items go through setChecked.
                onClick(R.id.ll_item) {
                    val bean = getModel<WithDrawalMoneyInfo>()
                    if (!TextUtils.isEmpty(bean.selectedText)) {
                        showToast(bean.selectedText)
                    }


                    if (bean.canSelect) {
                        setChecked(modelPosition, true)
                    }
                }
            }


        binding.rvRules.linear()
            .setup {

                addType<String>(R.layout.layout_with_drawal_rule_item)
                onBind {

                    val bean = getModel<String>()

                    val viewBinding = getBinding<LayoutWithDrawalRuleItemBinding>()

                    // Rules are numbered from 1, so position 0 shows "1.".
                    viewBinding.tvSn.text = "${modelPosition + 1}."

                    viewBinding.tvContent.text = bean
                }
            }


        binding.toolbarBack.onClickNoMultiple {
            finish()
        }


        // fromType 1 closes with RESULT_OK; any other value opens the income page at index 1.
        binding.toolbarRight.onClickNoMultiple {
            if (fromType == 1) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                RouterJump.getRouteURL("/app/mineIncome", mapOf("index" to "1")).routerBy()
            }
        }

        // The click is reported before any check, and a tap with no checked item does nothing.
        // When unbound, the user is prompted to bind. An item without sub-stages withdraws at
        // once, after an ad when isShowAd is set, with pos -1. Otherwise the stage dialog decides.
        binding.tvWithDrawal.onClickNoMultiple {
            EventTracker.report("page_exchange_click_exchange", getLabel(), ActionType.EVENT_TYPE_CLICK)
            if (selectedType == SelectedType.NONE || selectedInfo == null) {
                return@onClickNoMultiple
            }
            val p = selectedInfo ?: return@onClickNoMultiple
            viewModel.selectedMoneyInfo = p
            if (isBound) {
                if (p.subStage.isNullOrEmpty()) {//没有分阶段
                    if (selectedInfo?.isShowAd ?: false) {
                        goRewardAd(p, -1)
                    } else {
                        withdrawByZfb(p, -1)
                    }
                } else {
                    //有分阶段
                    stageDialog = WithdrawStageDialog().also {
                        // pos -1 only shows a toast, taking the text from the first sub-stage with
                        // stage 0, else the last with stage 2. Any other pos uses that sub-stage's
                        // isShowAd, or the item's own when pos is out of range, to choose between
                        // ad and direct withdrawal.
                        it.onStageSelected = { bean, pos ->
                            if (pos == -1) {
                                val lastFree = bean.subStage?.find {
                                    it.stage == 0
                                } ?: bean.subStage?.findLast {
                                    it.stage == 2
                                }

                                lastFree?.selectedText?.let { text -> showToast(text) }
                            } else {
                                if (bean.subStage?.getOrNull(pos)?.isShowAd ?: bean.isShowAd) {
                                    goRewardAd(bean, pos)
                                } else {
                                    withdrawByZfb(bean, pos)
                                }
                            }
                        }
                    }

                    stageDialog?.show(supportFragmentManager, "WithdrawStageDialog ")
                }
            } else {
                UnBindTipDialog(this).apply {
                    message = "暂未绑定提现账号"
                    type = 2
                    title = "绑定支付宝账号才可以提现"
                    confirmText = "去支付宝绑定"
                    elementId = "支付宝"
                    onConfirm = {
                        authAndGetStatus(this@WithDrawalActivity)
                    }
                }.show()
            }
        }

        binding.tvGetMore.onClickNoMultiple {
            EventTracker.report("page_exchange_click_earn_more", getLabel(), ActionType.EVENT_TYPE_CLICK)
            RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "6")).routerBy()
        }

        binding.icArrowRight.onClickNoMultiple {
            binding.tvChange.performClick()
        }

        binding.tvAccountInfo.onClickNoMultiple {
            binding.tvChange.performClick()
        }

        // The arrow and the account text forward here. When bound, a rebind needs canChangeBind
        // and a confirm dialog, otherwise a refusal toast is shown. When unbound, Alipay auth
        // starts directly.
        binding.tvChange.onClickNoMultiple {
            if (isBound) {
                // 允许换绑状态
                if (this.canChangeBind) {
                    ChangeBindTipDialog(this).apply {
                        onConfirm = { authAndGetStatus(this@WithDrawalActivity) }
                    }.show()
                } else {
                    showToast("抱歉您在一年内已换绑2次，无法换绑")
                }
            } else {
                authAndGetStatus(this)
            }
        }

        binding.statusView.applyTransparentStatus()
        // Retry reloads the whole page's data, as initData does.
        binding.statusView.onRetry {
            viewModel.loadInitialData()
        }
    }

    /**
     * Stays true until the first bind info arrives and replaces it.
     */
    var canChangeBind = true

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun statusToNavLightMode() = true to null

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        // the page's data came: the loading view over it gives way
        binding.statusView.showSuccess()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // fromPage is reported under two keys, alongside the page label.
        EventTracker.report("page_exchange_view", getLabel(), ActionType.EVENT_TYPE_SHOW) {
            putValue(fromPage, "from_page")
            putValue("page_view", "action")
            putValue(getLabel(), "page")
            putValue(fromPage, "page_args-from_page")
        }
    }


    /** The money list was replaced: recomputes the selected item and the withdraw button from it. */
    fun notifyMoney() {
        updateWithdrawButton()
    }

    private fun updateWithdrawButton() {
        // The selection is the first item whose checked flag is true, which null-safe matching
        // makes explicit.
        selectedInfo = moneyInfos.find { it.checked == true }

        if (selectedInfo == null) {
            selectedType = SelectedType.NONE
            binding.tvWithDrawal.setTextColor(Color.parseColor("#999999"))
            binding.tvWithDrawal.setBackgroundColor(Color.parseColor("#f4f4f4"))
            binding.tvWithDrawal.text = "立即提现"

        } else {
            selectedType = SelectedType.ZFB
            binding.tvWithDrawal.setTextColor(Color.parseColor("#ffffff"))
            binding.tvWithDrawal.setBackgroundResource(R.drawable.shape_drawal_btn_bg)

            // A sub-stage with state 1 decides the label. For example, sub-stages [state 0, state
            // 1 with isShowAd true] give the ad label. With no such sub-stage, the item's own
            // isShowAd decides, and null counts as false.
            val isShowAd = selectedInfo?.subStage?.find { it.state == 1 }?.isShowAd ?: (selectedInfo?.isShowAd ?: false)
            binding.tvWithDrawal.text = if (isShowAd) "看广告 直接提现" else "立即提现"

        }
    }


    /**
     * 看广告领取奖励，再提现
     */
    private fun goRewardAd(info: WithDrawalMoneyInfo, pos: Int) {
        // Scene 24 is used for both sceneType and the ad params. The withdrawal runs only from
        // onRewardedClose, so it does not start until the ad is closed.
        RewardAdController().apply {
            this.sceneType = 24
            ConfigPresenter.getAdConfig()?.getAdConfigBeanByTrigger(24)
            this.showRewardAd(this@WithDrawalActivity, RewardAdParams(24, 24), null)
            this.onRewardedClose = {
                withdrawByZfb(info, pos)
            }
            this.onReportLimitReached = {
                viewModel.report()
            }
        }
    }

    /** 支付宝提现 */
    private fun withdrawByZfb(info: WithDrawalMoneyInfo, pos: Int) {
        // pos -1 or an out-of-range pos gives no sub-stage, so subAmount and subAmountState are
        // both sent as 0. Amounts are truncated with toInt. An error message is shown in a dialog
        // once the page is resumed.
        val subStage = info.subStage?.getOrNull(pos)
        val cashAmount = info.cashAmount.toInt()
        val stage = info.stage
        viewModel.withDrawal(
            amount = cashAmount,
            stage = stage,
            subAmount = subStage?.cashAmount?.toInt() ?: 0,
            subAmountState = subStage?.stage ?: 0,
            onError = { msg ->
                lifecycleScope.launchWhenResumed {
                    UnWithDrawalDialog(this@WithDrawalActivity).apply {
                        message = msg
                    }.show()
                }
            }
        )
    }


}

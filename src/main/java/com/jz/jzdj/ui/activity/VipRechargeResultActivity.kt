/*
 * Shows the outcome of a VIP purchase from an order status that ARouter injects under the key
 * "orderStatus". When that status is present, initView fills the result labels from it. When it is
 * absent, the layout keeps its default text. Either way, the app-market presenter is called at the
 * end of setup.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.databinding.ActivityVipRechargeResultBinding
import com.jz.jzdj.ui.viewmodel.VipRechargeResultViewModel
import ext.clickNoRepeat
import utils.showOrHide
import util.visibleOrGone

@Route(path = "/app/vipRechargeResult")
class VipRechargeResultActivity :
    BaseActivity<VipRechargeResultViewModel, ActivityVipRechargeResultBinding>(R.layout.activity_vip_recharge_result) {
    /**
     * ARouter's injector assigns this field directly, which needs a public JVM field rather than a
     * property.
     */
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus: VipOrderStatus? = null

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        mToolbar.showOrHide(false)
        binding.toolbarBack.clickNoRepeat {
            onBackPressed()
        }
        binding.tvSure.clickNoRepeat {
            finish()
        }
        orderStatus?.let { bean ->
            binding.tvStatus.text = if (bean.isSuccess) "开通成功" else "支付成功，会员开通中..."
            // The hint appears only while the membership is still being activated.
            binding.tvStatusHint.visibleOrGone(!bean.isSuccess)
            // The value is a nullable Boolean, so comparing with true treats null as false and
            // hides the auto-renew details.
            binding.autoGroup.visibleOrGone(bean.isAgreementOrder == true)
            binding.tvProductName.text = bean.productName
            binding.tvAmount.text = bean.amount
            binding.tvNextExecuteDate.text = bean.nextExecuteDate
            binding.tvNextExecuteAmount.text = bean.nextExecuteAmount
            // A null tip leaves the label's existing text unchanged.
            bean.renew_tip?.also { b->
                binding.tvRenewTip.text = b
            }
        }
        // This runs whether or not an order status was passed in.
        AppMarketPresenter.launchShouldShowAppMarket(1)
    }
}

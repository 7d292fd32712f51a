/*
 * Creates a VIP order for the chosen goods and routes the result to payment. Pay type 7 first
 * requires a bound bank card and otherwise sends the user to card selection with the product id
 * and auto-renew flag. Auto-renewing goods go through the sign-order call, and other goods through
 * the one-time order call. A VipPayBean result opens a password payment dialog when a bound card
 * was selected, or the general pay flow otherwise. Any other result dismisses the two pay-related
 * dialogs.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Bundle
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.pay.suning.PwdPayDialog
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.observers2.PayOrderInfo

/**
 * 创建VIP订单请求
 * @param payType 支付类型
 * @param goodsBean 商品信息
 * @param videoNum 当前视频编号
 */
internal suspend fun ShortVideoActivity2.createVipOrderRequest(payType: Int, goodsBean: VipGoodsBean, videoNum: Int?) {
    // 支付方式为7时，检查是否已绑定银行卡，未绑定则跳转选择银行卡
    if (payType == 7){
        // A missing user counts as unbound, so the selection route is taken.
        if ((User.get()?.has_bind_bank_card ?: 0) == 0){
            val bundle = Bundle()
            bundle.putString("product_id", goodsBean.productId ?: "")
            bundle.putBoolean("autoRene", goodsBean.autoRene)
            RouterJump.getRouteURL("/app/selectbankcard").routerBy(this, bundle)
            return
        }
    }
    
    // 获取已选择的银行卡
    val bindCard = if (payType == 7) vipViewModel.selectedBindCard else null
    val result = if (goodsBean.autoRene){
        // 自动续费支付
        vipViewModel.signOrderGoods = goodsBean
        viewModel.createVipSignOrder(payType,goodsBean.productId,videoNum,bindCard?.id)
    }else{
        // 一次性支付
        viewModel.createVipOrder(payType,goodsBean.productId,videoNum,bindCard?.id)
    }
    
    if (result is VipPayBean){
       // 创建订单成功
        if (bindCard!=null){
            // 使用绑定银行卡支付
            this.orderId = result.order_id

            // 显示密码支付对话框
            PwdPayDialog().also { dialog->
                dialog.payInfo = PayOrderInfo().also {
                    it.selectedIndex = bindCard.id
                    it.text = result.order_id
                    it.extra = bindCard.bank_icon?:""
                    // The label is the bank name, then the card kind (type 2 is credit, any other
                    // type is debit), then the card's last digits in parentheses.
                    it.desc = "${bindCard.bank_name}${if (bindCard.card_type==2) "信用卡" else "储蓄卡"}"+"(${bindCard.card_no_last})"
                    it.price = goodsBean.price?:""
                }
            }.show(supportFragmentManager, "pwd_pay_dialog")
        }else{
            // 使用其他支付方式
            openPay(result, goodsBean, videoNum)
        }
    }else {
        // 创建订单失败，关闭相关对话框
        playStateListener?.dismiss()
        vipRechargeDialog?.dismiss()
    }
}

/*
 * Works as a no-argument callback that passes the activity's current goods and pay way to
 * checkAgreementAndCreateOrder.
 */
package com.jz.jzdj.ui.activity

/** 用当前选中商品和支付方式继续下单流程。 */
internal class CheckAgreementAction(private val activity: SchemePageVipRechargeActivity) :
    () -> Unit {
    override fun invoke() {
        // With no goods selected, nothing happens.
        val selectedGoods = activity.selectedGoods ?: return
        activity.checkAgreementAndCreateOrder(selectedGoods, activity.selectedPayWay) {}
    }
}

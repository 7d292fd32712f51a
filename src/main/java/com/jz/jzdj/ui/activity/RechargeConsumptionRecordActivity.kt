/*
 * Acts as a menu screen that sends the user on to a recharge page or to one of three record lists.
 * Each tap first reports a click event under the page name "page_me_order_history" and then opens
 * its target through a router URL. Resuming the screen reports a view event and then attaches an
 * observer to the view model's record data. None of the handlers keep state of their own.
 */
package com.jz.jzdj.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityRechargeConsumptionRecordBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.RechargeConsumptionRecordModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.ui.callbacks.ActivityStateObserver
import app.log.PageSourceTracker
import app.agreement.ViewClickHelper

/**
 * ARouter registers the activity under this path, so other screens open it through the router
 * rather than by class.
 */
@Route(path = "/app/rechargeConsumptionRecord")
class RechargeConsumptionRecordActivity :
    BaseActivity<RechargeConsumptionRecordModel, ActivityRechargeConsumptionRecordBinding>(R.layout.activity_recharge_consumption_record) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This label matches the page name passed as the second argument to every EventTracker.report
     * call in this class.
     */
    override fun getLabel() = "page_me_order_history"

    override fun registerEventBus() = false

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> = true to null

    override fun initView() {
        mToolbar.setCenterTitle(getString(R.string.recharge_consumption_records))
        mToolbar.setOnBackClickListener{
            finish()
        }
        // The purchase event is reported before navigation, and the recharge page receives
        // "from_source" as a route parameter.
        ViewClickHelper.setOnClick(binding.tvGetMoney) {
            EventTracker.report("page_me_order_history_buy_click", "page_me_order_history", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
            }
            RouterJump.getRouteURL(
                "/app/newKBRecharge",
                hashMapOf("from_source" to "3")
            ).routerBy()
        }
        ViewClickHelper.setOnClick(binding.clRechargeRecord) {
            EventTracker.report("PAGE_ME_ORDER_BUY_HISTORY_CLICK", "page_me_order_history", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
            }
            RouterJump.getRouteURL("/app/rechargeRecord").routerBy()
        }
        ViewClickHelper.setOnClick(binding.clFreeKbRecord) {
            EventTracker.report("page_me_coin_get_history_click", "page_me_order_history", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
            }
            RouterJump.getRouteURL("/app/freeKbRecord").routerBy()
        }
        ViewClickHelper.setOnClick(binding.clKbRecord) {
            EventTracker.report("page_me_coin_consume_history_click", "page_me_order_history", ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
            }
            RouterJump.getRouteURL("/app/consumptionRecord").routerBy()
        }
    }

    /**
     * Only the system back action reaches this method; the toolbar back button calls finish()
     * directly, so it does not report the return event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventTracker.report("page_me_order_history_return_click", "page_me_order_history", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
        }
    }

    /**
     * The page source goes under the "from_page" key. The safe call means no observer is attached
     * when getRecordLiveData() returns null.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report("page_me_coins_order_history_view", "page_me_order_history", ActionType.EVENT_TYPE_SHOW) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
            putValue("show", "action")
        }
        viewModel.getRecordLiveData()?.observe(this, ActivityStateObserver(this, 2))
    }
}

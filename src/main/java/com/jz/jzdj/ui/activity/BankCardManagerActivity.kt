/*
 * Shows the user's bound bank cards in a BRV recycler list that is filled from the view model's
 * bindCards live data. The list loads once observation starts and reloads whenever a SimpleEvent
 * arrives on the main thread. Each row can open an unbind dialog or make its card the default.
 * When not in manager mode, tapping a row posts the chosen card and a PayOrderInfo summary over
 * EventBus and then closes the screen.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import app.ui.callbacks.UnbindCardClickListener
import app.agreement.ViewClickHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.databinding.ActivityBankCardManagerBinding
import com.jz.jzdj.databinding.RecyclerItemCardManagerBinding
import com.jz.jzdj.ui.dialog.UnbindCardDialog
import com.jz.jzdj.ui.viewmodel.BankCardManagerViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import app.event.SimpleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.observers2.PayOrderInfo
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.util.holder.ValueHolder

@Route(path = "/app/bankcardmanager")
class BankCardManagerActivity : BaseActivity<BankCardManagerViewModel, ActivityBankCardManagerBinding>(R.layout.activity_bank_card_manager) {


    companion object {
        const val DEFAULT_FROM_TYPE = 0
    }


    /**
     * The observer in initObserver writes to this field, so initView must assign it before
     * bindCards delivers a value, or lateinit access throws.
     */
    lateinit var adapter: BindingAdapter

    @JvmField
    @Autowired(name = "manager")
    var managerMode = false


    /**
     * Any SimpleEvent triggers a reload, whatever its payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindSuccess(event: SimpleEvent<*>) {
        viewModel.queryBindCardList()
    }

    override fun registerEventBus(): Boolean = true

    override fun initObserver() {
        super.initObserver()
        viewModel.bindCards.observe(this) {
            adapter.models = it
        }
        // The query runs after the observer is registered, so its result reaches the adapter.
        viewModel.queryBindCardList()
    }

    override fun initView() {


        intent?.getIntExtra("FROM_TYPE", DEFAULT_FROM_TYPE)


        // The base toolbar is hidden in favour of the layout's custom toolbar.
        mToolbar.visibility = View.GONE
        binding.customToolbar.setCenterTitle("银行卡管理")
        binding.customToolbar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.customToolbar.setBackTintColor(ColorUtils.getColor(R.color.black))
        ViewClickHelper.setOnSingleClick(binding.tvAddCard) {
            RouterJump.getRouteURL("/app/selectbankcard").routerBy(this)


        }

        val status = binding.statusView.mStatusConfig
        status.emptyIcon = R.mipmap.pic_list_empty_card
        status.emptyText = R.string.empty_card
        // Only the empty icon shows on an empty list; the text stays hidden.
        status.emptyTextVisibility = View.GONE


        binding.recyclerView.run {
            linear()
            this@BankCardManagerActivity.adapter = setup {
                addType<SingleBindCard>(R.layout.recycler_item_card_manager)
                onBind {
                    val binding = getBinding<RecyclerItemCardManagerBinding>()
                    binding.card = getModel<SingleBindCard>()
                    // Every row gets the same isDefault value, the activity's managerMode, rather
                    // than a per-card flag.
                    binding.isDefault = managerMode

                }
                onClick(R.id.tv_disbind) {


                    val dialog = UnbindCardDialog()
                    // The listener receives the clicked item's BRV holder, the activity and the
                    // dialog itself.
                    dialog.clickListener = UnbindCardClickListener(
                        this, this@BankCardManagerActivity, dialog
                    )
                    dialog.show(supportFragmentManager, "pay_check_dialog")

                }

                onClick(R.id.tv_default, R.id.iv_default) {
                    val card = getModel<SingleBindCard>()
                    viewModel.setDefaultCard(card.id)

                }

                onClick(R.id.con_root) {
                    // Rows act as a picker only outside manager mode; in manager mode a row tap
                    // does nothing.
                    if (managerMode.not()) {
                        val checkCard = getModel<SingleBindCard>()
                        val holder = ValueHolder(1133, checkCard)
                        // The raw card is posted under one tag, and the display summary under
                        // another tag below.
                        EventBus.getDefault().post(holder)


                        val data = PayOrderInfo()

                        // 卡类型 2 为信用卡，其余为储蓄卡
                        var method = checkCard.bank_name + (if (checkCard.card_type == 2) {
                            "信用卡"
                        } else {
                            "储蓄卡"
                        }) + "(${checkCard.card_no_last})"

                        // For example, bank_name B, card_type 2 and card_no_last 8888 give
                        // "B信用卡(8888)"; any other card_type gives "储蓄卡".
                        data.desc = method
                        data.extra = checkCard.bank_icon

                        // selectedIndex carries the card id, not a list position.
                        data.selectedIndex = checkCard.id

                        EventBus.getDefault().post(
                            ValueHolder(1131, data)
                        )

                        // The screen closes right after both posts, so the picker returns in a
                        // single tap.
                        finish()
                    }


                }

            }
        }


    }


}

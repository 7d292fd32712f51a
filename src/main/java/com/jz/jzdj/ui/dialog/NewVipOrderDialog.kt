/*
 * Shows a centred, non-cancelable confirmation dialog for a pending VIP order and passes the
 * user's choice to an OrderActionListener. The caller sets orderInfo and listener before the
 * dialog is first shown, because onCreate reads orderInfo once to fill the views and send an
 * exposure event. Each button calls the listener first and then dismisses. dismiss then clears the
 * listener, so no callback can fire after the dialog has closed.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.agreement.ViewClickHelper
import app.log.PageSourceTracker
import com.jz.dldj.R
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.databinding.DialogNewVipOrderBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
 * 正在支付弹窗
 */
class NewVipOrderDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Inflated in init rather than onCreate, so the views exist as soon as the dialog is
     * constructed.
     */
    lateinit var binding: DialogNewVipOrderBinding
    var orderInfo: VipOrderPayInfoBean? = null
    var listener: OrderActionListener? = null

    init {
        // Inflated with no parent and not attached; setContentView in onCreate attaches the root
        // later.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_new_vip_order, null, false
        )
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared only after super.dismiss, so a click handler that calls the listener and then
        // dismisses still reaches it; a later dismiss finds null.
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        // The attributes object is edited and then assigned back, because the window only applies
        // layout changes on reassignment.
        val attributes = window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        // Back presses and outside touches cannot close the dialog, so only the three buttons
        // below end it.
        setCancelable(false)
//   关闭
        ViewClickHelper.setClickListener(binding.ivClose) {
            // The close icon and the cancel text report the same onCancel.
            listener?.onCancel()
            dismiss()
        }
        //        取消
        ViewClickHelper.setClickListener(binding.tvCancel) {
            listener?.onCancel()
            dismiss()
        }
//          确认支付
        ViewClickHelper.setClickListener(binding.tvConfirm) {
            listener?.onConfirm()
            dismiss()
        }
//        曝光埋点
        val orderDetail = orderInfo?.orderDetail
        // The event is sent even when orderInfo or its detail is null; product_name is then an
        // empty string.
        EventTracker.report(
            "page_vip_wait_pay_pop_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            put("product_name", orderDetail?.productName.orEmpty())
        }

        orderInfo?.let {
            it.orderDetail?.let { order ->
                binding.tvProductName.text = order.productName
                // Amount is divided by 100 as a float, so 1990 shows as "¥ 19.9".
                binding.tvAmount.text = "¥ " + order.amount.div(100f)
                // Only 1, 2 and 7 set a label; any other value leaves tvPayType as the layout
                // defines it.
                if (order.payType == 1) {
                    binding.tvPayType.text = context.getString(R.string.wechat)
                } else if (order.payType == 2) {
                    binding.tvPayType.text = context.getString(R.string.alipay)
                } else if (order.payType == 7) {
                    binding.tvPayType.text = context.getString(R.string.unionpay)
                }
                // When goodsItem is null, vipGoodsDesc keeps the visibility set in the layout.
                order.goodsItem?.let {
                    if (it.autoRene) {
                        binding.vipGoodsDesc.visibility = View.VISIBLE
                        binding.vipGoodsDesc.text = it.buildAutoTipAtDialog(binding.vipGoodsDesc)
                    } else {
                        binding.vipGoodsDesc.visibility = View.GONE
                    }
                }
            }
        }
    }

    interface OrderActionListener {
        fun onCancel()
        fun onConfirm()
    }
}

/*
 * Asks a user who has not finished a WeChat payment to pay again, as a DialogFragment that reports
 * back through PayListener. Callers build it with the bean and a listener, call setOrderInfo so
 * the tracking events carry amount, order and source ids, and then show it. show reports a show
 * event unless WxPayManager still holds a pending order id, in which case nothing appears. The pay
 * button reports a click and calls onPay, and each dismissal is reported and passed on to
 * onCancel.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import viewext.setOnClick
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.databinding.DialogWxNoPayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils
import pay.WxPayManager
import app.log.PageSourceTracker

/**
 * 微信支付二次弹窗
 * */
class WxNotPayDialog() :BaseDialogFragment(){
    /**
     * Read only as the argument of listener?.onPay or listener?.onCancel, and that argument is not
     * evaluated when listener is null, so an instance with neither set never reads this
     * uninitialised property.
     */
    lateinit var payBean: VipPayBean
    var listener: PayListener? = null

    constructor(payBean: VipPayBean, listener: PayListener) : this() {
        this.payBean = payBean
        this.listener = listener
    }

    /** The pay button runs [onPay]; closing does nothing more. */
    constructor(payBean: VipPayBean, onPay: () -> Unit) : this(payBean, object : PayListener {
        override fun onPay(bean: VipPayBean) = onPay()
        override fun onCancel(bean: VipPayBean) {}
    })

    companion object{
        const val DEFAULT_INDEX = 0
    }

    var binding:DialogWxNoPayBinding?=null

    var amount:String?=null
    var orderId:String?=null
    /**
     * -1 marks an unknown page source or theater id, and every event builder leaves out those keys
     * while the value is below zero.
     */
    var pageSource = -1
    var theaterId = -1

    /**
     * Call before show so the show event carries these values. Example: setOrderInfo(null, 12,
     * "9.9", "A1") stores pageSource -1 and theaterId 12, so events send theater_id 12 and leave
     * out page_source.
     */
    fun setOrderInfo(source:Int?,theaterId:Int?,amount:String,orderId:String){
        this.pageSource=source?:-1
        this.amount=amount
        this.orderId=orderId
        this.theaterId = theaterId?:-1
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The order and its listener are not kept, so a dialog recreated without them closes straight away.
        if (listener == null) {
            dismissAllowingStateLoss()
        }
        val dialog=super.onCreateDialog(savedInstanceState)
        // With outside taps and back disabled, the dialog leaves the screen only through ivClose
        // or a dismiss call from code; the pay button does not dismiss it.
        dialog.setCanceledOnTouchOutside(false)  //点击外部区域是否消失弹出框
        dialog.setCancelable(false)//是否可以按返回键取消
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= DialogWxNoPayBinding.inflate(inflater,container,false)
        // binding is cleared in onDestroyView, so it is non-null only between view creation and
        // view destruction.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            tvPay.setOnClick {
                // An unset amount or orderId is sent as an empty string, and each value goes under
                // a plain key and again under a page_args- key.
                EventTracker.report("page_vip_no_result_pop_pay_button_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                    putValue(amount ?: "", "amount")
                    putValue(orderId ?: "", "order_id")
                    if (theaterId >= 0) putValue(theaterId, "theater_id")
                    if (pageSource >= 0) putValue(pageSource, "page_source")
                    putValue("click", "action")
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    if (pageSource >= 0) putValue(pageSource, "page_args-page_source")
                    putValue(orderId ?: "", "page_args-order_id")
                    putValue(amount ?: "", "page_args-amount")
                    if (theaterId >= 0) putValue(theaterId, "page_args-theater_id")
                    putValue("no_result_pop_pay_button", "element_type")
                }
                listener?.onPay(payBean)
            }
            ivClose.setOnClick {
                dismiss()
            }
        }
    }

    /**
     * Runs on every dismissal, whether from ivClose or a programmatic dismiss, so the close event
     * and onCancel fire each time, both before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        EventTracker.report("page_vip_no_result_pop_close_button_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
            putValue(amount ?: "", "amount")
            putValue(orderId ?: "", "order_id")
            if (theaterId >= 0) putValue(theaterId, "theater_id")
            if (pageSource >= 0) putValue(pageSource, "page_source")
            putValue("click", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            if (pageSource >= 0) putValue(pageSource, "page_args-page_source")
            putValue(orderId ?: "", "page_args-order_id")
            putValue(amount ?: "", "page_args-amount")
            if (theaterId >= 0) putValue(theaterId, "page_args-theater_id")
            putValue("no_result_pop_close_button", "element_type")
        }
        listener?.onCancel(payBean)
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
    override fun show(manager: FragmentManager, tag: String?) {
        // TextUtils.isEmpty is true for null or empty, so the dialog is shown only when no pending
        // order id is held; otherwise show returns without reporting or attaching the fragment.
        if(!TextUtils.isEmpty(WxPayManager.Holder.instance.pendingOrderId)){
            return
        }
        EventTracker.report("page_vip_no_result_pop_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
            putValue(amount ?: "", "amount")
            putValue(orderId ?: "", "order_id")
            if (theaterId >= 0) putValue(theaterId, "theater_id")
            if (pageSource >= 0) putValue(pageSource, "page_source")
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            if (pageSource >= 0) putValue(pageSource, "page_args-page_source")
            putValue(orderId ?: "", "page_args-order_id")
            putValue(amount ?: "", "page_args-amount")
            if (theaterId >= 0) putValue(theaterId, "page_args-theater_id")
            putValue("no_result_pop", "element_type")
        }
        super.show(manager, tag)

    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.register(this)
    }


    /**
     * Both methods receive the bean given to the constructor: onPay on each pay-button click and
     * onCancel on each dismissal.
     */
    interface PayListener{
        fun onPay(bean:VipPayBean)
        fun onCancel(bean:VipPayBean)
    }
}

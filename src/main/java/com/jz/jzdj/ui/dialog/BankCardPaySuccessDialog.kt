/*
 * Shows a non-cancelable bottom sheet with a paid amount and a confirm button. Inside
 * LoginOneKeyActivity.runAfterLogin, the confirm button routes to /app/psd/setting with to_type
 * set to 1. The dialog subscribes to EventBus from onCreate until it is detached, and it closes
 * itself when a ValueHolder event with code 1130 arrives. Nothing else in the dialog calls
 * dismiss.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.util.holder.ValueHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogBankCardPaySuccessBinding
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.os.bundleOf
import viewext.setClickListener

class BankCardPaySuccessDialog(
    context: Context,
) : BottomSheetDialog(context, R.style.BottomSheetStyle) {
    /**
     * Inflated at construction, so showAmount can be called before the sheet is shown.
     */
    val binding = DataBindingUtil.inflate<DialogBankCardPaySuccessBinding>(
        LayoutInflater.from(context), R.layout.dialog_bank_card_pay_success, null, false)

    fun showAmount(amount: String) {
        try {
            val temp = if (amount.contains("\uffe5")){
                amount.substring(1, amount.length)
            }else{
                amount
            }
            binding.tvAmount?.text = temp
        } catch (e: Exception) {
            //ignore
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration pairs with the unregister call in onDetachedFromWindow.
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvConfirm?.setClickListener {
            LoginOneKeyActivity.runAfterLogin {
                val bundle = bundleOf("to_type" to 1)
                RouterJump.getRouteURL("/app/psd/setting").routerBy(it.context, bundle)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Events are delivered on the main thread, so dismiss can touch the view. Other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        when (event.code) {
            1130 ->{
                dismiss()
            }
        }
    }
}

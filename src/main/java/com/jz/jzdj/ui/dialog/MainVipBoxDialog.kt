/*
 * Shows a promotional box that cannot be cancelled. Its main button opens webUrl through
 * RouterJump.toWeb, and its close button only dismisses; both buttons dismiss the box.
 */
package com.jz.jzdj.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogMainVipBoxBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump
import viewext.setOnClick

class MainVipBoxDialog(activity:MainActivity
):Dialog(activity,R.style.MyDialog) {
    /**
     * Inflated at construction rather than in onCreate, so callers can reach the views before
     * show().
     */
    var binding:DialogMainVipBoxBinding = DataBindingUtil.inflate<DialogMainVipBoxBinding>(LayoutInflater.from(activity), R.layout.dialog_main_vip_box,null,false)
    /**
     * Read only when the main button is tapped, so it must be set before that tap.
     */
    var webUrl=""
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.ivBtn.setOnClick {
            RouterJump.toWeb(context, webUrl,true)
            dismiss()
        }
        binding.ivClose.setOnClick {
            dismiss()
        }
    }
}

/*
 * Shows a withdrawal-success dialog that is centred, full width and not cancellable by touching
 * outside or pressing back; a click on b or c, or a dismiss call from code, closes it. The layout
 * is inflated inside onCreate, so binding is set only once the dialog is first shown.
 */
package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import viewext.setOnClick
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogWithDrawalSuccessedBinding
import com.jz.jzdj.ui.activity.WithDrawalActivity

/**
 * 提现成功弹窗
 */
class WithDrawalSuccessedDialog(activity: WithDrawalActivity) : Dialog(activity, R.style.MyDialog) {

    /**
     * Set in onCreate, so reading it before the dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogWithDrawalSuccessedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_with_drawal_successed, null, false)
        setContentView(binding.root)
        // 宽度全屏
        window?.setGravity(Gravity.CENTER)
        var lp: WindowManager.LayoutParams  = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置窗口宽度为充满全屏
        window?.attributes = lp
        // 点击外部不可取消
        setCanceledOnTouchOutside(false)
        //设置点击返回键
        setCancelable(false)
        binding.b.setOnClick {
            dismiss()
        }
        binding.c.setOnClick {
            dismiss()
        }
    }

}

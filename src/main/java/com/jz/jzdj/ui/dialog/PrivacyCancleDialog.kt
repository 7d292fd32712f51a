package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.jzdj.databinding.DialogPrivacyCancleBinding
import utils.dpToPxInt

/**
 * Shown when the user declines the privacy notice: agree after all, or decline and go on to the
 * privacy switch page. The answer goes to [listener].
 */
class PrivacyCancleDialog(context: Context) : Dialog(context) {

    interface Listener {
        /** [isCommit]: the user agreed after all. */
        fun onResult(isCommit: Boolean)
    }

    var listener: Listener? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val root = DialogPrivacyCancleBinding.inflate(layoutInflater).root as LinearLayout
        val pad = dpToPxInt(20)
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundColor(Color.WHITE)
        root.addView(TextView(context).apply {
            text = "温馨提示"
            textSize = 18f
            gravity = Gravity.CENTER
        })
        root.addView(TextView(context).apply {
            text = "我们需要你同意隐私政策后才能提供完整服务。你也可以不同意，前往隐私设置仅使用基础功能。"
            textSize = 14f
            setPadding(0, pad / 2, 0, pad / 2)
        })
        root.addView(Button(context).apply {
            text = "同意并继续"
            setOnClickListener { listener?.onResult(true) }
        })
        root.addView(Button(context).apply {
            text = "不同意并使用基础功能"
            setOnClickListener { listener?.onResult(false) }
        })
        setContentView(root)
    }
}

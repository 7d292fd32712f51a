package com.jz.jzdj.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import utils.dpToPxInt

/**
 * A confirm dialog: [title] (hidden when empty), [message] and two buttons. [objCallback] gets 1
 * for the right button ([rightTitle]) and 0 for the left one ([leftTitle]); either closes it.
 */
class DialogAlertOne(
    activity: Activity,
    private val title: String,
    private val message: String,
    private val objCallback: ((Int) -> Unit)? = null,
    private val leftTitle: String = "取消",
    private val rightTitle: String = "确定",
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = dpToPxInt(20)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        if (title.isNotEmpty()) {
            root.addView(TextView(context).apply {
                text = title
                textSize = 17f
                gravity = Gravity.CENTER
            })
        }
        root.addView(TextView(context).apply {
            text = message
            textSize = 14f
            setPadding(0, pad / 2, 0, pad / 2)
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val weight = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        buttons.addView(Button(context).apply {
            text = leftTitle
            setOnClickListener { dismiss(); objCallback?.invoke(0) }
        }, weight)
        buttons.addView(Button(context).apply {
            text = rightTitle
            setOnClickListener { dismiss(); objCallback?.invoke(1) }
        }, LinearLayout.LayoutParams(weight))
        root.addView(buttons)
        setContentView(root)
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

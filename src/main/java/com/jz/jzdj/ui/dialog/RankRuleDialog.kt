package com.jz.jzdj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import utils.dpToPxInt

/**
 * The rules of a rank list: a title, the rule text (the caller fills [contentText] after show())
 * and a button that closes it. [pageId] names the page it was opened from, for the click reports.
 */
class RankRuleDialog(context: Context) : Dialog(context) {

    @JvmField
    var pageId: String = "page_rank_list"

    @JvmField
    var contentText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = dpToPxInt(20)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(context).apply {
            text = "榜单规则"
            textSize = 17f
            gravity = Gravity.CENTER
        })
        val text = TextView(context).apply {
            textSize = 14f
            setPadding(0, pad / 2, 0, pad / 2)
        }
        contentText = text
        root.addView(ScrollView(context).apply { addView(text) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPxInt(240)))
        root.addView(Button(context).apply {
            this.text = "我知道了"
            setOnClickListener { dismiss() }
        })
        setContentView(root)
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

package com.jz.jzdj.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import utils.dpToPxInt

/**
 * Hidden settings entry of the about page (five quick taps on the logo): offers the debug
 * screen, which asks for its own password before it shows anything.
 */
class SettingsDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = dpToPxInt(16)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        val debugEntry = TextView(context).apply {
            text = "调试页面"
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                context.startActivity(Intent(context, DebugActivity::class.java))
                dismiss()
            }
        }
        root.addView(debugEntry)
        setContentView(root)
        setCanceledOnTouchOutside(true)
    }
}

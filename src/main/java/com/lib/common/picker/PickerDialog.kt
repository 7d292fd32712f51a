package com.lib.common.picker

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Lets the user choose where a picture comes from: the camera or the photo album. The choice goes
 * to the host activity, which must implement [OnPickerListener] and asks for the permission the
 * choice needs.
 */
class PickerDialog : DialogFragment() {

    interface OnPickerListener {
        fun requestCameraPermission()

        fun requestStoragePermission()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fun option(text: String, action: (OnPickerListener) -> Unit) {
            layout.addView(TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                textSize = 16f
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    dismissAllowingStateLoss()
                    (activity as? OnPickerListener)?.let(action)
                }
            })
        }
        option("拍照") { it.requestCameraPermission() }
        option("从相册选择") { it.requestStoragePermission() }
        option("取消") { }
        return AlertDialog.Builder(context).setView(layout).create()
    }
}

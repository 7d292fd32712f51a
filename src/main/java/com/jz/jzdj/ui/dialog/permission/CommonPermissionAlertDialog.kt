/*
 * Shows a frameless explanation dialog, animated from the top, before a permission request. The
 * permission type arrives as a string argument. onViewCreated uses that type to pick the title and
 * body text from a fixed map, and it needs the binding that onCreateView creates first.
 * onCreateDialog sets the style, the cancel behaviour and a show listener before the window
 * appears, and onStart then fits the window.
 */
package com.jz.jzdj.ui.dialog.permission

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.dldj.R
import com.jz.jzdj.databinding.DialogPermissionAlertBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils
import ui.permission.PermissionDialogShowListener

class CommonPermissionAlertDialog : BaseDialogFragment(){
    companion object {
        const val initialCode = 0
    }

    lateinit var binding: DialogPermissionAlertBinding
    var dismissCallback4: (() -> Unit)? = null

    /** Runs each time the alert shows (read by [PermissionDialogShowListener]). */
    @JvmField
    var onShowCallback: (() -> Unit)? = null
    //将权限文案和对应的权限code映射
    private val permissionTextMap by lazy{
        // Keys are nullable, so a missing argument finds no entry. Only the calendar type has text
        // here, and any other type keeps the layout's own title and body.
        mapOf<String?, Pair<String, String>>(
            PermissonType.PERMISSON_CALENDAR.type to ("日历权限使用说明" to "用于添加追剧提醒")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPermissionAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        ActivityUtils.fitDialogWindow(this@CommonPermissionAlertDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val permissionType = arguments?.getString("Permisson_Type")

        permissionTextMap[permissionType]?.let {
            binding.tvTitle.text = it.first

            binding.tvContent.text = it.second
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that it applies to the dialog being
        // built.
        setStyle(STYLE_NO_FRAME, R.style.DialogAnimationFromTop)

        return super.onCreateDialog(savedInstanceState).apply {
            // Both a tap outside the dialog and the back key dismiss the alert.
            setCanceledOnTouchOutside(true)
            isCancelable = true

            // Gives this fragment to the listener, which reads onShowCallback when the dialog
            // appears.
            setOnShowListener(PermissionDialogShowListener(this@CommonPermissionAlertDialog))

            window?.attributes?.windowAnimations = R.style.DialogAnimationFromTop
        }
    }

}

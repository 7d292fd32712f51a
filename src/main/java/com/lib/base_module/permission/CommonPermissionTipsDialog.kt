/*
 * Shows a full-screen dialog fragment with a title and a description that explain a permission
 * request. setTitle and setDescribe only store the texts in fields, and onViewCreated copies them
 * into the binding. Texts set after the view exists are therefore not shown. Unlike the reject
 * dialog, it can be cancelled by an outside touch or by back.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermissionTipsBinding

/**
 * 申请权限提示
 */
class CommonPermissionTipsDialog : AppCompatDialogFragment() {
    private var title: String? = null
    private var describe: String? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogCommonPermissionTipsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog so the created dialog uses this theme.
        setStyle(AppCompatDialogFragment.STYLE_NO_FRAME, R.style.common_permission_tips_dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonPermissionTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Resizes the window to the screen's width and height on every start. If there is no
        // dialog window, nothing is sized.
        val attributes = dialog?.window?.attributes ?: return
        attributes.width = ScreenUtils.getScreenWidth()
        attributes.height = ScreenUtils.getScreenHeight()
        dialog?.window?.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = title
        binding.tip.text = describe
    }

    fun getDescribe(): String? = describe

    fun getTitle(): String? = title

    fun setDescribe(describe: String?) {
        this.describe = describe
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Ignores repeated show calls while the fragment is already added.
        if (isAdded) {
            return
        }

        val context: Context? = context
        if (context is Activity) {
            if (context.isDestroyed) {
                return
            }
        }
        super.show(manager, tag)
    }
}

/*
 * Bottom sheet that offers taking a photo or picking from the album, and reports the result to a
 * PickTypeListener. Each choice button sets choiceMade before it dismisses the sheet. The dismiss
 * callback set in init reads that flag, so it reports onCancel only when the sheet closes without
 * a choice, for example through the cancel button.
 */
package com.jz.jzdj.mine.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogChooseImgPickTypeBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import ext.clickWithTrigger

class ChooseImgPickTypeDialog : BaseBottomSheetDialogFragment() {

    var listener: PickTypeListener? = null
    var choiceMade = false  // 用户是否做出选择

    init {
        dismissCallback = {
            if (!choiceMade) {
                // 如果用户未做出选择（选择拍照/从相册选择），则视为取消
                listener?.onCancel()
            }
        }
    }

    /**
     * The flag is reset each time a dialog is created, so a fragment instance that is shown again
     * does not keep an earlier choice.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 重置状态
        choiceMade = false

        // 创建对话框
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogChooseImgPickTypeBinding.inflate(inflater, container, false)

        with(binding) {
            tvTakePhoto.clickWithTrigger {
                choiceMade = true  // 用户选择了拍照
                // choiceMade is already true at this point, so the dismiss callback skips
                // onCancel. The listener is called after the sheet is dismissed.
                dismiss()
                listener?.onTakePhoto()
            }
            tvPickAlbum.clickWithTrigger {
                choiceMade = true  // 用户选择了从相册选择
                dismiss()
                listener?.onPickAlbum()
            }
            tvCancel.clickWithTrigger {
                // choiceMade stays false here, so onCancel is sent through the dismiss callback
                // and not directly.
                dismiss()  // 用户取消拍照选择
            }
        }

        return binding.root
    }

    interface PickTypeListener {
        fun onTakePhoto()     // 拍照
        fun onPickAlbum()     // 从相册选择
        fun onCancel()        // 取消
    }
}

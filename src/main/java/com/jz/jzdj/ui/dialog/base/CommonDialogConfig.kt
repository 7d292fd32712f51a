package com.jz.jzdj.ui.dialog.base

class CommonDialogConfig {
    var title: CharSequence? = null           // 标题
    var message: CharSequence? = null      // 通知内容
    var linkEnabled = false             // 内容链接是否可以跳转
    var showTitle = false               // 是否展示标题
    var showCloseIcon = false           // 是否展示关闭按钮
    /**
     * This only stops back and outside-tap dismissal; button actions still close the dialog.
     */
    var preventDismiss = false          // 是否拦截dismiss
    var fullWidth = false               // 是否全屏宽
    var hasCloseButton = false          // 是否展示关闭按钮
    /** Right (confirm) button text in c_333333; wins over [rightBtnHighlight]. */
    @JvmField var rightBtnDarkText = false
    /** Right (confirm) button text in c_ed5533 instead of the common text colour. */
    @JvmField var rightBtnHighlight = false
    /** Left (cancel) button text in c_999999 instead of the primary text colour. */
    @JvmField var leftBtnFontGray = false
    /** Shows the left button in its second view (tvLeftBtnSecond) instead of tvLeftBtn. */
    @JvmField var useSecondLeftBtn = false
    /**
     * Set by CommonDialog.onCreateView. It stays null until that view exists.
     */
    var dialog: CommonDialog? = null

    // 取消按钮
    var cancelButton: Pair<String, (CommonDialog) -> Unit>? =
        "取消" to { it?.dismiss() }

    // 确认按钮
    var confirmButton: Pair<String, (CommonDialog) -> Unit>? =
        "确定" to { it?.dismiss() }

    /** Same as [message]. */
    var content: CharSequence?
        get() = message
        set(value) {
            message = value
        }

    /** Label of the cancel button; its action stays. */
    var cancelText: String
        get() = cancelButton?.first ?: "取消"
        set(value) {
            cancelButton = value to (cancelButton?.second ?: { it.dismiss() })
        }

    /** Label of the confirm button; its action stays. */
    var confirmText: String
        get() = confirmButton?.first ?: "确定"
        set(value) {
            confirmButton = value to (confirmButton?.second ?: { it.dismiss() })
        }

    /** Runs after the confirm button has closed the dialog. */
    var onConfirm: (() -> Unit)? = null
        set(value) {
            field = value
            confirmButton = confirmText to { d ->
                d.dismiss()
                value?.invoke()
            }
        }

    fun onConfirm(block: () -> Unit) {
        onConfirm = block
    }
}

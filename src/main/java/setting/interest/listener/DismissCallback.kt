/*
 * Outward callbacks of a popup: one on confirm, one on dismissal.
 */
package setting.interest.listener

/**
 * 弹窗对外回调
 */
interface DismissCallback {
    fun onConfirm()
    /** 弹窗已dismiss */
    fun onDismiss()
}

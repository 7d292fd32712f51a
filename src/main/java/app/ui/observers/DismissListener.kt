/*
 * Declares a callback pair: one for a user action and one for dismissal.
 */
package app.ui.observers

interface DismissListener {
    fun onAction()

    fun onDismiss()
}

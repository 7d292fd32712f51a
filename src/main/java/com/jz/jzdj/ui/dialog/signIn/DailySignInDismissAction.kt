/*
 * Dismiss callback for the daily sign-in dialog: runs onDismiss, detaches dailySignInShow's
 * observers, then resets its value to null.
 */
package com.jz.jzdj.ui.dialog.signIn

class DailySignInDismissAction(private val presenter: SignInPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.onDismiss.invoke()
        presenter.getPresentViewModel().dailySignInShow.removeObservers(presenter.activity)
        presenter.getPresentViewModel().dailySignInShow.value = null
    }
}

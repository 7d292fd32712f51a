/*
 * Dismiss callback for the new-user sign-in dialog: runs onDismiss and detaches observers before
 * nulling newUserSignInShow, so they never receive null.
 */
package com.jz.jzdj.ui.dialog.signIn

class NewUserSignInDismissAction(private val presenter: SignInPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.onDismiss.invoke()
        presenter.getPresentViewModel().newUserSignInShow.removeObservers(presenter.activity)
        presenter.getPresentViewModel().newUserSignInShow.value = null
    }
}

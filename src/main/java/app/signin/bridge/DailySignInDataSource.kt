/*
 * Adapts a daily sign-in dialog to AdHelper by passing the dialog's title and the dialog itself to
 * its view model's calendar reminder check.
 */
package app.signin.bridge

import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import remind.AdHelper

class DailySignInDataSource(val dialog: DailySignInDialog) : AdHelper {

    override suspend fun checkCalendarRemindOpenByTitle(): Boolean? {
        return dialog.viewModel.checkCalendarRemind(dialog.title, dialog)
    }
}

/*
 * Confirm handler for the logoff dialog that starts logoff on the view model and observes its
 * result, if any, with DispatchObserver kind 3 tied to the activity.
 */
package app.listeners

import app.listeners2.DispatchObserver
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import dialog.LogoffDialog

class LogoffClickListener(private val activity: LogoffActivity) : LogoffDialog.OnConfirmListener {
    override fun onClick() {
        (activity.viewModel as LoginOffViewModel).logoff()?.observe(
            activity,
            DispatchObserver(3, activity)
        )
    }
}

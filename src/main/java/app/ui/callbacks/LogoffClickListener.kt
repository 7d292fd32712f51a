/*
 * Starts account logoff when the selected text is clicked by observing the LiveData from the view
 * model with CaseObserver(2, activity); if logoff returns null, nothing is observed.
 */
package app.ui.callbacks

import app.callbacks.CaseObserver
import com.jz.jzdj.ui.activity.LogoffActivity
import com.jz.jzdj.ui.viewmodel.LoginOffViewModel
import widget.SelectedTextHelper

class LogoffClickListener(val activity: LogoffActivity) :
    SelectedTextHelper.OnSelectedTextClickListener {
    override fun onClick() {
        (activity.viewModel as LoginOffViewModel).logoff()?.apply {
            observe(activity, CaseObserver(2, activity))
        }
    }
}

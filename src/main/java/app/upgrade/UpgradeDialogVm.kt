/*
 * Holds an upgrade dialog's text, force flag and button handlers, plus observable message and
 * visibility state.
 */
package app.upgrade

import android.view.View
import androidx.lifecycle.MutableLiveData

data class UpgradeDialogVm(
    val title: String,
    val content: String,
    val force: Boolean,
    val onCancelClick: View.OnClickListener,
    val onConfirmClick: View.OnClickListener
) {
    val messageLiveData = MutableLiveData<String>()
    val visibilityLiveData = MutableLiveData<Boolean>()
}

/*
 * Keeps at most one loading dialog in loadingDialogRef: showing closes any previous one, hides the
 * soft keyboard, inflates the message layout and shows a fresh LoadingDialog. The reference is
 * weak, so the global slot does not keep the dialog alive. dismissLoadingDialog dismisses whatever
 * it still points at and empties the slot. Cancelling goes to LoadingCancelListener with the given
 * scope, which may be null.
 */
@file:JvmName("LoadingDialogKt")

package app.log2

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.loading.LoadingDialog
import com.lib.common.R
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

var loadingDialogRef: WeakReference<LoadingDialog>? = null

fun dismissLoadingDialog() {
    val weakReference = loadingDialogRef
    if (weakReference != null) {
        weakReference.get()?.dismiss()
        weakReference.clear()
    }
    loadingDialogRef = null
}

fun Activity.showLoadingDialog(message: String, coroutineScope: CoroutineScope?) {
    // Runs before the finishing check, so a call on a finishing activity still closes an earlier
    // dialog.
    dismissLoadingDialog()
    if (isFinishing || isDestroyed) {
        return
    }
    // Close keyboard if any
    val inputMethodManager = getSystemService("input_method") as InputMethodManager
    if (inputMethodManager.isActive() && getCurrentFocus() != null) {
        if (getCurrentFocus()?.getWindowToken() != null) {
            // 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()?.getWindowToken(), 2)
        }
    }
    val loadingDialog = LoadingDialog(this, R.style.loadingDialogTheme)
    // Back press cancels and triggers the cancel listener; outside touches do not.
    loadingDialog.setCancelable(true)
    loadingDialog.setCanceledOnTouchOutside(false)
    val inflate = LayoutInflater.from(this).inflate(R.layout.layout_loading_view, null as ViewGroup?)
    (inflate.findViewById<TextView?>(R.id.loading_tips) as TextView).text = message
    loadingDialog.setContentView(inflate)
    loadingDialog.setOnCancelListener(LoadingCancelListener(coroutineScope))
    val weakReference = WeakReference(loadingDialog)
    val dialog = weakReference.get()
    if (dialog != null) {
        dialog.show()
    }
    loadingDialogRef = weakReference
}

/**
 * Does nothing when the fragment has no activity, and passes no coroutine scope.
 */
fun Fragment.showLoadingDialog(message: String) {
    val activity = getActivity()
    if (activity != null) {
        activity.showLoadingDialog(message, null)
    }
}

/*
 * Callbacks that give a web bind helper its view model, lifecycle owner and URL from a host, and
 * return loading, JS-timed success and error events to it.
 */
package app.welfare.web

import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel

data class JSBindHelperDelegate(
    val requestViewModel: () -> WelfareWebViewModel?,
    val requestHost: () -> LifecycleOwner?,
    val requestUrl: () -> String?,
    val releaseOldBind: () -> Unit,
    val showLoading: () -> Unit,
    val loadSuccessByJS: (duration: Long) -> Unit,
    val loadError: () -> Unit,
)

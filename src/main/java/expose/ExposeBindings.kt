/*
 * Lets layouts bind an ExposeEventHelper through bindExposeEvent, posting the bind for later; a
 * null helper is ignored.
 */
@file:JvmName("ExposeBindings")

package expose

import android.view.View
import androidx.databinding.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

@BindingAdapter("bindExposeEvent")
fun View.bindExposeEvent(exposeEventHelper: ExposeEventHelper?) {
    post {
        exposeEventHelper?.bind(this)
    }
}

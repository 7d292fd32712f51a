// Stand-in for BRV's RecyclerView extensions (not served here) under the package the app's
// callers import: each hands on to com.drake.brv.utils.
package recycler

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.addModels as brvAddModels
import com.drake.brv.utils.bindingAdapter as brvAdapter
import com.drake.brv.utils.grid as brvGrid
import com.drake.brv.utils.linear as brvLinear
import com.drake.brv.utils.models as brvModels
import com.drake.brv.utils.setup as brvSetup

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter = brvSetup(block)

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false): RecyclerView =
    brvLinear(orientation, reverseLayout)

fun RecyclerView.grid(spanCount: Int = 1, orientation: Int = RecyclerView.VERTICAL): RecyclerView =
    brvGrid(spanCount, orientation)

var RecyclerView.models: List<Any?>?
    get() = brvModels
    set(value) {
        brvModels = value
    }

fun RecyclerView.addModels(list: List<Any?>?) = brvAddModels(list)

val RecyclerView.bindingAdapter: BindingAdapter
    @JvmName("requireBindingAdapter") get() = brvAdapter

/** Null when the list has no BindingAdapter. */
val RecyclerView.binder: BindingAdapter? get() = adapter as? BindingAdapter

fun RecyclerView.getBindingAdapter(): BindingAdapter? = adapter as? BindingAdapter

fun RecyclerView.rvBinder(): BindingAdapter = brvAdapter

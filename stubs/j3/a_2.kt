// Stand-in for BRV's RecyclerView helpers (not served here) under the short names the app's
// callers use: a = the list's BindingAdapter, c = its models as a changeable list, e = a linear
// layout (defaults: bit 0 set keeps the vertical orientation); each hands on to com.drake.brv.utils.
package j3

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable

object a_2 {
    @JvmStatic
    fun a(rv: RecyclerView): BindingAdapter = rv.bindingAdapter

    @JvmStatic
    fun c(rv: RecyclerView): MutableList<Any?> = rv.mutable

    @JvmStatic
    fun e(rv: RecyclerView, orientation: Int, defaults: Int): RecyclerView =
        rv.linear(if (defaults and 1 != 0) RecyclerView.VERTICAL else orientation)
}

object AdapterUtils {
    @JvmStatic
    fun getBindingAdapter(rv: RecyclerView): BindingAdapter = rv.bindingAdapter
}

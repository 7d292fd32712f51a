@file:JvmName("EdgeTransBinder")

package app.filing

import androidx.databinding.BindingAdapter
import com.jz.jzdj.ui.view.EdgeTransLayout
import utils.dpToPxInt

/**
 * EdgeTransLayout 的 DataBinding 适配器。
 * 传入值不为空时，将其 dp 值换算为 px 写入 rightOffset，并清除 rightGradient。
 */
@BindingAdapter(
    value= ["transPaddingRightDp"],
    requireAll = false
)
/**
 * A null value leaves offset and gradient as they are, but the view is still redrawn. Non-null
 * values are in dp.
 */
fun setTransPaddingDp(v: EdgeTransLayout, b: Int?) {
    var paddRight: Int? = null
    b?.let {  paddRight =  it.dpToPxInt() }
    paddRight?.let {
        v.rightOffset = it
        v.rightGradient = null
    }
    v.postInvalidate()
}

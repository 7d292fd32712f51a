// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a FrameLayout
// that holds a navigator and passes the pager's events on to it.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var navigator: IPagerNavigator? = null
        set(value) {
            // The replaced navigator gets no detach call here, unlike MagicIndicator, which calls
            // onDetachFromMagicIndicator on it.
            if (field === value) return
            field = value
            removeAllViews()
            if (value is View) {
                addView(value, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                value.onAttachToMagicIndicator()
            }
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    fun onPageSelected(position: Int) {
        navigator?.onPageSelected(position)
    }

    fun onPageScrollStateChanged(state: Int) {
        navigator?.onPageScrollStateChanged(state)
    }
}

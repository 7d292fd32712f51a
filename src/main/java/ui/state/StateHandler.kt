/*
 * Defines how a StateLayout hides and shows a state view. The default only toggles visibility, and
 * it attaches the view the first time it is shown.
 */
package ui.state

import android.view.View
import androidx.core.view.isVisible
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

interface StateHandler {
    fun hide(layout: StateLayout, state: View, status: Status)
    fun show(layout: StateLayout, state: View, status: Status)

    /**
     * 默认的切换方式
     */
    object DefaultStateHandler : StateHandler {

        override fun hide(layout: StateLayout, state: View, status: Status) {
            state.isVisible = false
        }

        override fun show(layout: StateLayout, state: View, status: Status) {
            // A view that is not yet a child is added instead of being made visible, so it keeps
            // whatever visibility it already had.
            if (layout.indexOfChild(state) != -1) {
                state.isVisible = true
            } else {
                layout.addView(state)
            }
        }
    }
}

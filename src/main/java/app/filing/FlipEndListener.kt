/*
 * Ends a flipper item once it shows its second child: flipping stops, the item is hidden when it
 * has no target value, and its parent is told the item finished.
 */
package app.filing

import android.view.View
import com.jz.jzdj.ui.view.MineViewFipper
import com.jz.jzdj.ui.view.NumberFipperViewItem

class FlipEndListener(
    val item: NumberFipperViewItem
) : MineViewFipper.ItemChangeListener {
    override fun onItemChanged(index: Int) {
        if (index == 1) {
            item.binding.viewFlipper.stopFlipping()
            if (item.to == null) {
                item.visibility = View.GONE
            }
            item.parentFipperView?.onItemFinished()
        }
    }
}

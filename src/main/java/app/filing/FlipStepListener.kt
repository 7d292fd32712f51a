/*
 * Counts a flipper item from "from" toward "to" by one step per flip. Each step updates the
 * current and next texts and restarts flipping. When one step is left, it clears the animations,
 * shows "to" and notifies the parent.
 */
package app.filing

import com.jz.jzdj.ui.view.MineViewFipper
import com.jz.jzdj.ui.view.NumberFipperViewItem

class FlipStepListener(
    val item: NumberFipperViewItem
) : MineViewFipper.ItemChangeListener {
    override fun onItemChanged(index: Int) {
        if (index == 1) {
            item.binding.viewFlipper.stopFlipping()
        }
        // Example counting down from 5 to 2: 5 becomes 4 with next 3, then 3 with next 2. At 3 no
        // step is left, so the else branch shows 2. Both "from" and "to" must be non-null here.
        if (item.fromBig && item.from!! > item.to!! + 1) {
            item.from = item.from!! - 1
            item.binding.tvCurrent.text = item.from.toString()
            item.binding.viewFlipper.startFlipping()
            item.binding.tvNext.text = (item.from!! - 1).toString()
        } else if (!item.fromBig && item.to!! > item.from!! + 1) {
            item.from = item.from!! + 1
            item.binding.tvCurrent.text = item.from.toString()
            item.binding.viewFlipper.startFlipping()
            item.binding.tvNext.text = (item.from!! + 1).toString()
        } else {
            item.binding.viewFlipper.inAnimation = null
            item.binding.viewFlipper.outAnimation = null
            item.binding.tvNext.text = item.to.toString()
            item.parentFipperView?.onItemFinished()
        }
    }
}

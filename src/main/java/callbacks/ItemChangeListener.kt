package callbacks

import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBinding
import com.jz.jzdj.ui.view.MineViewFipper

/**
 * Price flipper of a goods item in the VIP dialog: the flip from the original price (child 0) to
 * the countdown price (child 1) happens once, so flipping stops when child 1 is shown.
 */
class ItemChangeListener(private val binding: LayoutDialogVipGoodsItemBinding) :
    MineViewFipper.ItemChangeListener {
    override fun onItemChanged(position: Int) {
        if (position == 1) {
            binding.priceFlipper.stopFlipping()
        }
    }
}

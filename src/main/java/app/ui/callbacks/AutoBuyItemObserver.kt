/*
 * Toggles the auto-buy flag of one row when the observed event fires, and the emitted string
 * itself is not read. It compares the captured item's theaterId with the model now bound to the
 * holder, so only the matching row flips, updates its checkbox and is redrawn.
 */
package app.ui.callbacks

import androidx.lifecycle.Observer
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutAutoBuyItemBinding
import kotlin.jvm.internal.Ref
import app.signin.model.AutoBuyRecordItemVM

class AutoBuyItemObserver(val itemData: Ref.ObjectRef<AutoBuyRecordItemVM>,
                          val holder: BindingAdapter.BindingViewHolder,
                          val binding: LayoutAutoBuyItemBinding,
                          val adapter: BindingAdapter) : Observer<String?> {
    override fun onChanged(value: String?) {
        //只有事件对应当前条目时才切换自动购买状态
        if (itemData.element.theaterId == (holder.getModel<AutoBuyRecordItemVM>().theaterId)) {
            itemData.element.run {
                isAuto = !isAuto
                binding.cbAutoBuy.isChecked = isAuto
            }
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }

}

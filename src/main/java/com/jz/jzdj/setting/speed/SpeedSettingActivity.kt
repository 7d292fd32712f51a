/*
 * Lists the playback speeds from SpeedController.speedConfig.speedMenu as a vertical list and
 * marks the entry equal to SpeedController.currentRate as selected. initView hides the inherited
 * toolbar, sets the page title, registers the row layout with the binding adapter and adds spacing
 * between rows. initData then turns each menu entry into a TitledItem, stores the items in the
 * view model and hands that list to the adapter installed by initView's setup. Each row sends its
 * clicks to the view model through a DispatchClickListener.
 */
package com.jz.jzdj.setting.speed

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.DispatchClickListener
import app.clicklistener.TitledItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.databinding.ActivitySpeedSettingBinding
import com.jz.jzdj.databinding.SpeedSettingItemLayoutBinding
import utils.dpToPxInt

@Route(path = "/app/setting/speed")
class SpeedSettingActivity :
    BaseActivity<SpeedSettingViewModel, ActivitySpeedSettingBinding>(R.layout.activity_speed_setting) {
    override fun registerEventBus(): Boolean = false
    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.toolBar.setCenterTitle(getString(R.string.speed_setting_page_title))
        binding.recycler.linear().setup {
            addType<TitledItem>(R.layout.speed_setting_item_layout)
            onBind {
                val item = getModelOrNull<TitledItem>() ?: return@onBind
                val itemBinding = getBinding<SpeedSettingItemLayoutBinding>()
                // Rows bind to LiveData fields of TitledItem, so they need a lifecycle owner to
                // redraw when selection or visibility changes.
                itemBinding.lifecycleOwner = this@SpeedSettingActivity
                // data binding variable id of the item
                itemBinding.setVariable(21, item)
            }
        }
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutManager = parent.layoutManager ?: return
                val size = layoutManager.itemCount
                val position = parent.getChildAdapterPosition(view)

                // The last row gets no bottom gap. With three items, positions 0 and 1 get 16dp
                // and position 2 gets 0.
                outRect.bottom = if (position == size - 1) 0 else dpToPxInt(16)
            }
        })
    }

    override fun initData() {
        val adapter = binding.recycler.bindingAdapter
        val currentRate = SpeedController.currentRate
        // Clearing first keeps rows from being duplicated if initData runs again.
        viewModel.items.clear()
        viewModel.items.addAll(SpeedController.speedConfig.speedMenu.map { rate ->
            val selected = currentRate == rate
            return@map TitledItem(
                rate.rate,
                rate.title,
                MutableLiveData(selected)
            ).apply {
                clickListener.value = DispatchClickListener(
                    viewModel,
                    this,
                    0
                )
                // The item's visible flag starts out equal to its selected state.
                visible.value = selected
            }
        })
        adapter.models = viewModel.items
    }
}

/*
 * Shows a focusable popup menu of playback speeds and reports the one the user taps. The
 * constructor builds one SpeedMenuItem for each entry of SpeedController.speedConfig.speedMenu. It
 * stores these items and a selection callback in the activity-scoped SpeedViewModel, then inflates
 * one bound row per item into the menu's container. A row click marks only that row as selected,
 * passes its rate through viewModel.onSpeedSelected to the caller's callback, and dismisses the
 * popup.
 */
package com.jz.jzdj.app.player.speed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBinding
import com.jz.jzdj.databinding.SpeedMenuLayoutBinding
import app.player.speed.SpeedMenuItem
import utils.dpToPxInt

class SpeedPopup(
    context: BaseActivity<*, *>,
    //当前倍速
    currentSpeed: SpeedRate,
    //倍速选择回调
    onSpeedSelected: (SpeedRate) -> Unit
) : PopupWindow(context) {

    private val activity: AppCompatActivity = context

    private val context: Context

    private val onSpeedSelected: (SpeedRate) -> Unit

    private val currentSpeed: SpeedRate

    private var binding: SpeedMenuLayoutBinding? = null

    init {
        this.context = context
        this.currentSpeed = currentSpeed
        this.onSpeedSelected = onSpeedSelected
        // The ViewModel is scoped to the activity, so the same SpeedViewModel outlives each popup,
        // and its items and callback are replaced every time a popup is built.
        val viewModel = ViewModelProvider(context).get(SpeedViewModel::class.java)
        val binding = DataBindingUtil.inflate<SpeedMenuLayoutBinding>(
            LayoutInflater.from(
                context
            ), R.layout.speed_menu_layout, null, false
        )
        this.contentView = binding.root
        binding.lifecycleOwner = context
        binding.setVariable(21, viewModel)
        this.binding = binding

        setBackgroundDrawable(ColorDrawable())
        this.isOutsideTouchable = false
        this.isFocusable = true
        this.width = 90.dpToPxInt()

        //把倍速菜单数据传递给ViewModel
        val speedMenu = SpeedController.speedConfig.speedMenu
        val items = ArrayList<SpeedMenuItem>(speedMenu.size)
        speedMenu.forEachIndexed { index, rate ->
            items.add(
                SpeedMenuItem(
                    rate,
                    MutableLiveData(rate == SpeedController.currentRate),
                    View.OnClickListener {
                        items.forEachIndexed { i, item -> item.selected.value = i == index }
                        // viewModel.onSpeedSelected is read when the row is clicked, not when the
                        // row is built, so the assignment after this loop is already in place by
                        // then.
                        viewModel.onSpeedSelected?.invoke(items[index].rate)
                    }
                )
            )
        }
        viewModel.speedItems = items


        // Forwards the chosen rate to the caller's callback, then closes the popup.
        viewModel.onSpeedSelected = { speed ->
            this.onSpeedSelected.invoke(speed)
            this.dismiss()
        }

        viewModel.speedItems.forEach {
            val itemBinding =
                DataBindingUtil.inflate<SpeedMenuItemLayoutBinding>(
                    LayoutInflater.from(
                        context
                    ), R.layout.speed_menu_item_layout, null, false
                ).apply {
                    this.lifecycleOwner = activity
                    this.setVariable(21, it)
                }
            this.binding?.container?.run {
                addView(
                    itemBinding.root,
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        50.dpToPxInt()
                    )
                )
            }
            // Replaces the selection taken from SpeedController.currentRate with a match against
            // the currentSpeed argument. Data class equality needs both rate and title to match,
            // so SpeedRate(1f, "1.0X") selects the 1.0X row, but SpeedRate(1f, "1X") selects none.
            it.selected.value = (it.rate == currentSpeed)
        }
    }

    override fun dismiss() {
        this.binding = null
        super.dismiss()
    }
}

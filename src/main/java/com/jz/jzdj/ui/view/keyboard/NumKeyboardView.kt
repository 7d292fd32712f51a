/*
 * Builds a three-column grid of twelve keys for numeric entry: nine digit keys, two special keys
 * around a zero, and, when the view's NumKeyItem attribute at index 0 is true, the ten digits
 * dealt in random order. The key list is filled once during construction and handed to the grid
 * adapter as its models. Each bound cell shows a number or an icon by key type and hands its click
 * to a KeyClickListener built with the key and this view.
 */
package com.jz.jzdj.ui.view.keyboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.numbers.KeyClickListener
import app.numbers.NumBean
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.R
import com.jz.jzdj.databinding.LayoutNumKeyItemBinding

class NumKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {


    var actionClick: ((NumBean) -> Unit)? = null
    /**
     * Holds the keys in grid order, three per row; it stays empty when the view is built without
     * an attribute set, so the grid then has no keys.
     */
    private val keyItems = arrayListOf<NumBean>()

    init {

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NumKeyItem)
            keyItems.add(NumBean(1, 0))
            keyItems.add(NumBean(2, 0))
            keyItems.add(NumBean(3, 0))
            keyItems.add(NumBean(4, 0))
            keyItems.add(NumBean(5, 0))
            keyItems.add(NumBean(6, 0))
            keyItems.add(NumBean(7, 0))
            keyItems.add(NumBean(8, 0))
            keyItems.add(NumBean(9, 0))
            // Bottom row: a type 2 key, the digit 0, then a type 1 key; the two non-digit keys use
            // -1 as their number.
            keyItems.add(NumBean(-1, 2))
            keyItems.add(NumBean(0, 0))
            keyItems.add(NumBean(-1, 1))

            // Attribute index 0 of NumKeyItem: shuffle the digit keys
            if (typedArray.getBoolean(0, false)) {
                val intRandomList = mutableListOf<Int>().apply {
                    addAll(0..9)
                    shuffle()
                }.toMutableList()
                val listTemp = intRandomList.toMutableList()
                for (i in keyItems.indices) {
                    // Skips the two non-digit keys at positions 9 and 11, leaving exactly ten
                    // slots for the ten shuffled digits 0 to 9, so every digit appears once.
                    if (i == (keyItems.size - 3) || i == keyItems.size - 1) continue
                    if (listTemp.isNotEmpty()) {
                        val num = listTemp.removeAt(0)
                        keyItems[i] = NumBean(num, 0)
                    }
                }
            }
            typedArray.recycle()
        }

        setBackgroundColor(Color.parseColor("#F0F3F5"))

        grid(3).divider {
            g = 1
            orientation = DividerOrientation.GRID
        }.setup {
            addType<NumBean>(com.jz.dldj.R.layout.layout_num_key_item)
            onBind {
                val item = getModel<NumBean>()
                val binding = getBinding<LayoutNumKeyItemBinding>()
                // Type 1 shows only the icon and type 0 only the number, so a type 2 key is bound
                // with both hidden.
                binding.keyIcon.visibility = if (item.type == 1) View.VISIBLE else View.GONE
                binding.keyNum.visibility = if (item.type == 0) View.VISIBLE else View.GONE
                if (item.type == 0) {
                    binding.keyNum.text = item.num.toString()
                }
                binding.root.setOnClickListener(KeyClickListener(item, this@NumKeyboardView))
            }
        }.models = keyItems

    }


}

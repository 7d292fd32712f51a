/*
 * Sets up a BRV BindingAdapter for the hot top-10 rows, mapping HotListItemVM models to the
 * item_find_hot_top_videos layout. Each bind gets the row's binding, which is made once per holder
 * by calling the generated static bind(View) through reflection and caching it in holder.g. It
 * then fills the icon, cover and data binding from the model and routes clicks to
 * HotListItemClickListener.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.ItemFindHotTopVideosBinding
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import unnamed.AdapterSetup

internal class HotTop10SetupLambda(
    private val fragment: HotVideoListFragment,
) :
    Lambda<Unit>(2), Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(bindingAdapter: BindingAdapter, rv: RecyclerView) {
        val type = HotListItemVM::class.java
        // The checkSetup result chooses interfacePool or typePool, but both register the same
        // layout for every item and position.
        if (AdapterSetup.checkSetup(bindingAdapter, "\$this\$setup", rv, "it", type)) {
            bindingAdapter.interfacePool[Reflection.getOrCreateKotlinClass(type)] =
                { obj: Any, pos: Int -> R.layout.item_find_hot_top_videos }
        } else {
            bindingAdapter.typePool[Reflection.getOrCreateKotlinClass(type)] =
                { obj: Any, pos: Int -> R.layout.item_find_hot_top_videos }
        }
        bindingAdapter.onBind {
            val holder = this
            val vm = holder.getModel<HotListItemVM>()
            var binding = holder.g as ItemFindHotTopVideosBinding?
            if (binding == null) {
                binding = ItemFindHotTopVideosBinding::class.java.getMethod(
                    "bind",
                    View::class.java
                ).invoke(
                    null,
                    holder.itemView
                ) as ItemFindHotTopVideosBinding
                // With the binding cached, the reflective lookup runs only on the first bind of
                // each holder.
                holder.g = binding
            }
            binding.setHotListItemVM(vm)
            binding.icon.setImageResource(vm.topIcon)
            ImageLoader.loadImage(
                binding.cover,
                vm.topCover,
                R.mipmap.icon_hot_top_cover_default,
                28
            )
            // A new listener is set on every bind, so a recycled row opens its current model.
            binding.getRoot().setOnClickListener(HotListItemClickListener(vm, fragment))
            // Applies pending data-binding changes now rather than on a later frame.
            binding.executePendingBindings()
        }
    }
}

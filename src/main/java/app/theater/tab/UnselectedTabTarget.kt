package app.theater.tab

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding
import com.jz.jzdj.theatertab.widget.TheaterTabLayout

class UnselectedTabTarget(
    private val position: Int,
    private val binding: TheaterTabbarTabItemBinding,
    private val tabData: TabData,
    private val tabLayout: TheaterTabLayout,
) : f1.c_2<Bitmap>() {

    override fun b(resource: Bitmap) {
        tabData.unselectedBitmap = resource

        // The bitmap is shown only while this tab is not the selected one, so it never overwrites
        // the selected image.
        if (tabLayout.currentSelectedIndex != position) {
            binding.tabPlaceholder.visibility = View.GONE
            binding.tabImage.visibility = View.VISIBLE
            binding.tabImage.setImageBitmap(resource)
        }
    }

    /**
     * Shows the placeholder until a bitmap arrives.
     */
    override fun i(placeholder: Drawable?) {
        binding.tabPlaceholder.visibility = View.VISIBLE
    }

    override fun d(placeholder: Drawable?) {
    }
}

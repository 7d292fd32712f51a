/*
 * Glide target for a tab's unselected-state bitmap. It caches the image on the TabData and shows
 * it only while the tab is not the selected index, the inverse of SelectedTabTarget's check. The
 * placeholder appears when loading starts and is hidden once the image is applied.
 */
package app.theater.tab

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jz.jzdj.databinding.TheaterTabbarTabItemBinding
import com.jz.jzdj.theatertab.widget.TheaterTabLayout

class UnselectedTabTarget(
    private val position: Int,
    private val binding: TheaterTabbarTabItemBinding,
    private val tabData: TabData,
    private val tabLayout: TheaterTabLayout,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Cached before the check, so the bitmap is kept even if the tab is selected when it
        // arrives.
        tabData.unselectedBitmap = resource

        if (tabLayout.currentSelectedIndex != position) {
            binding.tabPlaceholder.visibility = View.GONE
            binding.tabImage.visibility = View.VISIBLE
            binding.tabImage.setImageBitmap(resource)
        }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        binding.tabPlaceholder.visibility = View.VISIBLE
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}

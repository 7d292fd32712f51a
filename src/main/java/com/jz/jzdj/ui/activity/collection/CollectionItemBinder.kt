/*
 * Binds one entry of the collection's top list. It sets the data-binding item, loads the cover
 * with a default image, and shows the playing marker only for the selected entry. It also attaches
 * exposure reporting and a click listener. The selected flag it reads is set by
 * ChangePageAndPlayAction before the adapter refresh.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.View
import app.binding.bindImage
import app.collection2.VideoCollectionDetailsItem
import image.ImageLoader
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.databinding.ItemCollectionTopVideosBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import expose.bindExposeEvent
import app.log.PageSourceTracker

/**
 * 集合项绑定
 */
internal class CollectionItemBinder(private val activity: VideoCollectionDetailsActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<VideoCollectionDetailsItem>()
        val binding = holder.getBinding<ItemCollectionTopVideosBinding>()

        binding.item = item
        // Uses the default top-cover icon as the placeholder image.
        ImageLoader.loadImage(binding.topCover, item.topCover, R.mipmap.icon_hot_top_cover_default, 0)
        binding.collectionTopPlaying.bindImage(
            R.drawable.icon_lok
        )
        // The marker is tied to item.selected, so it follows the index set when a page is played.
        binding.collectionTopPlaying.visibility = if (item.selected) View.VISIBLE else View.GONE

        // ✅ 曝光参数
        val exposeParam = ExposeEventHelper {
            // The page source is read inside the lambda, so it reflects the value at the time the
            // helper invokes it, not at bind time.
            val pageSource = PageSourceTracker.getPageSource("")
            EventTracker.report(
                "theater_collection_feed-theater_list-theater-show",
                pageSource,
                ActionType.EVENT_TYPE_SHOW
            ) {
                putValue(item.position, "position")
                putValue(item.theaterParentId, "theater_id")
                putValue("show", "action")
                // page repeats the page source that the event is reported under.
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(activity.collectionId, "page_args-collection_id")
                putValue("theater_list", "block")
                putValue("theater", "element_type")
                putValue(item.theaterParentId, "element_id")
                putValue(item.position, "element_args-position")
            }
        }
        // ✅ 绑定曝光事件
        binding.root.bindExposeEvent(exposeParam)
        // A new listener is made on each bind, so a recycled view always reports the item it
        // currently shows.
        binding.root.setOnClickListener(CollectionItemClickListener(item, activity))
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous item.
        binding.executePendingBindings()
    }
}

/*
 * Prepares the top list's adapter by mapping VideoCollectionDetailsItem to the top-video item
 * layout, then installs the click binding that uses the activity.
 */
package com.jz.jzdj.ui.activity.collection

import androidx.recyclerview.widget.RecyclerView
import app.collection2.VideoCollectionDetailsItem
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import java.lang.reflect.Modifier

internal class CollectionTopViewSetup(
	private val activity: VideoCollectionDetailsActivity
) : (BindingAdapter, RecyclerView) -> Unit {
	override fun invoke(adapter: BindingAdapter, it: RecyclerView) {
		// 接口类型与普通类型分别登记到不同的类型池
		if (Modifier.isInterface(VideoCollectionDetailsItem::class.java.modifiers)) {
			adapter.interfacePool[VideoCollectionDetailsItem::class] =
				CollectionTopViewAddType1(R.layout.item_collection_top_videos)
		} else {
			adapter.typePool[VideoCollectionDetailsItem::class] =
				CollectionTopViewAddType2(R.layout.item_collection_top_videos)
		}
		adapter.onBind(
			CollectionTopViewClick(activity)
		)
	}
}

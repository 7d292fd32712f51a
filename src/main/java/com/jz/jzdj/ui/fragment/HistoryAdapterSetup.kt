/*
 * Sets up the recycler adapter for the Me page history strip. Invoking it with an adapter and its
 * RecyclerView first registers one layout for MePageHistoryListItemVM, then installs a bind
 * callback. For each bound row, that callback fills the cached data binding, picks padding by the
 * row's position, and attaches an exposure report and a click handler. The click handler reports
 * the tap and then opens the play detail screen. The fragment is held only for its view lifecycle
 * owner, which scopes the exposure tracking.
 */
package com.jz.jzdj.ui.fragment

import app.filing.AdImageBinder
import androidx.recyclerview.widget.RecyclerView
import app.agreement.ViewClickHelper
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.databinding.LayoutNewMeCollectItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.signin.model.MePageHistoryListItemVM
import app.log.PageSourceTracker
import unnamed.AdapterSetup
import unnamed.ReportHelper
import utils.dpToPx

class HistoryAdapterSetup(private val fragment: MeFragment) :
    Function2<BindingAdapter, RecyclerView, Unit> {

    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        // register the item layout in the interface pool or the type pool
        if (AdapterSetup.isInterfaceType(p1, "\$this\$setup", p2, "it", MePageHistoryListItemVM::class.java)) {
            // Both pools get the same LayoutTypeFunction, so every history item uses the same
            // layout whichever pool is chosen.
            p1.interfacePool[MePageHistoryListItemVM::class] = LayoutTypeFunction(R.layout.layout_new_me_collect_item)
        } else {
            p1.typePool[MePageHistoryListItemVM::class] = LayoutTypeFunction(R.layout.layout_new_me_collect_item)
        }
        // The binding is stored in the holder's g field on first bind, so recycled holders reuse
        // it rather than binding the view again.
        val onBind: (BindingAdapter.BindingViewHolder) -> Unit = { modelField ->
            val collectItem = modelField.getModel() as MePageHistoryListItemVM
            val collectBinding: LayoutNewMeCollectItemBinding =
                (modelField.g as LayoutNewMeCollectItemBinding?) ?: LayoutNewMeCollectItemBinding.bind(
                    modelField.itemView).also { modelField.g = it }
            collectBinding.item = collectItem
            AdImageBinder.bindAdImage(collectBinding.aiIcon, collectItem.isShowAiIcon)

            val position = modelField.modelPosition
            if(position == 0){
                // With these paddings, 16dp sits at the strip's outer edges and 8dp between items.
                // For example, a three-item list pads its items (16,8), (0,8) and (0,16) on the
                // left and right.
                collectBinding.container.setPadding(16f.dpToPx().toInt(), 0, 8f.dpToPx().toInt(), 0)
            }else if(position == (p1.models?.size ?: 1) -1){
                collectBinding.container.setPadding(0, 0, 16f.dpToPx().toInt(), 0)
            }else{
                collectBinding.container.setPadding(0, 0, 8f.dpToPx().toInt(), 0)
            }

            // 事件曝光
            collectItem.exposeHelper.bind(collectBinding.root, fragment.viewLifecycleOwner) {
                // Exposure is reported only when the expose helper fires its callback for the root
                // view, not on every bind.
                val pageSource = PageSourceTracker.getPageSource("")
                EventTracker.report(
                    "page_me-history-theater-show",
                    pageSource,
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putValue("show", "action")
                    ReportHelper.addPageInfo("", this, "page", "history", "block")
                    putValue("theater", "element_type")
                    putValue(collectItem.id, "element_id")
                    // Position is reported 1-based, so the first item sends 1.
                    putValue(modelField.modelPosition + 1, "element_args-position")
                }
            }
            ViewClickHelper.setClickListener(collectBinding.root) {
                val pageSource = PageSourceTracker.getPageSource("")
                EventTracker.report(
                    "page_me-history-theater-click",
                    pageSource,
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    ReportHelper.addPageInfo("", this, "page", "history", "block")
                    putValue("theater", "element_type")
                    putValue(collectItem.id, "element_id")
                    putValue(modelField.modelPosition + 1, "element_args-position")
                }
                // The click is reported before navigation starts, using the same element fields as
                // the exposure event.
                ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(collectItem.id, 48 , collectItem.title)
            }
        }
        // The callback runs for every holder this adapter binds, including recycled ones.
        p1.onBind(onBind)
    }

}

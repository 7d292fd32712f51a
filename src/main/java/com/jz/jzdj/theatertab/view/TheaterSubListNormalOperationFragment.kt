package com.jz.jzdj.theatertab.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.RoundRobinPicker
import app.callbacks.UiObserver
import app.listener.dispatch.DispatchObserver
import app.listener.dispatch.TagDispatchObserver
import app.log.PageSourceTracker
import app.signin.model.FooterItem
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.TheaterTabScrollItemBinding
import com.jz.jzdj.databinding.TheaterTabScrollItemSubBinding
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.TabListTypeDataBeanV3
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormalOperationViewModel
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import kotlin.jvm.internal.Ref
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.LoadingStatusItem
import status.StatusItem

/**
 * 运营模块列表：每行是一个模块（名称 + 横向剧集列表）。A module that supports the button and has
 * at least six theaters shows them six at a time, and its button shows the next six; any other
 * module's button is its more entry. A cover opens the player.
 */
class TheaterSubListNormalOperationFragment : TheaterSubListBaseFragment<TheaterSubListNormalOperationViewModel>() {

    /** Set by the host page: called with false to stop the host pager's swiping while this page's own content takes the touch, true to allow it again. */
    var touchCallback: ((Boolean) -> Unit)? = null

    override fun initObserver() {
        super.initObserver()
        getTheaterViewModel().refreshEvent.observe(viewLifecycleOwner, SwitchedLiveDataObserver(1, this))
        viewModel.refreshing.observe(viewLifecycleOwner, DispatchObserver(1, this))
        viewModel.refreshResult.observe(viewLifecycleOwner, TagDispatchObserver(1, this))
        viewModel.loadMoreResult.observe(viewLifecycleOwner, UiObserver(0, this))
    }

    /** Scrolled back to the top: the list starts over from its first page. */
    fun resetScrollState() {
        resetListState()
        viewModel.refresh()
    }

    /** Puts the header strip back in place before a new first page is shown. */
    fun resetListState() {
        resetTranslation()
    }

    /** Same reset as [resetListState]; this list plays no video of its own. */
    fun resetPlayer() {
        resetListState()
    }

    /** Report params of a click on the refresh button (or the more entry, [elementType] "more") of the module [item] at [position]. */
    fun AddGridView2_1(position: Int, item: TabListTypeDataBeanV3, elementType: String = "refresh"): EventTracker.ParamMap.() -> Unit = {
        addClassificationParams()
        putValue(item.module_id, "module_id")
        putValue(item.module_name, "module_name")
        putValue(position + 1, "position")
        putValue("click", "action")
        putValue(PageSourceTracker.getPageSource(""), "page")
        putValue(elementType, "element_type")
    }

    /** Report params of a tap on the cover of [item] at [position] in a module's row. */
    fun AddScrollView2_1(position: Int, item: RecommendVideoBean): EventTracker.ParamMap.() -> Unit = {
        addClassificationParams()
        putValue(item.id, "theater_id")
        putValue(position + 1, "position")
        putValue("click", "action")
        putValue(PageSourceTracker.getPageSource(""), "page")
        putValue("theater", "element_type")
    }

    override fun showEmptyUi() {
        binding.rv.bindingAdapter.models = listOf(EmptyStatusItem("数据列表为空", onClick = {
            viewModel.loadMore()
        }))
    }

    override fun showErrorUi(errMessage: String) {
        binding.rv.bindingAdapter.models = listOf(ErrorStatusItem {
            viewModel.loadMore()
        })
    }

    override fun showLoadingUi() {
        val lastModel = binding.rv.bindingAdapter.models?.lastOrNull()
        // Only an empty list or one holding just a status row shows the loading row.
        if (lastModel == null || lastModel is StatusItem) {
            binding.rv.bindingAdapter.models = listOf(LoadingStatusItem(-1))
        }
    }

    override fun showSuccessUi() {
    }

    override fun setupAdapter() {
        binding.rv.setHasFixedSize(true)
        binding.rv.linear().setup {
            addItemStatusViews()
            addType<FooterItem>(R.layout.layout_refresh_bottom)
            addType<TabListTypeDataBeanV3>(R.layout.theater_tab_scroll_item)
            onBind {
                val item = _data as? TabListTypeDataBeanV3 ?: return@onBind
                val itemBinding = getBinding<TheaterTabScrollItemBinding>()
                itemBinding.tvName.text = item.module_name
                val theaters = item.theater_list.orEmpty()
                itemBinding.rv.linear(RecyclerView.HORIZONTAL).setup {
                    addType<RecommendVideoBean>(R.layout.theater_tab_scroll_item_sub)
                    onBind {
                        getBinding<TheaterTabScrollItemSubBinding>().setVideo(getModel<RecommendVideoBean>())
                        itemView.setOnClickListener(ScrollCoverClickListener(this, this@TheaterSubListNormalOperationFragment, getModel<RecommendVideoBean>()))
                    }
                }
                if (item.support_button == 1 && theaters.size >= 6) {
                    val picker = RoundRobinPicker(theaters)
                    val listData = Ref.ObjectRef<Any?>()
                    listData.element = picker.nextBatch()
                    itemBinding.rv.bindingAdapter.models = listData.element as List<*>
                    itemBinding.btnText.setText(R.string.theater_module_change)
                    itemBinding.rightLayout.visibility = View.VISIBLE
                    itemBinding.rightLayout.setOnClickListener(
                        RefreshClickListener(listData, picker, itemBinding, this@TheaterSubListNormalOperationFragment, item, modelPosition)
                    )
                } else {
                    // the module's more entry opens the more page with the module's dramas
                    itemBinding.rv.bindingAdapter.models = theaters
                    itemBinding.btnText.setText(R.string.theater_module_more)
                    itemBinding.rightLayout.visibility = View.VISIBLE
                    itemBinding.rightLayout.setOnClickListener(MoreOperationClickListener(modelPosition, item, this@TheaterSubListNormalOperationFragment))
                }
            }
        }
    }
}

/*
 * Runs the search landing screen: it shows past search strings as clickable tags and a hot-theater
 * ranking split into a three-column grid for the first three entries and a linear list for the
 * rest. initData asks the view model for both data sets. onRequestSuccess attaches observers that
 * pass the results to getHistory and getHotTheater. Tag clicks go to tagListener, and item clicks
 * report a stat event before opening ShortVideoActivity2. The page-view event is reported on
 * resume and whenever the fragment is unhidden, and unhiding also reloads the history.
 */
package com.jz.jzdj.ui.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.SearchHistoryItem
import com.jz.jzdj.data.response.TheaterSearchHotItem
import com.jz.jzdj.data.response.TheaterSearchHotTag
import com.jz.jzdj.databinding.FragmentSearchBinding
import com.jz.jzdj.databinding.LayoutHotGridItemBinding
import com.jz.jzdj.databinding.LayoutHotLinearItemBinding
import com.jz.jzdj.databinding.LayoutHotTagsItemBinding
import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.view.androidtagview.TagView
import com.jz.jzdj.ui.viewmodel.SearchFragmentViewModel
import com.lib.common.ext.openActivity
import util.formatCount
import com.drake.brv.utils.grid as setGridLayout
import com.drake.brv.utils.linear as setLinearLayout
import loading.LoadingSetting
import app.log.PageSourceTracker
import utils.dp
import views.loadImage
import viewext.setOnClick

class SearchFragment : BaseFragment<SearchFragmentViewModel, FragmentSearchBinding>(R.layout.fragment_search) {

    companion object {
        const val defaultIndex = 0
    }

    // 搜索标签点击回调
    interface TagSelectListener{
        fun onTagSelected(tag:String)
    }
    /**
     * Set by the host to receive history-tag clicks; while it is null, tag clicks are ignored.
     */
    var tagListener: TagSelectListener?= null

    override fun initData() {
        viewModel.getHistory()
        viewModel.getHotTheater()
    }

    override fun initView() {
        super.initView()
        binding.tagContainer.setOnTagClickListener(object :TagView.TagClickListener{
            override fun onTagCancel() {

            }
            override fun onTagDelete() {

            }
            override fun onTagClick(text: String) {
                tagListener?.onTagSelected(text)
            }
        })
        // The grid shows only the first three hot items, so its ranks run 1 to 3 and positions 0
        // to 2 each get a medal image.
        binding.rvHotGrid.setGridLayout(3).setup{
            addType<TheaterSearchHotItem> { R.layout.layout_hot_grid_item }
            onBind {
                val bind = getBinding<LayoutHotGridItemBinding>()
                val model = getModel<TheaterSearchHotItem>()
                bind.cover.loadImage(model.cover_url)
                bind.rankText.text = (modelPosition + 1).toString()
                when (modelPosition) {
                    0 -> {
                        bind.rankImage.setImageResource(R.mipmap.icon_hot_grid_first)
                    }
                    1 -> {
                        bind.rankImage.setImageResource(R.mipmap.icon_hot_grid_second)
                    }
                    2 -> {
                        bind.rankImage.setImageResource(R.mipmap.icon_hot_grid_third)
                    }
                }
                bind.titleText.text = model.title
                // An is_over value of exactly 2 shows the finished label; any other value shows
                // the updating label.
                bind.statusText.text = if (model.is_over == 2) "已完结" else "更新中"
            }
            onClick(R.id.cl_content) {
                val model = getModel<TheaterSearchHotItem>()
                StatPresent.reportClick("page_search_click_item_hot", getLabel()){
                    putParam(model.id, "theater_id")
                }
                ShortVideoActivity2.start(model.id,13,model.title)
            }

        }
        binding.rvHotLinear.setHasFixedSize(true)
        // With nested scrolling turned off, scroll gestures are left to the surrounding scroll
        // container instead of being handled by this list.
        binding.rvHotLinear.isNestedScrollingEnabled = false
        binding.rvHotLinear.setLinearLayout().setup {
            addType<TheaterSearchHotItem> { R.layout.layout_hot_linear_item }
            onBind {
                val bind = getBinding<LayoutHotLinearItemBinding>()
                val model = getModel<TheaterSearchHotItem>()
                bind.cover.loadImage(model.cover_url)
                // Positions above 5 show ranks of 10 or more, because the rank is position + 4
                // (position 6 shows 10). The two-digit text gets 4dp of left padding instead of
                // 7dp.
                if (modelPosition > 5) {
                    bind.rankText.setPadding(4.dp.toInt(), 0, 0, 0)
                } else {
                    bind.rankText.setPadding(7.dp.toInt(), 0, 0, 0)
                }
                // The linear list starts after the three grid items, so position 0 is rank 4.
                bind.rankText.text = (modelPosition + 4).toString()
                bind.titleText.text = model.title
                bind.statusText.text = if (model.is_over == 2) "已完结" else "更新中"
                bind.likeText.text = "${model.like_num.formatCount()}人在追"
                // The horizontal tag adapter is set up again on every bind and filled with that
                // item's class_two list.
                bind.rvTags.setLinearLayout(orientation = RecyclerView.HORIZONTAL).setup {
                    addType<TheaterSearchHotTag> { R.layout.layout_hot_tags_item }
                    onBind {
                        val bind2 = getBinding<LayoutHotTagsItemBinding>()
                        val model2 = getModel<TheaterSearchHotTag>()
                        bind2.tagText.text = model2.class_name
                    }
                }.models = model.class_two
            }
            onClick(R.id.cl_content) {
                val model = getModel<TheaterSearchHotItem>()
                StatPresent.reportClick("page_search_click_item", getLabel()){
                    putParam(model.id, "theater_id")
                }
                ShortVideoActivity2.start(model.id,14,model.title)
            }
        }
        binding.tvMoreHot.setOnClick {
            openActivity(TheaterHotActivity::class.java)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Observers are attached here with the fragment as lifecycle owner, so updates arrive only
        // while the fragment is active.
        viewModel.historyLiveData.observe(this) { getHistory(it?.list) }
        viewModel.hotTheaterLiveData.observe(this) { getHotTheater(it?.list ?: mutableListOf()) }
    }
    /**
     * 剧场热搜
     */
    private fun getHotTheater(dataList: MutableList<TheaterSearchHotItem>) {
        // Posting onto hotName delays the split until the view's queued work has run. Example: 10
        // items put indices 0–2 in the grid and 3–9 in the list.
        binding.hotName.post {
            val top3 = if (dataList.size > 3) dataList.subList(0, 3) else dataList

            binding.rvHotGrid.models = top3
            binding.rvHotGrid.requestLayout()

            val index = 3
            // With three or fewer items, the list gets an empty subList(size, size), so a short
            // result leaves the linear section blank.
            val list = if (dataList.size > index) dataList.subList(index, dataList.size) else dataList.subList(
                dataList.size,
                dataList.size
            )
            binding.rvHotLinear.models = list
        }

    }
    /**
     * 搜尋歷史紀錄
     */
    private fun getHistory(dataList: List<SearchHistoryItem>?) {
        // A null list hides the history block. A non-null list, even an empty one, makes it
        // visible with whatever tags it holds.
        dataList?.let {
            val results: MutableList<String> = ArrayList()
            for (data in it) {
                results.add(data.search_str)
            }
            binding.tagContainer.setTags(results)
            binding.clKeyword.visibility = View.VISIBLE
        } ?: run {
            binding.clKeyword.visibility = View.GONE
        }
    }

    override fun getLabel() = "page_search"

    override fun onResume() {
        super.onResume()
        StatPresent.reportShow("page_search_view","page_search"){
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not pass through onResume, so the page view is reported
        // here, and the history is reloaded in case new searches were made meanwhile.
        if(!hidden){
            StatPresent.reportShow("page_search_view","page_search"){
                putParam(PageSourceTracker.getSecondPageSource(), "from_page")
            }
            viewModel.getHistory()
        }
    }

    override fun showCustomLoading(setting: LoadingSetting) {
        // loading is accessed with a safe call, so it may be absent in the bound layout.
        binding.loading?.visibility = View.VISIBLE
        binding.loadingBone.setImageResource(R.mipmap.loading_common_list)
    }

    override fun dismissCustomLoading(setting: LoadingSetting) {
        binding.loading?.visibility = View.GONE
        // Clearing the drawable drops the loading image once it is no longer shown.
        binding.loadingBone.setImageDrawable(null)
    }
}

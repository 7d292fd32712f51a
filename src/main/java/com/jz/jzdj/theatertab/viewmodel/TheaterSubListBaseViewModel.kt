/*
 * Holds the shared state of a paged theater sub-list: page counters, the published item lists,
 * loading flags and the secondary categories chosen as filters. Subclasses supply refreshData,
 * which both refresh and loadMore call. Category picks go through toggleSelection, which keeps
 * selectedCategories and selectionCounter in step.
 */
package com.jz.jzdj.theatertab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import app.theater.model.TheaterSecondaryCateVM
import app.theater.model.TheaterSecondaryState

abstract class TheaterSubListBaseViewModel : BaseViewModel() {
    var pageNumber = 0
    var loadedPageCount = 0
    var totalCount = 0

    // 二级标签数据（分类筛选）
    var selectedCategory: Pair<Int, String?> = Pair(-1, "")
    /**
     * Keeps the order of selection and ignores a repeated add of an equal entry, so
     * joinSelectedIds lists ids in the order they were picked, for example "3,7".
     */
    val selectedCategories = LinkedHashSet<TheaterSecondaryCateVM>()
    val selectionCounter = TheaterSecondaryState()

    val loading = MutableLiveData<Boolean>()

    val refreshing = MutableLiveData<Boolean>()

    val items = MutableLiveData<List<Any>>()

    val moreItems = MutableLiveData<List<Any>>()

    fun selectedCategoryId(): Int {
        return selectedCategory.first
    }

    fun selectedCategoryName(): String? {
        return selectedCategory.second
    }

    /**
     * 二级标签字符串
     */
    fun joinSelectedIds(): String {
        return selectedCategories.map { it.id }.joinToString(",")
    }

    /**
     * 标签选择
     */
    fun toggleSelection(cateBean: TheaterSecondaryCateVM, isSingle: Boolean): Boolean {
        // In multi mode the item is toggled, and the result says whether it is now selected. In
        // single mode the earlier entries have isSelected cleared, only cateBean remains, and the
        // result is always true. Either way selectedIndex gets the new size.
        return if (!isSingle) {
            if (selectedCategories.contains(cateBean)) {
                selectedCategories.remove(cateBean)
            } else {
                selectedCategories.add(cateBean)
            }
            selectionCounter.selectedIndex.value = selectedCategories.size
            selectedCategories.contains(cateBean)
        } else {
            selectedCategories.filter { it.isSelected.value == true }
                .forEach { it.isSelected.value = false }
            selectedCategories.clear()
            selectedCategories.add(cateBean)
            selectionCounter.selectedIndex.value = selectedCategories.size
            true
        }
    }

    var page: Int = 1
    val pageSize: Int = 24

    /** Set when a refresh brings no rows: the page shows its empty state, the old rows stay. */
    var requestDataEmpty: Boolean = false
        set(value) {
            field = value
            // Only true raises showEmpty; false leaves it unchanged.
            if (value) loadingChange.showEmpty.value = true
        }

    abstract fun refreshData()

    open fun loadMoreData() {}

    open fun refresh() = refreshData()

    /** The first load, a retry and a change of category: the list loads again from page 1. */
    fun loadMore() = refreshData()
}

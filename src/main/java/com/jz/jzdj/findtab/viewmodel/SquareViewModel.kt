/*
 * Pages through the collection list from TheaterRepository, 24 per page, and turns each page into
 * display items. refreshData reloads page 1, resets the paging state and posts to itemsLiveData.
 * loadMoreData asks for the next page and posts only the new items to appendedItemsLiveData. Both
 * go through buildItems, whose shared itemCount keeps collection numbering running across pages.
 * hasMore is always the inverse of the response's isEnd flag.
 */
package com.jz.jzdj.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.findtab.model.TabFindCollectionPageBean
import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM
import com.jz.jzdj.findtab.model.TabFindCollectionVM
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.signin.model.FooterItem

class SquareViewModel : BaseViewModel() {

    /**
     * Set to true on a successful refresh and to null on failure; it is never set to false here.
     */
    val refreshResult = MutableLiveData<Boolean>()
    val hasMore = MutableLiveData<Boolean>()
    val itemsLiveData = MutableLiveData<List<Any>>()
    val appendedItemsLiveData = MutableLiveData<List<Any>>()

    /**
     * The last page that loaded successfully.
     */
    private var pageNum = 1
    private val pageSize = 24
    /**
     * Running 1-based index of collections across loaded pages; it is reset on refresh.
     */
    private var itemCount = 0

    /** Whether the last first-page load came back with no items. */
    var isRequestDataEmpty = false

    /**
     * Each collection raises itemCount and takes it as its number. For example, if page 1 held 3
     * collections, the first collection on page 2 becomes 4.
     */
    private fun buildItems(bean: TabFindCollectionPageBean, appendFooter: Boolean): List<Any> {
        val items = bean.list?.map { bean ->
            itemCount++
            TabFindCollectionVM(
                itemCount,
                bean.id,
                bean.title ?: "",
                bean.bgColor ?: "#27292C",
                bean.list?.mapIndexed { index, it ->
                    val isOver = it.isOver == 1
                    // traceIndex is 1-based within its collection. numLabel shows
                    // theaterParentTotal in one of two formats, chosen by isOver == 1. tagUrl
                    // comes from the first tag and is null when there are no tags.
                    TabFindCollectionTheaterItemVM(
                        traceCollectionIndex = itemCount,
                        collectionId = bean.id,
                        traceIndex = index + 1,
                        id = it.id,
                        imgUrl = it.coverUrl,
                        title = it.title,
                        numLabel = if (isOver) "更新至${it.theaterParentTotal}集" else "${it.theaterParentTotal}集全",
                        tagUrl = it.tags?.getOrNull(0)?.picture,
                        isShowAiIcon = it.isShowAiIcon,
                    )
                } ?: emptyList()
            )
        } ?: emptyList()
        // On refresh, an empty final page stays empty with no footer, so isRequestDataEmpty can
        // report it.
        return items.toMutableList<Any>().apply {
            // Footer at the end of the data; when appending, also after an empty page
            if (bean.isEnd && (isNotEmpty() || appendFooter)) add(FooterItem())
        }
    }

    /**
     * pageNum and itemCount are reset only after the await succeeds, so a failed refresh leaves
     * paging intact. itemCount must be zeroed before buildItems, or numbering would continue from
     * earlier pages.
     */
    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRepository.getCollectionList(pageNum = 1, pageSize = pageSize).await()
                refreshResult.value = true
                hasMore.value = !bean.isEnd
                pageNum = 1
                itemCount = 0
                val items = buildItems(bean, appendFooter = false)
                isRequestDataEmpty = items.isEmpty()
                itemsLiveData.value = items
            }
            loadingType = 2
            onError = { refreshResult.value = null }
        }
    }

    /**
     * The page number goes into a local first, so pageNum advances only when the request succeeds.
     * itemCount is not reset, so the new collections are numbered after the existing ones.
     */
    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = pageNum + 1
                val bean = TheaterRepository.getCollectionList(pageNum = nextPage, pageSize = pageSize).await()
                hasMore.value = !bean.isEnd
                pageNum = nextPage
                val items = buildItems(bean, appendFooter = true)
                appendedItemsLiveData.value = items
            }
            // Leaves hasMore true after a failure, so loading more can be tried again.
            onError = { hasMore.value = true }
        }
    }
}

/*
 * Loads a page-numbered theater list for the selected category and filters and turns each page
 * into item models through buildItems. refreshData asks for page 1, resets the running theater
 * counter and replaces items. loadMoreData asks for page + 1 and posts that page alone to
 * moreItems. After each success, refreshing is set from the response's end marker, and page moves
 * only once the request has returned.
 */
package com.jz.jzdj.theatertab.viewmodel

import app.theater.model.TabListOperationItemVM
import app.theater.model.TabListStaggeredTheaterItemVM
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListStaggered2cViewModel : TheaterSubListBaseViewModel() {

    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = page + 1
                val listBean = TheaterRepository.getHomePageV2(
                    selectedCategoryId(), nextPage, pageSize, pageNumber, joinSelectedIds()
                ).await()
                refreshing.value = !listBean.isEnd
                page = nextPage
                moreItems.value =  buildItems(this@TheaterSubListStaggered2cViewModel, listBean)
            }
            onError = { refreshing.value = true }
        }
    }

    override fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val listBean = TheaterRepository.getHomePageV2(
                    selectedCategoryId(), 1, pageSize, pageNumber, joinSelectedIds()
                ).await()
                loading.value = false
                refreshing.value = !listBean.isEnd
                page = 1
                totalCount = 0
                val listAll  = buildItems(this@TheaterSubListStaggered2cViewModel, listBean)
                if(listAll.isEmpty()){
                    requestDataEmpty = true
                }else{
                    items.value = listAll!!
                }
            }
            loadingType = 2
            onError = {
                loading.value = false
                refreshing.value = false
            }
        }
    }

    companion object {
        // Maps theater and operation entries of a page to list item models; other types are skipped.
        fun buildItems(model: TheaterSubListStaggered2cViewModel, bean: TabListTheatersPageBean): List<Any> {
            return bean.list?.mapNotNull { listBean ->
                when (listBean.type) {
                    "Theater" -> {
                        val theater = listBean.theater
                        theater?.let {
                            // Only theaters advance the counter; operation entries take no
                            // position.
                            model.totalCount += 1
                            TabListStaggeredTheaterItemVM(
                                theater.id,
                                theater.coverUrl,
                                theater.title,
                                theater.descrip,
                                theater.episodeText,
                                theater.tags?.firstOrNull()?.picture,
                                theater.playAmountStr,
                                theater.likeNumStr,
                                theater.rankingStr,
                                theater.heatValueStr,
                                theater.scoreStr,
                                theater.waitUpdateNumStr,
                                theater.showId,
                                theater.theme,
                                theater.isShowAiIcon
                            ).apply {
                                position = model.totalCount
                            }
                        }
                    }

                    "Operation" -> {
                        val operation = listBean.operation
                        operation?.let {
                            TabListOperationItemVM(operation.id, operation.image, operation.jumpLinks, "", "")
                        }
                    }

                    else -> null
                }
            } ?: listOf()
        }
    }
}

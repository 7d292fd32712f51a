/*
 * Loads pages of this channel's feed from TheaterRepository.getHomePageV2 and turns each response
 * into list-item view models. refreshData fetches page 1, resets the paging state and publishes
 * the result to items. loadMoreData fetches the page after the current one and publishes to
 * moreItems. Both use buildListItems, which maps each entry by its type string and adds a
 * FooterItem once the response reports the end. totalCount is shared state that numbers theater
 * cards across pages, so a refresh must zero it before building.
 */
package com.jz.jzdj.theatertab.viewmodel

import app.signin.model.FooterItem
import app.theater.model.TabListNormalTheaterItemVM
import app.theater.model.TabListOperationItemVM
import app.theater.model.TabListThemeVM
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.TabListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.lib.base_module.net.rxHttpRequest

/**
 * Normal3c 频道：剧场卡片 + 主题 + Operation 卡片
 */
class TheaterSubListNormal3cViewModel : TheaterSubListBaseViewModel() {

    override fun loadMoreData() {
        rxHttpRequest {
            setOnRequest {
                // page is only advanced after await returns, so a failed request leaves it
                // unchanged and the next call asks for the same page again.
                val currentPage = page + 1
                val id = selectedCategoryId()
                val selectedIds = joinSelectedIds()
                val bean = TheaterRepository.getHomePageV2(id, currentPage, pageSize, pageNumber, selectedIds).await()
                // refreshing holds whether more pages remain: isEnd = true sets it to false.
                refreshing.value = !bean.isEnd
                page = currentPage
                val listItems = buildListItems(this@TheaterSubListNormal3cViewModel, bean, true)
                moreItems.value = listItems
            }

            setOnError {
                // A failed load-more sets refreshing to true, the same value a non-final page
                // gives.
                refreshing.value = true
            }
        }
    }

    override fun refreshData() {
        rxHttpRequest {
            setOnRequest {
                val id = selectedCategoryId()
                val selectedIds = joinSelectedIds()
                val bean = TheaterRepository.getHomePageV2(id, 1, pageSize, pageNumber, selectedIds).await()
                loading.value = false
                refreshing.value = !bean.isEnd
                page = 1
                // This must run before buildListItems, which increments totalCount for each
                // theater, so the first theater of a refresh gets position 1.
                totalCount = 0
                val listItems = buildListItems(this@TheaterSubListNormal3cViewModel, bean, false)
                // On an empty result, items keeps its previous value and only requestDataEmpty is
                // set.
                if (listItems.isEmpty()) {
                    requestDataEmpty = true
                } else {
                    items.value = listItems
                }
            }

            setLoadingType(2)

            setOnError {
                loading.value = false
                refreshing.value = false
            }
        }
    }

    private companion object {
        /**
         * 构建卡片数据
         *
         * @param includeFooterWhenEmpty 加载更多时为 true：本页无内容时仍在尾部展示 FooterItem；
         *   刷新时为 false，避免列表为空时插入尾项。
         */
        private fun buildListItems(
            model: TheaterSubListNormal3cViewModel,
            bean: TabListTheatersPageBean,
            includeFooterWhenEmpty: Boolean,
        ): ArrayList<Any> {
            val listItems = ArrayList<Any>()

            bean.list?.forEach { listBean ->
                val typeBean = listBean.type

                // Each entry is matched on its type string. Unknown types and entries whose
                // payload is null yield null and are skipped when adding.
                val obj: Any? = when (typeBean) {
                    "Theater" -> {
                        listBean.theater?.let {
                            // The count carries over between pages. After a refresh with 10
                            // theaters, the first theater of the next page gets position 11.
                            model.totalCount++
                            toTheaterItem(it, model.totalCount)
                        }
                    }

                    "Theme" -> {
                        listBean.theme?.let { theme ->
                            val themeId = theme.id
                            val themeList = theme.list?.map {
                                // Theaters inside a theme get position -1 and do not advance
                                // totalCount.
                                toTheaterItem(it,-1)
                            } ?: emptyList()
                            TabListThemeVM(
                                themeId,
                                theme.title,
                                theme.descrip,
                                theme.bgImage,
                                themeList
                            )
                        }
                    }

                "Operation" -> {
                    listBean.operation?.let { op ->
                        TabListOperationItemVM(
                            op.id,
                            op.image,
                            op.jumpLinks,
                            op.title,
                            op.desc
                        )
                    }
                }

                else -> null
            }

                obj?.let { listItems.add(it) }
            }

            // 已到末页时在尾部展示 FooterItem
            if (bean.isEnd) {
                // If the last page is empty, a refresh adds no footer, leaving the list empty. A
                // load-more adds only the FooterItem.
                if(listItems.isNotEmpty() || includeFooterWhenEmpty){
                    listItems.add(FooterItem())
                }
            }
            return listItems
        }

        private fun toTheaterItem(bean: TabListTheaterBean, k: Int): TabListNormalTheaterItemVM {
            // Only the first tag's picture is used. It is null when tags is null or empty.
            val tag = bean.tags?.firstOrNull()
            val theaterItem = TabListNormalTheaterItemVM(
                bean.id,
                bean.coverUrl,
                bean.title,
                bean.episodeText,
                tag?.picture,
                bean.playAmountStr,
                bean.theme,
                bean.showId,
                bean.isShowAiIcon,
            )
            theaterItem.position = k
            return theaterItem
        }
    }

}

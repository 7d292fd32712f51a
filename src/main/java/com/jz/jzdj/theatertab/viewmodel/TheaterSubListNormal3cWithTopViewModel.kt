/*
 * Loads a paged theater tab list for the selected category and the joined selected ids, turns each
 * page response into row view models, and toggles a theater's follow state. refreshData asks for
 * page 1, resets page and totalCount, and replaces items. loadMoreData asks for page+1 and
 * publishes its rows to moreItems. Both go through buildPageItems, so the numbering of theater
 * rows restarts after each refresh.
 */
package com.jz.jzdj.theatertab.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.lib.base_module.net.rxHttpRequest
import app.event.FollowChangeEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import app.signin.model.FooterItem
import org.greenrobot.eventbus.EventBus
import app.theater.model.TabListNormal3cWithTopItemVM
import app.theater.model.TabListOperationItemVM
import app.theater.model.TabListTopItemVM
import app.log2.ErrorMessage
import kotlin.coroutines.resume

class TheaterSubListNormal3cWithTopViewModel : TheaterSubListBaseViewModel() {

    /**
     * 加载更多
     */
    override fun loadMoreData() {
        rxHttpRequest {
            // The next page number is stored only after the request succeeds, so a failed load
            // asks for the same page again. refreshing is set true while the response says more
            // pages remain and false once isEnd is set.
            onRequest = {
                val newPage = page.plus(1)
                val currentSelectId = selectedCategoryId()
                val challengeThemeId = joinSelectedIds()
                val tabListTheatersPageBean = TheaterRepository.getHomePageV2(
                    currentSelectId,
                    newPage,
                    pageSize,
                    pageNumber,
                    challengeThemeId
                ).await()
                refreshing.value = !tabListTheatersPageBean.isEnd
                page = newPage

                moreItems.value = buildPageItems(tabListTheatersPageBean, isAppend = true)
            }
            // On failure only refreshing changes; page and moreItems keep their previous values.
            onError = {
                refreshing.value = true
            }
        }
    }

    /**
     * 刷新
     */
    override fun refreshData() {
        rxHttpRequest {
            // totalCount is reset before buildPageItems runs, so positions restart at 1. page goes
            // back to 1, so the next load-more asks for page 2.
            onRequest = {
                val currentSelectId = selectedCategoryId()
                val challengeThemeId = joinSelectedIds()
                val tabListTheatersPageBean = TheaterRepository.getHomePageV2(
                    currentSelectId,
                    1,
                    pageSize,
                    pageNumber,
                    challengeThemeId
                ).await()

                loading.value = false
                refreshing.value = !tabListTheatersPageBean.isEnd
                page = 1
                totalCount = 0

                val items = buildPageItems(tabListTheatersPageBean, isAppend = false)
                if (items.isEmpty()) {
                    // An empty first page has no top row, no rows and no footer. In that case
                    // items keeps its old value.
                    requestDataEmpty = true
                } else {
                    this@TheaterSubListNormal3cWithTopViewModel.items.value = items
                }
            }
            loadingType = 2
            // Failure clears both loading and refreshing, unlike the error path of load-more.
            onError = {
                loading.value = false
                refreshing.value = false
            }
        }
    }

    /**
     * Rows come out in this order: the optional VIP top row (refresh only), then theater and
     * operation rows in server order, then an optional footer.
     */
    private fun buildPageItems(
        pageBean: TabListTheatersPageBean,
        isAppend: Boolean
    ): MutableList<Any> {
        val list = mutableListOf<Any>()
        // The top item only belongs to the first page
        if (!isAppend) {
            pageBean.vipExclusive?.let { vipExclusive ->
                vipExclusive.theater?.let {
                    list.add(
                        TabListTopItemVM(
                            id = it.id,
                            imgUrl = it.coverUrl,
                            title = it.title,
                            descrip = it.descrip,
                            tagUrl = it.tags?.firstOrNull()?.picture,
                            watchNum = it.play_uv_7day_string,
                            themeStr = it.theme,
                            showId = it.showId,
                            isCollected = vipExclusive.isCollection == true,
                            isVipTheater = it.payType == 1,
                            video_url = it.video_url,
                            video_url_theater_num = it.video_url_theater_num,
                            isShowAiIcon = it.isShowAiIcon,
                        )
                    )
                }
            }
        }
        pageBean.list?.let {
            // mapNotNull drops entries of any other type and entries whose payload is null.
            val list1 = it.mapNotNull {
                when (it.type) {
                    "Theater" -> {
                        it.theater?.let {
                            TabListNormal3cWithTopItemVM(
                                id = it.id,
                                imgUrl = it.coverUrl,
                                title = it.title,
                                descrip = it.descrip,
                                tagUrl = it.tags?.firstOrNull()?.picture,
                                watchNum = it.playAmountStr,
                                themeStr = it.theme,
                                showId = it.showId,
                                isVipTheater = it.payType == 1,
                                isShowAiIcon = it.isShowAiIcon,
                            ).apply {
                                // totalCount counts theater rows since the last refresh, and each
                                // row records that count as its 1-based position. For example, a
                                // first page with three theaters gets 1, 2 and 3, and the next
                                // page starts at 4. Operation rows and the top row are not
                                // counted.
                                totalCount++
                                lastExposePosition = totalCount
                            }
                        }
                    }

                    "Operation" -> {
                        it.operation?.let {
                            TabListOperationItemVM(
                                id = it.id,
                                imgUrl = it.image,
                                scheme = it.jumpLinks,
                                title = it.title,
                                desc = it.desc,
                            )
                        }
                    }

                    else -> null
                }
            }
            list.addAll(list1)
        }

        val result = ArrayList(list)
        // The footer is added only on the last page, and only when that page has rows or is being
        // appended. An appended empty last page therefore becomes a list holding just the footer,
        // while an empty final first page stays empty so that refresh can flag it.
        if (pageBean.isEnd && (result.isNotEmpty() || isAppend)) {
            result.add(FooterItem())
        }
        return result
    }

    /**
     * Suspends until the success or error callback resumes it. Success returns the repository
     * result wrapped as success, and failure returns a fail resource with code -1 and the mapped
     * error message.
     */
    suspend fun followOrUnfollowTheater(theaterId: Int, isFollow: Boolean) =
        suspendCancellableCoroutine<Resource<String>> { continuation ->
            rxHttpRequest {
                // The FollowChangeEvent is posted only on success, before the continuation
                // resumes.
                onRequest = {
                    val resource = Resource.success(
                        TheaterRepository.followTheater(
                            2,
                            theaterId,
                            isFollow,
                            true,
                            false,
                        )
                    )
                    EventBus.getDefault()
                        .post(FollowChangeEvent(theaterId, isFollow).apply {
                            position = 7
                        })
                    continuation.resume(resource)
                }
                requestCode = "v1/theater/doing_look_v2"
                onError = {
                    continuation.resume(Resource.fail(code = -1, msg = ErrorMessage.from(it)))
                }
            }
        }
}

/*
 * Loads the collect tab's theater page through rxHttpRequest blocks. refresh fetches the followed
 * drama sets and the first page of followed theaters, merges them into listData, and when both are
 * empty shows one empty row and starts loadRecommend. loadMore appends later theater pages from
 * pageIndex, which refresh resets. uiState tells the screen whether a load worked and whether a
 * full page came back, and failures put their message in errorMessage. removeItem posts one cancel
 * and hands the reply to removeResult without changing listData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import app.signin.model.CollectEmptyItemVM
import app.signin.model.CollectListItemVM
import app.signin.model.CollectionListItemVM
import app.signin.model.RecommendForYouTitleVM
import app.signin.model.RecommendListItemVM
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.CollectForYouBean
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.data.response.CollectionTheaterBean
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.network.convert.TypeUtils
import http.HttpRequest
import pc.WrappedResponseParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * View model of the collect tab's theater page: the followed drama sets and theaters, paged, and
 * their removal; with nothing followed, an empty row and the dramas customized for the user.
 */
class CollectTheaterFragmentViewModel : BaseViewModel() {
    /** The followed sets and theaters loaded so far (page 1 on refresh, later pages appended). */
    val listData = MutableLiveData<List<Any>>()
    /**
     * The title row followed by the recommended dramas, filled only after a refresh that found
     * nothing followed.
     */
    val recommendData = MutableLiveData<List<Any>>()
    /**
     * The message of the last failed refresh or load-more, or empty when the error carries none.
     */
    val errorMessage = MutableLiveData<String>()
    /** First is whether the last load succeeded, second whether a full page came back. */
    val uiState = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * The server's reply to the last removeItem; listData keeps the removed row until the page
     * reloads.
     */
    val removeResult = MutableLiveData<Any>()
    /**
     * A page of 18 or more theaters counts as full, which sets the second value of uiState.
     */
    private val pageSize = 18
    /**
     * The next page loadMore asks for. It only advances after a non-empty page, so an empty page
     * is asked for again next time.
     */
    private var pageIndex = 1

    /** Finished theaters show their total, running ones how far they have come out. */
    private fun CollectTheaterBean.toCollectItem() = CollectListItemVM(
        id = id, cover = cover_url ?: "", title = title ?: "",
        number = if (is_over == 1) "全${total}集" else "更新至${num}集",
        tagUrl = null, recommend = false, lookNum = "", isShowAiIcon = false
    )

    /** A followed drama set: its dramas' count under its cover. */
    private fun CollectionTheaterBean.toCollectionItem() = CollectionListItemVM(
        id = id, cover = coverUrl ?: "", title = title ?: "", number = "共${total}部",
        tagUrl = null, isShowAiIcon = isShowAiIcon
    )

    @OptIn(ExperimentalStdlibApi::class)
    private suspend inline fun <reified T> get(url: String): T {
        // Keeps T's full Java type, so a List<CollectionTheaterBean> keeps its element type.
        val type: Type = typeOf<T>().javaType
        val actualType = TypeUtils.getActualType(type) ?: type
        val parser = ResParser<T>(actualType)
        // When TypeUtils gives a type other than T's, the ResParser parses that type and is
        // wrapped in WrappedResponseParser. Otherwise it parses T directly.
        return HttpRequest.get(url).toAwait(if (actualType != type) WrappedResponseParser(parser) else parser).await()
    }

    /**
     * Sets come before theaters. For example, 2 sets and 18 theaters give 20 rows, pageIndex 2 and
     * uiState (true, true). Nothing at all gives one CollectEmptyItemVM, pageIndex 1 and a
     * recommend load. Sets alone still count as items, but the full-page flag counts only
     * theaters.
     */
    fun refresh() {
        rxHttpRequest {
            onRequest = {
                val sets = get<List<CollectionTheaterBean>?>("v1/theater_parent_set/user_list").orEmpty()
                val collect = TheaterRepository.fetchCollectRecords(1, pageSize).await()
                val list = collect.list.orEmpty()
                pageIndex = if (list.isEmpty()) 1 else 2
                val items = sets.map { it.toCollectionItem() } + list.map { it.toCollectItem() }
                listData.value = items.ifEmpty { listOf(CollectEmptyItemVM()) }
                uiState.value = Pair(true, list.size >= pageSize)
                if (items.isEmpty()) loadRecommend()
            }
            loadingType = 2
            // Reports the failure with no further page.
            onError = {
                errorMessage.value = it.message ?: ""
                uiState.value = Pair(false, false)
            }
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    /** The dramas customized for the user, under their title row, shown below an empty collect list. */
    private fun loadRecommend() {
        rxHttpRequest {
            onRequest = {
                val list = get<CollectForYouBean>(NetUrl.COLLECT_FOR_YOU).list.orEmpty()
                recommendData.value = listOf(RecommendForYouTitleVM()) + list.map {
                    // Finished dramas show "全" and their current count, running ones "更新至". The
                    // hot mark needs a non-empty ranking, and play and like counts show only when
                    // the server sends them.
                    RecommendListItemVM(
                        id = it.id, cover = it.coverUrl ?: "", tagUrl = null,
                        number = if (it.isOver == 1) "全${it.currentNum}集" else "更新至${it.currentNum}集",
                        title = it.title ?: "", playNum = it.playAmountStr ?: "", collectNum = it.likeNumStr ?: "",
                        hot = !it.rankingStr.isNullOrEmpty(), hotText = it.rankingStr ?: "",
                        showPlay = it.playAmountStr != null, showLike = it.likeNumStr != null, isShowAiIcon = it.isShowAiIcon
                    )
                }
            }
            requestCode = NetUrl.COLLECT_FOR_YOU
        }
    }

    /**
     * For example, with pageIndex 2 and 18 rows back, the rows are appended, pageIndex becomes 3
     * and uiState is (true, true). With 5 rows it is (true, false). An empty page leaves the list
     * as it is.
     */
    fun loadMore() {
        rxHttpRequest {
            onRequest = {
                val collect = TheaterRepository.fetchCollectRecords(pageIndex, pageSize).await()
                val list = collect.list.orEmpty()
                if (list.isNotEmpty()) {
                    pageIndex++
                    listData.value = listData.value.orEmpty() + list.map { it.toCollectItem() }
                }
                uiState.value = Pair(true, list.size >= pageSize)
            }
            loadingType = 0
            onError = {
                errorMessage.value = it.message ?: ""
                uiState.value = Pair(false, false)
            }
            requestCode = "v2/theater/collect/record_pre"
        }
    }

    /** Cancels the follow of theater [id]; removeResult gets the server's answer. */
    @OptIn(ExperimentalStdlibApi::class)
    fun removeItem(id: Int) {
        // Sends the id as a one-item id_list with is_all false, so only this theater is cancelled.
        // The parser is built the same way as in get, and no onError is set here.
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.post("v2/theater/collect/cancel")
                    .add("id_list", arrayListOf(id.toString()), true)
                    .add("is_all", false, true)
                val type: Type = typeOf<Any>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                removeResult.value = request.toAwait(
                    if (actualType != type) WrappedResponseParser(parser) else parser
                ).await()
            }
        }
    }
}

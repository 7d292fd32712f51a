/*
 * Loads and toggles the user's collect state for one theater collection. fetchCollected reads the
 * collection by id and publishes either an empty flag or a CollectionVm built from its entries,
 * then a loading state. doCollection and cancelCollection call the same doing_look endpoint with
 * true or false and publish the outcome. The shared collected field holds the latest known flag,
 * set by a successful fetch or toggle. All three calls do nothing for a negative id.
 */
package com.jz.jzdj.ui.activity.collected.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import rxhttp.toAwait
import app.collection.CollectionTheaterVm
import app.collection.CollectionVm
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.CollectionListBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.network.convert.TypeUtils
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import parse.ParserWrapper
import utils.logWarn

class CollectionTheaterViewModel : BaseViewModel() {

    var theaterDetail = MutableLiveData<CollectionVm>()
    /**
     * The first value is whether the last fetch succeeded; the second is false on every path
     * shown.
     */
    var loadingState = MutableLiveData<Pair<Boolean, Boolean>?>()
    var emptyState = MutableLiveData<Any?>()
    val cancelResult = PublishLiveData<Boolean?>()
    val collectResult = PublishLiveData<Boolean?>()

    /** Every collect or cancel result, either way; the page reloads on each. */
    val collectionEvent = MediatorLiveData<Boolean?>().apply {
        addSource(cancelResult) { value = it }
        addSource(collectResult) { value = it }
    }
    /**
     * Stays true until a fetch with entries or a successful toggle changes it.
     */
    var collected: Boolean = true

    fun cancelCollection(collectionId: Int) {
        if (collectionId < 0) return
        rxHttpRequest {
            requestCode = "v1/theater_parent_set/doing_look"
            // Runs past the await only when the request succeeds, so a failure goes to onError and
            // leaves collected unchanged.
            onRequest = {
                TheaterRepository.setDoingLook(collectionId, false).await()
                cancelResult.value = true
                collected = false
            }
            loadingType = 0
            onError = {
                cancelResult.value = false
            }
        }
    }

    fun doCollection(collectionId: Int) {
        if (collectionId < 0) return
        rxHttpRequest {
            requestCode = "v1/theater_parent_set/doing_look"
            // As in cancelCollection, collected becomes true only after the await returns without
            // error.
            onRequest = {
                TheaterRepository.setDoingLook(collectionId, true).await()
                collectResult.value = true
                collected = true
            }
            loadingType = 0
            onError = {
                collectResult.value = false
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun fetchCollected(collectionId: Int) {
        logWarn("collectionId:$collectionId", "zdg")
        if (collectionId < 0) return
        rxHttpRequest {
            requestCode = "v1/theater_parent_set/user_detail"
            onRequest = {
                val type = typeOf<CollectionListBean>().javaType
                // Use the unwrapped type if there is one, and wrap the parser to match
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<Any>(actualType)
                val response = HttpRequest.get("v1/theater_parent_set/user_detail")
                    .add("id", collectionId, true)
                    .toAwait(if (actualType != type) ParserWrapper<Any>(parser) else parser)
                    .await() as CollectionListBean
                if (response.list.isNullOrEmpty()) {
                    // With a null or empty list, theaterDetail and collected keep their earlier
                    // values, but loadingState is still set below.
                    emptyState.value = true
                } else {
                    // Only the value 1 counts as collected; 0 or any other value gives false.
                    collected = response.isSetCollect == 1
                    val sections = arrayListOf<CollectionTheaterVm>()
                    // Entries keep the server's order; a null list adds nothing through orEmpty.
                    sections += response.list?.map { i ->
                        val progress =
                            if (i.isOver == 2) "${i.total}集全" else "更新至${i.currentNum}集"
                        CollectionTheaterVm(
                            id = i.id,
                            showAIBadge = i.isShowAiIcon,
                            coverUrl = i.coverUrl,
                            name = i.title,
                            updateProgress = progress,
                            intro = i.introduction ?: "",
                        )
                    }.orEmpty()
                    theaterDetail.value =
                        CollectionVm(
                            title = response.title ?: "",
                            theaterSection = sections,
                            id = response.id,
                            collected = response.isSetCollect == 1
                        )
                }
                loadingState.value = true to false
            }
            loadingType = 2
            // A failed fetch marks loading as unsuccessful and passes the error's code and message
            // to the shared error display under this requestCode.
            onError = {
                loadingState.value = false to false
                // The screen shows the failure and its reason (a bad id, say).
                loadingChange.showError.value = app.loading.model.LoadStatusEntity(requestCode, it,
                    app.log2.ErrorMessage.getCode(it), app.log2.ErrorMessage.getMessage(it), false, loadingType, null)
            }
        }
    }


}

/*
 * Loads a paged message list and reports clicks and reads back to the server. refreshData fetches
 * page 1, resets pageNum to 2 and eventIndex to 0, and posts to messageList. loadMoreData fetches
 * pageNum, advances it and posts to moreMessageList. Both loads share pageNum and eventIndex and
 * turn each response into list items through buildMessageItems. hasMore follows the response's end
 * flag. updateReadId sends the ids held in unreadIds.
 */
package com.jz.jzdj.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.TheaterRecordApi
import rxhttp.toAwait
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.MessageItemVM
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import app.network.convert.TypeUtils
import http.HttpRequest
import app.signin.model.FooterItem
import parser.ParserWrapper
import java.util.Date
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MessageCenterViewModel : BaseViewModel() {
    /**
     * Running index given to each built item across pages, so positions keep counting after a
     * refresh until the next refresh resets it.
     */
    private var eventIndex = 0
    /**
     * Next page for loadMoreData. It starts at 1 and is set to 2 by a refresh.
     */
    private var pageNum = 1
    private val pageSize = 20

    val hasMore = MutableLiveData<Boolean>()
    val messageList = MutableLiveData<List<Any>>()
    val moreMessageList = MutableLiveData<List<Any>>()
    val unreadIds = MutableLiveData<Set<Int>>()

    /**
     * Maps each message to a MessageItemVM. Type 1 gets the member label and every other type gets
     * the system label. mtime is in seconds and becomes milliseconds, so mtime 0 gives an empty
     * time text. A null msgList gives an empty list with no footer.
     */
    private fun buildMessageItems(model: MessageCenterViewModel, bean: MessageCenterBean): ArrayList<Any> {
        val list = ArrayList<Any>(bean.msgList?.map { item ->
            MessageItemVM(
                item.mid.toString(),
                if (item.type == 1) "会员消息" else "系统消息",
                item.content,
                (item.mtime * 1000).let { milliseconds ->
                    if (milliseconds <= 0L) "" else TimeDateUtils.formatTime(milliseconds, "MM-dd HH:mm")
                },
                item.readed == 1,
                item.type,
                item.linkUrl
            ).apply {
                // Each item takes the current index and then increments it. A first page of 20
                // items gets 0 to 19, and the next page starts at 20.
                eventIndex = model.eventIndex++
            }
        } ?: emptyList())
        // A footer marks the last page
        if (bean.isEnd && list.isNotEmpty()) {
            list.add(FooterItem())
        }
        return list
    }

    fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val curPage = pageNum
                val bean = TheaterRecordApi.getMessageList(curPage, pageSize).await()
                hasMore.value = !bean.isEnd
                pageNum = curPage + 1
                moreMessageList.value = buildMessageItems(this@MessageCenterViewModel, bean)
            }
            // Keeps paging open after a failure so the user can load more again.
            onError = { hasMore.value = true }
        }
    }

    fun refreshData() {
        rxHttpRequest {
            onRequest = {
                val bean = TheaterRecordApi.getMessageList(1, pageSize).await()
                hasMore.value = !bean.isEnd
                pageNum = 2
                eventIndex = 0
                val items = buildMessageItems(this@MessageCenterViewModel, bean)
                if (items.isEmpty()) {
                    // An empty first page switches to the empty state, and messageList keeps its
                    // previous value.
                    setRequestDataEmpty(true)
                } else {
                    messageList.value = items
                }
            }
            loadingType = 0
            // A failed refresh stops further paging.
            onError = { hasMore.value = false }
        }
    }

    /**
     * 消息中心点击 -- 埋点
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun reportCenterMessageClick() {
        rxHttpRequest {
            onRequest = {
                val request = HttpRequest.postForm("user/v1/message/reddot/click")
                request.setDomainToMainIfAbsent()
                val type = typeOf<Any>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val resParser = ResParser<Any>(actualType)
                // Wrap the parser when the actual type differs from the declared one
                request.toAwait(if (actualType != type) ParserWrapper(resParser) else resParser).await()
            }
            loadingType = 0
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun updateReadId() {
        val ids = unreadIds.value
        // With no ids there is nothing to send and no request is made.
        if(ids.isNullOrEmpty()){
            return
        }
        rxHttpRequest {
            // The set is cleared only after a successful request, so a failed request keeps the
            // ids for the next call. Leaving the page pauses it and then clears the view model:
            // the request runs on past that, or the read would be cancelled before it is sent.
            onRequest = { withContext(NonCancellable) {
                // The set is read again when the request runs, so ids added after the check are
                // sent as well.
                val readIds = unreadIds.value!!
                val request = HttpRequest.postJson("user/v1/message/readed")
                request.setDomainToMainIfAbsent()
                // The id set goes into the JSON body under the key "mids".
                val body = request.add("mids", readIds, true)
                val type = typeOf<Any>().javaType
                val actualType = TypeUtils.getActualType(type) ?: type
                val resParser = ResParser<Any>(actualType)
                // Wrap the parser when the actual type differs from the declared one
                body.toAwait(if (actualType != type) ParserWrapper(resParser) else resParser).await()
                // Runs only after the await returns without throwing.
                unreadIds.value = emptySet()
            } }
            loadingType = 0
        }
    }
}

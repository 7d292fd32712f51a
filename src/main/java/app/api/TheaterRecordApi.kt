/*
 * Builds paged list requests and one delete request for theater record endpoints, each returned as
 * an unexecuted AwaitImpl typed to its response bean. The list methods pass the caller's page and
 * size through unchanged, with no range check. Page numbering and size limits are therefore
 * whatever the server accepts. Only getMessageList sets a domain, falling back to the main domain
 * when none is set. The methods share no state and can be called in any order.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import com.jz.jzdj.data.response.BookCollectListBean
import com.jz.jzdj.data.response.MessageCenterBean
import com.jz.jzdj.data.response.TheaterAppointmentBean
import com.jz.jzdj.data.response.TheaterFollowBean
import com.jz.jzdj.data.response.TheaterHistoryBean
import com.jz.jzdj.data.response.TheaterLikeItBean
import com.lib.base_module.api.ResParser
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * 剧场记录相关接口 (Theater 模块)
 * 包含：预约、点赞、追剧、足迹、书架、消息等
 */
object TheaterRecordApi {

    // 获取预约剧集列表
    @JvmStatic
    fun getAppointmentRecords(page: Int, size: Int): AwaitImpl<TheaterAppointmentBean> {
        // On a GET the two values go as query parameters, so page 2 and size 20 become page_num=2
        // and page_size=20.
        val request = RxHttp.get("v1/appoint/record")
            .add("page_num", page, true)
            .add("page_size", size, true)
        // The declared type is resolved first, and a null result keeps the declared type. The
        // parser is wrapped with OkResponseParser only when the resolved type differs from the declared one.
        // Otherwise the plain ResParser is passed. Every request in this file follows the same
        // steps.
        val type: Type = typeOf<TheaterAppointmentBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<TheaterAppointmentBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 删除在看记录
    @JvmStatic
    fun deleteLookRecords(idList: ArrayList<*>, isDeleteAll: Boolean): AwaitImpl<*> {
        // The whole id list is added as a single field value, not as one field per id.
        // is_delete_all is sent as the Boolean itself rather than mapped to a number.
        val request = RxHttp.postForm("v2/theater/look/record/delete")
            .add("theater_parent_ids", idList, true)
            .add("is_delete_all", isDeleteAll, true)
        // Declaring Any means no particular bean is parsed, so the caller gets an AwaitImpl<*> and
        // can rely only on success or failure.
        val type: Type = typeOf<Any>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 获取点赞记录
    @JvmStatic
    fun getLikeRecords(page: Int, size: Int): AwaitImpl<TheaterLikeItBean> {
        val request = RxHttp.get("v2/like/record")
            .add("page_num", page, true)
            .add("page_size", size, true)
        val type: Type = typeOf<TheaterLikeItBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<TheaterLikeItBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 获取短剧书架列表
    @JvmStatic
    fun getBookCollectList(page: Int, size: Int): AwaitImpl<BookCollectListBean> {
        // Unlike the v2 and v3 record paths, this path starts with cloud/, and no domain is set
        // for it here.
        val request = RxHttp.get("cloud/v1/theater/collect/book_list")
            .add("page_num", page, true)
            .add("page_size", size, true)
        val type: Type = typeOf<BookCollectListBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<BookCollectListBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 获取追剧记录
    @JvmStatic
    fun getFollowRecords(page: Int, size: Int): AwaitImpl<TheaterFollowBean> {
        // Same paging pattern as the other lists. The follow records come from the v3 path and are
        // parsed into TheaterFollowBean.
        val request = RxHttp.get("v3/theater/collect/record")
            .add("page_num", page, true)
            .add("page_size", size, true)
        val type: Type = typeOf<TheaterFollowBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<TheaterFollowBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 足迹-最近在看
    @JvmStatic
    fun getRecentLookList(page: Int, size: Int): AwaitImpl<TheaterHistoryBean> {
        // Recent-look history is read under the like path but parsed into TheaterHistoryBean, so
        // its field layout is separate from the like records.
        val request = RxHttp.get("v2/like/recent_look_list")
            .add("page_num", page, true)
            .add("page_size", size, true)
        val type: Type = typeOf<TheaterHistoryBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<TheaterHistoryBean>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }

    // 消息中心-消息列表
    @JvmStatic
    fun getMessageList(page: Int, size: Int): AwaitImpl<MessageCenterBean> {
        val request = RxHttp.get("user/v1/message/get")
        // The main domain is applied before the parameters are added and takes effect only when
        // the request has no domain yet. A domain chosen earlier is therefore kept.
        request.setDomainToMainIfAbsent()
        val params = request.add("page_num", page, true)
            .add("page_size", size, true)
        val type: Type = typeOf<MessageCenterBean>().javaType
        val actualType: Type = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<MessageCenterBean>(actualType)
        return params.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
    }
}

/*
 * Builds RxHttp requests for theater, collection, ranking, playback, watch-progress and home-page
 * data, and returns each one as an AwaitImpl of its target bean. followTheater is the only method
 * that awaits its own call. Every method follows the same steps in the same order: build the
 * request with its path and parameters, get the bean's Java type through typeOf, resolve the type
 * to parse, create a ResParser for it, and pass that parser to toAwait. The parser is wrapped in
 * OkResponseParser only when the resolved type differs from the declared one. The object holds no
 * state, so its methods can be called in any order. The file-wide suppression covers the unchecked
 * casts of each toAwait result, and the opt-in allows KType.javaType.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse
import rxhttp.wrapper.param.RxHttp
import app.network.convert.jsonObjectToMap
import com.google.gson.JsonObject
import com.jz.jzdj.app.theater.data.TheaterHomeData
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.PlayListUrlBean
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.jz.jzdj.data.response.TheaterCollectFragmentBean
import com.jz.jzdj.data.response.TheaterRecommendContainer
import com.jz.jzdj.findtab.model.TabFindCollectionPageBean
import com.jz.jzdj.theatertab.model.AllRankListSubListCollectionBean
import com.jz.jzdj.theatertab.model.AllRankListSubListTheaterBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBeanV3
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.FormParam

/**
 * 剧场数据仓库
 *
 * 每个请求都按目标类型创建 [ResParser]；若目标类型带有包装层，
 * 则以其内部类型解析，并再套一层解析器。
 */
object TheaterRepository {

    /**
     * 收藏追剧记录列表
     *
     * @param pageNum 页码
     * @param pageSize 每页条数
     */
    fun fetchCollectRecords(pageNum: Int, pageSize: Int): AwaitImpl<TheaterCollectFragmentBean> {
        // The third argument of each add is a send condition, and true means the parameter is
        // always sent, so page_num and page_size go out even when they are zero or negative.
        val request = RxHttp.get("v2/theater/collect/record_pre")
            .add("page_num", pageNum, true)
            .add("page_size", pageSize, true)
        // typeOf keeps the full generic type at runtime, so the type read here is exactly the
        // declared return bean rather than an erased class.
        val type = typeOf<TheaterCollectFragmentBean>().javaType
        // When getActualTypeIfResponse returns null, the declared type is parsed as is and the parser is used
        // unwrapped. The same rule holds in every method here.
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        // The cast is unchecked because the parser is typed Any. The result is treated as the bean
        // type only because the parser was built from that bean's type.
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<TheaterCollectFragmentBean>
    }

    /**
     * 设置合集的正在追状态
     *
     * @param targetId 目标合集ID
     * @param isFollow true 时 category 传 1，否则传 2
     */
    fun setDoingLook(targetId: Int, isFollow: Boolean): AwaitImpl<Any> {
        // The flag is mapped to the numeric codes the endpoint takes, so setDoingLook(7, false)
        // sends target_id=7 and category=2.
        val request = RxHttp.postForm("v1/theater_parent_set/doing_look")
            .add("target_id", targetId, true)
            .add("category", if (isFollow) 1 else 2, true)
        val type = typeOf<Any>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<Any>
    }

    /**
     * 获取剧场/合集详情
     *
     * @param id 剧场/合集 ID
     * @param theaterParentId 剧场ID（>0 时传递）
     */
    fun getTheaterDetail(id: Int, theaterParentId: Int): AwaitImpl<RecommendVideoBigBean> {
        val request = RxHttp.get("v1/theater_parent_set/detail")
            .add("id", id, true)
            .apply {
                // theater_parent_id is added only for positive ids, so 0 or a negative value sends
                // the id alone. This add has no condition argument because the if already guards
                // it.
                if (theaterParentId > 0) {
                    add("theater_parent_id", theaterParentId)
                }
            }
        val type = typeOf<RecommendVideoBigBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<RecommendVideoBigBean>
    }

    /**
     * 排行榜合集详情（一级/二级排行榜）
     *
     * @param id 排行榜ID
     * @param secondId 二级排行榜ID（为 null 时不传）
     */
    fun getRankCollectionDetail(id: Int, secondId: Int?): AwaitImpl<AllRankListSubListCollectionBean> {
        // This uses the same endpoint and parameters as getRankTheaterDetail. The two differ only
        // in the bean the response is parsed into, so the caller picks the method by the shape it
        // expects.
        val request = RxHttp.get("cloud/v1/first_level_ranking/detail")
            .add("id", id, true)
            .apply {
                // A null secondId sends only id. Any non-null value, including zero, is sent as
                // second_id.
                secondId?.let {
                    add("second_id", it, true)
                }
            }
        val type = typeOf<AllRankListSubListCollectionBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<AllRankListSubListCollectionBean>
    }

    /**
     * 排行榜单剧详情（一级/二级排行榜）
     *
     * @param id 排行榜ID
     * @param secondId 二级排行榜ID（为 null 时不传）
     */
    fun getRankTheaterDetail(id: Int, secondId: Int?): AwaitImpl<AllRankListSubListTheaterBean> {
        val request = RxHttp.get("cloud/v1/first_level_ranking/detail")
            .add("id", id, true)
            .apply {
                secondId?.let {
                    add("second_id", it, true)
                }
            }
        val type = typeOf<AllRankListSubListTheaterBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<AllRankListSubListTheaterBean>
    }

    /**
     * 合集列表
     */
    fun getCollectionList(pageNum: Int, pageSize: Int): AwaitImpl<TabFindCollectionPageBean> {
        // The page number and page size pass through unchanged, with no bounds check, just as in
        // fetchCollectRecords.
        val request = RxHttp.get("v1/theater_parent_set/list")
            .add("page_num", pageNum, true)
            .add("page_size", pageSize, true)
        val type = typeOf<TabFindCollectionPageBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<TabFindCollectionPageBean>
    }

    /**
     * 获取播放地址（批量/单部），两个参数至少要传一个
     *
     * @param theaterParentId 剧场ID（非 0 时 theater_type 为 1，否则为 0）
     * @param theaterIds 剧集ID集合（以 JSON 形式传递）
     */
    fun getPlayUrls(
        theaterParentId: Int = 0,
        theaterIds: List<Int> = emptyList()
    ): AwaitImpl<PlayListUrlBean> {
        // This throws IllegalArgumentException before any request is built when neither input is
        // usable, for example theaterParentId 0 with an empty list. A negative parent id also
        // counts as absent here.
        require(theaterParentId > 0 || theaterIds.isNotEmpty()) {
            "param can not empty"
        }

        // 0 maps to theater_type 0 and any other value maps to 1. For example, theaterParentId 12
        // sends theater_type=1 and theater_parent_id=12, while 0 with ids [3, 5] sends
        // theater_type=0, theater_parent_id=0 and the ids as JSON text.
        val theaterType = if (theaterParentId == 0) 0 else 1
        // The whole list is serialized once by toJson and sent as a single form field. The add
        // below has no condition, so theater_ids is present even when the list is empty.
        val theaterIdsJson = theaterIds.toJson()
        val request = RxHttp.postForm("v1/video/play_url")
            .add("theater_type", theaterType, true)
            .apply {
                add("theater_ids", theaterIdsJson)
            }
            .add("theater_parent_id", theaterParentId, true)
        val type = typeOf<PlayListUrlBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<PlayListUrlBean>
    }

    /**
     * 标记剧感评分
     *
     * @param theaterParentId 剧ID
     * @param score 评分
     */
    fun markTheaterScore(theaterParentId: Int, score: Int): AwaitImpl<String> {
        // Both values are forwarded as given, and score has no range check.
        val request = RxHttp.postForm("v1/theater/mark")
            .add("theater_parent_id", theaterParentId, true)
            .add("score", score, true)
        val type = typeOf<String>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<String>
    }

    /**
     * 热播剧场：第 [page] 页，每页 [pageSize] 部
     */
    fun getTheaterHot(page: Int, pageSize: Int): AwaitImpl<TheaterHotBigBean> {
        val request = RxHttp.get("theater/hot")
            .add("page_num", page, true)
            .add("page_size", pageSize, true)
        val type = typeOf<TheaterHotBigBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<TheaterHotBigBean>
    }

    /**
     * 热搜词列表（首页搜索框轮播）
     */
    fun getKeywordsList(): AwaitImpl<com.jz.jzdj.search.vm.SearchHotWordsListBean> {
        // The path comes from the shared NetUrl constant rather than a literal, and the request
        // carries no parameters.
        val request = RxHttp.get(com.lib.base_module.api.NetUrl.SEARCH_HOT_KEYWORD)
        val type = typeOf<com.jz.jzdj.search.vm.SearchHotWordsListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<com.jz.jzdj.search.vm.SearchHotWordsListBean>
    }

    /**
     * 获取AI推荐剧场列表
     */
    fun getAiRecommendations(page: Int, pageSize: Int): AwaitImpl<RecommendVideoBigBean> {
        val request = RxHttp.get("v1/theater/ai_recommend")
            .add("page_num", page, true)
            .add("page_size", pageSize, true)
        val type = typeOf<RecommendVideoBigBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<RecommendVideoBigBean>
    }

    /**
     * 拆分组件接口：一次请求返回搜索热词与 banner 等数据
     */
    fun getHomePageParts(): AwaitImpl<TheaterHomeData> {
        // The body is built as nested JSON, with position "1" for both the hot-words part and the
        // banner part. jsonObjectToMap then converts it into a map whose entries are added to the
        // form, so one request asks for both parts.
        val body = JsonObject().apply {
            add("hot_words_req", JsonObject().apply {
                addProperty("position", "1")
            })
            add("banner_list_req", JsonObject().apply {
                addProperty("position", "1")
            })
        }
        // postForm creates a form-typed param, which is what lets the FormParam cast on the next
        // statement succeed. A request built with a different param type would not pass that cast.
        val request = RxHttp.postForm("v1/theater_home_page_parts")
        (request.param as FormParam).addAll(jsonObjectToMap(body))
        // This request is pointed at AppHosts.BFF_URL when no domain has been set for it yet. None
        // of the other methods here set a domain.
        request.setDomainIfAbsent(AppHosts.BFF_URL)
        val type = typeOf<TheaterHomeData>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<TheaterHomeData>
    }


    /**
     * 首页分类拼接列表
     */
    fun getHomePageV2(
        theaterClassId: Int,
        page: Int,
        pageSize: Int,
        type: Int,
        class2Ids: String,
    ): AwaitImpl<TabListTheatersPageBean> {
        val request = RxHttp.get("cloud/v2/theater/home_page")
            .add("theater_class_id", theaterClassId, true)
            .add("type", type, true)
            .apply {
                // A blank or empty class2Ids leaves the parameter out. Any other value is sent as
                // the given string.
                if (class2Ids.isNotBlank()) {
                    add("class2_ids", class2Ids)
                }
            }
            .add("page_num", page, true)
            .add("page_size", pageSize, true)
        // The local is named responseType because the Int parameter named type, which is sent as
        // the type field, already uses that name in this scope.
        val responseType = typeOf<TabListTheatersPageBean>().javaType
        val actualType = responseType.getActualTypeIfResponse() ?: responseType
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != responseType) OkResponseParser(parser) else parser) as AwaitImpl<TabListTheatersPageBean>
    }


    /**
     * 首页分类页数据
     *
     * @param ignored 未参与请求
     */
    fun getHomePageV3(
        theaterClassId: Int,
        page: Int,
        ignored: String,
        pageSize: Int,
        type: Int,
        pageToken: String?
    ): AwaitImpl<TabListTheatersPageBeanV3> {
        // Unlike V2, this posts a form instead of a GET, and it can carry a page_token alongside
        // page_num and page_size.
        val request = RxHttp.postForm("cloud/v3/theater/home_page")
            .add("theater_class_id", theaterClassId, true)
            .add("type", type, true)
            .apply {
                // Both null and "" drop page_token, leaving paging to page_num and page_size
                // alone.
                if (!pageToken.isNullOrEmpty()) {
                    add("page_token", pageToken)
                }
            }
            .add("page_num", page, true)
            .add("page_size", pageSize, true)
        val responseType = typeOf<TabListTheatersPageBeanV3>().javaType
        val actualType = responseType.getActualTypeIfResponse() ?: responseType
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != responseType) OkResponseParser(parser) else parser) as AwaitImpl<TabListTheatersPageBeanV3>
    }

    /**
     * 剧场推荐列表
     */
    fun getRecommendations(page: Int, pageSize: Int): AwaitImpl<RecommendVideoBigBean> {
        val request = RxHttp.get("v2/theater/recommend")
            .add("page_num", page, true)
            .add("page_size", pageSize, true)
        val type = typeOf<RecommendVideoBigBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<RecommendVideoBigBean>
    }

    /**
     * 解锁弹窗里的相关推荐：与详情页同一接口，按页取（页码从 1 起）
     */
    fun getUnlockRecommend(theaterParentId: Int, page: Int): AwaitImpl<TheaterRecommendContainer> {
        // page is sent directly as page_num. No page_size is sent, so the request does not set how
        // many items come back.
        val request = RxHttp.get("v1/theater/detail/recommend")
            .add("theater_parent_id", theaterParentId, true)
            .add("page_num", page, true)
        val type = typeOf<TheaterRecommendContainer>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<TheaterRecommendContainer>
    }

    /**
     * 简化模式剧场列表
     */
    fun getSimpleTheaterList(page: Int, pageSize: Int): AwaitImpl<SimpleTheaterListBean> {
        val request = RxHttp.get("v1/basic_mode/theater_parent/list")
            .add("page_size", pageSize, true)
            .add("page_num", page, true)
        val type = typeOf<SimpleTheaterListBean>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<SimpleTheaterListBean>
    }

    /**
     * 保存看剧观看进度
     *
     * @param theaterParentId 剧ID
     * @param theaterId 剧集ID
     * @param second 当前播放时长（秒）
     * @param isComplete 是否已播放完（true-播完 false-未播完）
     */
    fun saveWatchProgress(
        theaterParentId: Int,
        theaterId: Int,
        second: Int,
        isComplete: Boolean
    ): AwaitImpl<String> {
        // The boolean is mapped to an int, so isComplete true sends is_complete=1 and false sends
        // 0. second is forwarded unchanged as whole seconds.
        val request = RxHttp.postForm("v1/theater/watch/save")
            .add("theater_parent_id", theaterParentId, true)
            .add("theater_id", theaterId, true)
            .add("second", second, true)
            .add("is_complete", if (isComplete) 1 else 0, true)
        val type = typeOf<String>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        return request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<String>
    }

    /**
     * 追剧/取消追剧。
     *
     * @param category 作为 kind 参数上传
     * @param targetId 目标ID
     * @param isFollow true 时 category 传 1，否则传 2
     * @param showTip 请求成功后是否提示
     * @param autoCollect 是否自动收藏剧
     */
    suspend fun followTheater(
        category: Int = 2,
        targetId: Int,
        isFollow: Boolean = true,
        showTip: Boolean = true,
        autoCollect: Boolean = false,
    ): String {
        // Two different codes are sent here. The category argument, default 2, goes out as kind,
        // while isFollow becomes the category field. For example, followTheater(targetId = 9,
        // isFollow = false) sends kind=2, target_id=9 and category=2. autoCollect is passed as a
        // Boolean rather than mapped to a number.
        val request = RxHttp.postForm("v1/theater/doing_look_v2")
            .add("kind", category, true)
            .add("target_id", targetId, true)
            .add("category", if (isFollow) 1 else 2, true)
            .add("is_auto_collect", autoCollect, true)
        val type = typeOf<String>().javaType
        val actualType = type.getActualTypeIfResponse() ?: type
        val parser = ResParser<Any>(actualType)
        // Unlike the other methods, this one suspends and awaits the call itself, then returns the
        // parsed String instead of an AwaitImpl.
        val result = (request.toAwait(if (actualType != type) OkResponseParser(parser) else parser) as AwaitImpl<String>)
            .await()
        // The tip is shown only after await returns. If the request fails, await throws, the
        // exception propagates to the caller and no tip appears. Passing showTip false skips the
        // tip even on success.
        if (showTip) {
            FollowActionUtil.showFollowTip(isFollow)
        }
        return result
    }

}

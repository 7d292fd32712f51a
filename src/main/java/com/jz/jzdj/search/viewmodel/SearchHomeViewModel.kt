/*
 * Loads the search home page's hot search words and rank lists from the server and publishes them
 * through two LiveData fields. Each load method builds a typed parser, awaits the GET request
 * inside rxHttpRequest, maps the response beans into view-model items with parsed colours and rank
 * icons, and then assigns the result. Rank items also carry a click callback that reports a
 * tracking event before it opens the play-detail screen. The two loads share no state apart from
 * the default label colour, so they can be called in any order.
 */
package com.jz.jzdj.search.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ScreenUtils
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import app.log.PageSourceTracker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import search.model.SearchRankListVM
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.search.vm.SearchHotWordsListBean
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM
import com.jz.jzdj.search.vm.SearchRankListsBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.utils.getActualTypeIfResponse

class SearchHomeViewModel : BaseViewModel() {

    /**
     * Assigned on the main request path; when the response list is null, observers receive an
     * empty list rather than null.
     */
    val rankLists: MutableLiveData<List<SearchRankListVM>> = MutableLiveData()
    val hotSearchWords: MutableLiveData<List<SearchHotWordVM>> = MutableLiveData()

    /**
     * Used when a hot word's fontColor cannot be parsed. It is parsed once, on first use.
     */
    private val defTagLabelColor by lazy { Color.parseColor("#FF6A27") }

    /**
     * Returns without a request when personalised content is disabled, which leaves hotSearchWords
     * at its previous value.
     */
    fun loadHotSearchKeyWords() {
        if (!ConfigPresenter.isPersonalizeContentEnabled()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.get("v1/theater/hot_words").add("position", "2")
                val type = typeOf<SearchHotWordsListBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<SearchHotWordsListBean>(actualType)
                // A Response-wrapped type is parsed by its inner type and wrapped again
                @Suppress("UNCHECKED_CAST")
                val actualParser = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<SearchHotWordsListBean>
                val bean = request.toAwait(actualParser).await()
                hotSearchWords.value = bean.list?.map {
                    // runCatching turns any parse failure, including a missing value, into the
                    // default orange.
                    val defColor = kotlin.runCatching { Color.parseColor(it.fontColor) }.getOrNull() ?: defTagLabelColor
                    // Tag background: the label colour with the configured alpha, 0.08 by default
                    val bgAlpha = it.bgColor?.toFloatOrNull() ?: 0.08f
                    // Keeps the RGB channels of the label colour and replaces only the alpha. For
                    // example, 0xFFFF6A27 with the default 0.08 gives alpha (0.08 * 255).toInt() =
                    // 20, which yields argb(20, 255, 106, 39).
                    val bgColor = Color.argb((bgAlpha * 255).toInt(), (defColor shr 16) and 0xff, (defColor shr 8) and 0xff, defColor and 0xff)
                    SearchHotWordVM(it.title, it.image, defColor, bgColor, it.theaterParentSearchData)
                }.orEmpty()
            }
            loadingType = 2
        }
    }

    /**
     * Uses the same personalisation gate as the hot words. Each item's minimum width is two thirds
     * of the screen width, so 1080 px gives 720. Null colour fields fall back to fixed hex
     * defaults; only null is replaced, not malformed strings.
     */
    fun loadRankLists() {
        if (!ConfigPresenter.isPersonalizeContentEnabled()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                val request = RxHttp.get("v1/rank/list")
                val type = typeOf<SearchRankListsBean>().javaType
                val actualType = type.getActualTypeIfResponse() ?: type
                val parser = ResParser<SearchRankListsBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val actualParser = (if (actualType != type) OkResponseParser(parser) else parser) as Parser<SearchRankListsBean>
                val bean = request.toAwait(actualParser).await()
                val rankInnerItemMinWidth = (ScreenUtils.getScreenWidth() * 0.667).toInt()
                rankLists.value =
                    bean.list?.map { rankDTO ->
                        SearchRankListVM(rankDTO.topBackgroundImage, rankDTO.titleImage, Color.parseColor(rankDTO.borderColor ?: "#FFF9F9"), Color.parseColor(rankDTO.backgroundColor ?: "#FFFEFD"), rankDTO.theaterParentInfo?.mapIndexed { rankItemIndex, itemDTO ->
                            SearchRankListTheaterItemVM(rankInnerItemMinWidth,
                                                        rankDTO.name ?: "",
                                                        rankItemIndex + 1,
                                                        when (rankItemIndex + 1) {
                                                            // Positions are 1-based (index 0 becomes rank 1).
                                                            // Ranks 1 to 3 get their own icons, and every later
                                                            // rank shares icon_linear_num.
                                                            1 -> R.mipmap.icon_hot_grid_first
                                                            2 -> R.mipmap.icon_hot_grid_second
                                                            3 -> R.mipmap.icon_hot_grid_third
                                                            else -> R.mipmap.icon_linear_num
                                                        }, itemDTO.theaterParentId, itemDTO.title, itemDTO.coverUrl, itemDTO.numDesc, itemDTO.classTwo?.let {
                                    // Builds the category label from at most two secondary
                                    // classes. An empty list gives "", one class gives its name,
                                    // and ["A","B","C"] gives "A/B". A null list also gives "".
                                    when (it.size) {
                                        0 -> ""
                                        1 -> it.first().classNameStr ?: ""
                                        else -> it.take(2).map { it.classNameStr ?: "" }.joinToString("/")
                                    }
                                } ?: "", Color.parseColor(rankDTO.descColor ?: "#FF6A27"), Color.parseColor(rankDTO.descBackgroundColor ?: "#FFF5F5"), rankDTO.descIcon, rankDTO.id, itemDTO.isShowAiIcon
                                        )
                        }
                                ?: emptyList(), onItemClick = { _, theaterItem, _ ->
                            EventTracker.report(
                                "page_search-theater-click",
                                PageSourceTracker.getPageSource(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                // putValue takes the value first and the key second. Here, "click"
                                // is stored under "action".
                                putValue("click", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue(theaterItem.rankListName, "block")
                                putValue("theater", "element_type")
                                putValue(theaterItem.id, "element_id")
                                // The block and rank ids come from the clicked item itself, so
                                // every list reports its own name and id.
                                putValue(theaterItem.rankId, "block_args-id")
                            }
                            ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                                theaterItem.id,
                                13,
                                params = EventTracker.ParamMap().apply { putValue(rankDTO.name ?: "", "clasification_name") }
                            )
                        })
                    }
                            ?: emptyList()
            }
            loadingType = 2
        }
    }
}

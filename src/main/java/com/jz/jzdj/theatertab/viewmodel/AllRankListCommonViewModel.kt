/*
 * Loads one ranking list for the all-rank page and turns each server entry into a display item
 * with its rank number, rank badge, rank text color and colored count labels. refreshData picks a
 * loader by the parent tab's type and runs it inside rxHttpRequest; the loader's result is either
 * flagged as empty or posted to listLiveData. Both loaders read ids and titles from pageVm, so
 * pageVm must be assigned before refreshData is called. Theater rankings come from the repository
 * or from the recommend-ranking endpoint, depending on a flag on the parent tab, while collection
 * rankings always come from the repository.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.theater.model.AllRankListCountDescVM
import app.theater.model.AllRankListSubListPageVM
import app.theater.model.AllRankTagVM
import com.jz.dldj.R
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListSubListTheaterBean
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

class AllRankListCommonViewModel : BaseViewModel() {

    /**
     * Supplies the parent tab and the selected sub tab to both loaders; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var pageVm: AllRankListSubListPageVM

    /**
     * Holds AllRankListTheaterItemVM elements for theater tabs and AllRankListCollectionItemVM
     * elements for collection tabs; refreshData never posts an empty list here.
     */
    val listLiveData = MutableLiveData<List<Any>>()

    /** A value here means the list's data changed elsewhere; the page reloads it. */
    val dataChanged = MutableLiveData<Unit>()

    // Same RGB with alpha 12
    fun toBgColor(color: Int): Int {
        // The input's own alpha is dropped. For example, 0xFFFF6444 keeps red 0xFF, green 0x64 and
        // blue 0x44 and becomes 0x0CFF6444.
        return Color.argb(12, (color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
    }

    // Same RGB with alpha 25
    fun toStrokeColor(color: Int): Int {
        // Twice the background's alpha, so a label's border shows more strongly than its fill in
        // the same hue.
        return Color.argb(25, (color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
    }

    /**
     * The opt-in allows the experimental standard-library reflection calls used to build the
     * parser type in the recommend-ranking branch.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun loadTheaterData(dsl: HttpRequestDsl): List<Any> {
        // The flag on the parent tab selects the source, but both sources return the same bean
        // type, so the mapping below is shared.
        val theaterBean: AllRankListSubListTheaterBean = if (!pageVm.parentTabVm.useRecommendRankingApi) {
            TheaterRepository.getRankTheaterDetail(pageVm.parentTabVm.id, pageVm.selectedSubTab?.id).await()
        } else {
            val request = RxHttp.get("v1/recommend_ranking/detail")
            // In RxHttp, the final true makes the parameter be added unconditionally.
            request.add("id", pageVm.parentTabVm.id, true)
            pageVm.selectedSubTab?.id?.let {
                // second_id is sent only when a sub tab is selected.
                request.add("second_id", it, true)
            }
            val type = typeOf<AllRankListSubListTheaterBean>().javaType
            // getActualTypeIfResponse returns null unless the declared type is a response wrapper,
            // so actualType normally equals type and the plain parser is used.
            val actualType = type.getActualTypeIfResponse() ?: type
            val parser = ResParser<AllRankListSubListTheaterBean>(actualType)
            // Wrap the parser when the actual type differs from the declared one
            request.toAwait(if (actualType != type) OkResponseParser(parser) else parser).await()
        }

        val defColor = Color.parseColor("#FF6444")

        // A missing or malformed color string makes parseColor throw, and runCatching turns that
        // into the default color, so one bad value never fails the load.
        val leftColor = runCatching { Color.parseColor(theaterBean.leftColor) }.getOrNull() ?: defColor
        val leftColorBg = toBgColor(leftColor)
        val leftColorStroke = toStrokeColor(leftColor)

        val rightColor = runCatching { Color.parseColor(theaterBean.rightColor) }.getOrNull() ?: defColor
        val rightColorBg = toBgColor(rightColor)
        val rightColorStroke = toStrokeColor(rightColor)

        // A null list maps to an empty result, which refreshData reports as empty data. Rank is
        // list position plus one, so the server's order decides the ranking.
        return (theaterBean.list ?: emptyList()).mapIndexed { index, bean ->
            val leftDesc = bean.leftDesc
            val rightDesc = bean.rightDesc

            val countTagList = mutableListOf<AllRankTagVM>()
            // Only the last theme tag gets true; for tags [a, b, c], c is flagged because its
            // index 2 equals size minus one.
            bean.theme?.apply {
                forEachIndexed { index, s ->
                    countTagList.add(AllRankTagVM(s, index == size - 1))
                }
            }

            AllRankListTheaterItemVM(
                pageVm.parentTabVm.id,
                pageVm.parentTabVm.title,
                pageVm.selectedSubTab?.id,
                pageVm.selectedSubTab?.title,
                (index + 1),//todo 检查下排名是否正确
                when ((index + 1)) {
                    // Ranks 1 to 3 get their own badge images, and every later rank shares the
                    // common badge.
                    1 -> R.mipmap.ic_rank_num_1_all_ranklist
                    2 -> R.mipmap.ic_rank_num_2_all_ranklist
                    3 -> R.mipmap.ic_rank_num_3_all_ranklist
                    else -> R.mipmap.ic_rank_num_common_all_ranklist
                },
                when ((index + 1)) {
                    // Rank numbers 1 to 3 are drawn in black, and all later ranks in gray.
                    1, 2, 3 -> Color.BLACK
                    else -> Color.parseColor("#666666")
                },
                bean.id,
                bean.title,
                bean.coverUrl,
                bean.descrip,
                countTagList,
                mutableListOf<AllRankListCountDescVM>().apply {
                    // Labels are added only for non-blank texts, so the list holds zero, one or
                    // two entries, with the left label always before the right one.
                    if (!leftDesc.isNullOrBlank()) {
                        add(
                            AllRankListCountDescVM(
                                leftDesc, leftColor,
                                leftColorBg,
                                leftColorStroke, theaterBean.leftIcon
                            )
                        )
                    }
                    if (!rightDesc.isNullOrBlank()) {
                        add(
                            AllRankListCountDescVM(
                                rightDesc, rightColor,
                                rightColorBg,
                                rightColorStroke, theaterBean.rightIcon
                            )
                        )
                    }
                },
                bean.isShowAiIcon
            )
        }
    }

    /**
     * Shares the theater loader's color fallback and rank rules but always reads from the
     * repository and builds collection items.
     */
    private suspend fun loadCollectionData(dsl: HttpRequestDsl): List<Any> {
        val theaterBean = TheaterRepository.getRankCollectionDetail(pageVm.parentTabVm.id, pageVm.selectedSubTab?.id).await()

        val defColor = Color.parseColor("#FF6444")

        val leftColor = runCatching { Color.parseColor(theaterBean.leftColor) }.getOrNull() ?: defColor
        val leftColorBg = toBgColor(leftColor)
        val leftColorStroke = toStrokeColor(leftColor)

        val rightColor = runCatching { Color.parseColor(theaterBean.rightColor) }.getOrNull() ?: defColor
        val rightColorBg = toBgColor(rightColor)
        val rightColorStroke = toStrokeColor(rightColor)

        return (theaterBean.list ?: emptyList()).mapIndexed { index, bean ->
            val leftDesc = bean.leftDesc
            // A blank or null left text gives no label; the item then receives null here and has
            // no left entry in its label list.
            val leftCountDesc = if (!leftDesc.isNullOrBlank()) {
                AllRankListCountDescVM(
                    leftDesc,
                    leftColor,
                    leftColorBg,
                    leftColorStroke,
                    theaterBean.leftIcon
                )
            } else {
                null
            }

            val rightDesc = bean.rightDesc
            // Follows the same rule as the left label, using the right-side color and icon.
            val rightCountDesc = if (!rightDesc.isNullOrBlank()) {
                AllRankListCountDescVM(
                    rightDesc,
                    rightColor,
                    rightColorBg,
                    rightColorStroke,
                    theaterBean.rightIcon
                )
            } else {
                null
            }

            AllRankListCollectionItemVM(
                pageVm.parentTabVm.id,
                pageVm.parentTabVm.title,
                pageVm.selectedSubTab?.id,
                pageVm.selectedSubTab?.title,
                (index + 1),//todo 检查下排名是否正确
                when ((index + 1)) {
                    1 -> R.mipmap.ic_rank_num_1_all_ranklist
                    2 -> R.mipmap.ic_rank_num_2_all_ranklist
                    3 -> R.mipmap.ic_rank_num_3_all_ranklist
                    else -> R.mipmap.ic_rank_num_common_all_ranklist
                },
                when ((index + 1)) {
                    1, 2, 3 -> Color.BLACK
                    else -> Color.parseColor("#666666")
                },
                bean.setId,
                bean.title,
                bean.coverUrl,
                leftCountDesc,
                rightCountDesc,
                mutableListOf<AllRankListCountDescVM>().apply {
                    // Repeats the two optional labels as a list holding only the non-null ones, in
                    // left-then-right order.
                    if (!leftDesc.isNullOrBlank()) {
                        add(
                            AllRankListCountDescVM(
                                leftDesc,
                                leftColor,
                                leftColorBg,
                                leftColorStroke,
                                theaterBean.leftIcon
                            )
                        )
                    }
                    if (!rightDesc.isNullOrBlank()) {
                        add(
                            AllRankListCountDescVM(
                                rightDesc,
                                rightColor,
                                rightColorBg,
                                rightColorStroke,
                                theaterBean.rightIcon
                            )
                        )
                    }
                },
                bean.isShowAiIcon
            )
        }
    }

    /**
     * Reloads the list; called again when dataChanged fires.
     */
    fun refreshData() {
        rxHttpRequest { val dsl = this
            dsl.setOnRequest {
                // The when covers both RankListType values, so a new type must be given a loader
                // here before this compiles.
                val resultList = when (pageVm.parentTabVm.tabType) {
                    AllRankListActivity.RankListType.THEATER -> loadTheaterData(dsl)
                    AllRankListActivity.RankListType.COLLECTION -> loadCollectionData(dsl)
                }
                // When the result is empty, the request is flagged as empty and listLiveData keeps
                // its previous value.
                if (resultList.isEmpty()) {
                    dsl.setRequestDataEmpty(true)
                } else {
                    listLiveData.value = resultList
                }
            }
            dsl.setLoadingType(2)
        }
    }

}

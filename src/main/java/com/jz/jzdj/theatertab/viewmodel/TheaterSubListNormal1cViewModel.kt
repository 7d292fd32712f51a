/*
 * Loads one ranking list for the first selected category and publishes it as item view models.
 * refreshData picks the drama-rank or collection-rank loader by that category's tabType, awaits
 * the repository call inside rxHttpRequest, then clears the loading and refreshing flags and
 * resets paging before setting items or flagging an empty result. Both loaders follow the same
 * steps: parse the left and right accent colours with a fallback, derive translucent fill and
 * stroke variants, and map each entry to a ranked item whose badge and number colour depend on its
 * 1-based position. translucentFill and translucentStroke keep a colour's RGB and replace only its
 * alpha.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.graphics.Color
import app.theater.model.AllRankListCountDescVM
import app.theater.model.AllRankTagVM
import com.jz.dldj.R
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest

class TheaterSubListNormal1cViewModel : TheaterSubListBaseViewModel() {
    override fun refreshData() {
        rxHttpRequest {
            onRequest = {
                // 根据tabType判断接口：1=剧集榜，其他=合集榜
                val dataList = when (selectedCategories?.firstOrNull()?.tabType == 1) {
                    true -> loadTheaterData(this@rxHttpRequest)
                    false -> loadCollectionData(this@rxHttpRequest)
                }

                loading.value = false
                refreshing.value = false
                page = 1
                totalCount = 0

                if (dataList.isEmpty()) {
                    // An empty result only sets requestDataEmpty and leaves items unchanged, so
                    // whatever list items held before stays in place.
                    requestDataEmpty = true
                } else {
                    items.value = dataList
                }
            }
            loadingType = 2
            // On failure only the two flags are cleared; page, totalCount and items keep their
            // previous values.
            onError = {
                loading.value = false
                refreshing.value = false
            }
        }
    }

    override fun refresh() {

    }
    
    /**
     * 加载合集数据
     */
    private suspend fun loadCollectionData(dsl: com.lib.base_module.net.HttpRequestDsl): List<AllRankListCollectionItemVM> {
        // The joined selected ids are converted with toInt, so the request targets a single
        // numeric id; toInt throws NumberFormatException when the joined text is not a decimal
        // integer.
        val bean = TheaterRepository.getRankCollectionDetail(joinSelectedIds().toInt(), null).await()
        // This accent is used on either side when the server colour string is missing or cannot be
        // parsed.
        val defaultColor = Color.parseColor("#FF6444")

        val dataColor = bean.run {
            // runCatching turns a parse failure into the fallback. For example, a value of "abc"
            // makes parseColor throw, so the left colour becomes 0xFFFF6444.
            val leftColor = runCatching {
                Color.parseColor(leftColor)
            }.getOrNull() ?: defaultColor
            // The fill gets alpha 12 and the stroke gets alpha 25, both built on the same RGB as
            // the base colour.
            val leftFillColor = translucentFill(leftColor)
            val leftStrokeColor = translucentStroke(leftColor)

            val rightColor = runCatching {
                Color.parseColor(rightColor)
            }.getOrNull() ?: defaultColor
            val rightFillColor = translucentFill(rightColor)
            val rightStrokeColor = translucentStroke(rightColor)

            // first holds the left (base, fill, stroke) triple and second holds the right one;
            // every row reuses the same pair.
            Triple(leftColor, leftFillColor, leftStrokeColor) to Triple(
                rightColor,
                rightFillColor,
                rightStrokeColor
            )
        }

        // A null list maps to an empty result, which refreshData reports as requestDataEmpty.
        val data = bean.list.orEmpty()
        val result = ArrayList<AllRankListCollectionItemVM>(data.size)

        // The rank is the 1-based position in the server list, so the list order decides the
        // displayed rank.
        data.forEachIndexed { index, item ->
            val rank = index + 1

            val leftDesc = item.leftDesc
            val rightDesc = item.rightDesc

            // A null or blank description produces no chip for that side.
            val leftDescData = if (leftDesc.isNullOrBlank()) {
                null
            } else {
                AllRankListCountDescVM(
                    leftDesc,
                    dataColor.first.first,
                    dataColor.first.second,
                    dataColor.first.third,
                    bean.leftIcon
                )
            }

            val rightDescData = if (rightDesc.isNullOrBlank()) {
                null
            } else {
                AllRankListCountDescVM(
                    rightDesc,
                    dataColor.second.first,
                    dataColor.second.second,
                    dataColor.second.third,
                    bean.rightIcon
                )
            }

            // These category fields are the same for every row. Without a selected category they
            // fall back to -1 and "".
            val parentTabId = selectedCategories?.firstOrNull()?.parentTabId ?: -1
            val parentTabClassName = selectedCategories?.firstOrNull()?.parentTabClassName ?: ""
            val tabId = selectedCategories?.firstOrNull()?.id ?: -1
            val className = selectedCategories?.firstOrNull()?.className ?: ""

            // Ranks 1 to 3 get their own badge. Rank 4 and above share the common badge and a grey
            // (#666666) number.
            val rankNumRsd = when (rank) {
                1 -> R.mipmap.ic_rank_num_1_all_ranklist
                2 -> R.mipmap.ic_rank_num_2_all_ranklist
                3 -> R.mipmap.ic_rank_num_3_all_ranklist
                else -> R.mipmap.ic_rank_num_common_all_ranklist
            }

            val rankNumColor = when (rank) {
                1, 2, 3 -> Color.BLACK
                else -> Color.parseColor("#666666")
            }

            // For collections, countDescVms holds only the left chip; the right chip is passed
            // only through rightDesc.
            val arrayMutableList = ArrayList<AllRankListCountDescVM>().apply {
                if (leftDescData != null) add(leftDescData)
            }
            result.add(
                AllRankListCollectionItemVM(
                    rankId = parentTabId,
                    rankName = parentTabClassName,
                    subTabId = tabId,
                    subTabName = className,
                    rankNum = rank,
                    rankNumBg = rankNumRsd,
                    rankNumColor = rankNumColor,
                    id = item.setId,
                    title = item.title,
                    coverUrl = item.coverUrl,
                    leftDesc = leftDescData,
                    rightDesc = rightDescData,
                    countDescVms = arrayMutableList, isShowAiIcon = item.isShowAiIcon
                )
            )
        }
        return result
    }
    
    /**
     * 加载剧集榜数据
     */
    private suspend fun loadTheaterData(dsl: com.lib.base_module.net.HttpRequestDsl): List<AllRankListTheaterItemVM> {
        // This has the same single-id conversion as the collection loader, but calls the
        // drama-rank endpoint.
        val bean = TheaterRepository.getRankTheaterDetail(joinSelectedIds().toInt(), null).await()
        val defaultColor = Color.parseColor("#FF6444")

        val dataColor = bean.run {
            val leftColor = runCatching {
                Color.parseColor(leftColor)
            }.getOrNull() ?: defaultColor
            val leftFillColor = translucentFill(leftColor)
            val leftStrokeColor = translucentStroke(leftColor)

            val rightColor = runCatching {
                Color.parseColor(rightColor)
            }.getOrNull() ?: defaultColor
            val rightFillColor = translucentFill(rightColor)
            val rightStrokeColor = translucentStroke(rightColor)

            Triple(leftColor, leftFillColor, leftStrokeColor) to Triple(
                rightColor,
                rightFillColor,
                rightStrokeColor
            )
        }

        val data = bean.list.orEmpty()
        val result = ArrayList<AllRankListTheaterItemVM>(data.size)

        data.forEachIndexed { index, item ->
            val rank = index + 1

            val leftDesc = item.leftDesc
            val rightDesc = item.rightDesc

            val tagList = ArrayList<AllRankTagVM>()
            // isLast marks the final tag. With three themes, only tagIndex 2 is true. A null theme
            // list gives no tags.
            item.theme?.forEachIndexed { tagIndex, theme ->
                tagList.add(
                    AllRankTagVM(title = theme, isLast = tagIndex == (item.theme?.size ?: 1) - 1)
                )
            }

            val parentTabId = selectedCategories?.firstOrNull()?.parentTabId ?: -1
            val parentTabClassName = selectedCategories?.firstOrNull()?.parentTabClassName ?: ""
            val tabId = selectedCategories?.firstOrNull()?.id ?: -1
            val className = selectedCategories?.firstOrNull()?.className ?: ""

            val drawable = when (rank) {
                1 -> R.mipmap.ic_rank_num_1_all_ranklist
                2 -> R.mipmap.ic_rank_num_2_all_ranklist
                3 -> R.mipmap.ic_rank_num_3_all_ranklist
                else -> R.mipmap.ic_rank_num_common_all_ranklist
            }

            val rankNumColor = when (rank) {
                1, 2, 3 -> Color.BLACK
                else -> Color.parseColor("#666666")
            }

            // Unlike the collection rows, both chips go into countDescVms here, left first and
            // then right, and each is skipped when its text is blank.
            val countList = ArrayList<AllRankListCountDescVM>()
            if (!leftDesc.isNullOrBlank()) {
                countList.add(
                    AllRankListCountDescVM(
                        leftDesc,
                        dataColor.first.first,
                        dataColor.first.second,
                        dataColor.first.third,
                        bean.leftIcon
                    )
                )
            }

            if (!rightDesc.isNullOrBlank()) {
                countList.add(
                    AllRankListCountDescVM(
                        rightDesc,
                        dataColor.second.first,
                        dataColor.second.second,
                        dataColor.second.third,
                        bean.rightIcon
                    )
                )
            }
            result.add(
                AllRankListTheaterItemVM(
                    rankId = parentTabId,
                    rankName = parentTabClassName,
                    subTabId = tabId,
                    subTabName = className,
                    rankNum = rank,
                    rankNumBg = drawable,
                    rankNumColor = rankNumColor,
                    id = item.id,
                    title = item.title,
                    coverUrl = item.coverUrl,
                    desc = item.descrip,
                    tags = tagList,
                    countDescVms = countList,
                    isShowAiIcon = item.isShowAiIcon
                )
            )
        }
        return result
    }

    /**
     * 填充颜色：使用极低透明度
     */
    fun translucentFill(colorInt: Int): Int {
        // Only the RGB bytes are kept and the incoming alpha is discarded. For example, 0xFFFF6444
        // gives r=255, g=100, b=68, and the result is 0x0CFF6444 because (0.05f*255).toInt()
        // truncates 12.75 to 12.
        val r = (colorInt shr 16) and 0xFF
        val g = (colorInt shr 8) and 0xFF
        val b = colorInt and 0xFF
        val alpha = (0.05f * 255).toInt()
        return Color.argb(alpha, r, g, b)
    }

    /**
     * 描边颜色：使用较低透明度
     */
    fun translucentStroke(colorInt: Int): Int {
        // This uses the same RGB extraction as translucentFill. The alpha (0.10f*255).toInt()
        // truncates 25.5 to 25, so 0xFFFF6444 becomes 0x19FF6444.
        val r = (colorInt shr 16) and 0xFF
        val g = (colorInt shr 8) and 0xFF
        val b = colorInt and 0xFF
        val alpha = (0.10f * 255).toInt()
        return Color.argb(alpha, r, g, b)
    }
}

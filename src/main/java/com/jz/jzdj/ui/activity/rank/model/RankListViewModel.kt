/*
 * Loads the real-time hot theater list and exposes it through uiState, which bindView attaches to
 * the layout. loadData fetches a RankListPage, then update stores it, formats its update time and
 * builds one RankItemVm per entry. Row taps go to onCoverClick, which reports a tracking event,
 * sets clicked and emits on clickEvents. The rule button emits the stored page on pageEvents, so
 * it does nothing before the first successful load.
 */
package com.jz.jzdj.ui.activity.rank.model

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import com.jz.dldj.R
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import app.appContext
import app.network.convert.TypeUtils
import rxhttp.toAwait
import app.ui.callbacks.DateTimeFormatHelper
import http.HttpRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import app.log.PageSourceTracker
import parse.ParserWrapper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RankListViewModel : BaseViewModel() {

    // 标记是否点击过榜单条目
    var clicked = false

    /**
     * Emissions use tryEmit and ignore its result, so whether a click survives with no collector
     * depends on how the helper configures the flow.
     */
    val clickEvents: MutableSharedFlow<Triple<Int, Int, Int>> = DateTimeFormatHelper.createSharedFlow()  // 第一个是parentId，即theater_id，第二个是theaterId，第三个是position
    /**
     * The string tags what the page is for; only "rule" is emitted here.
     */
    val pageEvents = DateTimeFormatHelper.createSharedFlow<Pair<String, RankListPage>>()

    /** 最近加载的页面数据 */
    private var page: RankListPage? = null

    /**
     * 绑定到布局的页面数据
     */
    val uiState = RankListPageVm(
        View.OnClickListener {
            // 规则：打开规则弹窗
            page?.let { pageEvents.tryEmit("rule" to it) }
        }
    )

    /**
     * position is zero-based; the tracking event and clickEvents both get position + 1, so the
     * first row reports 1.
     */
    fun onCoverClick(item: RankListItem, position: Int) {
        // 上报封面点击埋点
        EventTracker.report(
            "page_real_time_hot_theater_cover_click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK
        ) {
            putValue(item.parentId, "theater_id")
            putValue(position + 1, "position")
            putValue("click", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue("theater", "element_type")
            putValue(item.parentId, "element_id")
            putValue(position + 1, "element_args-position")
        }
        // 点击后标记已点击
        clicked = true
        clickEvents.tryEmit(Triple(item.parentId, item.theaterId, position + 1))
    }

    /**
     * Assigns LiveData through value, which Android only allows on the main thread.
     */
    private fun update( page: RankListPage) {
        this.page = page
        val updateTimeText = appContext.getString(
            R.string.rank_list_update_time_format,
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
                .format(
                    page.uTime
                )
        )
        uiState.updateTimeText.value = updateTimeText

        val items = page.list.mapIndexed { index, item ->
            val rank = index + 1
            // Only the first three rows get a medal drawable; from index 3 on, rankIcon is null.
            val itemCover = when (index) {
                0 -> AppCompatResources.getDrawable(appContext, R.mipmap.ic_rank_list_first)
                1 -> AppCompatResources.getDrawable(appContext, R.mipmap.ic_rank_list_second)
                2 -> AppCompatResources.getDrawable(appContext, R.mipmap.ic_rank_list_third)
                else -> null
            }
            // The displayed index is one-based, e.g. list index 0 shows "1".
            val itemIndex = rank.toString()
            val itemCoverUrl = item.coverUrl
            val itemTitle = item.title
            // At most two tags are kept: a list of three or more is cut to its first two, and a
            // shorter one passes unchanged.
            val tags = if (item.tags.size > 2) item.tags.subList(0, 2) else item.tags
            val tagStrings = tags.map { it.className }
            val itemDescription = item.introduction
            val itemHot = item.numDesc
            // Each row's listener captures its own item and zero-based index for onCoverClick.
            RankItemVm(
                rank = item.parentId,
                index = itemIndex,
                rankIcon = itemCover,
                cover = itemCoverUrl,
                title = itemTitle,
                tags = tagStrings,
                description = itemDescription,
                hot = itemHot,
                onClick = View.OnClickListener { onCoverClick(item, index) },
                isShowAiIcon = item.isShowAiIcon
            )
        }
        // Replaces the whole row list at once rather than patching individual rows.
        uiState.itemList.value = items
    }

    /**
     * The same uiState instance lives for the ViewModel's lifetime, so later loads reach the
     * layout through its LiveData without rebinding.
     */
    fun bindView(binding: ViewDataBinding) {
        // 21 为布局中页面数据变量的 BR id
        binding.setVariable(21, uiState)
    }

    /**
     * 加载数据，isReloaded 页面是否重新加载/刷新
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(isReloaded: Boolean) {
        // isReloaded 重新加载，则显示刷新样式的loading
        val loadingType = if (isReloaded) 2 else 0
        rxHttpRequest {
            // update runs only after await returns a parsed page, so a failed request or parse
            // leaves page and uiState as they were.
            onRequest = {
                val request = HttpRequest.get("v1/theater/real_time_hot_list")
                val type = typeOf<RankListPage>().javaType
                // 按实际数据类型解析，类型不同时再包装一层解析器
                val actualType = TypeUtils.getActualType(type) ?: type
                val parser = ResParser<RankListPage>(actualType)
                val page: RankListPage = request.toAwait(
                    if (actualType != type) ParserWrapper(parser) else parser
                ).await()
                update(page)  // 用真实数据更新页面
            }
            this.loadingType = loadingType  // 设置loading
        }
    }
}

/*
 * Supplies the tab strip of AllRankListActivity with one title view per entry in tabs and a single
 * indicator. Both are styled by whether activity.viewModel reports the app bar as collapsed. That
 * flag is read only when a view is built, so existing views keep their colours until the navigator
 * asks for new ones; SwitchObserver type 0 makes that request through notifyDataSetChanged.
 * Clicking a title passes its index to activity.switchTab.
 */
package app.callbacks

import android.graphics.Color
import android.view.Gravity

import com.blankj.utilcode.util.ResourceUtils
import com.jz.dldj.R
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.theatertab.view.AllRankListTitleView
import com.jz.jzdj.ui.view.CommonPagerIndicator

import utils.dpToPx
import utils.dpToPxInt

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class RankTabAdapter(
    val activity: AllRankListActivity,
    val tabs: List<AllRankListTabVM>,
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = tabs.size

    override fun getIndicator(): CommonPagerIndicator =
        CommonPagerIndicator(activity).apply {
            // The indicator is 4 dp tall and 18 dp wide. The drawable is white while the app bar
            // is collapsed and shape_543f39_2 while it is expanded.
            drawableHeight = dpToPx(4f)
            drawableWidth = dpToPx(18f)
            mode = 2
            indicatorDrawable = ResourceUtils.getDrawable(
                if (activity.viewModel.appBarCollapsed) R.drawable.shape_white_2 else R.drawable.shape_543f39_2
            )
        }

    override fun getTitleView(index: Int): IPagerTitleView =
        AllRankListTitleView(activity).apply {
            text = tabs[index].title
            height = dpToPxInt(26)
            gravity = Gravity.CENTER
            setPadding(dpToPxInt(10), 0, dpToPxInt(10), 0)
            setOnClickListener { activity.switchTab(index) }
            // When collapsed, unselected titles are white at alpha 0x99 (153 of 255, about 60%
            // opaque) and the selected title is solid white. When expanded, titles are 666666 and
            // the selected one 543F39.
            if (activity.viewModel.appBarCollapsed) {
                setNormalColor(Color.parseColor("#99FFFFFF"))
                setSelectedColor(Color.parseColor("#FFFFFF"))
            } else {
                setNormalColor(Color.parseColor("#666666"))
                setSelectedColor(Color.parseColor("#543F39"))
            }
        }

}

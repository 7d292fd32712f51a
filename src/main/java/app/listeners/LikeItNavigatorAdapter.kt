/*
 * Supplies the tab titles and the underline indicator for a pager navigator on the appointment
 * screen. Each title is a bold 16sp text view whose colour moves between grey and near-black as it
 * is selected. A click on a title is handed to a LikeItTabClickListener carrying its index. The
 * tab count is the size of titles, and getTitleView expects an index from 0 until that size.
 */
package app.listeners

import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import util.DensityUtil
import util.TextViewUtil

class LikeItNavigatorAdapter(
    private val titles: ArrayList<String>,
    private val activity: LikeItAppointmentActivity
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Builds a fresh title view on every call, each with its own click listener bound to index.
     */
    override fun getTitleView(index: Int): IPagerTitleView {
        val titleView = ColorTransitionPagerTitleView(activity)
        titleView.normalColor = Color.parseColor("#999999")
        titleView.selectedColor = Color.parseColor("#131216")
        titleView.text = titles[index]
        TextViewUtil.setBold(titleView, true)
        titleView.textSize = 16F
        // The 2dp value is passed as extra line spacing with a multiplier of 0.
        titleView.setLineSpacing(DensityUtil.dp2px(2F), 0f)
        titleView.height = DensityUtil.dp2px(24)
        // Only the bottom padding is set, 4dp, inside the 24dp height.
        titleView.setPadding(0, 0, 0, DensityUtil.dp2px(4))
        titleView.setOnClickListener(LikeItTabClickListener(activity, index))
        return titleView
    }

    override fun getIndicator(): CommonPagerIndicator {
        // The indicator drawable is sized 20dp wide by 6dp tall, whichever drawable is chosen
        // below.
        val indicator = CommonPagerIndicator(activity)
        indicator.drawableHeight = DensityUtil.dp2px(6F)
        indicator.drawableWidth = DensityUtil.dp2px(20F)
        // a single tab gets an invisible indicator
        if (titles.size <= 1) {
            indicator.setIndicatorDrawable(
                ResourceUtils.getDrawable(R.drawable.bg_transparent_placeholder)
            )
        } else {
            indicator.setIndicatorDrawable(
                ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff)
            )
        }
        indicator.mode = 2
        return indicator
    }
}

/*
 * Builds the tab strip for a CommonNavigator on LikeItAppointmentActivity, with one title view per
 * entry in titles and a single CommonPagerIndicator. Each title is a bold 16sp
 * ColorTransitionPagerTitleView that shifts between grey and near-black as it becomes selected.
 * Clicking a title hands its index to AppointmentTabClickListener.
 */
package app.ui.callbacks

import android.graphics.Color
import com.blankj.utilcode.util.ResourceUtils
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity
import com.jz.jzdj.ui.view.CommonPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import utils.dpToPx
import utils.dpToPxInt
import util.TextViewUtil
import utils.spToPx

internal class MagicIndicatorAdapter(
    private val titles: List<String>,
    private val activity: LikeItAppointmentActivity
) :
    CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(index: Int): IPagerTitleView {
        val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(activity)
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#999999"))
        colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#131216"))
        // index runs from 0 to getCount() minus one, so it always lies within titles.
        colorTransitionPagerTitleView.text = titles[index]
        TextViewUtil.setBold(colorTransitionPagerTitleView, true)

        colorTransitionPagerTitleView.setTextSize(16f)
        colorTransitionPagerTitleView.setLineSpacing(2f.spToPx, 0f)
        // Fixed 24dp height, with 4dp of bottom padding as space between the text and the
        // indicator.
        colorTransitionPagerTitleView.height = 24.dpToPxInt()
        colorTransitionPagerTitleView.setPadding(0, 0, 0, 4.dpToPxInt())

        colorTransitionPagerTitleView.setOnClickListener(AppointmentTabClickListener(activity, index))
        return colorTransitionPagerTitleView
    }

    override fun getIndicator(): CommonPagerIndicator {
        val indicator = CommonPagerIndicator(activity)
        // Indicator drawable is 20dp wide by 6dp tall.
        indicator.drawableHeight = 6.0f.dpToPx
        indicator.drawableWidth = 20.0f.dpToPx
        // With zero or one title, a transparent placeholder is used so no bar shows; otherwise the
        // gradient drawable is used.
        if (titles.size <= 1) {
            indicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.bg_transparent_placeholder)
        } else {
            indicator.indicatorDrawable =
                ResourceUtils.getDrawable(R.drawable.shape_gradient_edffd7_7ff1b2_38e2ff)
        }
        indicator.mode = 2
        return indicator
    }
}

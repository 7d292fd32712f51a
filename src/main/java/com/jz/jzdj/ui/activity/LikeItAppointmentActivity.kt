/*
 * Hosts a pager for the likes tab and, for some app variants, an appointments tab, with a magic
 * indicator strip above it. The same list of tab titles feeds both the pager adapter and the
 * indicator adapter, so the number of tabs always matches the number of pages. A page-change
 * callback forwards scroll and selection events to the indicator. The first page comes from a
 * routed extra, and the app's own toolbar is replaced by a back button in the layout.
 */
package com.jz.jzdj.ui.activity

import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityLikeitAppointmentBinding
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import app.ui.callbacks.MagicIndicatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 点赞&预约
 * */
@Route(path = "/app/me/likeit_appointment")
class LikeItAppointmentActivity : BaseActivity<BaseViewModel, ActivityLikeitAppointmentBinding>(R.layout.activity_likeit_appointment) {

    @JvmField
    @Autowired(name = "extras_intent_type")
    var intentType = DEFAULT_TAB

    companion object {
        private const val DEFAULT_TAB = 0

    }

    override fun initView() {
        val fragments = mutableListOf<String>()
        val likeTab = "点赞"
        fragments.add(likeTab)
        // The appointments tab is added only when all three not-variant checks are true; otherwise
        // the screen has the single likes tab.
        if (ConstantChange.isNotDcApp() &&ConstantChange.isNotDlApp()&&ConstantChange.isNotXpApp()) { //是否显示预约Tab
            val yuyueTab = "预约"
            fragments.add(yuyueTab)
        }

        binding.pager.adapter = IndicatorPagerAdapter(fragments, supportFragmentManager, lifecycle)
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MagicIndicatorAdapter(fragments, this)
        binding.magicIndicator.navigator = commonNavigator
        // The pager is not linked to the indicator directly, so each scroll, state and selection
        // event is passed on to keep the indicator in step.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.navigator?.onPageSelected(position)
            }
        })

        // Jumps to the requested tab without animation; ViewPager2 clamps the index, so an
        // intentType of 1 with only the likes tab lands on tab 0.
        binding.pager.setCurrentItem(intentType, false)
        // The standard toolbar is hidden by showToolBar, so this layout button is the on-screen
        // back control.
        binding.toolbarBack.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so the status bar mode is restored after another screen
        // changes it.
        setStatusBarNavColorMode(true)
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(false, true)
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

}

/*
 * Shows the collection page under a "收藏" title on a ViewPager2, with a right toolbar button whose
 * text and clicks follow the view model's a flag on page 0 and b flag on page 1. ARouter injects
 * editMode, fromType and currentTab, and initView reads all three. initObserver keeps the button
 * text and the ViewUtils.e calls in step with the view model's LiveData. A pager callback forwards
 * every scroll event to the magic indicator.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import ext.onClick
import app.log2.ViewUtils
import app.ui.callbacks.MineCollectTitleAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineCollectBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.MineCollectViewModel
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/mineCollect")
class MineCollectActivity : BaseActivity<MineCollectViewModel,
        ActivityMineCollectBinding>(R.layout.activity_mine_collect) {
    override fun getLabel(): String =
        "page_collect"               // 页面名称


    /**
     * Filled from the isEdit extra, and a value of 1 opens page 0 with a set to true, so the
     * button reads 取消.
     */
    @Autowired(name = "isEdit")
    @JvmField
    var editMode: Int = DEFAULT_STATE

    /**
     * A value of 1 changes the back button, removes the exit animation in finish, and makes the
     * right button close the page while a or b is true.
     */
    @Autowired(name = "fromType")
    @JvmField
    var fromType: Int = DEFAULT_STATE

    @Autowired(name = "currentTab")
    @JvmField
    var currentTab: Int = DEFAULT_STATE

    override fun registerEventBus() = false

    companion object{
        const val DEFAULT_STATE = 0
    }

    /**
     * This runs after super.finish, so the zero-duration transition replaces the default exit
     * animation when fromType is 1.
     */
    override fun finish() {
        super.finish()
        if(fromType == 1){
            overridePendingTransition(0, 0)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The text comes from the current LiveData value: true shows 取消, while false or null shows
        // 编辑.
        viewModel.a.observe(this, Observer<Boolean> {
            if (viewModel.a.value == true) {
                binding.toolbarRight.text = "取消"
            } else {
                binding.toolbarRight.text = "编辑"
            }
        })

        viewModel.b.observe(this, Observer<Boolean> {
            if (viewModel.b.value == true) {
                binding.toolbarRight.text = "取消"
            } else {
                binding.toolbarRight.text = "编辑"
            }
        })

        // The c and d observers touch the button only while their own page is current, and each
        // passes true unless the emitted value is true.
        viewModel.c.observe(this, Observer<Boolean> {
            if (binding.pager.currentItem == 0) {
                ViewUtils.e(binding.toolbarRight, it != true)
            }
        })

        viewModel.d.observe(this, Observer<Boolean> {
            if (binding.pager.currentItem == 1) {
                ViewUtils.e(binding.toolbarRight, it != true)
            }
        })
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.apply {
            titleBar(binding.llToolbar)
            init()
        }

        // The value is copied into the view model before any listener is attached, so e is already
        // set when a click arrives.
        viewModel.e = fromType

        // 监听器
        binding.toolbarBack.apply {
            ViewUtils.d(this, !(fromType == 1))
            onClick {
                onBackPressed()
            }
        }
        // On the current page, a true flag with fromType 1 closes the page, and otherwise the flag
        // flips: null or false becomes true, and true becomes false.
        binding.toolbarRight.onClick {
            if (binding.pager.currentItem == 0) {
                if (viewModel.a.value == true && fromType == 1) {
                    finish()
                } else {
                    viewModel.a.value = viewModel.a.value != true
                }
            } else {
                if (viewModel.b.value == true && fromType == 1) {
                    finish()
                } else {
                    viewModel.b.value = viewModel.b.value != true
                }
            }
        }

        //小标题栏
        val tabIndicatorTitle = ArrayList<String>()
        // Only one title is added, so the indicator is hidden further down and the toolbar title
        // is shown in its place.
        tabIndicatorTitle.add("短剧")
        val commonNavigator = CommonNavigator(this)
        //Viewpager
        binding.pager.adapter = MineCollectPagerAdapter(
            tabIndicatorTitle,
            supportFragmentManager,
            lifecycle
        )
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = MineCollectTitleAdapter(
            Ref.ObjectRef<ArrayList<String>>().apply { element = tabIndicatorTitle },
            this
        )
        binding.magicIndicator.navigator = commonNavigator
        // The indicator moves only through these forwarded pager events.
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //无数据后无需显示编辑
                ViewUtils.e(
                    binding.toolbarRight, position == 0 && viewModel.c.value != true
                            || position == 1 && viewModel.d.value != true
                )
                binding.magicIndicator.onPageSelected(position)
            }
        })
        binding.pager.setCurrentItem(0, false)
        // The injected tab is overwritten here, so the pager always opens on page 0 and editMode
        // is applied to a.
        currentTab = 0                          // 固定为零

        ViewUtils.gone(binding.magicIndicator)

        binding.toolbarTitle.text = "收藏"

        ViewUtils.show(binding.toolbarTitle)

        binding.pager.setCurrentItem(currentTab, false)
        if (currentTab == 0) {
            viewModel.a.value = editMode == 1
        } else {
            viewModel.b.value = editMode == 1
        }
    }

    /**
     * The report fires on every resume, with the page name taken from getLabel.
     */
    override fun onResumeSafely() {
        super.onResumeSafely()
        // 页面展示上报
        EventTracker.report(
            "page_collect_show",
            "page_collect",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(getLabel(), "page")
        }
    }
}

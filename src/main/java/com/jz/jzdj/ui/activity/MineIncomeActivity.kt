/*
 * Shows two tabbed record pages in a ViewPager2 whose tab strip is a MagicIndicator kept in step
 * by BindMagicIndicatorListener, opening on the tab given by the route's "index" value. A button
 * reports a click event and, through the one-key login call, starts the withdrawal screen, whose
 * result goes to MineIncomeResultCallback. Every resume reports a view event and observes the
 * income data again.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.callbacks.MineIncomeResultCallback
import app.ui.callbacks.TitleIndicatorAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityMineIncomeBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.MineIncomeViewModel
import ext.click
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.observers.CaseObserver

@Route(path = "/app/mineIncome")
class MineIncomeActivity :
    BaseActivity<MineIncomeViewModel, ActivityMineIncomeBinding>(R.layout.activity_mine_income) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Filled from the "index" route parameter when injection runs, otherwise 0; ViewPager2 clamps
     * out-of-range values, so 5 opens the second tab.
     */
    @JvmField
    @Autowired(name = "index")
    var pageIndex = DEFAULT_INDEX

    /**
     * Set up as a field initializer because the Activity Result API needs registration before the
     * activity starts.
     */
    val withdrawalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MineIncomeResultCallback(this).onActivityResult(result)
        }


    override fun initView() {
        // The layout's own bar replaces the default toolbar, and immersionBar pads it below the
        // status bar before init applies the settings.
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.llToolbar)
        immersionBar.init()
        binding.toolbarBack.click {
            onBackPressed()
        }
        binding.toolbarRight.click(RuleClickListener)

        // One list feeds both the pager adapter and the tab adapter, so tabs and pages match in
        // count and order.
        val titles = mutableListOf<String>()
        titles.add("金币记录")
        titles.add("现金记录")

        binding.pager.adapter = MagicIndicatorPagerAdapter(titles, supportFragmentManager, lifecycle)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdjustMode(true)
        commonNavigator.adapter = TitleIndicatorAdapter(titles, this)
        binding.magicIndicator.navigator = commonNavigator
        binding.magicIndicator.also {
            // Registered before setCurrentItem so the initial jump also reaches the indicator.
            binding.pager.registerOnPageChangeCallback(
                BindMagicIndicatorListener(it)

            )
        }
        binding.pager.setCurrentItem(pageIndex, false)


        binding.tvGetMoney.click {
            EventTracker.report(
                "page_revenue_click_exchange",
                getLabel(),
                ActionType.EVENT_TYPE_CLICK,
                null
            )
            // Launching through withdrawalLauncher sends the returned result to the callback
            // registered above.
            LoginOneKeyActivity.openLogin(21) { val activity = this
                val intent = Intent(activity, WithDrawalActivity::class.java)
                intent.putExtra("from_type", 1)
                intent.putExtra("fromPage", 1)
                withdrawalLauncher.launch(intent)
            }
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        EventTracker.report("page_revenue_view", getLabel(), ActionType.EVENT_TYPE_SHOW, ShowReporter)
        observeData()
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return Pair(true, null)
    }

    fun observeData() {
        // If fetchIncomeData returns null nothing is observed; this runs on each resume.
        viewModel.fetchIncomeData()?.observe(this, CaseObserver(2, this))
    }

    override fun getLabel(): String {
        return "page_revenue"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}

/*
 * Hosts a two-page ViewPager2, with CollectFragment at position 0 and HomeVideoHistoryFragment at
 * any other position. It forwards the pager's scroll and selection callbacks to a MagicIndicator
 * CommonNavigator. A single edit button, tvEdit, serves both pages: its visibility follows the
 * all-selected LiveData of the current page. A click on it either opens the mineCollect route in
 * edit mode or toggles the activity-wide drag view flag. Each resume restores the status bar mode
 * and saturation and requests operation config.
 */
package com.jz.jzdj.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.OperationConfigPresent
import com.jz.jzdj.app.util.SaturationManager
import com.jz.jzdj.collectwelfare.CollectWelfarePendantController
import com.jz.jzdj.databinding.FragmentCollectTabBinding
import com.jz.jzdj.ui.adapter.MainAdapter
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import ext.onClick
import app.fragment.callback.CollectTabAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.listener.EnabledCheck
import app.observers.StatusBarModeProvider
import app.log2.ViewUtils

class CollectTabFragment : BaseFragment<CollectTabFragmentViewModel, FragmentCollectTabBinding>(R.layout.fragment_collect_tab),
    MainAdapter.TabCallback, EnabledCheck, StatusBarModeProvider {


    /**
     * Activity-scoped, so isDragViewShown is shared with other fragments of the same activity.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    override fun initObserver() {
        super.initObserver()
        // A null value counts as not shown, so tvEdit is deselected.
        mainViewModel.isDragViewShown.observe(this) { isShown ->
            binding.tvEdit.isSelected = isShown == true
        }
        // Ignored unless the history page is current, so a change made while on the collect page
        // is only picked up by the onPageSelected check. Null counts as not all selected, which
        // keeps tvEdit visible.
        viewModel.historyAllSelected.observe(this) { allSelected ->
            if (binding.viewPager.currentItem == 1) {
                ViewUtils.setVisible(binding.tvEdit, allSelected != true)
            }
        }
        viewModel.collectAllSelected.observe(this) { allSelected ->
            if (binding.viewPager.currentItem == 0) {
                ViewUtils.setVisible(binding.tvEdit, allSelected != true)
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.tvEdit.onClick {
            // viewModel.currentTab chooses the sub-tab sent to the route: 0 sends 0, and any other
            // value, e.g. 2, sends 1. isEdit and fromType are 1 either way.
            if (binding.viewPager.currentItem == 0) {
                if (viewModel.currentTab == 0) {
                    RouterJump.getRouteURL("/app/mineCollect").routerBy(
                        requireContext(),
                        Bundle().apply {
                            putInt("isEdit", 1)
                            putInt("fromType", 1)
                            putInt("currentTab", 0)
                        },
                        65536
                    )
                } else {
                    RouterJump.getRouteURL("/app/mineCollect").routerBy(
                        requireContext(),
                        Bundle().apply {
                            putInt("isEdit", 1)
                            putInt("fromType", 1)
                            putInt("currentTab", 1)
                        },
                        65536
                    )
                }
            } else {
                // Flips the shared flag. Null is treated as false, so the first tap sets it to
                // true.
                mainViewModel.isDragViewShown.value = mainViewModel.isDragViewShown.value != true
            }
        }

        // Drives both the page count and the navigator's titles, so its order must match the
        // positions in createFragment.
        val titles = arrayListOf("收藏", "历史")

        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    CollectFragment()
                } else {
                    HomeVideoHistoryFragment()
                }
            }
        }
       
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = false
        // The navigator adapter takes the titles inside a Ref.ObjectRef holder whose element is
        // this same list.
        commonNavigator.adapter = CollectTabAdapter(Ref.ObjectRef<ArrayList<String>>().apply { element = titles }, this)
        binding.magicIndicator.navigator = commonNavigator
        // The indicator is not attached to the pager any other way, so all three callbacks are
        // forwarded by hand. The safe calls skip forwarding if no navigator is set.
        binding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.navigator?.onPageScrolled(position,positionOffset,positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.navigator?.onPageScrollStateChanged(state)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // && binds before ||, so tvEdit shows on page 0 unless collect is all selected,
                // and on page 1 unless history is all selected. E.g. page 1 with
                // historyAllSelected true gives false || false, which hides it.
                ViewUtils.setVisible(
                    binding.tvEdit,
                    position == 0 && viewModel.collectAllSelected.value != true || position == 1 && viewModel.historyAllSelected.value != true
                )
                binding.magicIndicator.navigator?.onPageSelected(position)

            }
        })
        binding.viewPager.setCurrentItem(0, false)

        CollectWelfarePendantController.attach(this)
    }

    override fun onSelected() {
    }

    override val isStatusBarDark: Boolean
        get() = false

    /**
     * Always reports disabled for EnabledCheck.
     */
    override fun isEnabled(): Boolean {
        return false
    }

    override fun onUnselected() {
    }

    fun isImmersive(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode( true)

        SaturationManager.resetSaturation(requireActivity())
        // The block waits until the lifecycle is resumed, so the request below never runs without
        // a context.
        lifecycleScope.launchWhenResumed {
            // 未附加到 Context 时直接抛出
            requireContext()
            OperationConfigPresent.requestOperationConfig(childFragmentManager, 4, null)
        }
    }
}

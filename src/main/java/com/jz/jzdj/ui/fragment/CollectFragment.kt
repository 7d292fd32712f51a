/*
 * Tab page with a ViewPager2 and two title buttons: tvTheater for page 0 and tvBook for every
 * other page. On each page change the two buttons swap a bold, gradient-highlighted style. Each
 * selection is also written to the CollectTabFragmentViewModel held by the parent fragment, and
 * every resume reports a show event.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentCollectBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.CollectFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import ext.onClick
import util.getAppContext

class CollectFragment : BaseFragment<CollectFragmentViewModel, FragmentCollectBinding>(R.layout.fragment_collect) {

    /**
     * Resolved lazily on the first page selection, from the parent fragment's ViewModel scope. The
     * cast throws if this fragment is not hosted directly inside a CollectTabFragment.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(parentFragment as CollectTabFragment).get(
            CollectTabFragmentViewModel::class.java
        )
    }

    override fun initView() {
        super.initView()

        binding.viewPager.adapter = CollectPagerAdapter(this, childFragmentManager, lifecycle)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val colorGrayBg = Color.parseColor("#F7F7F7")
                val colorTextPrimary = Color.parseColor("#999999")

                // Only position 0 highlights tvTheater, and any other position highlights tvBook.
                // The other button is reset to the gray background and normal weight, so exactly
                // one button looks selected.
                if (position == 0) {
                    binding.tvTheater.setBackgroundResource(R.drawable.shape_gradient_primary)
                    binding.tvTheater.setTextColor(ContextCompat.getColor(getAppContext(), R.color.gradient_btn_text_primary_color))
                    binding.tvTheater.setTypeface(null, Typeface.BOLD)

                    binding.tvBook.setBackgroundColor(colorGrayBg)
                    binding.tvBook.setTextColor(colorTextPrimary)
                    binding.tvBook.setTypeface(null, Typeface.NORMAL)
                } else {
                    binding.tvBook.setBackgroundResource(R.drawable.shape_gradient_primary)
                    binding.tvBook.setTextColor(ContextCompat.getColor(getAppContext(), R.color.gradient_btn_text_primary_color))
                    binding.tvBook.setTypeface(null, Typeface.BOLD)

                    binding.tvTheater.setBackgroundColor(colorGrayBg)
                    binding.tvTheater.setTextColor(colorTextPrimary)
                    binding.tvTheater.setTypeface(null, Typeface.NORMAL)
                }
                parentViewModel.currentTab = position // 同步父页面当前 tab
                binding.viewPager.setCurrentItem(position, false)
            }
        })

        // Starts on the first page without animation. The button styles are set only in
        // onPageSelected, never here.
        binding.viewPager.setCurrentItem(0, false)
        // Taps scroll with animation. The restyling and the parent sync still happen in
        // onPageSelected.
        binding.tvTheater.onClick {
            binding.viewPager.setCurrentItem(0, true)
        }

        binding.tvBook.onClick {
            binding.viewPager.setCurrentItem(1, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page reports another show event.
        EventTracker.report("page_my_collect_show", "page_my_collect", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_my_collect", "page")
            putValue("page_view", "action")
        }
    }

    /**
     * The same string as the page name in the show event.
     */
    override fun getLabel(): String {
        return "page_my_collect"
    }
}

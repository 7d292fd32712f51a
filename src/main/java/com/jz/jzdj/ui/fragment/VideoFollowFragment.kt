/*
 * Lists followed theaters in a three-column grid built with the BRV binding adapter, where each
 * cell shows a cover, a title and a finished-or-updating status. The list is requested in initData
 * and again on every resume. The view model's followList is observed against the view lifecycle
 * through FragmentObserver. Load-more asks the view model for the next page.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.core.view.updateLayoutParams
import com.drake.brv.utils.setup
import com.drake.brv.utils.grid
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.databinding.FragmentVideoFollowBinding
import com.jz.jzdj.databinding.LayoutTheaterFollowItemBinding
import com.jz.jzdj.ui.viewmodel.VideoFollowViewModel
import image.ImageLoader

class VideoFollowFragment : BaseFragment<VideoFollowViewModel, FragmentVideoFollowBinding>(R.layout.fragment_video_follow) {
    var adapter: BindingAdapter? = null
    override fun initData() {
        viewModel.loadFollowList()
    }
    override fun initObserver() {
        super.initObserver()
        viewModel.followList.observe(viewLifecycleOwner, FragmentObserver(3, this))
    }
    override fun initView() {
        adapter = binding.videoList.grid(3).setup {
            addType<SimpleTheaterBean>(R.layout.layout_theater_follow_item)
            onBind {
                val bean = getModel<SimpleTheaterBean>()
                val layoutTheaterFollowItemBinding = getBinding<LayoutTheaterFollowItemBinding>()
                layoutTheaterFollowItemBinding.tvTitle.text = bean.title
                ImageLoader.load(bean.image, layoutTheaterFollowItemBinding.ivCover, 0, 6)
                layoutTheaterFollowItemBinding.tvTitle.text = bean.title
                layoutTheaterFollowItemBinding.tagView.visibility = View.INVISIBLE
                // An is_over of exactly 2 shows 已完结 (finished); any other value, including 0,
                // shows 更新中 (updating).
                layoutTheaterFollowItemBinding.tvStatus.text = if (bean.is_over == 2) "已完结" else "更新中"
                // On a 1080 px screen at density 3, 24 dp is 72 px, so each cell is (1080 - 72) /
                // 3 = 336 px wide, using integer division.
                layoutTheaterFollowItemBinding.root.updateLayoutParams {
                    // A third of the screen width minus 24 dp, so three items fit across a row.
                    width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(24F)).div(3)
                }
                layoutTheaterFollowItemBinding.root.setOnClickListener(ItemViewClickListener(bean, 0))
            }
        }

        binding.refreshLayout.onLoadMore {
            // A false result from loadMore is the only case in which k(true) is called.
            if (!viewModel.loadMore()) {
                k(true)
            }
        }
    }

    /**
     * Requests the follow list again every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadFollowList()
    }
}

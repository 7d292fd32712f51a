/*
 * Shows a ranked list of dramas in a RecyclerView fed by RankListViewModel, and sends the user to
 * the player or to a rules dialog. initData starts the first load. initView binds each RankItemVm
 * row and sets up the status view. initObserver collects the view model's page and click event
 * flows in lifecycleScope. The status view's loading, error and success states are switched
 * through the base class hooks. onResume reloads the list with false when the view model's clicked
 * flag is set.
 */
package com.jz.jzdj.ui.activity.rank

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import viewext.setClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityRankListBinding
import com.jz.jzdj.databinding.RankListItemLayoutBinding
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.rank.model.RankItemVm
import com.jz.jzdj.ui.activity.rank.model.RankListViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import app.filing.TagImageBinder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import status.onRetry as onReload
import utils.dpToPxInt
import utils.setToolbarVisible

@Route(path = "/app/rank")
class RankListActivity :
    BaseActivity<RankListViewModel, ActivityRankListBinding>(R.layout.activity_rank_list) {

    companion object {
        const val rankType = 0
    }

    override fun getLabel(): String =
        "page_real_time_hot"

    override fun registerEventBus() = false

    override fun initData() {
        viewModel.loadData(true)
    }

    override fun initObserver() {
        // Any page event, whatever its value, creates and shows a new rule dialog under the tag
        // "rank_rule".
        viewModel.pageEvents.onEach {
            RankRuleDialogFragment().show(supportFragmentManager, "rank_rule")
        }.launchIn(lifecycleScope)
        // Each click event carries the drama id (parentId), the episode id and the list position.
        // The episode id is no episode number, so the player opens the drama where it resumes;
        // only the position goes into the tracking parameters.
        viewModel.clickEvents.onEach { (theaterId, _, position) ->
            val trackParams = EventTracker.ParamMap().apply {
                putValue(position.toString(), "position")
            }
            // theaterId picks the drama to play, and the tracking map goes along as params.
            ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                theaterId,
                39,
                params = trackParams
            )
        }.launchIn(lifecycleScope)
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun initView() {
        mToolbar.setToolbarVisible(false)
        // The view model receives the page binding before the list adapter is set up.
        viewModel.bindView(binding)
        binding.rvList.setup {
            addType<RankItemVm>(R.layout.rank_list_item_layout)
            // onBind runs again for every recycled row, so the tag visibility is reset each time
            // and never carries over from a previous item.
            onBind {
                val item = getModel<RankItemVm>()
                val viewBinding = getBinding<RankListItemLayoutBinding>()
                // Hands the item to the row layout through a generated binding variable id.
                viewBinding.setVariable(21, item)
                TagImageBinder.bindTagVisibility(viewBinding.ivCover, item.isShowAiIcon)
            }
        }
        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every row, including the last, gets a 16dp gap below it; the other sides stay at
                // 0.
                outRect.bottom = dpToPxInt(16)
            }
        })
        // A color int of 0 is fully transparent, so the status view draws no background of its
        // own.
        binding.statusView.mStatusConfig.backgroundColor = 0
        binding.statusView.mStatusConfig.loadingImageRes = R.mipmap.ic_rank_list_frame
        // Retrying after an error repeats the same load call as initData.
        binding.statusView.onReload {
            viewModel.loadData(true)
        }
        binding.backButton.setClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // The flag is cleared before reloading, so each return after a click causes one reload
            // with false.
            if (clicked) {
                clicked = false
                loadData(false)
            }
        }
    }

    /**
     * The error message is shown in the status view, which also offers the retry set up in
     * initView.
     */
    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

}

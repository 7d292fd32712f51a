/*
 * Shows the booked theaters as a list. initData asks the view model for the first page, and its
 * LiveData then replaces, empties or extends the adapter's models. The refreshing flag is set by
 * pull-to-refresh and cleared by empty data, refreshed data and request errors. While it is set,
 * the status view's loading and error screens stay off the list. Pull-to-refresh and load-more are
 * wired only once showSuccessUi has run, and each row hands its clicks to listener classes with
 * the shared model holder.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import androidx.core.view.isVisible
import app.callbacks.SwitchObserver2
import app.observers.LiveDataDispatcher
import app.signin.model.MineAppointmentItemVM
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentMineAppointmentBinding
import com.jz.jzdj.databinding.ItemMineAppointmentBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.viewmodel.MineAppointmentViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import app.loading.model.LoadStatusEntity
import imageloader.loadCover
import kotlin.jvm.internal.Ref
import status.setRetryListener

/**
 * 我的-预约: the theaters the user booked, with a button per row to cancel the booking.
 */
class MineAppointmentFragment :
    BaseFragment<MineAppointmentViewModel, FragmentMineAppointmentBinding>(R.layout.fragment_mine_appointment) {

    /** True while a pull-to-refresh runs, so the status view does not cover the list. */
    var refreshing = false

    /**
     * Null until initView runs; the observers go through ?. and skip the update while it is still
     * null.
     */
    var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.load()
    }

    override fun initView() {
        binding.statusview.mStatusConfig.apply {
            backgroundColor = Color.parseColor("#ffffff")
        }
        adapter = binding.rvList.linear().setup {
            addType<MineAppointmentItemVM>(R.layout.item_mine_appointment)
            onBind {
                // The model sits in a Ref so both click listeners and the exposure callback share
                // one holder and read its element when they fire.
                val item = Ref.ObjectRef<MineAppointmentItemVM>()
                item.element = getModel()
                val bind = getBinding<ItemMineAppointmentBinding>()
                bind.ivCover.loadCover(item.element.imgUrl)
                bind.tvTitle.text = item.element.title ?: ""
                bind.tvNum.text = item.element.numLabel ?: ""
                bind.tvIntroduction.text = item.element.introduction ?: ""
                // A null or empty introduction hides the line instead of leaving a blank gap.
                bind.tvIntroduction.isVisible = !item.element.introduction.isNullOrEmpty()
                //曝光埋点
                item.element.exposeHelper.bind(bind.root, viewLifecycleOwner) {
                    EventTracker.report("page_reserve-theater-show", "page_reserve", ActionType.EVENT_TYPE_SHOW) {
                        putValue("show", "action")
                        putValue("theater", "element_type")
                        putValue(item.element.theater_parent_id, "element_id")
                        // Exposure uses modelPosition + 1 while the click reports use
                        // layoutPosition + 1; the first row is 1 in both.
                        putValue(modelPosition + 1, "element_args-position")
                    }
                }
                bind.root.setOnClickListener(MineAppointmentTheaterClickListener(this@MineAppointmentFragment, item, this))
                bind.tvCancel.setOnClickListener(MineAppointmentCancelClickListener(this@MineAppointmentFragment, item, this))
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Empty data clears the list before the empty view is shown, so rows from an earlier load
        // do not remain.
        viewModel.emptyData.observe(viewLifecycleOwner) {
            refreshing = false
            adapter?.models = emptyList()
            showEmptyUi()
        }
        viewModel.refreshData.observe(viewLifecycleOwner) {
            refreshing = false
            binding.statusview.showSuccess()
            adapter?.models = it
        }
        viewModel.loadMoreData.observe(viewLifecycleOwner) {
            // Load-more pages are appended and leave refreshing untouched.
            adapter?.addModels(it)
        }
        viewModel.loadState.observe(viewLifecycleOwner, LiveDataDispatcher(8, this))
        viewModel.cancelResult.observe(viewLifecycleOwner, SwitchObserver2(8, this))
    }

    //请求失败的处理
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        refreshing = false
        // Only failures of these two requests show a toast; any other failure just ends the
        // refresh state.
        if (loadStatus.requestCode == "v1/appoint/record" || loadStatus.requestCode == "v1/theater/appoint") {
            showToast(loadStatus.errorMessage)
        }
    }

    override fun showLoadingUi() {
        if (refreshing) return
        binding.statusview.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        if (refreshing) return
        binding.statusview.showError(errMessage)
        // Retry repeats the first load.
        binding.statusview.setRetryListener { viewModel.load() }
    }

    /** Refresh and load-more are wired once a first load has succeeded. */
    override fun showSuccessUi() {
        binding.refreshLayout.setOnRefreshListener {
            // Set before the load so that showLoadingUi and showErrorUi leave the list visible
            // during a pull-to-refresh.
            refreshing = true
            viewModel.load()
        }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    /** Nothing booked: the button leads to the theater tab. */
    override fun showEmptyUi() {
        binding.statusview.showEmpty("暂无预约记录")
        binding.statusview.setRetryListener {
            // The empty view's button opens the theater tab rather than reloading; with no
            // attached activity it does nothing.
            activity?.let { RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The page view is reported on every resume, not only the first.
        EventTracker.report("page_reserve-page_view", "page_reserve", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
        }
    }

    /**
     * Also sent as the page value of the theater click report.
     */
    override fun getLabel(): String = "page_reserve"

    companion object {
        const val PAGE_START = MineAppointmentViewModel.PAGE_START
    }
}

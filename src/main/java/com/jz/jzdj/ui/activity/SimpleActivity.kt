/*
 * Shows a simplified home screen: a three-column grid of theater entries whose first entry is a
 * full-width featured card, with pull-to-refresh and load-more wired to the view model. initView
 * builds the list adapter, layout and click handlers, and initData requests the first page.
 * initObserver pushes the view model's LiveData results into the list and the refresh layout: it
 * replaces the models on refresh and appends them on load more. A bottom bar opens a privacy
 * dialog; agreeing there starts SDK setup and relaunches the app. The companion flag isActive
 * tracks whether this screen is alive and is updated by a lifecycle observer registered in
 * initView.
 */
package com.jz.jzdj.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import utils.dpToPxInt
import ext.clickNoRepeat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.jz.dldj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.response.SimplePageTheaterBean
import com.jz.jzdj.databinding.ActivitySimpleBinding
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemBinding
import com.jz.jzdj.databinding.LayoutSimpleTheaterItemTopBinding
import com.jz.jzdj.search.view.SimpleSearchActivity
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.viewmodel.SimpleViewModel
import com.umeng.commonsdk.UMConfigure
import privacy.PrivacyDialog
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

@Route(path = "/app/simple/home")
class SimpleActivity :
    BaseBasicActivity<SimpleViewModel, ActivitySimpleBinding>(R.layout.activity_simple) {

    /**
     * theaterList replaces the list's models and loadMoreResult extends them, so a refresh resets
     * the grid while load more only appends.
     */
    override fun initObserver() {
        super.initObserver()
        // 短剧列表
        viewModel.theaterList.observe(this) {
            binding.rvSimpleTheater.models = it.list
        }
        // 刷新控制
        viewModel.loading.observe(this) {
            // Whatever value loading emits, both the refresh and the load-more indicators are
            // stopped, so one observer ends whichever gesture started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // 加载更多控制
        viewModel.hasMore.observe(this) {
            // A hasMore value of false turns on the no-more-data state, which stops further
            // load-more triggers.
            binding.refreshLayout.setNoMoreData(!it)
        }
        // 加载更多结果
        viewModel.loadMoreResult.observe(this) {
            binding.rvSimpleTheater.addModels(it.list)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener { viewModel.theaterSimpleList() }

        binding.simpleSearch.clickNoRepeat {
            val context: Context = this@SimpleActivity
            val intent = Intent(context, SimpleSearchActivity::class.java)
            // Opens search with the do-search flag set to false, so the search page opens without
            // running a query.
            intent.putExtra("key_keywords", "")
            intent.putExtra("key_do_search", false)
            context.startActivity(intent)
        }

        // isActive stays true from creation until destruction. onPause and onStop clear it early
        // only when the activity is finishing or destroyed, so simply moving the app to the
        // background leaves it true.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                isActive = true
            }

            override fun onStop(owner: LifecycleOwner) {
                if (this@SimpleActivity.isFinishing || this@SimpleActivity.isDestroyed) {
                    isActive = false
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                if (this@SimpleActivity.isFinishing || this@SimpleActivity.isDestroyed) {
                    isActive = false
                }
            }


            override fun onDestroy(owner: LifecycleOwner) {
                isActive = false
            }
        })

        binding.clBottom.clickNoRepeat {
            val activity = this@SimpleActivity
            // launchWhenResumed suspends the block until the activity is resumed, so the dialog is
            // only shown while the screen is in the foreground.
            activity.lifecycleScope.launchWhenResumed {
                val dialog = PrivacyDialog(activity)
                dialog.listener = object : PrivacyDialog.PrivacyDialogListener {
                    override fun onResult(agree: Boolean) {
                        dialog.dismiss()
                        // Declining only dismisses the dialog. Agreeing records the Umeng
                        // initialization, reports the grant to UMConfigure, runs SDK setup and
                        // then relaunches the app, so the relaunch has to stay last.
                        if (agree) {
                            ConfigPresenter.setUmInitialized(true)
                            UMConfigure.submitPolicyGrantResult(
                                activity.applicationContext,
                                true
                            )
                            AppInitHelper.initSdk()
                            AppUtils.relaunchApp(false)
                        }
                    }
                }
                dialog.show()
            }
        }


        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreSimpleList() }

        val rvSimpleTheater = binding.rvSimpleTheater
        // Sets three columns; the span lookup below gives position 0 all 3 spans, so the first
        // entry fills a whole row and later entries go three per row.
        rvSimpleTheater.grid(3)
        // The first item spans the whole row
        (rvSimpleTheater.layoutManager as GridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (position == 0) 3 else 1
            }
        rvSimpleTheater.setup {
            // The layout is chosen from the index argument: 0 gets the featured top layout and any
            // other index gets the normal grid cell, matching the binding types cast in onBind.
            addType<SimplePageTheaterBean> {
                if (it == 0) {
                    R.layout.layout_simple_theater_item_top
                } else {
                    R.layout.layout_simple_theater_item
                }
            }
            onBind {
                // modelPosition decides which binding class to cast to, so it must agree with the
                // layout choice above or getBinding would receive the wrong binding.
                if (modelPosition == 0) {
                    getBinding<LayoutSimpleTheaterItemTopBinding>()
                        .run {
                            val item = getModel<SimplePageTheaterBean>()
                            com.bumptech.glide.manager.ImageLoadHelper.b(cover, item.cover_url, 0, 30)
                            title.text = item.title
                            introduction.text = item.introduction
                            llPlayVideo.clickNoRepeat {
                                SimplePlayerActivity.start(item.theater_parent_id)
                            }
                        }
                } else {
                    getBinding<LayoutSimpleTheaterItemBinding>()
                        .run {
                            val item = getModel<SimplePageTheaterBean>()
                            com.bumptech.glide.manager.ImageLoadHelper.b(cover, item.cover_url, 0, 30)
                            title.text = item.title
                            // An is_over value of 2 shows the finished label and any other value
                            // shows the updating label; for example, is_over 2 with total 40 gives
                            // "已完结·共40集".
                            status.text = if (item.is_over == 2) {
                                "已完结·共${item.total}集"
                            } else {
                                "更新中·共${item.total}集"
                            }

                            itemRoot.clickNoRepeat {
                                SimplePlayerActivity.start(item.theater_parent_id)
                            }
                        }
                }
            }

        }
        binding.rvSimpleTheater.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The first item gets 12dp of top spacing and the rest get 16dp. Each side gets
                // 6dp, so two neighbouring cells end up 12dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 12.dpToPxInt()
                } else {
                    outRect.top = 16.dpToPxInt()
                }
                outRect.left = 6.dpToPxInt()
                outRect.right = 6.dpToPxInt()

            }

        })
    }

    override fun initData() {
        // Requests the first page of theaters on start; the grid fills through the theaterList
        // observer.
        viewModel.theaterSimpleList()
        viewModel.reportModel(ConfigPresenter.getOrCreateUuid())
    }

    override fun registerEventBus(): Boolean = false

    /**
     * deletePushToken runs on every resume, but the widget refresh only runs while
     * pushTokenDeleted reads false. Setting the flag to true first stops later resumes from
     * repeating the refresh unless something resets it.
     */
    override fun onResume() {
        super.onResume()
        viewModel.deletePushToken()
        if (!viewModel.pushTokenDeleted) {
            viewModel.pushTokenDeleted = true
            // 刷新Widget数据
            WidgetManager.notifyRecommendWidgetUpdate()
            WidgetManager.notifyHistoryWidgetUpdate()
        }

    }

    companion object {
        @JvmField
        var isActive: Boolean = false
    }
}

/*
 * Shows one drama collection as a vertical list of recommended shows, with a button to collect or
 * uncollect the collection. initData asks the view model for the details, and the observers in
 * initObserver turn its loading state, collect and cancel results, errors and recommend data into
 * UI changes. Each list row reports its exposure and its clicks, and a click opens the player for
 * that show. Leaving an uncollected collection shows a keep-or-leave dialog at most once per user
 * and collection, remembered through a key-value store. EventBus subscribers adjust the collect
 * fields of the beans held in videoItems.
 */
package com.jz.jzdj.ui.activity.collection

import status.setRetryListener
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import ext.onClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ActivitySetDetailListBinding
import com.jz.jzdj.databinding.LayoutSetDetailItemBinding
import com.jz.jzdj.databinding.ToastCollectCollectionSuccessBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.lib.base_module.User
import com.lib.common.util.Toaster
import com.lib.common.ext.showToast
import app.event.FollowChangeEvent
import app.util.holder.ValueHolder
import app.filing.bindAdImage
import app.binding.bindImage
import kotlin.jvm.JvmField
import utils.logVerbose
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.player.VideoItem
import app.log.PageSourceTracker

@Route(path = "/app/collectionDetailsNew")
class VideoCollectionDetailsNewActivity :
    BaseFloatViewActivity<VideoCollectionDetailsViewModel, ActivitySetDetailListBinding>(R.layout.activity_set_detail_list) {
    /**
     * Walked by both EventBus handlers, which edit each item's bean in place.
     */
    private val videoItems = ArrayList<VideoItem>()

    /**
     * Used for the details request, collect, cancel, every report and the back-dialog key; -1
     * stays when no extra is passed.
     */
    @JvmField
    @Autowired(name = "collection_id")
    var collectionId = -1

    /**
     * Read only by the details request in initData.
     */
    @JvmField
    @Autowired(name = "collected_parent_id")
    var collectedParentId = -1

    /**
     * Sent as page_args-entrance in the page-view report on each resume.
     */
    @JvmField
    @Autowired(name = "collection_from_type")
    var collectionFromType = 1

    /**
     * Also run again by the status view's retry listener, so a failed load can be repeated without
     * recreating the page.
     */
    override fun initData() {
        viewModel.getVideoCollectionDetails(collectionId,collectedParentId)
    }

    /**
     * The first value tells whether the collection is now collected; only in that case does the
     * second value choose between closing the page and switching the button to its collected look.
     */
    fun onCollectStateChanged(collectChangePair: Pair<Boolean, Boolean>) {
        if (collectChangePair.first) {
            Toaster.showCustomView(gravity = Gravity.CENTER) {
                ToastCollectCollectionSuccessBinding.inflate(LayoutInflater.from(this)).root
            }
            if (collectChangePair.second) {
                // The page leaves at once, so the button is not updated first.
                finish()
            } else {
                binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                binding.tvCollect.visibility = View.GONE
            }
        } else {
            // An uncollected state puts back the default icon and shows the text label again.
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
            binding.tvCollect.visibility = View.VISIBLE
        }
    }

    override fun initObserver() {
        super.initObserver()
        with(viewModel) {
            isLoading.observe(this@VideoCollectionDetailsNewActivity){
                when (it) {
                    true -> showLoadingUi()
                    false -> showSuccessUi()
                }
            }
            doCollectionResult.observe(this@VideoCollectionDetailsNewActivity) {
                onCollectStateChanged(it)
            }
            // Only a true result resets the button, through a (false, false) pair; false or null
            // leaves it unchanged.
            cancelCollectionResult.observe(this@VideoCollectionDetailsNewActivity) { ok ->
                if (ok == true) onCollectStateChanged(Pair(false, false))
            }
            // A null message shows no toast.
            errorMessage.observe(this@VideoCollectionDetailsNewActivity) { msg ->
                msg?.showToast()
            }
            // The details fill the collect state, the title and the list.
            recommendLiveData.observe(this@VideoCollectionDetailsNewActivity, app.observers.LiveDataDispatcher(5, this@VideoCollectionDetailsNewActivity))
        }
    }

    override fun initView() {
        // Lets vector drawables be loaded from resources on compat views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Keeps the screen on while this window is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.clCollect.onClick {
            // The current collected flag picks the action, and the click report below is sent in
            // both cases before any result comes back.
            if (viewModel.collected) {
                viewModel.cancelCollection(collectionId)
            } else {
                // False here means the page stays open after collecting, unlike the back-dialog
                // path, which passes true.
                viewModel.doCollection(collectionId, false)
            }
            EventTracker.report(
                "page_collection_theater-collection_collect-click",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(collectionId, "page_args-collection_id")
                putValue("collect_collection", "element_type")
            }
        }
        binding.ivBack.onClick {
            onBackPressed()
        }
        // Retrying reloads the details through the same request used at start.
        binding.statusView.setRetryListener {
            initData()
        }
        with(binding.rvList) {
            isNestedScrollingEnabled = false
            linear(RecyclerView.VERTICAL)
            setup {
                // Only RecommendVideoBean models get a row type, so onBind and onClick check for
                // it.
                addType<RecommendVideoBean>(R.layout.layout_set_detail_item)
                onBind {
                    if (itemViewType == R.layout.layout_set_detail_item) {
                        val videoDetail = getModel<RecommendVideoBean>()
                        val bind = getBinding<LayoutSetDetailItemBinding>()
                        // 曝光上报使用绑定时的位置
                        val position = modelPosition
                        bind.tvTitle.text = videoDetail.title
                        bind.tvIntroduction.text = videoDetail.introduction
                        // is_over equal to 2 shows the total as complete, for example 80 with
                        // is_over 2 gives "80 集全"; any other value gives "更新至 80 集".
                        bind.tvEpisodes.text = if (videoDetail.is_over == 2) {
                            "${videoDetail.theater_parent_total} 集全"
                        } else {
                            "更新至 ${videoDetail.theater_parent_total} 集"
                        }
                        bind.playImg.bindImage(videoDetail.cover_url)
                        bind.ivAiIcon.bindAdImage(videoDetail.is_show_ai_icon)

                        // Exposure is tied to the row's root view and this activity; the report
                        // uses the 1-based position, so the first row reports 1.
                        videoDetail.expose().bind(bind.root, this@VideoCollectionDetailsNewActivity) {
                            EventTracker.report(
                                "page_collection_theater_collection-show",
                                getLabel(),
                                ActionType.EVENT_TYPE_SHOW
                            ) {
                                putValue(videoDetail.parent_id, "theater_id")
                                putValue(collectionId, "collection_id")
                                putValue(position + 1, "position")
                                putValue("show", "action")
                                putValue(getLabel(), "page")
                            }
                        }
                    }
                }
                onClick(
                    R.id.layout_root,
                    R.id.cl_play,
                ) {
                    // The model is read as Any? and type-checked, so clicks on other model types
                    // do nothing.
                    val videoDetail = getModel<Any?>(modelPosition)
                    if (videoDetail is RecommendVideoBean) {
                        when (it) {
                            R.id.layout_root, R.id.cl_play -> {
                                // A null title is passed on as an empty string.
                                ShortVideoActivity2.openPlayDetail(videoDetail.parent_id, 59, videoDetail.title.orEmpty())
                                EventTracker.report(
                                    "page_collection_theater_collection-click",
                                    getLabel(),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue(videoDetail.parent_id, "theater_id")
                                    // Here the position is read at click time, unlike the exposure
                                    // report, which keeps the position from binding.
                                    putValue(modelPosition + 1, "position")
                                    putValue("click", "action")
                                    putValue(getLabel(), "page")
                                    putValue("theater", "element_type")
                                    putValue(videoDetail.parent_id, "element_id")
                                    putValue(modelPosition + 1, "element_args-position")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // An already collected collection leaves with no prompt.
        if (viewModel.collected) {
            super.onBackPressed()
        } else {
            // 未收藏时退出，每个用户对每个剧单只提示一次收藏
            val userKey = "userID:${User.get()?.user_id}_collectionID:$collectionId"
            // A stored value equal to the key means this user was already prompted for this
            // collection; a missing or null value becomes an empty string.
            val isShown = ConfigPresenter.getKv().decodeString(userKey, "") ?: ""
            if (isShown != userKey) {
                CommonDialog.newInstance {
                    title = "是否收藏该剧单?"
                    // Confirming records the prompt, closes the dialog and collects with true, so
                    // the collect result can close the page.
                    confirmButton = "加入收藏" to { dialog: CommonDialog? ->
                        ConfigPresenter.saveValue(userKey, userKey)
                        dialog?.dismiss()
                        viewModel.doCollection(collectionId, true)
                        EventTracker.report(
                            "theater_collection_feed-collect_collection_pop_add-click",
                            PageSourceTracker.getPageSource(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putValue("click", "action")
                            putValue(PageSourceTracker.getPageSource(""), "page")
                            putValue(collectionId, "page_args-collection_id")
                            putValue("collect_collection_pop_add", "element_type")
                        }
                    }
                    // Declining also records the prompt, so the dialog is not shown again, and
                    // then closes the page.
                    cancelButton = "下次再说" to { dialog: CommonDialog? ->
                        ConfigPresenter.saveValue(userKey, userKey)
                        dialog?.dismiss()
                        finish()
                    }
                    linkEnabled = false
                    showTitle = false
                    showCloseIcon = false
                    preventDismiss = true
                }.show(supportFragmentManager, "collection_retain_dialog")
                // The show report is sent right after the dialog is shown, once per prompt.
                EventTracker.report(
                    "theater_collection_feed-collect_collection_pop_add-show",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_SHOW
                ) {
                    putValue("show", "action")
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    putValue(collectionId, "page_args-collection_id")
                    putValue("collect_collection_pop_add", "element_type")
                }
            } else {
                // A user already prompted for this collection goes back normally.
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroySafely() {
        super.onDestroySafely()
    }

    override fun onPause() {
        // Logs each pause under the tag "VideoActivity".
        logVerbose("onPause", "VideoActivity")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning from the player reports a new page view.
        EventTracker.report(
            "theater_collection_feed-page_view",
            getLabel(),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(getLabel(), "page")
            putValue(collectionId, "page_args-collection_id")
            putValue(collectionFromType, "page_args-entrance")
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // Refreshes the A/B config each time the base class calls onResumeSafely.
        NewABTestRequester.updateNewABConfig()
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> = Pair(false, null)

    override fun registerEventBus(): Boolean = true

    /**
     * Errors, loading and success all map onto the one status view.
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

    /**
     * ================================================================================
     *  事件监听
     * ================================================================================
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logVerbose(
            "FollowChangeEvent target id:${event.vId}",
            "handleFollowChangeEvent"
        )
        // Every item whose bean matches the target id is updated, so duplicates are each changed;
        // the current is_collect is not checked first.
        videoItems.forEach {
            val videoDetail = it.bean
            if (videoDetail != null && videoDetail.parent_id == event.vId) {
                videoDetail.apply {
                    is_collect = if (event.isFollow) {
                        1
                    } else {
                        0
                    }
                    // The count moves with the follow flag, for example 10 becomes 11 on follow
                    // and 9 on unfollow.
                    collect_number += if (event.isFollow) {
                        1
                    } else {
                        -1
                    }
                    // An event position of 5 toggles followVO, which is skipped when null; any
                    // other position refreshes the binding from the fields just set.
                    if (event.position == 5) {
                        followVO?.toggle()
                    } else {
                        syncBindingFollowInfo()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(valueHolder: ValueHolder<Any>) {
        // Only code 1120 is handled; other codes are ignored.
        when (valueHolder.code) {
            1120 -> {
                videoItems.forEach {
                    val vInfo = it.bean
                    // Only collected beans are reset, so a bean already at 0 does not lose a
                    // second count.
                    if (vInfo != null && vInfo.is_collect == 1) {
                        vInfo.is_collect = 0
                        vInfo.collect_number -= 1
                        vInfo.syncBindingFollowInfo()
                    }
                }
            }
        }
    }

    /**
     * Also used as the page value in the row show and click reports and in the page view.
     */
    override fun getLabel(): String {
        return "page_collection_theater"
    }

    /**
     * This page hides the base class toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}

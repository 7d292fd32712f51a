/*
 * Shows a vertical list of RecommendVideoBean items that arrive through the static videoList,
 * under a title and classification taken from intent extras, and reports page view, cover exposure
 * and cover click events. initView reads the extras into operationId, classId and className first,
 * then builds the list; the event lambdas read those fields when they fire, so the fields already
 * hold the extras. The list is handed to the adapter once in initView, so videoList must be set
 * before the activity starts, and later reassignments of it are not picked up. Tapping an item's
 * root opens the play detail screen for that item.
 */
package com.jz.jzdj.ui.activity

import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ActivityOperationMoreListBinding
import com.jz.jzdj.databinding.LayoutTheaterTabMoreItemBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.VideoViewModel
import imageloader.loadCover
import app.filing.bindAdImage

/**
 * Registered under this path so the router can open the activity by path; the caller supplies
 * TITLE_TXT, OPERATION_ID, CLASS_ID and CLASS_NAME as extras.
 */
@Route(path = "/app/tabOperation")
class TheaterTabMoreActivity :
    BaseActivity<VideoViewModel, ActivityOperationMoreListBinding>(R.layout.activity_operation_more_list) {

    override fun initView() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Any exception here is printed and initView goes on; fields not yet assigned keep their
        // defaults of -1 and "".
        try {
            val title = intent.getStringExtra("TITLE_TXT")
            // A missing extra gives -1, the same as the field default, so events then report -1.
            operationId = intent.getIntExtra("OPERATION_ID", -1)
            classId = intent.getIntExtra("CLASS_ID", -1)
            // A missing CLASS_NAME extra becomes the text "null", and that text is what the events
            // report (the extra read as String? so that its toString gives it, not a throw that
            // would lose the title).
            className = (intent.getStringExtra("CLASS_NAME") as String?).toString()
            // Without a TITLE_TXT extra the title bar keeps whatever title it already had.
            title?.let {
                binding.titleBar.setCenterTitle(title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These colours are set outside the try block, so they apply even when reading the extras
        // fails.
        binding.titleBar.setCenterTitleColor(ColorUtils.getColor(R.color.black))
        binding.titleBar.setBackTintColor(ColorUtils.getColor(R.color.black))
        try {
            binding.rvList.linear().setup {
                addType<RecommendVideoBean>(R.layout.layout_theater_tab_more_item)
                onBind {
                    if (itemViewType == R.layout.layout_theater_tab_more_item) {
                        val binding = getBinding<LayoutTheaterTabMoreItemBinding>()
                        val item = getModel<RecommendVideoBean>()
                        // Captured at bind time, so the exposure event reports the item's position
                        // as it was when bound, counted from 1: the first item reports 1.
                        val position = modelPosition
                        with(binding) {
                            binding.tvTitle.text = item.title
                            binding.tvIntroduction.text = item.introduction
                            binding.tvTheme.text = item.theme
                            binding.playImg.loadCover(item.cover_url)
                            binding.ivAiIcon.bindAdImage(item.is_show_ai_icon)
                            // Exposure tracking is tied to the item's root view and to this
                            // activity; its callback reports the show event.
                            item.expose()
                                .bind(binding.root, this@TheaterTabMoreActivity) {
                                    EventTracker.report(
                                        "page_theater_more_list_cover_show",
                                        "page_theater_more_list",
                                        ActionType.EVENT_TYPE_SHOW
                                    ) {
                                        putValue(classId, "top_classification_id")
                                        putValue(className, "top_classification_name")
                                        putValue(item.id, "theater_id")
                                        putValue(position + 1, "position")
                                        putValue("show", "action")
                                        putValue("page_theater_more_list", "page")
                                    }
                                }
                        }
                    }
                }
                // Both views get the listener, but only a tap on layout_root opens playback and
                // reports; a tap on cl_play does nothing here.
                onClick(R.id.layout_root, R.id.cl_play) {
                    // Fetched as Any and checked with is, so a model of any other type is skipped
                    // instead of failing a cast.
                    val item = getModel<Any>(modelPosition)
                    if (item is RecommendVideoBean && it == R.id.layout_root) {
                        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                            item.id,
                            59,
                            item.title,
                        )
                        EventTracker.report(
                            "page_theater_more_list_cover_click",
                            "page_theater_more_list",
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putValue(item.id, "theater_id")
                            // Read at click time and counted from 1, so it matches the position
                            // the exposure event uses for the same item.
                            putValue(modelPosition + 1, "position")
                            putValue("click", "action")
                            putValue("page_theater_more_list", "page")
                            putValue(classId, "top_classification_id")
                            putValue(className, "top_classification_name")
                        }
                    }
                }
            }.models = videoList
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
    }

    override fun statusToNavLightMode(): Pair<Boolean, Nothing?> {
        return false to null
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from play detail, so one visit can report
        // several page views.
        EventTracker.report(
            "page_theater_more_list_view",
            "page_theater_more_list",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue("page_theater_more_list", "page")
            putValue(operationId, "slot_id")
            putValue(classId, "top_classification_id")
            putValue(className, "top_classification_name")
        }
    }

    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun showErrorUi(errMessage: String) {
    }

    /**
     * The same string the events use as their page value.
     */
    override fun getLabel(): String = "page_theater_more_list"

    override fun onPause() {
        super.onPause()
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showToolBar(): Boolean {
        return false
    }

    var operationId = -1

    var classId = -1

    /**
     * Stays "" only if initView fails before assigning it; a missing extra makes it "null".
     */
    var className = ""

    companion object {

        /**
         * Static and exposed to Java as a plain field; it keeps its list after this activity
         * closes, until it is reassigned.
         */
        @JvmField
        var videoList: List<RecommendVideoBean>? = null
    }
}

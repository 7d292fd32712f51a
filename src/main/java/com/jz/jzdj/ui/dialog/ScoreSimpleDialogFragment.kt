/*
 * Shows a bottom-sheet rating dialog for one theater id passed in the arguments. The user picks a
 * half-step rating, which is doubled to a 0–10 level that swaps the emoji image, the tip text and
 * the submit state, and the score is then sent to TheaterRepository. onAttach fills levelResources
 * before onViewCreated calls updateLevel, which indexes that list. A handler message set in
 * onViewCreated closes the dialog after 10 seconds unless confirm or onDetach removes it first.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.welfare.ui.ClickHandler
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.databinding.DialogScoreSimpleBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.base_module.User
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.launch
import app.log.PageSourceTracker
import app.ui.observers.DismissListener
import rating.LevelImageFactory
import rating.RatingAdapter
import rating.RatingBar
import util.ActivityUtils

/**
 * 剧集评分弹窗
 * key: key_threat_id 剧集id
 */
class ScoreSimpleDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Level shown before any rating is chosen; level 0 keeps submission disabled in
         * updateLevel.
         */
        const val DEFAULT_LEVEL = 0 // 默认的星级
    }

    private val levelResources = ArrayList<LevelRes>()
    /**
     * Bound to the looper of the thread that builds the fragment, and `!!` throws if that thread
     * has none. Any message it receives closes the dialog, so message 1 serves as an auto-close
     * timer.
     */
    private val dismissHandler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Skips the dismiss once the fragment is no longer added to a host.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }
    private lateinit var binding: DialogScoreSimpleBinding
    /**
     * Stays -1 until onViewCreated accepts a positive id from the arguments.
     */
    private var threatId = -1 // 剧集id
    private var listener: DismissListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only hosts implementing DismissListener are told about detach.
        if (context is DismissListener) {
            listener = context
        }
        // Indexes 0 to 5 are read, so the array needs at least six items or this line throws.
        val emojiComments = resources.getStringArray(R.array.level_comments)

        // Clearing keeps the list at exactly six entries when the fragment attaches again.
        levelResources.clear()
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_0, emojiComments[0]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_1, emojiComments[1]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_2, emojiComments[2]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_3, emojiComments[3]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_4, emojiComments[4]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_5, emojiComments[5]))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<DialogScoreSimpleBinding>(inflater, R.layout.dialog_score_simple, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With missing arguments or an id of zero or less, the dialog closes at once, with no
        // timer and no view wiring.
        val threatId = arguments?.getInt("key_threat_id") ?: -1
        if (threatId <= 0) {
            dismissAllowingStateLoss()
            return
        } else {
            this.threatId = threatId
        }
        // Schedules the auto-close for 10000 ms later; confirm and onDetach both cancel message 1.
        dismissHandler.sendEmptyMessageDelayed(1, 10000)

        binding.c.also {
            it.adapter = RatingAdapter()
            it.rating = 0f
            it.minRating = 0.5f
            // The rating is doubled to an integer level. For example, 3.5 becomes 7, which
            // updateLevel maps to index 4.
            it.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating -> updateLevel((rating * 2).toInt()) }
        }
        binding.a.setFactory(LevelImageFactory(this))
        binding.g.setOnClickListener { confirm() }
        binding.b.setOnClickListener(ClickHandler(2, this))

        // Starts in the level 0 state, so nothing can be submitted until the rating changes.
        updateLevel(DEFAULT_LEVEL)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the pending message so the timer cannot fire after detach.
        dismissHandler.removeMessages(1)
        listener?.onDismiss()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the login screen reports the event again.
        EventTracker.report("score_pop_uv", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(threatId, "theater_id")
            putValue("score_pop", "element_type")
            putValue(threatId, "page_theater_id")
        }
    }

    override fun onStart() {
        super.onStart()
        // 不可拖拽
        ActivityUtils.getBehavior(this).setDraggable(false)
    }

    /**
     * 提交评分，未登录时先跳转登录
     */
    fun confirm() {
        val rating = binding.c.rating
        // Every submit tap stops the auto-close, even when a login is needed first.
        dismissHandler.removeMessages(1)
        EventTracker.report("score_pop_cilick_submit", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(threatId, "page_theater_id")
            putValue(threatId, "theater_id")
            putValue("score_pop_submit", "element_type")
        }
        // Without a login, the login screen opens and the dialog is not dismissed; submit must be
        // tapped again afterwards.
        if (!User.isLogin()) {
            LoginOneKeyActivity.openLogin(13)
        } else {
            // Uses the same doubling as the listener, so a rating of 4.5 sends a score of 9.
            val score = rating * 2
            lifecycleScope.launch {
                try {
                    TheaterRepository.markTheaterScore(threatId, score.toInt()).await()
                    // Reached only after the request succeeds. Any exception skips marking, the
                    // success toast and dismissal, and shows an error toast instead.
                    VideoWatchPresent.markShown(threatId)
                    Toaster.showCustomView(R.layout.toast_score_comment_success, true, Gravity.CENTER)
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    "\u8bc4\u8bba\u5931\u8d25\uff0c\u7a0d\u540e\u518d\u8bd5".showToast()
                }
            }
        }
    }

    /**
     * 评论改变
     */
    fun updateLevel(level: Int) {
        if (level == 0) {
            binding.f.visibility = View.VISIBLE
            binding.e.visibility = View.INVISIBLE
            binding.h.visibility = View.INVISIBLE
            binding.g.isEnabled = false
        } else {
            binding.f.visibility = View.GONE
            binding.e.visibility = View.VISIBLE
            binding.h.visibility = View.VISIBLE
            binding.g.isEnabled = true
        }
        binding.e.text = "$level"
        // 更新表情
        val levelResource = when (level) {
            0 -> levelResources[0]
            1, 2 -> levelResources[1]
            3, 4 -> levelResources[2]
            5, 6 -> levelResources[3]
            7, 8 -> levelResources[4]
            9, 10-> levelResources[5]
            else -> levelResources[0]
        }
        binding.d.text = levelResource.tip
        binding.a.setImageResource(levelResource.res)
    }

    /**
     * Drawable id and tip text for one emoji step.
     */
    data class LevelRes(@DrawableRes val res: Int, val tip: String)
}

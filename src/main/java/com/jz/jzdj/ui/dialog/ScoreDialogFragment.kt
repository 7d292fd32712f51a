/*
 * Shows a bottom-sheet dialog where the user rates a theater entry on a 0–10 scale, shown as half
 * steps of five stars, and submits that score. onAttach builds six tip/image pairs. onViewCreated
 * reads the ScoreEntity from the arguments, fills the summary and watch-progress views, and makes
 * changes on g call updateLevel with the doubled star value. The lateinit binding and scoreEntity
 * are shared with the companion's confirm, which reads g's stars, reports a click, sends the
 * doubled score through TheaterRepository and dismisses on success, so confirm depends on
 * onCreateView and onViewCreated having run.
 */
package com.jz.jzdj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import util.ActivityUtils
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.app.upgrade.UpgradeCancelClickListener
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.MarkConfig
import com.jz.jzdj.databinding.DialogScoreBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.view.SearchResultClickListener
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MultiActionClickListener
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.viewmodel.ScoreDialogViewModel
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.User
import com.lib.common.ext.getColor
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import kotlinx.coroutines.launch
import app.observer.DataUpdateObserver
import score.ScoreAdapter
import score.ScoreViewFactory
import app.device.UnitSpannableBuilder
import app.log.PageSourceTracker
import utils.dpToPx

class ScoreDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogScoreBinding
    /**
     * Set from the fragment arguments in onViewCreated and read by onResume and confirm.
     */
    lateinit var scoreEntity: ScoreEntity

    /**
     * Scoped to this fragment's own viewModelStore and built by NewInstanceFactory, so
     * ScoreDialogViewModel needs a no-argument constructor.
     */
    private val viewModel: ScoreDialogViewModel by ViewModelLazy(
        ScoreDialogViewModel::class,
        { viewModelStore },
        { ViewModelProvider.NewInstanceFactory() }
    )

    data class LevelRes(val res: Int, val tip: String)

    /**
     * Holds six entries, indices 0–5, filled in onAttach and indexed by updateLevel.
     */
    val levelResources = ArrayList<LevelRes>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Clearing first keeps a second attach from appending six more entries; the level_comments
        // array needs at least six items or the tips lookups throw.
        levelResources.clear()

        val tips = resources.getStringArray(R.array.level_comments)
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_0, tips[0]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_1, tips[1]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_2, tips[2]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_3, tips[3]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_4, tips[4]))
        levelResources.add(LevelRes(R.drawable.icon_rating_emoji_5, tips[5]))
    }

    // 0-10
    fun updateLevel(level: Int) {
        // Level 0 means nothing is chosen yet, so o is shown, n and u are hidden and q is
        // disabled; any other level reverses this.
        if (level == DEFAULT_LEVEL) {
            binding.o.visibility = View.VISIBLE
            binding.n.visibility = View.INVISIBLE
            binding.u.visibility = View.INVISIBLE
            binding.q.isEnabled = false
        } else {
            binding.o.visibility = View.GONE
            binding.n.visibility = View.VISIBLE
            binding.u.visibility = View.VISIBLE
            binding.q.isEnabled = true
        }

        binding.n.text = "$level"

        // Pairs of levels share one tip and image: level 7 (3.5 stars) and level 8 both pick
        // levelResources[4]; values outside 0–10 fall back to index 0.
        val levelRes = when (level) {
            0 -> levelResources[0]
            1, 2 -> levelResources[1]
            3, 4 -> levelResources[2]
            5, 6 -> levelResources[3]
            7, 8 -> levelResources[4]
            9, 10 -> levelResources[5]
            else -> levelResources[0]
        }

        binding.j.text = levelRes.tip
        binding.c.setImageResource(levelRes.res)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_score, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the dialog reports the show event again.
        EventTracker.report("score_pop_uv", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(scoreEntity.theater.theaterId, "theater_id")
            putValue("score_pop", "element_type")
            putValue(scoreEntity.theater.theaterId, "page_theater_id")
        }

    }


    override fun onStart() {
        super.onStart()
        // Reapplied on each start so the sheet cannot be dragged.
        ActivityUtils.getBehavior(this).isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the argument the dialog dismisses and returns before any setup; a value of
        // another Serializable type makes the cast throw.
        scoreEntity = (arguments?.getSerializable("key_score_entity")
            ?: kotlin.run {
                this.dismiss()
                return
            }) as ScoreEntity
        // g reports stars, so 2.5 stars become level 5.
        binding.g.setOnRatingBarChangeListener { _, rating -> updateLevel((rating * 2).toInt()) }

        binding.c.setFactory(ScoreViewFactory(this))
        binding.c.setInAnimation(context, R.anim.push_bottom_in)
        binding.c.setOutAnimation(context, R.anim.push_top_out)

        binding.q.setOnClickListener(MultiActionClickListener(2, this))
        binding.d.setOnClickListener(SearchResultClickListener(2, this))

        viewModel.ruleText.observe(viewLifecycleOwner, DataUpdateObserver(4, this))
        binding.r.setOnClickListener(UpgradeCancelClickListener(this, 2))

        // 未评分
        var score = 0F
        // A string that does not parse leaves score at 0, the same as an unscored entry: "8.6"
        // shows i, while an empty or non-numeric string shows e.
        try {
            score = scoreEntity.theater.score.toFloat()
        } catch (ignore: Exception) {
        }

        if (score != 0F) {
            binding.i.visibility = View.VISIBLE
            binding.e.visibility = View.GONE
        } else {
            binding.i.visibility = View.GONE
            binding.e.visibility = View.VISIBLE
        }
        binding.t.text = scoreEntity.theater.score
        binding.m.text = "${scoreEntity.theater.num} 人评分"

        binding.h.setAdapter(ScoreAdapter())
        binding.h.isEnabled = false

        // The total is truncated before halving: a total of 7.8 becomes 7, then 3.5 stars.
        binding.h.rating = scoreEntity.totalScore().toInt() / 2F

        // Only point from this config is read below; it sets both the text and the progress
        // maximum.
        val markConfig = RemoteConfig.getValue(MarkConfig(1, 5, 20), "mark_config")
        val watchedDuring = scoreEntity.watchedDuring
        val point = markConfig.point

        // With 12 watched and point 20 this builds "已看 12/20 " with the middle part colored, then
        // appendUnit adds the unit.
        val scoreFmt = UnitSpannableBuilder("已看")
        scoreFmt.appendColored(
            " " + watchedDuring + "/" + point + " ",
            ForegroundColorSpan(getColor(R.color.common_text_color))
        )
        scoreFmt.appendUnit()
        binding.s.text = scoreFmt

        binding.f.setBorder(dpToPx(1.0F).toInt())
        // Progress is watchedDuring out of point, e.g. 12 of 20.
        binding.f.max = point
        binding.f.progress = watchedDuring
        binding.v.text = "观看 $point 分钟，即可参与评分哦～"

        // canComment decides whether b or a is shown; when b is shown, a previous score of 7
        // pre-fills g with 3.5 stars and changes q's text.
        if (scoreEntity.canComment()) {
            binding.a.visibility = View.GONE
            binding.b.visibility = View.VISIBLE

            val score = scoreEntity.score

            if (score > 0) {
                binding.q.text = "更新"
            }
            binding.g.rating = score.toFloat() / 2
            updateLevel(score)
        } else {
            binding.a.visibility = View.VISIBLE
            binding.b.visibility = View.GONE
        }
        binding.g.setMinRating(0.5F)
    }


    companion object {
        const val DEFAULT_LEVEL = 0

        @JvmStatic
        fun confirm(fragment: ScoreDialogFragment) {
            // Reads the stars currently on g, so the value sent is whatever the user last left
            // there.
            val score = fragment.binding.g.rating

            EventTracker.report("score_pop_cilick_submit", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                putValue("click", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
                putValue(fragment.scoreEntity.theater.theaterId, "page_theater_id")
                putValue(fragment.scoreEntity.theater.theaterId, "theater_id")
                putValue("score_pop_submit", "element_type")
            }

            // Without login it opens the login screen with 12 and returns, leaving the dialog open
            // and nothing sent.
            if (!User.isLogin()) {
                LoginOneKeyActivity.openLogin(12)
                return
            }

            // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment; 4.5
            // stars send 9, and success marks the theater shown, shows the custom toast and
            // dismisses.
            fragment.lifecycleScope.launch {
                try {
                    // stars are half of the 0-10 score
                    TheaterRepository.markTheaterScore(fragment.scoreEntity.theater.theaterId, (score * 2).toInt()).await()
                    VideoWatchPresent.markShown(fragment.scoreEntity.theater.theaterId)
                    R.layout.toast_score_comment_success.let {
                        Toaster.showCustomView(it, true, Gravity.CENTER)
                    }
                    fragment.dismiss()
                } catch (e: Exception) {
                    showToast("评论失败，稍后再试")
                }
            }
        }
    }
}

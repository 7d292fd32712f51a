package com.jz.jzdj.ui.activity.shortvideo

import android.os.SystemClock
import app.video.player.ListItem
import app.video.player.PlayerController
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.ui.utils.AudioFocusHelper
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.utils.Error
import kotlin.jvm.internal.Ref

/**
 * The engine callback PlayerController.initEngine binds: it hands the engine's events on to the
 * controller's callbacks for [item] and keeps the gold job and play-time counters of this bind.
 */
class BindEngineCallback(
    /** The last playback position reported by the engine. */
    private val fromTime: Ref.IntRef,
    /** The playback state before the current one (-1 before the first change). */
    private val changeSquareTime: Ref.IntRef,
    private val controller: PlayerController,
    private val item: ListItem,
    /** Milliseconds from the bind to the first playing state; 0 until then. */
    private val playTime: Ref.LongRef,
    private val startTime: Long,
    private val preRenderEngine: TTVideoEngine?,
    /** The cached bytes the engine played from, filled at the first playing state. */
    private val engineInfoTime: Ref.LongRef,
    private val goldJob: FloatGoldJobPresent.TaskFlags,
    /** How many playback-state changes this bind saw. */
    private val changeSquareCountTotal: Ref.IntRef,
    private val engine: TTVideoEngine,
) : VideoEngineCallback {

    init {
        changeSquareTime.element = -1
    }

    private fun viewHeight(): Int? = controller.container?.height

    override fun onPrepared(engine: TTVideoEngine) {
        controller.onPrepared?.invoke(engine, item, viewHeight())
    }

    override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine, currentPlaybackTime: Int) {
        fromTime.element = currentPlaybackTime
        controller.onSeek?.invoke(engine, item, currentPlaybackTime)
    }

    override fun onLoadStateChanged(engine: TTVideoEngine, loadState: Int) {
        controller.onBufferUpdate?.invoke(engine, item, engine.currentPlaybackTime, loadState, engine.duration)
    }

    override fun onPlaybackStateChanged(engine: TTVideoEngine, playbackState: Int) {
        changeSquareCountTotal.element++
        val oldState = changeSquareTime.element
        val duration = engine.duration
        val position = engine.currentPlaybackTime.takeIf { it >= 0 } ?: fromTime.element
        when (playbackState) {
            1 -> {
                // Measured once, at the first playing state of this bind.
                if (playTime.element == 0L) {
                    playTime.element = SystemClock.elapsedRealtime() - startTime
                    if (preRenderEngine != null && engineInfoTime.element == 0L) {
                        engineInfoTime.element = TTVideoEngine.quickGetCacheFileSize(engine.videoID)
                    }
                }
                // The gold job joins the shared list on first play; later pauses only toggle it.
                if (!goldJob.pending) {
                    FloatGoldJobPresent.jobs.add(goldJob)
                    goldJob.pending = true
                }
                goldJob.active = true
                if (!controller.sourceTag.isNullOrBlank()) {
                    controller.reportPlayTimeStartMs = SystemClock.elapsedRealtime()
                }
                AudioFocusHelper.requestAudioFocus2()
            }
            0, 2 -> {
                goldJob.active = false
                PlayerController.stop(controller, oldState, engine, item, viewHeight() ?: 0, position, duration)
            }
            3 -> goldJob.active = false
        }
        controller.onStateChange?.invoke(engine, item, viewHeight(), position, playbackState)
        changeSquareTime.element = playbackState
    }

    override fun onCompletion(engine: TTVideoEngine) {
        controller.onPlayEnd?.invoke(engine, item, engine.currentPlaybackTime)
    }

    override fun onError(error: Error?) {
        goldJob.active = false
        if (error != null) {
            controller.onEngineError?.invoke(engine, item, error)
        }
    }
}

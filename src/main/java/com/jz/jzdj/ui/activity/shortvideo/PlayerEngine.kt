/*
 * Wraps one active TTVideoEngine for a feed item, a pool of at most two secondary engines that
 * draw a first frame into neighbouring TextureViews, and the SDK-wide preload strategy. initEngine
 * must run before playItem. bindItem, requestPreDraw and setCurrentSurface attach PlayerSurface
 * holders to TextureViews. playItem then chooses an engine for the current holder: first one
 * already prepared on that holder, then one from the local pool, then one from the SDK pre-render
 * pool, and only then a new one. Queued pre-draws run on the main handler only while ready is true
 * and paused is false, and ready stays false from each playItem until the active engine reports
 * state 1.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.player.CacheHitInfoListener
import com.jz.dldj.R
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.utils.AudioFocusHelper
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.VideoEngineCallback
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.source.StrategySource
import com.ss.ttvideoengine.utils.Error
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player.EngineSurfaceCallback
import app.player.PlayerAlphaTask
import app.player.PlayerSurface
import app.player.PreRenderEngineListener
import app.player.SurfaceHelper
import app.player.VideoEngineCallbackImpl
import app.player.VideoInfoLogger
import app.player.VideoItem
import app.player.VideoPlayHelper
import app.log2.ViewUtils
import utils.getAppContext

/**
 * 管理一个 TTVideoEngine 的播放、预渲染引擎与策略预加载。
 *
 * 职责：
 * - UI 绑定（initEngine 接收视图容器）
 * - 播放源设置（playItem / play / pause / resume / stop）
 * - 进度管理（seekTo / requestPreDraw）
 * - 播放回调（onStopOrPause / onPaused / onStopped 等）
 */
class PlayerEngine(var pageId: String) {

    // 音频焦点变化时调整音量
    val audioFocusObserver = Observer<Boolean> { hasFocus ->
        val volume = if (hasFocus == false) {
            0.5f
        } else {
            1f
        }
        // Only an explicit false halves the volume; true and null both give full volume, the same
        // rule playItem uses for a new engine. Pool engines are not touched here.
        engine?.setVolume(volume, volume)
    }

    /**
     * Null unless the init block sets it. The playing and stop/pause handlers open and flush the
     * play-time counter only while it is non-blank, and it is also the suffix of the SPUtils key.
     */
    var sourceTag: String? = null

    init {
        if (WidgetManager.shouldShowRecommendGuide(true) && pageId == "page_drama_detail") {
            sourceTag = "ShortVideoAct2"
        }
        // observeForever has no lifecycle owner, so the observer stays registered until release()
        // removes it.
        AudioFocusHelper.haveAudioFocusLiveData.observeForever(audioFocusObserver)
    }

    // --- 引擎实例 ---
    var engine: TTVideoEngine? = null

    // --- 播放器状态（0 停止，1 播放，2 暂停，3 错误） ---
    val isPlaying: Boolean get() = engine?.playbackState == 1
    /**
     * With no engine, the comparisons see null, so isPlaying and isStopped are both false.
     */
    val isStopped: Boolean get() = engine?.playbackState == 0
    /**
     * True for states 1 and 3.
     */
    val isActivelyPlaying: Boolean get() = engine?.playbackState != 2
            && engine?.playbackState != 0
    /**
     * True for every state but playing (1).
     */
    val isIdleOrPaused: Boolean get() = engine?.playbackState == 2
            || engine?.playbackState == 0
            || engine?.playbackState == 3
    val strategySource: StrategySource? get() = engine?.strategySource

    // --- 播放回调 ---
    var onTimeUpdate: ((TTVideoEngine, VideoItem, Int) -> Unit)? = null
    /**
     * These lambdas are read through this@PlayerEngine when a callback fires, so a value assigned
     * after playItem is still used.
     */
    var onPlaying: ((TTVideoEngine, VideoItem, Int) -> Unit)? = null
    /**
     * The three Ints are the playback state, the total duration and the position. Duration and
     * position fall back to the last values seen in time updates.
     */
    var onStopOrPause: ((TTVideoEngine, VideoItem, Int, Int, Int)-> Unit)? = null
    var onStopped: ((TTVideoEngine, VideoItem, Int, Int, Int)-> Unit)? = null
    var onPaused: ((TTVideoEngine, VideoItem, Int, Int, Int)-> Unit)? = null
    /**
     * Fires for load state 1 only, just before onBufferingEnd.
     */
    var onLoading:((TTVideoEngine, VideoItem, Int) -> Unit)? = null
    /** The engine stalled for data (load state 2) / could play on again (load state 1). */
    var onBufferingStart: (() -> Unit)? = null
    var onBufferingEnd: (() -> Unit)? = null
    var onCompletion: ((TTVideoEngine, VideoItem) -> Unit)? = null
    var onError: ((TTVideoEngine, VideoItem, Error?) -> Unit)? = null

    // --- 返回 true 时不使用 SDK 预渲染池中的引擎 ---
    var positionFilter: ((parentId: Int, num: Int) -> Boolean)? = null

    // --- 定时累计播放时长 ---
    var executeJob: Job? = null

    /** 初始化时传入的 UI 引用 */
    var binding: ItemVideoPlayBinding? = null

    /**
     * -1 means no interval is open, and accumulatePlayTime adds nothing until executeStart sets a
     * new start.
     */
    var playStartTime = -1L

    /**
     * Closes the open interval and adds its length to the stored sum. Example: a start at 5000 ms
     * of elapsedRealtime and a call at 17000 add 12000 under the key and set playStartTime back to
     * -1, so a second call right after adds nothing.
     */
    fun accumulatePlayTime() {
        if (playStartTime != -1L) {
            val currentRunTime = SystemClock.elapsedRealtime() - playStartTime
            playStartTime = -1L
            val key = "single_player_play_time_ms_sum_prefix$sourceTag"
            SPUtils.putGlobal((SPUtils.getGlobal(0L, key) as Number).toLong().plus(currentRunTime), key)
        }
    }

    /**
     * Opens an interval and starts a loop that flushes and reopens it every 10 s, so the stored
     * sum trails real play time by at most about that much. The loop ends when executeStopOrPause
     * or release cancels executeJob.
     */
    fun executeStart() {
        playStartTime = SystemClock.elapsedRealtime()
        executeJob = autoCatchMainScope.launch {
            while (executeJob?.isActive == true) {
                delay(10 * 1000L)
                accumulatePlayTime()
                playStartTime = SystemClock.elapsedRealtime()
            }
        }
    }

    /**
     * Set only by initEngine; playItem with init = true throws while it is false.
     */
    var initialized = false
    // 当前源的金币任务，切换新源时释放
    var currentGoldJob: FloatGoldJobPresent.TaskFlags? = null

    // ── 内部 UI 管理 ──

    var surfaceEnabled = false
    /**
     * Helper for the binding's shared surface, which playItem uses only when there is no current
     * holder.
     */
    var surfaceHelper: SurfaceHelper? = null
    var container: ViewGroup? = null

    /**
     * Set by setCurrentSurface; playItem plays into it when surfaceEnabled is true.
     */
    var currentItem: PlayerSurface? = null
    /**
     * The holder the last playItem used. The next call compares against it to choose an async or a
     * sync detach, and resets it if it still holds the outgoing engine.
     */
    var previousItem: PlayerSurface? = null
    /**
     * Every holder handed out by getOrCreateItemHolder, without duplicates and in insertion order.
     * Pool release and release() scan it to find the views that use a given engine.
     */
    val holders = LinkedHashSet<PlayerSurface>()
    /**
     * The pre-draw tick and the alpha fallback are both posted here, so release() can drop them
     * all at once.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Companion fields are shared by every PlayerEngine in the process. This one names the
        // instance that last published the SDK strategy sources.
        @JvmField
        var activeStrategyKey: String = ""

        // Set once the global strategy and its listener are enabled, so setStrategySources does
        // that only once until clearStrategy resets it.
        @JvmField
        var strategyEnabled: Boolean = false

        @JvmField
        var sharedTag: String? = null

        @JvmField
        var sharedLabel: String? = null

        /** Id of the collection feed that currently owns the player; null outside it. */
        @JvmField
        var sourceCollectionId: String? = null
    }

    // 本实例设置的策略 key，与 activeStrategyKey 相同时表示当前策略属于本实例
    var strategyKey = ""

    // ── 生命周期 ──

    fun initEngine(playBinding: ItemVideoPlayBinding, container: ViewGroup?) {
        binding = playBinding
        surfaceHelper = SurfaceHelper(playBinding.surface).also { it.enabled = true }
        this.container = container
        ViewUtils.hide(playBinding.firstFrameText)
        initialized = true
    }

    /** 释放引擎关联的 Surface，兼容 engine 为 null 的场景 */
    fun releaseSurfaceSafely(eng: TTVideoEngine?) {
        // Uses the synchronous detach but swallows any Throwable, so a failing detach never
        // interrupts the caller's cleanup.
        if (eng == null) return
        try { eng.setSurfaceSync(null) } catch (_: Throwable) {}
    }

    /**
     * The holder is cached in the view tag under R.id.item_surface, so one TextureView always maps
     * to one PlayerSurface, even after holders is cleared.
     */
    fun getOrCreateItemHolder(textureView: TextureView): PlayerSurface {
        val holder = (textureView.getTag(R.id.item_surface) as? PlayerSurface)
            ?: PlayerSurface(textureView).also { holder ->
                textureView.setTag(R.id.item_surface, holder)
            }
        holders += holder
        return holder
    }

    /** 将 TextureView 与视频绑定；视频变化时解除旧引擎 */
    fun bindItem(textureView: TextureView, item: VideoItem, label: String) {
        // Ignored unless surfaceEnabled is true, and also ignored for items with no source.
        if (!surfaceEnabled) return
        val vid = item.source?.vid() ?: return
        val holder = getOrCreateItemHolder(textureView)
        holder.pendingSource = label
        ViewUtils.show(textureView)
        // Nothing to do when this view already shows this video, either through the active engine
        // or through a prepared pool engine.
        if (holder.engine != null && holder.videoId == vid && (holder.engine == engine || holder.prepared)) return

        // When the video changes, the old engine is detached before the holder is reused. A
        // prepared holder's engine belongs to the pool and is released from it; an unprepared one
        // only loses its surface.
        if (holder.videoId != vid) {
            val oldEngine = holder.engine
            if (oldEngine != null) {
                if (holder.prepared) {
                    releasePreDrawEngine(holder.videoId, false)
                } else {
                    releaseSurfaceSafely(oldEngine)
                }
                // Clearing previousItem keeps the next playItem from treating this reused view as
                // the one that showed the last video.
                if (holder == previousItem) {
                    previousItem = null
                }
                holder.reset()
            }
            holder.surfaceHelper.callback = null
            // Hidden until a frame of the new video is drawn.
            textureView.alpha = 0f
            holder.ready = false
        }
        // currentUrl records which video the view is meant for. The task and surface block in
        // requestPreDraw compare against it to drop stale work.
        if (holder.currentUrl != vid) {
            // 未挂载到窗口时重建 Surface
            if (!holder.textureView.isAttachedToWindow) {
                val helper = holder.surfaceHelper
                if (helper.surface != null) {
                    // When the view is off-window but a surface is held, the helper's enabled flag
                    // is switched off and then back on.
                    helper.enabled = false
                    holder.surfaceHelper.enabled = true
                }
            }
            holder.currentUrl = vid
        }
    }

    fun play() {
        engine?.play()
    }

    fun pausePlayback() {
        engine?.pause()
    }

    fun stopPlayback() {
        engine?.stop()
    }

    fun seekTo(i: Int) {
        engine?.seekTo(i, null)
    }

    /**
     * The queued tick is cancelled first so no task runs after the pool is emptied. The keys are
     * copied because releasePreDrawEngine removes entries from the map.
     */
    fun releaseAllPreDraws() {
        mainHandler.removeCallbacksAndMessages(tickToken)
        pendingPreDraws.clear()
        val keysToRelease = preDrawEngines.keys.toList()
        keysToRelease.forEach { key ->
            releasePreDrawEngine(key, false)
        }
    }

    /** 释放预渲染引擎：先解绑所有使用它的 holder 再 releaseAsync */
    fun releasePreDrawEngine(videoId: String?, report: Boolean) {
        // Any pending task for the id is dropped as well, so a queued pre-draw cannot recreate the
        // engine.
        if (videoId == null) return
        pendingPreDraws.remove(videoId)
        val engine = preDrawEngines.remove(videoId) ?: return
        // An engine that has become the active one is only removed from the pool, never released
        // here.
        if (engine == this.engine) return

        // report = true detaches through releaseSurfaceSafely, which is synchronous and swallows
        // errors; false uses the plain setSurface(null).
        val holdersToRelease = holders.filter { it.engine == engine }
        holdersToRelease.forEach { holder ->
            if (report) {
                releaseSurfaceSafely(engine)
            } else {
                engine.setSurface(null)
            }
            holder.surfaceHelper.callback = null
            holder.textureView.alpha = 0f
            holder.ready = false
            holder.reset()
        }

        // Released once, after every view that used it has been detached and reset.
        engine.releaseAsync()
    }

    /**
     * Queues, rather than performs, a first-frame render of item into textureView. The work runs
     * on the next tick posted by schedulePreDraw.
     */
    fun requestPreDraw(textureView: TextureView, item: VideoItem, label: String) {
        if (!surfaceEnabled) return
        val source = item.source ?: return
        if (VideoPlayHelper.isSourceExpired(source)) return
        val id = source.vid()
        val holder = getOrCreateItemHolder(textureView)
        holder.pendingSource = label
        ViewUtils.show(textureView)
        // 已有正在使用或已预渲染同一视频的引擎，跳过
        val existing = holder.engine
        // Skips the request when the view belongs to the active engine or already holds a prepared
        // engine for the same video.
        if (existing != null && (existing == engine || (holder.prepared && holder.videoId == id))) return

        // The queue is keyed by video id, so a second request for the same id before the tick
        // replaces the earlier task but keeps its place in the order.
        pendingPreDraws[id] = {
            // 执行时再次校验 holder 是否仍对应该视频
            val currentPrepared = holder.currentUrl?.equals(id) ?: true
            val currentExisting = holder.engine
            val currentBoundToActive = currentExisting != null && currentExisting == engine

            if (currentPrepared && (currentExisting == null || (!currentBoundToActive && (!holder.prepared || holder.videoId != id)))) {
                // Runs only if the view is still meant for this video (a null currentUrl counts as
                // a match). The view must also be free, or hold a non-active engine that is
                // unprepared or for another video.
                val preDrawSource = item.source

                preDrawSource?.let {
                    // A pooled engine for this id is reused; otherwise a new one is created.
                    var eng = preDrawEngines[id]
                    if (eng == null) {
                        // 预渲染引擎最多 2 个，超出时先释放最早的
                        while (preDrawEngines.size >= 2) {
                            // Eviction follows insertion order. Example: with A and B pooled, a
                            // request for C releases A first, leaving B and C.
                            val oldestKey = preDrawEngines.keys.firstOrNull() ?: break
                            releasePreDrawEngine(oldestKey, false)
                        }
                        // If construction throws, runCatching yields null and the task attaches
                        // nothing. The engine enters the pool only after setSource and prepare.
                        eng = runCatching { TTVideoEngine(getAppContext()) }.getOrNull()?.apply {
                            setIntOption(199, 1)
                            setAutoRangeRead(2, 512 * 1000)
                            setSource(it)
                            // Pool engines report to VideoEngineCallbackImpl, not to the listener
                            // lambdas that playItem installs.
                            setVideoEngineCallback(VideoEngineCallbackImpl(this@PlayerEngine))
                            prepare()
                            preDrawEngines[id] = this
                        }
                    }

                    eng?.let { preDrawEngine ->
                        holder.withSurface { surface ->
                            // Surface 就绪时确认预渲染引擎未被替换
                            if (preDrawEngines[id] != preDrawEngine) {
                                // Drops the work if the engine was evicted or taken by playItem
                                // before the surface arrived.
                                return@withSurface
                            }
                            // Rechecks the video match, and that the view was not given the active
                            // engine in the meantime.
                            if ((holder.currentUrl?.equals(id) ?: true) && (holder.engine == null || holder.engine != this@PlayerEngine.engine)) {
                                val oldEngine = holder.engine
                                // A different engine still on the view is detached first; if it
                                // was a prepared pool engine, it is also released from the pool.
                                if (oldEngine != null && oldEngine != preDrawEngine) {
                                    if (holder.prepared) {
                                        releasePreDrawEngine(holder.videoId, true)
                                    } else {
                                        releaseSurfaceSafely(oldEngine)
                                    }
                                    holder.reset()
                                }
                                // 首帧渲染前先隐藏
                                holder.textureView.alpha = 0f
                                holder.ready = false
                                // Layout and transform are reset before setDisplayFit so the fit
                                // starts from a neutral view.
                                resetTextureView(holder.textureView)
                                VideoPlayHelper.setDisplayFit(preDrawEngine, holder.textureView, false)
                                preDrawEngine.setSurface(surface)
                                holder.engine = preDrawEngine
                                holder.videoId = id
                                // prepared = true marks the view's engine as a pool engine.
                                // bindItem, playItem and requestPreDraw use it to choose between
                                // releasing from the pool and only detaching.
                                holder.prepared = true
                                // When the helper callback fires for this engine with
                                // isSurfaceReady() false, it shows the view and removes itself. It
                                // also removes itself if another engine has taken the view.
                                holder.surfaceHelper.callback = {
                                    if (holder.engine != preDrawEngine) {
                                        holder.surfaceHelper.callback = null
                                    } else if (!holder.surfaceHelper.isSurfaceReady()) {
                                        holder.surfaceHelper.callback = null
                                        holder.textureView.alpha = 1f
                                        holder.ready = true
                                    }
                                }
                                // An engine that is already prepared draws a frame onto the new
                                // surface at once; otherwise nothing forces a draw here.
                                if (preDrawEngine.isPrepared) {
                                    preDrawEngine.forceDraw()
                                }
                            }
                        }
                    }
                }
            }
        }

        // 延迟执行预渲染
        schedulePreDraw()
    }

    /**
     * 仅保留 keepIds 中的预渲染引擎，其余已渲染/待渲染的释放掉。
     */
    fun retainPreDraws(keepIds: ArrayList<String>) {
        val toRemove = preDrawEngines.keys.filter { it !in keepIds }
        toRemove.forEach { releasePreDrawEngine(it, false) }
        // 同步清理未执行的 pending 预渲染
        val pendingToRemove = pendingPreDraws.keys.filter { it !in keepIds }
        pendingToRemove.forEach { pendingPreDraws.remove(it) }
    }

    /**
     * Handler token for the pre-draw tick, so removeCallbacksAndMessages(tickToken) cancels only
     * that tick.
     */
    val tickToken = Any()
    @JvmField var paused: Boolean = false

    /**
     * Each call replaces any earlier tick, so tasks queued in a burst run together 32 ms after the
     * last call.
     */
    fun schedulePreDraw() {
        // Nothing is posted while ready is false or paused is true. The queue is kept, and a later
        // call posts it.
        if (!ready || paused || pendingPreDraws.isEmpty()) return
        mainHandler.removeCallbacksAndMessages(tickToken)
        mainHandler.postAtTime({
            // Tasks are copied and the queue is cleared before running, so tasks that queue or
            // release pre-draws do not disturb this pass.
            val tasks = pendingPreDraws.values.toList()
            pendingPreDraws.clear()
            tasks.forEach { it.invoke() }
        }, tickToken, SystemClock.uptimeMillis() + 32)
    }

    /**
     * playItem sets it false; the active engine's playing callback sets it true and calls
     * schedulePreDraw.
     */
    var ready: Boolean = true

    /**
     * True only when this instance's key is non-empty and is the one last published to
     * activeStrategyKey.
     */
    fun isStrategyActive(): Boolean = activeStrategyKey == strategyKey && strategyKey.isNotEmpty()

    val pendingPreDraws = LinkedHashMap<String, () -> Unit>()

    // 预渲染引擎池：videoId → TTVideoEngine，最多 2 个
    val preDrawEngines = LinkedHashMap<String, TTVideoEngine>()

    // ── 设置视频 Surface ──

    fun resetTextureView(textureView: TextureView) {
            // Puts the view back to full size, centred, unscaled and untranslated, with the
            // transform always cleared.
            var changed = false

            val layoutParams = textureView.layoutParams
            if (layoutParams != null) {
                if (layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    changed = true
                }

                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    if (layoutParams.topMargin != 0 || layoutParams.bottomMargin != 0 ||
                        layoutParams.leftMargin != 0 || layoutParams.rightMargin != 0) {
                        layoutParams.setMargins(0, 0, 0, 0)
                        changed = true
                    }
                }
                if (layoutParams is FrameLayout.LayoutParams) {
                    if (layoutParams.gravity != Gravity.CENTER) {
                        layoutParams.gravity = Gravity.CENTER
                        changed = true
                    }
                }
                // Assigning layoutParams requests a new layout, so it is done only when something
                // changed.
                if (changed) {
                    textureView.layoutParams = layoutParams
                }
            }

            // 清除缩放、平移与变换
            if (textureView.scaleX != 1f) textureView.scaleX = 1f
            if (textureView.scaleY != 1f) textureView.scaleY = 1f
            if (textureView.translationX != 0f) textureView.translationX = 0f
            if (textureView.translationY != 0f) textureView.translationY = 0f
            textureView.setTransform(null)

        }
    fun setCurrentSurface(view: TextureView, label: String) {
        if (!surfaceEnabled) return
        // The holder is also registered in holders through getOrCreateItemHolder.
        val i =getOrCreateItemHolder(view)
        i.pendingSource=label
        currentItem = i
    }

    /**
     * 播放指定视频；init 为 false 时只给当前引擎更换播放源。
     */
    fun playItem(playableSource: VideoItem?, init: Boolean) {
        // A null item is ignored. With init = false, only the current engine's source is swapped;
        // the surface, callbacks and gold task stay as they were.
        if (playableSource == null) return
        if (!init) {
            engine?.setSource(playableSource.source)
            return
        }

        if (!initialized) throw Exception("请先调用initEngine!")
        val source = playableSource.source ?: return

        // A new gold-task flag is made for each call. It joins FloatGoldJobPresent.jobs on the
        // first playing state and replaces currentGoldJob at the end.
        val newGoldJob = FloatGoldJobPresent.TaskFlags()
        val parentId: Int
        val num: Int
        if (pageId == "page_drama_detail") {
            parentId = playableSource.theaterBean?.parent_id ?: 0
            num = playableSource.theaterBean?.num ?: 0
        } else {
            parentId = playableSource.recommendBean?.parent_id ?: 0
            num = playableSource.recommendBean?.num ?: 0
        }
        // parentId and num come from theaterBean on the detail page and from recommendBean
        // elsewhere, each defaulting to 0. A true filter result keeps the SDK pre-render pool out
        // of the choice.
        val offscreen = positionFilter?.invoke(parentId, num) ?: false

        val vid = source.vid()
        // Without surfaceEnabled there is no holder. A reusable engine must be prepared on this
        // holder for the same vid and still be the pooled engine for it; it is then removed from
        // the pool so later pool clean-up cannot release it.
        val holder = if (surfaceEnabled) currentItem else null
        // 复用当前 holder 上已预渲染好的引擎
        val readyEngine: TTVideoEngine? = if (holder != null && holder.prepared && holder.videoId == vid) {
            val e = holder.engine
            if (e != null && preDrawEngines[vid] == e) {
                preDrawEngines.remove(vid)
                e
            } else null
        } else null

        // 预渲染池中同一视频的引擎：解绑其 holder 后接管
        val orphanedEngine: TTVideoEngine? = if (readyEngine == null) {
            // Otherwise a pooled engine for this vid on another view is taken over. Its pending
            // task is dropped, and every view that uses it is detached, hidden and reset.
            preDrawEngines.remove(vid)?.also { orphaned ->
                pendingPreDraws.remove(vid)
                holders.filter { it.engine == orphaned }.forEach {
                    releaseSurfaceSafely(orphaned)
                    it.surfaceHelper.callback = null; it.textureView.alpha = 0f; it.ready = false
                    it.reset()
                }
            }
        } else null

        // 尝试从 SDK 的预渲染引擎池中提取引擎
        var strategyEngine: TTVideoEngine? = if (offscreen) null
        else TTVideoEngine.removePreRenderEngine(source.vid())
        // A locally found engine wins. An SDK engine obtained alongside it is released unless it
        // is the same object, and strategyEngine is cleared so later checks treat the engine as
        // non-SDK.
        if (readyEngine != null || orphanedEngine != null) {
            if (strategyEngine != null && strategyEngine != readyEngine && strategyEngine != orphanedEngine) strategyEngine.releaseAsync()
            strategyEngine = null
        }

        // 当前 holder 上残留其他引擎时先解绑
        if (readyEngine == null && holder != null && holder.engine != null && holder.engine != engine) {
            // Any other engine left on the current view is detached; if it was a prepared pool
            // engine, it is also released from the pool.
            if (holder.prepared) releasePreDrawEngine(holder.videoId, true)
            releaseSurfaceSafely(holder.engine)
            holder.reset()
        }

        // rotated means playback moves to a view other than the last one, and the old engine is
        // then detached asynchronously. On the same view, or with no view, the detach is
        // synchronous.
        val rotated = (holder != null && holder != previousItem)

        if(rotated){
            engine?.setSurface(null)

        }else{
            engine?.setSurfaceSync(null)
        }

        // The last view is reset only if it still points at the outgoing engine.
        if(previousItem?.engine == engine){
            previousItem?.reset()
        }

        engine?.releaseAsync()

        // 初始化或复用新引擎
        val newEngine = readyEngine ?: orphanedEngine ?: strategyEngine ?: TTVideoEngine(
            getAppContext()
        )
        // 播放选项与配置
        val hasAudioFocus = AudioFocusHelper.haveAudioFocusLiveData.value ?: true
        // A null focus value counts as having focus, as in audioFocusObserver.
        val volume = if (hasAudioFocus) 1f else 0.5f
        newEngine.setIntOption(415, 1)
        newEngine.setVolume(volume, volume)


        if (pageId == "page_drama_detail") {
            container?.visibility = View.GONE
        }

        // 回调中使用的局部状态
        val target = newEngine
        // Per-call state captured by the callback object below, so each playItem has its own
        // copies. duration and cur keep the last known values for when the engine reports a
        // non-positive duration or a negative position.
        var duration = 0; var cur = 0; var oldState = 0
        var playTime = 0L
        // t1 marks the start for the time-to-first-play measurement; cacheSize is handed to
        // CacheHitInfoListener.
        val t1 = SystemClock.elapsedRealtime(); val cacheSize = Ref.LongRef()

        // 新建的引擎需要设置播放源
        if (strategyEngine == null && readyEngine == null && orphanedEngine == null) {
            // Reused engines already carry this source; only a new engine gets setSource.
            target.setSource(source)
        }

        // binding is set by initEngine, which the initialized check above requires.
        binding!!.firstFrameText.text = ""
        // Recorded now so the next call can compare against it, and so the playing callback can
        // schedule the alpha fallback for this view.
        previousItem = holder
        // Pre-draw ticks are held back until this video reaches the playing state.
        ready = false

        holder?.let { view ->
            val isH5 = playableSource.screenShowMode == 2
            // reused is true only for readyEngine; an orphaned engine is rebound like a new one.
            val reused = readyEngine != null

            binding?.surface?.let {
                ViewUtils.hide(it)
            }

            val tv = view.textureView
            ViewUtils.show(tv)

            view.engine = target
            view.videoId = vid
            // prepared = false marks the view as owned by the active engine, not by the pool.
            view.prepared = false
            // Surface 渲染出画面后显示 TextureView
            val initRotated = {
                if (view.engine == target && target == engine) {
                    if (!view.surfaceHelper.isSurfaceReady()) {
                        view.surfaceHelper.callback = null
                        tv.alpha = 1f
                        view.ready = true
                    }
                } else {
                    view.surfaceHelper.callback = null
                }
            }
            if(reused){
                // A reused view that already shows its pre-drawn frame stays visible without
                // waiting.
                if(!view.ready){
                    tv.alpha = 0f
                    view.surfaceHelper.callback = initRotated
                }
            }else{
                tv.alpha=0f
                view.ready = false
                resetTextureView(tv)
                VideoPlayHelper.setDisplayFit(target, tv, isH5)
                view.surfaceHelper.callback = initRotated

                // The surface is attached only if the view has not been handed to another engine
                // by then.
                view.withSurface { surface ->
                    if (view.engine == target) {
                        target.setSurface(surface)
                    }
                }
            }
        } ?: run {
            // With no holder, the binding's shared surface is shown, and EngineSurfaceCallback
            // links target to its helper.
            if (surfaceEnabled) {
                binding?.surface?.let {
                    ViewUtils.show(it)
                }
            }
            surfaceHelper?.enabled = false
            val helper = surfaceHelper!!
            val isH5 = playableSource.screenShowMode == 2
            VideoPlayHelper.setDisplayFit(target, helper.textureView, isH5)
            helper.engineCallback = EngineSurfaceCallback(target, helper)
        }
        newEngine.setIntOption(602, 200)

        newEngine.setVideoEngineInfoListener(CacheHitInfoListener(cacheSize))

        newEngine.setVideoEngineCallback(object : VideoEngineCallback {

            override fun onCurrentPlaybackTimeUpdate(engine: TTVideoEngine, pos: Int) {
                super.onCurrentPlaybackTimeUpdate(engine, pos)
                // Duration is read once, on the first update that finds it still 0.
                if (duration == 0) {
                    duration = engine.duration
                }
                cur = engine.currentPlaybackTime
                this@PlayerEngine.onTimeUpdate?.invoke(engine, playableSource, pos)
            }

            override fun onError(error: Error?) {
                super.onError(error)
                VideoPlayHelper.logMessage("play on err :${error?.code} ")
                Log.e("player_err", "code :${error?.code}")
                this@PlayerEngine.onError?.invoke(newEngine, playableSource, error)
            }

            override fun onLoadStateChanged(engine: TTVideoEngine, loadState: Int) {
                super.onLoadStateChanged(engine, loadState)
                // Load state 1 calls onLoading and then onBufferingEnd; load state 2 calls
                // onBufferingStart; other states call nothing.
                if (loadState == 1)
                    this@PlayerEngine.onLoading?.invoke(engine, playableSource, loadState)
                if (loadState == 2) {
                    this@PlayerEngine.onBufferingStart?.invoke()
                } else if (loadState == 1) {
                    this@PlayerEngine.onBufferingEnd?.invoke()
                }
            }

            override fun onPlaybackStateChanged(engine: TTVideoEngine, playbackState: Int) {
                super.onPlaybackStateChanged(engine, playbackState)
                when (playbackState) {
                    // 暂停
                    2 -> {
                        // total and position prefer the engine's values and fall back to the ones
                        // cached by time updates.
                        newGoldJob.active = false
                        val total = engine.duration.takeIf { it > 0 } ?: duration
                        val position = engine.currentPlaybackTime.takeIf { it >= 0 } ?: cur
                        this@PlayerEngine.onPaused?.invoke(engine, playableSource, playbackState, total, position)
                        // oldState is passed before it is updated, so executeStopOrPause sees the
                        // previous state.
                        this@PlayerEngine.executeStopOrPause(oldState, engine, playableSource, playbackState, total, position)
                        oldState = 2
                    }

                    // 播放
                    1 -> {
                        // Only a callback from the engine that is still active may reopen pre-draw
                        // ticks and schedule the alpha fallback; a late callback from a replaced
                        // engine does neither.
                        if (engine == this@PlayerEngine.engine) {
                            // 上一个 holder 尚未显示时延迟 400ms 兜底显示
                            previousItem?.let { prev ->
                                if (!prev.ready && prev.engine == engine) {
                                    mainHandler.postDelayed(PlayerAlphaTask(prev, engine, this@PlayerEngine), 400L)
                                }
                            }
                            ready = true
                            schedulePreDraw()
                        }

                        // Measured only on the first playing state of this call, as ms since
                        // playItem began. For an SDK engine with no cache bytes reported, the
                        // cache file size is queried instead.
                        if (playTime == 0L) {
                            playTime = SystemClock.elapsedRealtime() - t1
                            if (strategyEngine != null) {
                                if (cacheSize.element == 0L) {
                                    cacheSize.element = TTVideoEngine.quickGetCacheFileSize(engine.videoID)
                                }
                            }
                        }

                        // The flag joins the shared job list once; later pauses and resumes only
                        // flip active.
                        if (!newGoldJob.pending) {
                            FloatGoldJobPresent.jobs.add(newGoldJob)
                            newGoldJob.pending = true
                        }
                        newGoldJob.active = true

                        this@PlayerEngine.onPlaying?.invoke(engine, playableSource, playbackState)
                        // Each entry into playing opens a new play-time interval and starts the 10
                        // s loop.
                        if (!sourceTag.isNullOrBlank()) {
                            executeStart()
                        }
                        AudioFocusHelper.requestAudioFocus2()

                        oldState = 1
                    }

                    // 停止
                    0 -> {
                        newGoldJob.active = false
                        val total = engine.duration.takeIf { it > 0 } ?: duration
                        val position = engine.currentPlaybackTime.takeIf { it >= 0 } ?: cur
                        this@PlayerEngine.onStopped?.invoke(engine, playableSource, playbackState, total, position)
                        // Example: playing (1) then pause (2) runs executeStopOrPause, but a stop
                        // right after sees oldState 2 and is skipped there.
                        this@PlayerEngine.executeStopOrPause(oldState, engine, playableSource, playbackState, total, position)
                        oldState = 0
                    }

                    // 错误
                    3 -> {
                        // Error only clears the gold flag; oldState keeps its value.
                        newGoldJob.active = false
                    }
                }
            }

            override fun onPrepared(engine: TTVideoEngine) {
                super.onPrepared(engine)
            }

            override fun onCompletion(engine: TTVideoEngine) {
                super.onCompletion(engine)
                this@PlayerEngine.onCompletion?.invoke(engine, playableSource)
            }

            override fun onBufferStart(reason: Int, bufferStage: Int, triggerAction: Int) {
                super.onBufferStart(reason, bufferStage, triggerAction)
                EventTracker.report("stutter_start", pageId, ActionType.EVENT_TYPE_ACTION) {
                    putValue(reason, "stutter_reason")
                    putValue(bufferStage, "buffer_stage")
                    putValue(triggerAction, "trigger_action")
                }
            }

            override fun onBufferEnd(reason: Int) {
                super.onBufferEnd(reason)
                EventTracker.report("stutter_end", pageId, ActionType.EVENT_TYPE_ACTION) {
                    putValue(reason, "stutter_reason")
                }
            }
        })
        newEngine.setVideoInfoListener(VideoInfoLogger())

        // Assigned before prepare(), so checks such as target == engine in initRotated and in the
        // playing callback already treat newEngine as active.
        engine = newEngine
        newEngine.prepare()

        // The previous call's gold flag is deactivated and removed only after the new engine is
        // set up.
        val oldJob = currentGoldJob
        if (oldJob != null) {
            oldJob.active = false
            FloatGoldJobPresent.jobs.remove(oldJob)
            oldJob.pending = false
        }
        currentGoldJob = newGoldJob


    }

    fun setStartTime(startTime: Int?) {
        startTime ?: return
        engine?.setStartTime(startTime)
    }

    fun resume() {
        engine?.play();
    }

    /**
     * No-op when the value is unchanged. Pausing cancels the posted tick but keeps the queue, so
     * unpausing schedules the same tasks again.
     */
    fun setPaused(paused: Boolean) {
        if (paused == this.paused) return
        this.paused = paused
        if (paused) {
            mainHandler.removeCallbacksAndMessages(tickToken)
        } else {
            schedulePreDraw()
        }
    }

    fun setStrategySources(vlist: ArrayList<VideoItem>?, filter: Boolean) {
        // With filter = true, nothing is done while the current engine's strategy source has
        // expired.
        if (filter && engine?.strategySource?.let(VideoPlayHelper::isSourceExpired) == true) return
        if(vlist==null||vlist.isEmpty()) return;
        // The SDK strategy, LRU release of pre-render engines and the listener are enabled only
        // when the shared strategyEnabled flag is false.
        if (!strategyEnabled) {
            TTVideoEngine.enableEngineStrategy(2, 0)
            StrategyManager.instance()
                .enableReleasePreRenderEngineInstanceByLRU(true)
            TTVideoEngine.setEngineStrategyListener(PreRenderEngineListener())
            strategyEnabled = true
        }
        val inputSources = ArrayList<StrategySource>()
        vlist.forEach { item ->
            val s = item.source
            // Items without a source are skipped.
            if (s != null) {
                inputSources.add(s)
            }
        }
        // 每次生成新的策略 key
        strategyKey = "${pageId}+${System.currentTimeMillis()}"
        // The key is published after the sources are set, making this instance the owner; another
        // instance's clearStrategy then leaves the SDK strategy alone.
        TTVideoEngine.setStrategySources(inputSources)
        activeStrategyKey = strategyKey
    }

    fun getPlaybackPosition(): Int {
        return engine?.currentPlaybackTime ?: 0
    }

    fun clearStrategy() {
        // 只在当前策略属于本实例时清理
        if (activeStrategyKey == strategyKey && strategyKey.isNotEmpty()) {
            // Resets the shared flags too, so the next setStrategySources enables the strategy
            // again.
            TTVideoEngine.clearAllStrategy()
            strategyEnabled = false
            strategyKey = ""
            activeStrategyKey = ""
        }
    }

    /**
     * 播放停止或暂停时的统一处理（此前已是停止或暂停状态时不处理）
     */
    fun executeStopOrPause(
        oldState: Int,
        engine: TTVideoEngine,
        playableSource: VideoItem,
        playbackState: Int,
        duration: Int,
        cur: Int
    ) {
        // oldState only takes the values 0, 1 or 2, so the body runs only when leaving the playing
        // state.
        if (oldState == 0 || oldState == 2) return
        onStopOrPause?.invoke(engine, playableSource, playbackState, duration, cur)
        // Stops the 10 s loop and flushes the open interval into the stored sum.
        executeJob?.cancel()
        executeJob = null
        if (!sourceTag.isNullOrBlank()) {
            accumulatePlayTime()
        }
        // 没有进行中的金币任务时释放音频焦点
        if (!FloatGoldJobPresent.anyJobActive()) {
            // The same check is also handed as a predicate to the delayed abandon.
            AudioFocusHelper.abandonAudioRequestDelayed {
                !FloatGoldJobPresent.anyJobActive()
            }
        }
    }

    fun release() {
        AudioFocusHelper.haveAudioFocusLiveData.removeObserver(audioFocusObserver)
        executeJob?.cancel()
        executeJob = null
        // The active engine is detached synchronously before its async release.
        engine?.setSurfaceSync(null)
        engine?.releaseAsync()
        currentGoldJob?.let {
            it.active = false
            FloatGoldJobPresent.jobs.remove(it)
            it.pending = false
        }
        // A null token removes every callback and message, including the pre-draw tick and any
        // pending alpha fallback.
        mainHandler.removeCallbacksAndMessages(null)
        holders.forEach {
            val e = it.engine
            // The active engine was already detached above, so only other engines are detached
            // here.
            if (e != null && e != engine) {
                it.engine?.setSurface(null)
            }
            it.reset()
            it.surfaceHelper.callback = null
            it.surfaceHelper.enabled =false
        }
        holders.clear()
        currentItem=null
        previousItem=null

        pendingPreDraws.clear()
        // Pool engines are released unless one is the active engine, which was released above.
        preDrawEngines.values.forEach { engine ->
            if (engine != this.engine) {
                engine.releaseAsync()
            }
        }
        preDrawEngines.clear()
    }
}

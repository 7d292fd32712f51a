/*
 * Owns one TTVideoEngine for a single item view and passes its events to replaceable callbacks.
 * bindView must run before initEngine with keepPreRender, because initEngine throws otherwise and
 * dereferences the binding and surface holder. initEngine either takes a pre-rendered engine for
 * the item's vid or builds a new one, then releases the previous engine, wires the callbacks and
 * prepares it. play() starts playback and records this controller in the companion. Companion
 * fields hold process-wide state that all controllers share: the strategy key and the listener
 * flag. Play time is summed into SPUtils under a key derived from sourceTag.
 */
package app.video.player

import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.listeners.PolicyClickListener
import app.listeners2.DispatchObserver
import app.player.EngineSurfaceCallback
import app.player.PreRenderEngineListener
import app.player.SurfaceHelper
import app.player.VideoInfoLogger
import app.player.VideoPlayHelper
import utils.getAppContext
import util.AppContextProvider
import app.util.Logger
import app.util.ViewUtils
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.BindEngineCallback
import com.jz.jzdj.ui.utils.AudioFocusHelper
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.source.StrategySource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * 单个 ItemView 内部使用：只管理“当前这一个播放引擎”。
 */
class PlayerController(
    var pageKey: String,
) {
    var playTag: String = ""

    /**
     * It is registered with observeForever in init and has no lifecycle owner, so only release()
     * detaches it.
     */
    val audioFocusObserver = DispatchObserver(7, this)

    /**
     * Only the drama-detail page with the widget enabled gets a tag. Elsewhere it stays null, the
     * SPUtils key then ends in "null", and the companion stop() skips reporting.
     */
    var sourceTag: String? = null

    init {
        if (WidgetManager.isEnabled(true) && pageKey == "page_drama_detail") {
            sourceTag = "ShortVideoAct2"
        }
        AudioFocusHelper.haveAudioFocusLiveData.observeForever(audioFocusObserver)
    }


    /** 引擎回调，直接暴露，外部可替换 */
    var onPrepared: ((engine: TTVideoEngine, item: ListItem, viewHeight: Int?) -> Unit)? = null
    var onPlayEnd: ((engine: TTVideoEngine, item: ListItem, playPosition: Int) -> Unit)? = null
    /**
     * The companion stop() also invokes this, before it cancels the pending job and reports play
     * time.
     */
    var onProgress: ((engine: TTVideoEngine, item: ListItem, viewHeight: Int?, position: Int, duration: Int) -> Unit)? =
        null
    var onBufferUpdate:
        ((engine: TTVideoEngine, item: ListItem, playProgress: Int, bufferDuration: Int, loadStateCheckDuration: Int) -> Unit)? =
        null
    var onStateChange: ((engine: TTVideoEngine, item: ListItem, viewHeight: Int?, playResume: Int, state: Int) -> Unit)? =
        null
    var onSeek: ((engine: TTVideoEngine, item: ListItem, currentPlayTime: Int) -> Unit)? = null
    var onRenderStart: ((engine: TTVideoEngine, item: ListItem) -> Unit)? = null
    var onEngineError: ((engine: TTVideoEngine, item: ListItem, error: com.ss.ttvideoengine.utils.Error) -> Unit)? = null
    var binding: ItemVideoPlayBinding? = null
    var container: ViewGroup? = null
    /**
     * Holds the gold-job flags of the engine built by the last initEngine. They are deactivated
     * and removed from FloatGoldJobPresent.jobs when a new engine replaces it or on release.
     */
    var activeJob: FloatGoldJobPresent.TaskFlags? = null
    /**
     * Returning true stops initEngine from taking a pre-rendered engine. When no filter is set,
     * reuse is tried.
     */
    var prerenderFilter: ((seriesId: Int, episodeNum: Int) -> Boolean)? = null

    /**
     * Stays null until initEngine runs with keepPreRender. Every query method falls back to a
     * default while it is null.
     */
    var engine: TTVideoEngine? = null

    /** The theater's video quality from its detail; the draw-ad rule is chosen by it. */
    var quality: String = ""

    /**
     * A page change: the running play interval is reported, the delayed job dropped and the old
     * engine paused until initEngine replaces it.
     */
    fun reset() {
        // The interval is reported before the pause, so the time spent paused afterwards is not
        // counted.
        reportPlayTime()
        pendingJob?.cancel(null)
        pendingJob = null
        engine?.pause()
    }

    /**
     * Must run before initEngine: it supplies the binding and surface holder that initEngine
     * dereferences with !!, and it sets engineBound. The debug button is shown only outside the
     * production environment.
     */
    fun bindView(b: ItemVideoPlayBinding, c: ViewGroup?) {
        binding = b
        textureHolder = SurfaceHelper(b.surface)
        textureHolder?.enabled = true
        container = c

        showDebugButton = !NetUrl.isProdEnvironment
        if (showDebugButton) {
            ViewUtils.show(b.tvDebug)
            b.tvDebug.setOnClickListener(PolicyClickListener(1))
        } else {
            ViewUtils.gone(b.tvDebug)
        }
        engineBound = true
    }

    fun getCurrentPlaybackTime(): Int {
        return engine?.getCurrentPlaybackTime() ?: 0
    }

    fun pausePlayback() {
        engine?.pause()
    }

    fun resumePlayback() {
        engine?.play()
    }

    /**
     * Returns true when there is no engine, and false only for states 2 and 0. For example, state
     * 3 gives true.
     */
    fun isActive(): Boolean {
        val state = engine?.playbackState ?: return true
        return (state != 2) && (state != 0)
    }

    fun isPrepared(): Boolean {
        return (engine?.playbackState ?: return false) == 1
    }

    /**
     * Returns true for states 0, 2 and 3, and false for a missing engine. This is the opposite of
     * isActive for 0 and 2.
     */
    fun isReadyOrPlaying(): Boolean {
        val state = engine?.playbackState ?: return false
        return state == 2 || state == 0 || state == 3
    }

    fun isStopped(): Boolean {
        return (engine?.playbackState ?: return false) == 0
    }

    fun seekTo(i: Int) {
        engine?.seekTo(i, null)
    }

    fun stopPlayback() {
        engine?.stop()
    }

    fun getStrategySource(): StrategySource? {
        return engine?.strategySource
    }

    /**
     * The surface is detached before the asynchronous release. The gold job goes through the same
     * teardown initEngine applies when it replaces an engine.
     */
    fun release() {
        AudioFocusHelper.haveAudioFocusLiveData.removeObserver(audioFocusObserver)
        engine?.setSurfaceSync(null)
        engine?.releaseAsync()
        activeJob?.let {
            it.active = false
            FloatGoldJobPresent.jobs.remove(it)
            it.pending = false
        }
    }

    /**
     * -1 marks that no interval is running. The mark is reset before writing, so a second call
     * adds nothing until a new start is set. Example: start 10000 ms and now 25500 ms add 15500 to
     * the stored sum.
     */
    fun reportPlayTime() {
        if (reportPlayTimeStartMs == -1L) return
        val playDurationMs = SystemClock.elapsedRealtime() - reportPlayTimeStartMs
        reportPlayTimeStartMs = -1L
        val singlePlayTimeSumKey = "single_player_play_time_ms_sum_prefix${sourceTag}"
        val singlePlayTimeSum =
            (SPUtils.get(0L, singlePlayTimeSumKey) as Number).toLong() + playDurationMs
        SPUtils.put(singlePlayTimeSum, singlePlayTimeSumKey)
    }

    var showDebugButton = false

    /**
     * These fields are static, so they are shared by every controller in the process.
     */
    companion object {
        /** The controller that started playing last; its page clears it when it goes. */
        @JvmField
        var current: PlayerController? = null

        /**
         * Set once when strategy sources are first installed and cleared by clearStrategy, so that
         * the next setStrategySources enables the strategy and its listener again.
         */
        @JvmField
        var strategyListenerSet: Boolean = false

        @JvmField
        var sharedTag: String? = null

        @JvmField
        var sharedPlayKey: String? = null

        //  策略协议/页面区分标签
        @JvmField
        var strategyKey: String = ""

        /**
         * 设置兜底音量：
         * 有焦点 → 1f
         * 无焦点（失焦或未授予） → 0.5f
         */
        @JvmStatic
        fun applyAudioFocusVolume(engine: TTVideoEngine?, hasFocus: Boolean) {
            if (engine != null) {
                // Example: hasFocus false sets 0.5 on both channels. The int option is set before
                // each volume change.
                val playerEt = if (hasFocus) 1.0f else 0.5f
                engine.setIntOption(415, 1)
                engine.setVolume(playerEt, playerEt)
                Logger.log("setPlayerByAudioFocus $playerEt", "AudioFocusHelper")
            } else {
                Logger.log("setPlayerByAudioFocus but engine null", "AudioFocusHelper")
            }
        }

        /**
         * 非停止/暂停状态时：回调进度、统计播放时长并释放音频焦点
         */
        @JvmStatic
        fun stop(
            controller: PlayerController,
            state: Int,
            engine: TTVideoEngine,
            item: ListItem,
            viewHeight: Int,
            position: Int,
            duration: Int
        ) {
            // States 0 and 2 return at once, so no progress, time report or focus release happens
            // for them.
            if (state == 0 || state == 2) return
            controller.onProgress?.invoke(engine, item, viewHeight, position, duration)
            controller.pendingJob?.cancel(null)
            controller.pendingJob = null
            val sourceTag = controller.sourceTag
            if (sourceTag != null && !sourceTag.isBlank()) controller.reportPlayTime()

            // Audio focus is kept while any gold job is active. On API 26 and up it is abandoned
            // through the stored request (skipped when that is null), and below that through the
            // change listener.
            if (!FloatGoldJobPresent.anyJobActive()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AudioFocusHelper.focusRequest?.let {
                        AudioFocusHelper.getAudioManager().abandonAudioFocusRequest(
                            it
                        )
                    }
                } else {
                    AudioFocusHelper.getAudioManager().abandonAudioFocus(
                        AudioFocusHelper.afChangeListener as AudioManager.OnAudioFocusChangeListener
                    )
                }
            }
        }
    }

    //  清除之前设置的Strategy
    fun clearStrategy() {
        // Only the latest owner can clear. Example: A sets key "p+100" and B later sets "p+200",
        // so A's call does nothing and B's call clears every strategy.
        if (strategyKey == currentSourceKey && currentSourceKey.isNotEmpty()) {
            TTVideoEngine.clearAllStrategy()
            strategyListenerSet = false
            currentSourceKey = ""
            strategyKey = ""
        }
    }

    var engineBound = false
    var textureHolder: SurfaceHelper? = null
    var currentSourceKey = ""

    fun isStrategyActive(): Boolean {
        return strategyKey == currentSourceKey && currentSourceKey.isNotEmpty()
    }

    /**
     * With keepPreRender, an expired source on the current engine ends the call before the queue
     * changes. Null or empty input also returns early. Items without a source are left out of the
     * queue.
     */
    fun setStrategySources(sources: ArrayList<ListItem>?, keepPreRender: Boolean) {
        if (keepPreRender) {
            val source = engine?.strategySource
            if (source != null) {
                if (VideoPlayHelper.isSourceExpired(source)) {
                    return
                }
            }
        }
        if (sources.isNullOrEmpty()) return
        if (!strategyListenerSet) {
            TTVideoEngine.enableEngineStrategy(2, 0)
            // 按 LRU 释放预渲染引擎
            StrategyManager.instance().enableReleasePreRenderEngineInstanceByLRU(true)
            TTVideoEngine.setEngineStrategyListener(
                PreRenderEngineListener()
            )
            strategyListenerSet = true
        }


        val dataSourceQueue: ArrayList<StrategySource> = ArrayList()

        sources.forEach { item ->
            item.source?.let {
                dataSourceQueue.add(it)
            }
        }
        // The key is pageKey, "+", and the current millis, for example "page_drama_detail+123456".
        // Once strategyKey is assigned after the queue is set, isStrategyActive becomes true for
        // this controller.
        currentSourceKey = pageKey + "+" + System.currentTimeMillis()
        TTVideoEngine.setStrategySources(dataSourceQueue)
        strategyKey = currentSourceKey
    }

    /**
     * 初始化引擎，但不立即开始播放
     */
    fun initEngine(
        item: ListItem?,
        keepPreRender: Boolean,
    ) {
        // A null item does nothing. Without keepPreRender, only the source of the existing engine
        // is replaced, which also does nothing when there is no engine.
        if (item == null) return
        if (keepPreRender) {
            if (!engineBound) {
                throw Exception("请先调用initEngine!")
            }
            // An item without a source returns before the old engine or the gold job is touched.
            val ds = item.source ?: return

            val goldJob = FloatGoldJobPresent.TaskFlags()
            // The ids come from theaterBean on the detail page and from recommendBean elsewhere,
            // and each defaults to 0. For example, parent 12 and episode 3 give the log key
            // "page_drama_detail:12:3".
            val parentId =
                if (pageKey == "page_drama_detail") item.theaterBean?.parent_id ?: 0
                else item.recommendBean?.parent_id ?: 0
            val episodeNum =
                if (pageKey == "page_drama_detail") item.theaterBean?.num ?: 0
                else item.recommendBean?.num ?: 0
            val jobKey = pageKey + ":" + parentId + ":" + episodeNum
            val filterResult = prerenderFilter?.invoke(parentId, episodeNum) ?: false
            Logger.log("是否拦截预渲染：${filterResult},${jobKey}", "TTVideoEngineMyLog")
            val preRenderEngine = if (filterResult) {
                null
            } else {
                // Takes the cached engine for this vid out of the pre-render pool. A null result
                // leads to building a new engine below.
                TTVideoEngine.removePreRenderEngine(ds.vid())
            }
            if (preRenderEngine != null) {
                Logger.log("命中了预渲染：${jobKey}", "TTVideoEngineMyLog")
            }
            // The previous engine is detached and released even when a pre-rendered engine takes
            // its place.
            engine?.setSurfaceSync(null)
            engine?.releaseAsync()

            val engine = preRenderEngine ?: TTVideoEngine(getAppContext())
            Logger.log("bind engine ", "AudioFocusHelper")
            // Before any focus value has been posted, full volume is assumed.
            applyAudioFocusVolume(engine, AudioFocusHelper.haveAudioFocusLiveData.value ?: true)
            if (pageKey == "page_drama_detail") {
                container?.visibility = View.GONE
            }
            // These mutable holders are shared with BindEngineCallback, which updates them during
            // playback.
            val fromTime = Ref.IntRef()
            val changeSquareTime = Ref.IntRef()
            val changeSquareCountTotal = Ref.IntRef()

            val startTime = SystemClock.elapsedRealtime()
            val playTime = Ref.LongRef()
            val engineInfoTime = Ref.LongRef()
            // A pre-rendered engine already carries its source, so only a new engine gets one.
            if (preRenderEngine == null) {
                engine.setSource(ds)
            }
            binding!!.tvDebug.text = ""
            textureHolder?.enabled = false
            val holder = textureHolder!!
            // screenShowMode 2 selects display mode 3; any other value selects 2.
            val fillMode = item.screenShowMode == 2
            val textureView = holder.textureView
            engine.setDisplayMode(textureView, 3)
            if (fillMode) {
                engine.setDisplayMode(textureView, 3)
            } else {
                engine.setDisplayMode(textureView, 2)
            }
            holder.engineCallback = EngineSurfaceCallback(engine, holder)
            engine.setIntOption(602, 200)
            engine.setVideoEngineInfoListener(app.player.CacheHitInfoListener(engineInfoTime))
            engine.setVideoEngineCallback(
                BindEngineCallback(
                    fromTime,
                    changeSquareTime,
                    this,
                    item,
                    playTime,
                    startTime,
                    preRenderEngine,
                    engineInfoTime,
                    goldJob,
                    changeSquareCountTotal,
                    engine
                )
            )
            engine.setVideoInfoListener(
                VideoInfoLogger()
            )
            // The field is assigned before prepare(), so the query methods answer for the new
            // engine from then on.
            this.engine = engine
            engine.prepare()
            activeJob?.let {
                it.active = false
                FloatGoldJobPresent.jobs.remove(it)
                it.pending = false
            }
            activeJob = goldJob
        } else {
            engine?.setSource(item.source)
        }
    }

    fun setStartTime(time: Int?) {
        if (time == null) return
        engine?.setStartTime(time)
    }

    /**
     * play()
     * 外部在合适的时机主动调用，开始播放。
     */
    fun play() {
        // current is updated even when no engine exists yet.
        current = this
        engine?.play()
    }

    /** Fresh play urls replaced expired ones in [items]: the strategy queue is set from them again. */
    fun update(items: ArrayList<ListItem>?, keepPreRender: Boolean) {
        setStrategySources(items, keepPreRender)
    }

    /**
     * -1 means no running interval; reportPlayTime ignores it in that state.
     */
    var reportPlayTimeStartMs = -1L

    /**
     * Cancelled and cleared by reset() and by the companion stop().
     */
    var pendingJob: Job? = null


}

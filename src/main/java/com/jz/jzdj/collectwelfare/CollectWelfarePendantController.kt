/*
 * Puts a floating welfare pendant on a fragment's root layout and can lay a one-time guide overlay
 * over it. attach builds one Session per fragment view, and that session is driven by the view
 * lifecycle. On resume it fetches a config, puts the pendant up or takes it down, and polls for a
 * short window to decide whether to show the guide. On pause it cancels this work and discards any
 * pending result. Layout changes recompute the drag area and re-anchor the guide. A generation
 * counter drops stale config results, and weak references keep the session from holding the
 * fragment or its views.
 */
package com.jz.jzdj.collectwelfare

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.jz.dldj.R
import com.jz.jzdj.collectwelfare.data.CollectWelfareConfigBean
import com.jz.jzdj.collectwelfare.dialog.CollectWelfareDialogProbe
import com.jz.jzdj.collectwelfare.state.CollectWelfareExposeTracker
import com.jz.jzdj.collectwelfare.state.ConfigState
import com.jz.jzdj.collectwelfare.stat.CollectWelfareStat
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGeometry
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGuideOverlayView
import com.jz.jzdj.collectwelfare.ui.CollectWelfarePendantView
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.api.ResParser
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import util.dpToPxInt
import java.lang.ref.WeakReference
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.utils.getActualTypeIfResponse

/**
 * 收藏福利挂件控制器。
 * 同一时间只保留一个会话 [currentSession]，新会话建立时释放旧会话。
 */
object CollectWelfarePendantController {

    /**
     * Set by attach and cleared by the owning session's onDestroy; the identity check there keeps
     * a newer session from being cleared by an older one.
     */
    @JvmField
    var currentSession: Session? = null

    /**
     * Mutable state for one config fetch per resumed period; the session reads and writes these
     * fields directly rather than through methods.
     */
    class ConfigScheduler(
        val requestStarter: (Int) -> Job?,
        val onSettled: (ConfigState) -> Unit,
    ) {
        /**
         * True from resume until pause or release; while false, a late result is ignored even if
         * its generation still matches.
         */
        var active = false
        /**
         * Each new request and each pause or release increments this, so a result whose captured
         * generation differs is discarded.
         */
        var generation = 0
        /**
         * Unknown means no decision yet, and updatePendant then leaves the view as it is; Show or
         * Hide come from the settled result.
         */
        var state = ConfigState.Unknown
        var config: CollectWelfareConfigBean? = null
        /**
         * Kept only while the request is still active, so pause and release can cancel it.
         */
        var job: Job? = null
    }

    /**
     * Per-resume gate for the guide: it caches the dialog probe and records whether the guide
     * decision was already made.
     */
    class GateKeeper(
        val probe: () -> Boolean,
        val onGuide: () -> Unit,
    ) {
        /**
         * Set on resume and cleared on pause or release; while false, probeOnce does not probe and
         * only returns the cached result.
         */
        var enabled = false
        var resolved = false
        var result = false
        /**
         * Set as soon as one guide decision is made, whether or not the overlay was shown, and it
         * ends the polling loop.
         */
        var guideShown = false

        // 启用期间弹窗探测只执行一次，之后返回缓存结果
        fun probeOnce(): Boolean {
            // The probe result is frozen until onResume clears resolved, so a dialog that opens
            // later in the same resume is not seen here.
            if (enabled && !resolved) {
                resolved = true
                result = probe()
            }
            return result
        }
    }

    @JvmStatic
    fun attach(fragment: Fragment) {
        // Only a fragment whose root view is a ViewGroup gets a pendant, and a destroyed view
        // lifecycle is skipped before the previous session is released.
        val group = fragment.view as? ViewGroup ?: return
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // The earlier session is fully torn down first, so only one pendant and one set of
        // listeners exist at a time.
        currentSession?.release()
        val session = Session(fragment, group, viewLifecycleOwner)
        currentSession = session
        // These reads go back through the new session's weak references and return early if any
        // target is already gone.
        val sessionFragment = session.fragmentRef.get() ?: return
        val root = session.groupRef.get() ?: return
        val owner = session.ownerRef.get() ?: return

        val vm = ViewModelProvider(sessionFragment.requireActivity())
            .get(MainViewModel::class.java)
        // The shared activity-scoped LiveData tells whether another drag view is showing, and each
        // change hides or restores the pendant.
        session.liveData = vm.isDragViewShown.also { it.observe(owner, session.liveDataObserver) }

        // If the root is already measured, the drag area is computed now; otherwise a one-shot
        // listener waits for the first layout pass.
        if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
            session.layoutPendant()
        } else {
            root.addOnLayoutChangeListener(PendantLayoutListener(session))
        }
        // This listener stays registered for the whole session, so size changes keep the drag area
        // current until release removes it.
        root.addOnLayoutChangeListener(session.layoutListener)
        // Adding the observer last lets the lifecycle replay events up to the current state, so a
        // view that is already resumed calls onResume right away, after the listeners exist.
        owner.lifecycle.addObserver(session)
    }

    /** 单个页面上的挂件会话，随视图生命周期释放 */
    class Session(
        fragment: Fragment,
        group: ViewGroup,
        owner: LifecycleOwner,
    ) : DefaultLifecycleObserver {
        /**
         * Weak references keep a finished fragment or view from being kept alive through the
         * static currentSession.
         */
        val fragmentRef = WeakReference(fragment)
        val groupRef = WeakReference(group)
        val ownerRef = WeakReference(owner)

        var pendantView: CollectWelfarePendantView? = null
        var dragArea: CollectWelfareGeometry.DragArea? = null
        /**
         * Stays true for the life of the session, so the fade-in runs only for the first pendant
         * created, even if it is later removed and recreated.
         */
        var pendantShown = false
        var resumed = false
        var released = false
        /**
         * Time of the last accepted click in uptime milliseconds, or null when the next click must
         * not be debounced.
         */
        var lastClickTime: Long? = null

        var liveData: MutableLiveData<Boolean>? = null
        // 跳转超时守卫 Job
        var jumpTimeoutJob: Job? = null

        // 配置调度：Unknown -> 请求完成 -> Show/Hide
        val configScheduler = ConfigScheduler(
            requestStarter = ::startConfigRequest,
            onSettled = ::onConfigSettled,
        )

        // 引导门禁：每次 resume 最多判定一次是否展示引导
        val gateKeeper = GateKeeper(
            probe = ::probeShowingDialog,
            onGuide = ::showGuideAndSettle,
        )

        // 引导时间窗轮询 Job
        var guideJob: Job? = null

        // 引导浮层
        var guideOverlay: CollectWelfareGuideOverlayView? = null
        /**
         * Sends the guide show event through the tracker, which showGuideAndSettle binds to the
         * overlay and the view lifecycle.
         */
        val guideExposeTracker = CollectWelfareExposeTracker {
            CollectWelfareStat.report("welfare_migration_popup_show", null, true)
        }
        // 跳转进行中标记
        var jumpPending = false

        /**
         * Keeps the latest hidden flag even while paused or undecided, so updatePendant uses it
         * once the config settles.
         */
        val liveDataObserver = Observer<Boolean> {
            if (released) return@Observer
            pendantHidden = it
            updatePendant()
        }

        val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            layoutPendant()
        }
        /**
         * Registered on each pendant created, so a pendant removed from the window also closes any
         * guide anchored to it.
         */
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = Unit
            override fun onViewDetachedFromWindow(v: View) {
                // 挂件离开窗口时关闭引导
                dismissGuide()
            }
        }
        var pendantHidden = false
        /**
         * Reused scratch rect for the visibility check in tryShowGuide, so no rect is allocated on
         * each poll.
         */
        val tmpRect = Rect()

        override fun onResume(owner: LifecycleOwner) {
            // On each resume the gate is reset, so the guide decision and dialog probe happen
            // again for this visible period.
            if (released) return
            resumed = true
            gateKeeper.enabled = true
            gateKeeper.guideShown = false
            gateKeeper.resolved = false
            gateKeeper.result = false
            // A request is started only if none is active; pause clears active, so each resume
            // fetches once.
            if (!configScheduler.active) {
                configScheduler.active = true
                val generation = ++configScheduler.generation
                configScheduler.state = ConfigState.Unknown
                configScheduler.config = null
                configScheduler.job = null
                val job = configScheduler.requestStarter(generation)
                configScheduler.job = job?.takeIf { it.isActive }
                // A null job means no coroutine scope was available, so the pendant is treated as
                // hidden instead of waiting forever.
                if (job == null) {
                    configScheduler.state = ConfigState.Hide
                }
            }
            updatePendant()
            // Any earlier polling loop is cancelled before a new one starts, so at most one guide
            // window runs.
            guideJob?.cancel()
            guideJob = null
            guideJob = getScope()?.launch { startGuideWindow() }
        }

        override fun onPause(owner: LifecycleOwner) {
            if (released) return
            resumed = false
            // Leaving the page ends the pending jump, and cancelling the timeout guard stops a
            // successful navigation from being reported as a failure.
            jumpPending = false
            jumpTimeoutJob?.cancel()
            jumpTimeoutJob = null
            gateKeeper.enabled = false
            guideJob?.cancel()
            guideJob = null
            // Bumping the generation and resetting the state makes an in-flight result arrive
            // stale; the pendant itself stays, because Unknown makes updatePendant skip it.
            if (configScheduler.active) {
                configScheduler.active = false
                configScheduler.job?.cancel()
                configScheduler.job = null
                configScheduler.generation++
                configScheduler.state = ConfigState.Unknown
                configScheduler.config = null
            }
            dismissGuide()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Release runs before the static reference is cleared, and the identity check leaves a
            // newer session in place.
            release()
            if (currentSession === this) {
                currentSession = null
            }
        }

        /**
         * Decides the pendant's fate from config state first, then resume state, the hidden flag
         * and whether a view already exists; it is called after config, LiveData and layout
         * changes.
         */
        fun updatePendant() {
            if (released) return
            when (configScheduler.state) {
                ConfigState.Unknown -> return
                ConfigState.Hide -> return removePendant()
                else -> Unit
            }
            if (!resumed) return
            // The view is only made GONE, not removed, so showing it again keeps its position.
            if (pendantHidden) {
                val pendantView = pendantView ?: return
                if (pendantView.visibility != View.GONE) pendantView.visibility = View.GONE
                return
            }
            // New pendants are only added to a ConstraintLayout root; other root types never get
            // one created.
            val group = groupRef.get() as? ConstraintLayout ?: return
            val view = pendantView
            if (view != null) {
                if (view.visibility == View.GONE) {
                    view.visibility = View.VISIBLE
                }
                return
            }
            // Creation waits until layoutPendant has computed a drag area, and layoutPendant calls
            // back here when one exists.
            val dragArea = dragArea ?: return
            val newView = CollectWelfarePendantView(group.context).also {
                group.addView(it)
                it.addOnAttachStateChangeListener(attachListener)
                it.dragArea = dragArea
                it.onClick = ::onPendantClick
            }
            pendantView = newView
            // Every new pendant starts docked on the right side.
            newView.applyPosition(CollectWelfareGeometry.Side.RIGHT)
            // 仅首次创建时淡入
            if (!pendantShown) {
                pendantShown = true
                newView.alpha = 0f
                newView.animate().alpha(1f).setDuration(200).start()
            }
        }

        fun removePendant() {
            val view = pendantView ?: return
            // The attach listener is removed first, so removing the view from its parent does not
            // close the guide through onViewDetachedFromWindow.
            view.removeOnAttachStateChangeListener(attachListener)
            (view.parent as? ViewGroup)?.removeView(view)
            pendantView = null
        }

        // 释放会话，只执行一次
        fun release() {
            // Release is idempotent, and every other entry point checks released, so late
            // callbacks after teardown do nothing.
            if (released) return
            released = true
            ownerRef.get()?.lifecycle?.removeObserver(this)
            groupRef.get()?.removeOnLayoutChangeListener(layoutListener)
            liveData?.removeObserver(liveDataObserver)
            liveData = null
            removePendant()
            dismissGuide()
            jumpPending = false
            jumpTimeoutJob?.cancel()
            jumpTimeoutJob = null
            gateKeeper.enabled = false
            guideJob?.cancel()
            guideJob = null
            dragArea = null
            // References are cleared only after the steps above have used them to unregister the
            // observer and listeners.
            fragmentRef.clear()
            groupRef.clear()
            ownerRef.clear()
            configScheduler.active = false
            configScheduler.job?.cancel()
            configScheduler.job = null
            // Bumping the generation here makes any request still finishing drop its result.
            configScheduler.generation++
            configScheduler.state = ConfigState.Unknown
            configScheduler.config = null
        }

        /**
         * Returns null after release or once the owner is collected; callers then start nothing.
         */
        fun getScope(): LifecycleCoroutineScope? {
            if (released) return null
            return ownerRef.get()?.lifecycleScope
        }

        // 按页面尺寸计算挂件拖动区域
        fun layoutPendant() {
            if (released) return
            val group = groupRef.get() ?: return
            // A zero-sized root is skipped; the persistent layout listener calls this again once
            // the root has a size.
            if (group.width > 0 && group.height > 0) {
                val margin = dpToPxInt(8)
                val barView = group.findViewById<View>(R.id.barView)
                // Top edge example: at 3x density the margin is 24px, so a bar whose bottom is
                // 120px gives top 144; without a bar, a placeholder whose bottom is 72 gives 132 +
                // 72 + 24 = 228.
                val top = if (barView != null && barView.bottom > 0) {
                    barView.bottom + margin
                } else {
                    val placeholder = group.findViewById<View>(R.id.status_bar_place_holder)
                    if (placeholder != null) {
                        dpToPxInt(44) + placeholder.bottom + margin
                    } else {
                        margin
                    }
                }
                val area = CollectWelfareGeometry.DragArea(
                    top,
                    group.height - margin,
                    group.width,
                    dpToPxInt(64),
                    dpToPxInt(16),
                )
                // An unchanged area returns early, so the layout passes caused by this method's
                // own view changes do not loop.
                if (area == dragArea) return
                dragArea = area
                pendantView?.dragArea = area
                updatePendant()
                // A showing guide is re-anchored, either now or after the pendant's next layout if
                // it is still pending.
                val overlay = guideOverlay
                if (overlay != null) {
                    val pendant = pendantView
                    if (pendant != null) {
                        if (ViewCompat.isLaidOut(pendant) && !pendant.isLayoutRequested) {
                            alignGuide(overlay)
                        } else {
                            pendant.addOnLayoutChangeListener(GuideRevealLayoutListener(this, overlay))
                        }
                    }
                }
            }
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun startConfigRequest(generation: Int): Job? {
            // Returns null without a scope; any network or parsing failure is turned into a null
            // config by runCatching.
            return getScope()?.launch {
                val config = runCatching {
                    val request = RxHttp.get("v1/lucky_bag/config")
                    val type = typeOf<CollectWelfareConfigBean>().javaType
                    // If the requested type is a response wrapper, the inner type is parsed and
                    // wrapped in OkResponseParser; otherwise the plain parser is used.
                    val actualType = type.getActualTypeIfResponse() ?: type
                    val parser = ResParser<Any>(actualType)
                    request.toAwait(if (actualType != type) OkResponseParser(parser) else parser)
                        .await() as CollectWelfareConfigBean?
                }.getOrNull()
                // Throws if the coroutine was cancelled during the request, so a cancelled fetch
                // never writes state.
                coroutineContext.ensureActive()
                // 只接收当前代次的结果
                if (!configScheduler.active || generation != configScheduler.generation) return@launch
                configScheduler.job = null
                // 请求失败时按 Hide 处理
                configScheduler.config = config
                // Only showLuckyBag equal to 1 shows the pendant, so a null config from a failure
                // becomes Hide.
                val nextState = if (config?.showLuckyBag == 1) ConfigState.Show else ConfigState.Hide
                configScheduler.state = nextState
                configScheduler.onSettled(nextState)
            }
        }

        fun onConfigSettled(state: ConfigState) {
            // Unknown is never passed here by startConfigRequest; the check keeps the callback
            // from acting without a decision.
            if (released || state == ConfigState.Unknown) return
            updatePendant()
            tryShowGuide()
        }

        // 每 100ms 检查一次，300ms 后开始探测弹窗，最长 5000ms
        suspend fun startGuideWindow() {
            // Over 50 ticks, probing is first allowed at elapsed 300, the third tick, and
            // probeOnce then reuses its cached result.
            var elapsed = 0L
            while (elapsed < 5000L) {
                delay(100)
                elapsed += 100
                if (released) return
                if (elapsed >= 300) {
                    gateKeeper.probeOnce()
                }
                // The loop ends as soon as a guide decision is made, whether shown or declined.
                if (tryShowGuide() || gateKeeper.guideShown) return
            }
        }

        fun probeShowingDialog(): Boolean {
            val fragment = fragmentRef.get() ?: return false
            return CollectWelfareDialogProbe.hasVisibleDialog(fragment)
        }

        // 挂件可见面积过半且配置已返回时，判定一次是否展示引导
        fun tryShowGuide(): Boolean {
            if (released) return false
            val gate = gateKeeper
            val scheduler = configScheduler
            // hasDialog is null until the config settles, which blocks a decision; after that it
            // is true only when showMask is 1.
            val hasDialog = if (scheduler.state == ConfigState.Unknown) {
                null
            } else {
                scheduler.config?.showMask == 1
            }
            val pendant = pendantView
            // Visibility example: a 64 by 64 pendant has area 4096, and if 64 by 32 is on screen,
            // 2048 / 4096 = 0.5 meets the threshold, while 64 by 31 does not.
            val visible = if (pendant == null || !pendant.isAttachedToWindow || !pendant.isShown ||
                pendant.currentSide == null || !pendant.isLaidOut || pendant.isLayoutRequested
            ) {
                false
            } else {
                val area = pendant.width.toLong() * pendant.height
                area > 0 && pendant.getLocalVisibleRect(tmpRect) &&
                    tmpRect.width().coerceAtLeast(0).toLong() * tmpRect.height().coerceAtLeast(0) / area.toFloat() >= 0.5f
            }
            // Each condition must hold, including a pendant at least half visible; if any fails,
            // no decision is used up and the next poll tries again.
            val shouldGuide = gate.enabled && visible && hasDialog != null && !gate.guideShown
            return if (shouldGuide) {
                // guideShown is set before the outcome is known, so a declined decision still
                // counts as this resume's one decision.
                gate.guideShown = true
                // The guide shows only when showMask is 1 and the probe found no visible dialog;
                // probeOnce probes here if the polling loop has not done so.
                if (hasDialog == true && !gate.probeOnce()) {
                    gate.onGuide()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        fun showGuideAndSettle() {
            val fragment = fragmentRef.get() ?: return
            // The overlay goes into the activity content view, above the fragment, to cover the
            // whole screen.
            val container = fragment.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
            val pendant = pendantView ?: return
            // A pendant that has no side yet cannot anchor the guide, so nothing is added.
            if (pendant.currentSide == null) return
            val overlay = CollectWelfareGuideOverlayView(container.context).also {
                it.onDismiss = ::onGuideDismiss
                it.onPendantClick = ::jumpWelfare
            }
            container.addView(
                overlay,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
            )
            guideOverlay = overlay
            // 挂件布局完成后定位引导
            if (ViewCompat.isLaidOut(pendant) && !pendant.isLayoutRequested) {
                alignGuide(overlay)
            } else {
                pendant.addOnLayoutChangeListener(GuideRevealLayoutListener(this, overlay))
            }
            // 绑定曝光统计
            val lifecycleOwner = ownerRef.get()
            if (lifecycleOwner != null) {
                val guideExposeTracker = guideExposeTracker
                // Re-binding the same overlay under the same lifecycle only re-checks exposure;
                // otherwise the old binding is detached and a new one attached.
                if (guideExposeTracker.attachedView === overlay && guideExposeTracker.lifecycle === lifecycleOwner.lifecycle) {
                    guideExposeTracker.checkExposure(null)
                } else {
                    guideExposeTracker.detach()
                    // A destroyed lifecycle would never dispatch to the tracker's observer, so no
                    // binding is made.
                    if (lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        guideExposeTracker.attachedView = overlay
                        guideExposeTracker.lifecycle = lifecycleOwner.lifecycle
                        overlay.addOnAttachStateChangeListener(guideExposeTracker.attachListener)
                        if (overlay.isAttachedToWindow) guideExposeTracker.attach(overlay)
                        lifecycleOwner.lifecycle.addObserver(guideExposeTracker.lifecycleObserver)
                        if (guideExposeTracker.attachedView === overlay) {
                            guideExposeTracker.checkExposure(null)
                        }
                    }
                }
            }
            val watchers = CollectWelfareDialogProbe.watchers
            // Any earlier watcher keyed by this overlay is disposed first, so one overlay never
            // has two watchers.
            watchers.remove(overlay)?.dispose()
            val activity = fragment.activity
            if (activity != null) {
                val childFragmentManager = fragment.childFragmentManager
                val supportFragmentManager = activity.supportFragmentManager
                val watcher = CollectWelfareDialogProbe.Watcher(
                    fragment = fragment,
                    overlayView = overlay,
                    childManager = childFragmentManager,
                    activityManager = supportFragmentManager,
                    onShown = { dismissGuide() },
                )
                watchers[overlay] = watcher
                // 监听弹窗出现，250ms 后检查一次
                childFragmentManager.registerFragmentLifecycleCallbacks(watcher.lifecycleCallbacks, true)
                supportFragmentManager.registerFragmentLifecycleCallbacks(watcher.lifecycleCallbacks, true)
                val watchedView = watcher.viewRef.get()
                if (watchedView != null) {
                    watchedView.addOnAttachStateChangeListener(watcher.attachListener)
                    // The window focus listener is added only once, while the view is attached and
                    // its observer is alive, and the observer is saved for later removal.
                    if (watchedView.isAttachedToWindow && watcher.viewTreeObserver == null) {
                        val observer: ViewTreeObserver? = watchedView.viewTreeObserver
                        if (observer != null && observer.isAlive) {
                            observer.addOnWindowFocusChangeListener(watcher.windowFocusListener)
                            watcher.viewTreeObserver = observer
                        }
                    }
                }
                // One poll is scheduled 250ms later unless the watcher has already fired or been
                // disposed; any earlier pending poll is removed first.
                if (!watcher.disposed && !watcher.dispatched) {
                    watcher.handler.removeCallbacks(watcher.pollTask)
                    watcher.handler.postDelayed(watcher.pollTask, 250L)
                }
            }
        }

        // 因外部原因关闭引导
        fun dismissGuide() {
            val overlay = guideOverlay ?: return
            // EXTERNAL marks a close not caused by the user, so onGuideDismiss reports nothing for
            // it.
            overlay.dismiss(CollectWelfareGuideOverlayView.DismissReason.EXTERNAL)
            removeGuideOverlay()
        }

        fun removeGuideOverlay() {
            val overlay = guideOverlay ?: return
            // The field is cleared first, so a second call from any path returns at the first
            // line.
            guideOverlay = null
            guideExposeTracker.detach()
            val fragment = fragmentRef.get()
            if (fragment != null) {
                val watchers = CollectWelfareDialogProbe.watchers
                watchers[overlay]?.let {
                    val watcherFragment = it.fragmentRef.get()
                    // The watcher is disposed only if it belongs to this fragment or its fragment
                    // is gone.
                    if (watcherFragment == null || watcherFragment === fragment) {
                        watchers.remove(overlay)
                        it.dispose()
                    }
                }
            }
            (overlay.parent as? ViewGroup)?.removeView(overlay)
        }

        fun onGuideDismiss(reason: CollectWelfareGuideOverlayView.DismissReason) {
            // 点击引导外部或高亮区域时上报点击
            when (reason) {
                CollectWelfareGuideOverlayView.DismissReason.TAP_OUTSIDE,
                CollectWelfareGuideOverlayView.DismissReason.HIGHLIGHT_CLICK -> {
                    CollectWelfareStat.report("welfare_migration_popup_click", "popup", false)
                }
                else -> Unit
            }
            removeGuideOverlay()
        }

        // 跳转福利页，来源 page_source=19
        fun jumpWelfare() {
            // Without a live root context no navigation is tried and jumpPending stays unchanged.
            val context = groupRef.get()?.context ?: return
            jumpPending = true
            RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to "19")).routerBy(
                context,
                callback = object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) = Unit
                    // Only a lost route counts as an immediate failure; a successful arrival is
                    // instead confirmed by onPause clearing jumpPending.
                    override fun onLost(postcard: Postcard?) {
                        onJumpFailed()
                    }
                },
            )
        }

        fun onJumpFailed() {
            // Runs at most once per jump, because it clears jumpPending, whichever of the route
            // callback or the timeout guard comes first.
            if (released || !jumpPending) return
            jumpPending = false
            jumpTimeoutJob?.cancel()
            jumpTimeoutJob = null
            // Clearing the click time lets the user retry at once, without the 500ms debounce.
            lastClickTime = null
            showToast(groupRef.get()?.context?.getString(R.string.collect_welfare_open_fail_tip))
        }

        private fun onPendantClick() {
            if (released) return
            // 500ms 内的重复点击忽略
            val now = SystemClock.uptimeMillis()
            // Debounce example: an accepted click at 1000 blocks one at 1300, since 300 < 500,
            // while one at 1600 is accepted.
            if (lastClickTime != null && now - lastClickTime!! < 500) return
            lastClickTime = now
            CollectWelfareStat.report("welfare_widget_click", "widget", false)
            jumpWelfare()
            // The guard starts only if the jump is still pending; an early return in jumpWelfare
            // or a synchronous onLost skips it.
            if (!released && jumpPending) {
                jumpTimeoutJob?.cancel()
                jumpTimeoutJob = getScope()?.launch { startJumpTimeoutGuard() }
            }
        }

        /**
         * If the page is still resumed 3000ms after the click, navigation is assumed to have
         * failed; leaving the page cancels this job in onPause.
         */
        suspend fun startJumpTimeoutGuard() {
            delay(3000)
            jumpTimeoutJob = null
            if (resumed) {
                onJumpFailed()
            }
        }

        // 把引导浮层定位到挂件当前位置
        fun alignGuide(overlay: CollectWelfareGuideOverlayView) {
            // Stale calls from one-shot listeners are ignored once the overlay is replaced,
            // dismissed or the session released.
            if (released || guideOverlay !== overlay || overlay.dismissed) return
            val pendant = pendantView ?: return
            val side = pendant.currentSide ?: return
            val contentView = overlay.parent as? ViewGroup ?: return
            val groupView = groupRef.get() ?: return
            val groupLocation = IntArray(2).also { groupView.getLocationInWindow(it) }
            val contentLocation = IntArray(2).also { contentView.getLocationInWindow(it) }
            // Turns the pendant position from root coordinates into content coordinates: with the
            // root at window y 200, content at y 72 and currentTop 500, anchorY is 200 + 500 - 72
            // = 628.
            val anchorX = groupLocation[0] + pendant.currentLeft - contentLocation[0]
            val anchorY = groupLocation[1] + pendant.currentTop - contentLocation[1]
            overlay.placeNear(anchorX, anchorY, contentView, side)
        }

    }

    /**
     * One-shot listener on the pendant that aligns the guide after the pendant's next layout pass.
     */
    private class GuideRevealLayoutListener(
        val session: Session,
        val overlay: CollectWelfareGuideOverlayView,
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // Removing itself first keeps later layouts of the pendant from aligning again.
            v.removeOnLayoutChangeListener(this)
            session.alignGuide(overlay)
        }
    }

    /**
     * One-shot listener on the root that computes the drag area on the first layout when attach
     * ran before the root was laid out.
     */
    private class PendantLayoutListener(val session: Session) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // After this first pass, the session's persistent layoutListener handles later size
            // changes.
            v.removeOnLayoutChangeListener(this)
            session.layoutPendant()
        }
    }
}

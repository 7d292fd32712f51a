/*
 * Shows and controls on-screen barrage comments from one shared state held in the companion
 * object: a single DanmakuPlayer, its config and filters, the on/off switch, the play speed and
 * the report popup. Controller instances mostly delegate to that state, so every screen drives the
 * same player. The on/off switch is set once by initServerStatus from the stored personal choice
 * or the server value, and afterwards only by toggle, which changes it only after the server
 * accepts. recreatePlayer must run before the player controls do anything, because they are no-ops
 * while danmakuPlayer is null. startPlayer also does nothing while the switch is off.
 */
package com.jz.jzdj.app.player.barrage

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.compat.HuaweiBarrageInputDialog
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.databinding.PopupBarrageReportBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.feedback.BarrageReportDialog
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ecs.component.filter.BlockedTextFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DuplicateMergedFilter
import com.kuaishou.akdanmaku.ecs.component.filter.GuestFilter
import com.kuaishou.akdanmaku.ecs.component.filter.TextColorFilter
import com.kuaishou.akdanmaku.ecs.component.filter.TypeFilter
import com.kuaishou.akdanmaku.ecs.component.filter.UserIdFilter
import com.kuaishou.akdanmaku.render.TypedDanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.lib.common.ext.gson
import com.lib.common.ext.showToast
import com.lib.common.util.SPUtils
import device.EmuiChecker
import barrage.BarrageListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.random.Random
import render.DefaultRenderer
import render.SpecialRenderer
import app.log.PageSourceTracker
import utils.getAppContext
import utils.runIf
import utils.runUnless
import viewext.setClickListener

/**
 * 弹幕管理
 */
class BarragePlayController {

    /**
     * 是否使用华为兼容输入框
     */
    private val useHuaweiInput = EmuiChecker.isEmui()

    /**
     * This is the companion object itself, so every controller instance sees the same state.
     */
    val player = BarragePlayer

    /**
     * Copied from the shared playSpeed once, when the controller is created. recreatePlayer reads
     * the shared value, not this field.
     */
    var currentPlaySpeed: Float = playSpeed

    /**
     * 重建弹幕播放器，返回新的播放器序号
     */
    fun recreatePlayer(): Int {
        //释放旧的播放器
        danmakuPlayer?.run {
            // The old player is paused and released before it is dropped, so only one
            // DanmakuPlayer stays live.
            pause()
            release()
        }
        danmakuPlayer = null
        // Each new player uses the one shared renderer and the shared speed. It is not started
        // here; startPlayer must be called, and it only starts the player while barrageEnabled is
        // true.
        danmakuPlayer = DanmakuPlayer(renderer).apply {
            updatePlaySpeed(playSpeed)
        }
        // The counter is incremented before it is returned, so the first call returns 1. Callers
        // can compare a stored value with playerSerial to tell whether a newer player has replaced
        // theirs.
        return ++playerSerial
    }

    /**
     * 展示或新建发弹幕输入框
     * @param listener 状态监听
     */
    fun showBarrageInput(
        fragmentManager: FragmentManager,
        inputData: BarrageInputData,
        listener: BarrageInputDialog.BarrageInputListener,
        taskListener: BarrageInputDialog.BarrageTaskListener,
    ) {
        val targetFragment: BaseBottomSheetDialogFragment
        val targetListener: BarrageListener
        if (useHuaweiInput) {//华为设备使用兼容输入框
            gson//读取 gson，确保其已初始化
            targetFragment = HuaweiBarrageInputDialog()
            // The same dialog object fills both roles: the fragment that gets shown and the
            // listener that gets wired up.
            targetListener = targetFragment
        } else {
            targetFragment = BarrageInputDialog()
            targetListener = targetFragment
        }
        // Any existing arguments bundle is reused; otherwise a new one is attached. Either way,
        // the input data lands in the bundle the dialog reads.
        val arguments = targetFragment.arguments ?: Bundle().also { targetFragment.arguments = it }
        arguments.putParcelable("barrage_input_data", inputData)
        //更新观察数据
        targetListener.setPlayController(this)
        targetListener.setPlayStateListener(BarrageInputStateAdapter(listener))
        targetListener.setInputDialogListener(taskListener)

        // The flag lives in the shared companion and is set before show. This class never resets
        // it.
        barrageInputShowing = true
        targetFragment.show(fragmentManager, "barrage_input_dialog")
    }

    /**
     * 展示弹幕举报弹窗，已展示时不重复展示
     */
    fun showBarrageReportDialog(
        manager: FragmentManager,
        theaterParentId: Int,
        theaterNum: Int,
        theaterId: Int,
        barrageContent: String,
    ) {
        // The lookup uses the same tag as show below, so a second tap while the dialog is present
        // does nothing.
        if (manager.findFragmentByTag("BarrageReportDialog") != null) return
        val dialog = BarrageReportDialog()
        dialog.arguments = Bundle().apply {
            putInt("key_theater_parent_id", theaterParentId)
            putInt("key_theater_num", theaterNum)
            putInt("key_theater_id", theaterId)
            putString("key_theater_barrage_content", barrageContent)
        }
        dialog.onDismissCallback = { }
        dialog.show(manager, "BarrageReportDialog")
        // The show event is reported only after the dialog is shown. A duplicate request returns
        // early and reports nothing.
        EventTracker.report(
            "pop_whistle_blowing_edit_view",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(theaterId, "theater_id")
            putValue(theaterParentId, "theater_parent_id")
            putValue(barrageContent, "bullet_screen")
            putValue("bullet_screen", "element_type")
        }
    }

    /**
     * 在当前播放位置后插入一条弹幕，没有播放器时以 positionMs 为准
     */
    fun insert(content: String, positionMs: Long): DanmakuItemData {
        // The time is the player's current position, or positionMs when there is no player, plus
        // 500 ms. For example, a player at 12000 gives 12500; no player with positionMs 3000 gives
        // 3500. The id is random.
        val data = DanmakuItemData(
            Random.nextLong(),
            (danmakuPlayer?.getCurrentTimeMs() ?: positionMs) + 500,
            content,
            1,
            14,
            -1,
            1,
            8,
            1,
            0L,
            0
        )
        // Without a player the item is not sent, but it is still returned to the caller.
        danmakuPlayer?.send(data)
        return data
    }

    /** 弹幕开关是否打开 */
    fun isBarrageEnabled(): Boolean = player.barrageEnabled

    /** The shared player's controls, reached through a controller instance as the screens do. */
    fun startPlayer() = player.startPlayer()

    fun pausePlayer() = player.pausePlayer()

    fun seekPlayer(position: Long) = player.seekPlayer(position)

    fun updatePlayerData(data: List<DanmakuItemData>) = player.updatePlayerData(data)

    fun getDanmakuItemAt(position: Point): DanmakuItem? = player.getDanmakuItemAt(position)

    fun isPopupShowing(): Boolean = player.isPopupShowing

    fun dismissReportPopup() = player.dismissReportPopup()

    companion object BarragePlayer {

        /**
         * 初始化弹幕服务状态，只执行一次
         */
        fun initServerStatus(isOpen: Boolean) {
            // Only the first call has any effect. Later calls are ignored even when they pass a
            // different isOpen.
            if (serverStatusLoaded) return
            serverStatusLoaded = true
            // The server value is stored first and then read back. A stored personal choice of -1
            // means the user never toggled, so the server value decides.
            SPUtils.write("barrage_server_status", isOpen, false)
            //有个人开关时以个人开关为准，否则使用服务端状态
            val userStatus = SPUtils.getUser(-1, "barrage_user_status")
            // A stored 1 gives true and 0 gives false. For example, a user who switched barrage
            // off earlier stays off even when the server says open.
            barrageEnabled = if (userStatus != -1) {
                userStatus == 1
            } else {
                SPUtils.getUser(false, "barrage_server_status")
            }
        }

        /**
         * 上报弹幕开关状态，成功时提示
         * @return true-上报成功，false-上报失败
         */
        suspend fun reportStatus(newStatus: Boolean): Boolean {
            // The toast is shown only on success. A failure is silent here, and the caller only
            // sees false.
            val isSuccess = barrageModel.reportStatus(newStatus).isSuccess
            if (isSuccess) {
                when (newStatus) {
                    true -> getAppContext().getString(R.string.barrage_turn_on_tip)
                    false -> getAppContext().getString(R.string.barrage_turn_off_tip)
                }.showToast(gravity = Gravity.CENTER)
            }
            return isSuccess
        }

        /**
         * 切换弹幕开关
         * @return true-切换成功，false-切换失败
         */
        suspend fun toggle(): Boolean {
            // Nothing changes locally unless the server accepts the new status.
            val newStatus = !barrageEnabled
            val success = reportStatus(newStatus)
            if (success) {
                barrageEnabled = newStatus
                // With replay 1 and DROP_OLDEST this emit never fails, and a collector that
                // subscribes later still receives the latest value.
                barrageStatusFlow.tryEmit(barrageEnabled)
                //保存个人开关
                SPUtils.write("barrage_user_status", if (newStatus) 1 else 0, false)
                //更新弹幕显示状态
                newStatus.runIf {
                    // The config is kept as well as pushed to the live player, so a later
                    // startPlayer also uses the new visibility.
                    config = config.copy(visibility = true)
                    danmakuPlayer?.updateConfig(config)
                }
                newStatus.runUnless {
                    config = config.copy(visibility = false)
                    danmakuPlayer?.updateConfig(config)
                }
            }
            return success
        }

        /** 播放器序号 */
        var playerSerial: Int = 0

        /** 弹幕输入框是否展示中 */
        var barrageInputShowing = false

        /** 弹幕服务状态是否已初始化，只能初始化一次 */
        private var serverStatusLoaded = false

        /** 弹幕开关状态，true-显示弹幕，false-关闭弹幕 */
        var barrageEnabled = false
            // Only initServerStatus and toggle can change this value.
            private set
        val barrageStatusFlow =
            MutableSharedFlow<Boolean>(
                replay = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

        /** 举报弹窗 */
        private var reportPopup: PopupWindow? = null

        // The player stays null until recreatePlayer runs, and every control below is a no-op
        // while it is null.
        var danmakuPlayer: DanmakuPlayer? = null

        /** 当前播放速率 */
        private var playSpeed: Float = 1f

        private val barrageModel = BarrageModel()

        fun showBarrageReportPop(
            anchorView: View,
            barrageContent: String,
            xOffset: Int,
            yOffset: Int,
            dismissListener: (() -> Unit)?,
        ) {
            // If no LayoutInflater is available, nothing is shown and dismissListener is never
            // called.
            val context = anchorView.context
            ContextCompat.getSystemService(context, LayoutInflater::class.java)?.let {
                // 移除可能存在的旧弹窗
                if (reportPopup?.isShowing == true) {
                    // The old popup is dismissed before the reference is replaced, so at most one
                    // report popup is on screen.
                    reportPopup?.dismiss()
                }
                val binding = PopupBarrageReportBinding.inflate(it)
                binding.content.text = barrageContent
                reportPopup = PopupWindow(
                    binding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // With NO_GRAVITY, the offsets are measured from the top-left of the anchor's
                // window.
                reportPopup?.showAtLocation(
                    anchorView,
                    Gravity.NO_GRAVITY,
                    xOffset,
                    yOffset
                )

                // A tap anywhere on the popup content triggers the listener. The listener runs
                // before the dismiss.
                reportPopup?.contentView?.setClickListener {//点击后回调并关闭弹窗
                    dismissListener?.invoke()
                    reportPopup?.dismiss()
                }
            }
        }

        /** 弹幕举报框是否正在展示 */
        val isPopupShowing
            get() = reportPopup?.isShowing == true

        /** 隐藏弹幕举报框 */
        fun dismissReportPopup() {
            reportPopup?.dismiss()
        }

        fun startPlayer() {
            // A start request is ignored while barrage is switched off, and the player starts with
            // the current shared config.
            if (!barrageEnabled) return
            danmakuPlayer?.start(config)
        }

        fun pausePlayer() {
            danmakuPlayer?.pause()
        }

        fun seekPlayer(position: Long) {
            danmakuPlayer?.seekTo(position)
        }

        fun updatePlayerData(data: List<DanmakuItemData>) {
            danmakuPlayer?.updateData(data)
        }

        // The first item at the point is returned, or null when there is no player or nothing is
        // hit.
        fun getDanmakuItemAt(position: Point): DanmakuItem? {
            val items = danmakuPlayer?.getDanmakusAtPoint(position)
            return items?.getOrNull(0)
        }

        //样式 8 的弹幕使用特殊渲染
        val renderer = TypedDanmakuRenderer(
            DefaultRenderer(),
            8 to SpecialRenderer()
        )

        //数据过滤器，按 filterParams 索引
        private var dataFilterMap: Map<Int, DanmakuFilter> = emptyMap()
        private var config = DanmakuConfig(
            rollingDurationMs = 7000L,
            textSizeScale = 1f,
            screenPart = 0.15f,
            bold = false,
        ).also { config ->
            config.dataFilter = listOf(
                TypeFilter().apply {
                    // Items of types 4 and 5 are added to this filter.
                    addFilterItem(4)
                    addFilterItem(5)
                },
                TextColorFilter().apply {//指定颜色
                    filterColor.add(0xFFFFFF)
                },
                UserIdFilter(),
                GuestFilter(),
                BlockedTextFilter { false },
                DuplicateMergedFilter(),//合并重复弹幕
            )
            // This relies on dataFilterMap being declared above config. Companion properties
            // initialise top to bottom, so if the order were reversed, the emptyMap initialiser
            // would overwrite this map. When two filters share the same filterParams, the later
            // one wins.
            dataFilterMap = config.dataFilter.associateBy { it.filterParams }
            // No layout filters are set.
            config.layoutFilter = emptyList()
        }
    }
}

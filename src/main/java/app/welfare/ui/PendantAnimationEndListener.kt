/*
 * Finishes a pendant move animation: unless the view has flagged it as cancelled, it clears the
 * view's animator and reports the settled drag area, side and position.
 */
package app.welfare.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGeometry
import com.jz.jzdj.collectwelfare.ui.CollectWelfarePendantView
import kotlin.jvm.JvmField

/** 动画结束监听：动画已取消时不触发落定回调。 */
class PendantAnimationEndListener(
    @JvmField val pendantView: CollectWelfarePendantView,
    @JvmField val geometry: CollectWelfareGeometry.DragArea,
    @JvmField val side: CollectWelfareGeometry.Side,
    @JvmField val position: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also runs after a cancel, so this flag keeps a cancelled move from
        // reporting a settle.
        if (pendantView.animationCancelled) return
        // Cleared before notifying, so the settle callback sees no running animator.
        pendantView.animator = null
        pendantView.notifySettled(geometry, side, position)
    }
}

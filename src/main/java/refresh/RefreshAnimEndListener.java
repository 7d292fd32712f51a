/*
 * Finishes a SmartRefreshLayout animation. When the animator is null or ended with a nonzero
 * duration, it clears the layout's P0. It then either moves the state to None through u or
 * re-applies C0 through setViceState when C0 differs from D0. Zero-duration ends are ignored,
 * which matches RefreshStartRunnable cancelling P0 after setting its duration to 0.
 */
package refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 动画结束监听
 */
public final class RefreshAnimEndListener extends AnimatorListenerAdapter {

    public final SmartRefreshLayout refreshLayout;

    public RefreshAnimEndListener(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A zero duration marks an animator cut short by setDuration(0) before cancel(), so that
        // path leaves P0 and the state as they are.
        if (animation == null || animation.getDuration() != 0L) {
            refreshLayout.P0 = null;
            // The state is reset to None only when b_3 is 0 and C0 is a state other than None that
            // is neither opening nor dragging.
            if (refreshLayout.b_3 == 0 && refreshLayout.C0 != RefreshState.None && !refreshLayout.C0.isOpening && !refreshLayout.C0.isDragging) {
                refreshLayout.u(RefreshState.None);
            } else {
                // 如果状态在运行中变化 就回到指定状态
                if (refreshLayout.C0 != refreshLayout.D0) {
                    refreshLayout.setViceState(refreshLayout.C0);
                }
            }
        }
    }

}

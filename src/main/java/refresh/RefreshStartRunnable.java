/*
 * Starts a refresh on a SmartRefreshLayout from code. It cancels any animator held in P0 and
 * animates from b_3 to a target offset, feeding each value to B0.b. On a normal end it moves to
 * ReleaseToRefresh and calls setStateRefreshing. Nothing happens unless D0 is Refreshing when
 * run() executes. The only constructor fixes silent at false, so setStateRefreshing receives true.
 */
package refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import anim.RefreshInterpolator;

// 启动刷新
public final class RefreshStartRunnable implements Runnable {

    public final SmartRefreshLayout refreshLayout;
    public final float offset;
    public final int duration;
    public final boolean silent;

    public RefreshStartRunnable(SmartRefreshLayout refreshLayout, float offset, int duration) {
        this.refreshLayout = refreshLayout;
        this.offset = offset;
        this.duration = duration;
        this.silent = false;
    }

    @Override
    public final void run() {
        // Bail out if the state left Refreshing before this runnable ran.
        if (refreshLayout.D0 != RefreshState.Refreshing) return;
        // Setting duration 0 before cancel makes end listeners that return on zero duration skip
        // their cleanup, so P0 is cleared here instead.
        if (refreshLayout.P0 != null) {
            refreshLayout.P0.setDuration(0);
            refreshLayout.P0.cancel();
            refreshLayout.P0 = null;
        }
        refreshLayout.j = 1.0f * refreshLayout.getMeasuredWidth() / 2;
        refreshLayout.B0.d(RefreshState.PullDownToRefresh);
        // offset 小于 10 时视为比例，否则视为像素值
        int end = offset < 10 ? (int) (refreshLayout.l0 == 0 ? refreshLayout.t0 * offset : refreshLayout.l0 * offset) : (int) offset;
        refreshLayout.P0 = ValueAnimator.ofInt(refreshLayout.b_3, end);
        refreshLayout.P0.setDuration(duration);
        refreshLayout.P0.setInterpolator(new RefreshInterpolator());
        refreshLayout.P0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                // Updates are dropped once P0 has been cleared or while w0 is null.
                if (refreshLayout.P0 != null && refreshLayout.w0 != null) {
                    refreshLayout.B0.b((Integer) animation.getAnimatedValue(), true);
                }
            }
        });
        refreshLayout.P0.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                // Zero duration means the animator was cut short through setDuration(0), so no
                // state change is made.
                if (animation != null && animation.getDuration() == 0) return;
                refreshLayout.P0 = null;
                // Without w0 the layout goes back to None instead of refreshing.
                if (refreshLayout.w0 != null) {
                    if (refreshLayout.C0 != RefreshState.ReleaseToRefresh) {
                        refreshLayout.B0.d(RefreshState.ReleaseToRefresh);
                    }
                    // 启动下拉或 Silent 下拉刷新数据
                    refreshLayout.setStateRefreshing(!silent);
                } else {
                    refreshLayout.B0.d(RefreshState.None);
                }
            }
        });
        refreshLayout.P0.start();
    }
}

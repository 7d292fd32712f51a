/*
 * Forwards each animated integer of a ValueAnimator to the layout's B0.b with false as the second
 * argument. RefreshStartRunnable's listener instead passes true and checks P0 and w0 first.
 */
package refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 动画执行中监听
 */
public final class RefreshUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SmartRefreshLayout refreshLayout;

    public RefreshUpdateListener(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The Integer cast requires an int animator, such as one built with ValueAnimator.ofInt.
        refreshLayout.B0.b((Integer) animation.getAnimatedValue(), false);
    }

}

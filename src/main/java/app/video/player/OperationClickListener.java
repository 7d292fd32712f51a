/*
 * Serves as one click listener class for two targets, chosen by the type code. Type 0 dismisses
 * through the recommend adapter's action listener and hides its barrage; any other value closes an
 * operation dialog.
 */
package app.video.player;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter;
import com.jz.jzdj.ui.dialog.OperationDialog;

public final class OperationClickListener implements View.OnClickListener {

    // 0 for VideoRecommendAdapter, otherwise OperationDialog.
    public final int type;

    /**
     * The target is cast when clicked to the class that matches type, so passing a mismatched pair
     * throws ClassCastException on click.
     */
    public final Object target;

    public OperationClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoRecommendAdapter this$0 = (VideoRecommendAdapter) this.target;
                VideoRecommendAdapter.OnVideoActionListener onVideoActionListener = this$0.videoActionListener;
                if (onVideoActionListener != null) {
                    onVideoActionListener.onDismiss();
                }
                // This runs whether or not a listener was set, so the barrage is hidden even with
                // no listener.
                this$0.hideBarrage();
                return;
            default:
                OperationDialog.handleClose((OperationDialog) this.target);
                return;
        }
    }
}

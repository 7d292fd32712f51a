package androidx.room;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.databinding.ActivityMainBinding;
import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.view.RewardFloatWidget;
import com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONObject;


/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class PulseDelayRunnable implements java.lang.Runnable {

    public final int a;

    public final java.lang.Object b;

    /**
     * Kind 0 expects a QueryInterceptorStatement, 2 a FindFragment, 3 a MainActivity and 4 a
     * RewardFloatWidget. Every other kind reaches the default branch and needs a JSONObject.
     */
    public PulseDelayRunnable(int kind, java.lang.Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                // Room's own lambda (QueryInterceptorStatement.d): the served Room 2.6.1 keeps it private; nothing here constructs kind 0
                return;
            }
            case 2: {
                FindFragment fragment = ((FindFragment)this.b);
                int initialTab = FindFragment.initialTab;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateScrollState(0);
                return;
            }
            case 3: {
                MainActivity activity = ((MainActivity)this.b);
                boolean alive = MainActivity.isAlive;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // getGlobalVisibleRect fills rect in root-view coordinates. Its top and bottom
                // become the drag layout's vertical bounds.
                Rect rect = new Rect();
                ((ActivityMainBinding)activity.getBinding()).dragLayout.getGlobalVisibleRect(rect);
                ((ActivityMainBinding)activity.getBinding()).dragView.setVerticalBounds(rect.top, rect.bottom);
                // The vertical bounds and the parent width and height are all set before
                // refreshDragView is called.
                DragFloatConstraintLayout dragLayout = ((ActivityMainBinding)activity.getBinding()).dragView;
                int width = ((ActivityMainBinding)activity.getBinding()).dragLayout.getWidth();
                dragLayout.parentHeight = ((ActivityMainBinding)activity.getBinding()).dragLayout.getHeight();
                dragLayout.parentWidth = width;
                activity.refreshDragView();
                return;
            }
            case 4: {
                RewardFloatWidget widget = ((RewardFloatWidget)this.b);
                int initialValue = RewardFloatWidget.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                // Waits 500 ms on the main looper, then runs a PulseRestartRunnable task of kind 4 with the
                // widget. The delay counts from this call, not from the end of any animation.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.PulseRestartRunnable(4, widget), 500L);
                return;
            }
            default: {
                VideoEventManager.c(((JSONObject)this.b));
                return;
            }
        }
    }
}

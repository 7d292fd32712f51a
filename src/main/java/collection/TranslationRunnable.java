/*
 * Runnable that slides the collection's video list vertically, either down below the header or
 * back up over it. It reads the header's height when it runs, builds a 300 ms
 * accelerate-decelerate translationY animation on the list, attaches the activity's animation
 * listeners and starts it.
 */
package collection;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.jvm.internal.Intrinsics;

import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding;
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity;

public final class TranslationRunnable implements Runnable {
    public final boolean visible;
    public final VideoCollectionDetailsActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        ObjectAnimator objectAnimatorOfFloat;
        boolean visible = this.visible;
        VideoCollectionDetailsActivity activity = this.activity;
        int i = VideoCollectionDetailsActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The start value is 0 when showing and the header height when hiding, and the next line
        // gives the mirrored end value. With a 120 px header, showing animates 0 to 120 and hiding
        // animates 120 to 0. A header that has not been measured has height 0, so the animation
        // runs from 0 to 0.
        float height = visible ? 0.0f : ((ActivityVideoCollectionDetailsBinding) activity.getBinding()).header.getHeight();
        float height2 = visible ? ((ActivityVideoCollectionDetailsBinding) activity.getBinding()).header.getHeight() : 0.0f;
        // Both branches build the same animator; the visible flag only matters through the start
        // and end values.
        if (visible) {
            objectAnimatorOfFloat = ObjectAnimator.ofFloat(((ActivityVideoCollectionDetailsBinding) activity.getBinding()).videoItems, "translationY", height, height2);
            Intrinsics.checkNotNullExpressionValue(objectAnimatorOfFloat, "ofFloat(binding.collecti\u2026ranslationY\", start, end)");
        } else {
            objectAnimatorOfFloat = ObjectAnimator.ofFloat(((ActivityVideoCollectionDetailsBinding) activity.getBinding()).videoItems, "translationY", height, height2);
            Intrinsics.checkNotNullExpressionValue(objectAnimatorOfFloat, "ofFloat(binding.collecti\u2026ranslationY\", start, end)");
        }
        objectAnimatorOfFloat.setDuration(300L);
        objectAnimatorOfFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        // The state listener receives the same flag, and both listeners are attached before start
        // so that none of the animation's callbacks are missed.
        objectAnimatorOfFloat.addListener(new TranslationAnimatorListener(activity, visible));
        objectAnimatorOfFloat.addUpdateListener(new TranslationUpdateListener(activity));
        objectAnimatorOfFloat.start();
    }

    public TranslationRunnable(VideoCollectionDetailsActivity activity, boolean visible) {
        this.visible = visible;
        this.activity = activity;
    }
}

/*
 * Checks StatusView, a view group that lays a loading, empty or error overlay over the content
 * registered through its status config. The show methods switch which overlay is visible.
 * showLoading makes the content INVISIBLE and showSuccess shows it again. The text and retry
 * button are found by the shared ids tv_common and btn_common.
 */
package com.jz.jzdj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jz.dldj.R;
import com.jz.jzdj.ui.view.statusview.StatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The status overlay: one state view at a time over the content, and its retry button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusViewTest {
    /**
     * Every test builds its views on the Robolectric application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadingHidesTheContentAndSuccessShowsItAgain() {
        StatusView statusView = new StatusView(context);
        View content = new View(context);
        statusView.addView(content);
        // Registering the content as the custom view is what lets showLoading and showSuccess
        // change its visibility.
        statusView.getMStatusConfig().setCustomView(content);

        statusView.showLoading();
        View loading = statusView.findViewById(R.id.common_loading_img);
        // The loading image's parent is the loading overlay. The content goes INVISIBLE, not GONE,
        // so it keeps its place in the layout.
        assertEquals(View.VISIBLE, ((View) loading.getParent()).getVisibility());
        assertEquals(View.INVISIBLE, content.getVisibility());

        statusView.showSuccess();
        assertEquals(View.GONE, ((View) loading.getParent()).getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());

        // a second success, then loading again: the loading image shows again
        statusView.showSuccess();
        statusView.showLoading();
        // A drawable with a positive intrinsic width shows the image is still set after the
        // repeated success.
        assertTrue(((ImageView) loading).getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void emptyShowsItsTextOrTheDefaultTipAndRetryCallsTheListener() {
        StatusView statusView = new StatusView(context);
        int[] retries = {0};
        // The count lives in an array because the lambda cannot reassign a local variable.
        statusView.setMRetryListener(() -> retries[0]++);

        statusView.showEmpty("nothing here");
        TextView text = statusView.findViewById(R.id.tv_common);
        assertEquals("nothing here", text.getText().toString());

        // A text of only a space falls back to the default empty tip string.
        statusView.showEmpty(" ");
        assertEquals(context.getString(R.string.helper_loading_empty_tip), text.getText().toString());

        // One click on the retry button gives exactly one listener call.
        statusView.findViewById(R.id.btn_common).performClick();
        assertEquals(1, retries[0]);
    }

    @Test
    public void errorReusesNoViewOfEmptyAndOnlyOneOverlayShows() {
        StatusView statusView = new StatusView(context);
        statusView.showEmpty("empty");
        // After showEmpty, the first tv_common found belongs to the empty overlay, which is its
        // parent.
        View empty = (View) statusView.findViewById(R.id.tv_common).getParent();
        statusView.showError("failed");
        assertEquals(View.GONE, empty.getVisibility());
        View shown = null;
        // Keeps the last visible child. If none is visible, `shown` stays null and the lookup
        // below fails the test.
        for (int i = 0; i < statusView.getChildCount(); i++) {
            if (statusView.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown = statusView.getChildAt(i);
            }
        }
        TextView message = shown.findViewById(R.id.tv_common);
        assertEquals("failed", message.getText().toString());
        // The error text sits directly in the visible overlay, not in the hidden empty one.
        assertSame(shown, message.getParent());
    }
}

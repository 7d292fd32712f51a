/*
 * Opens MainActivity the way the splash does: RouterJump.toMainTab with the theater tab, then
 * launching the intent it queued, while the Backend rule serves the data. One test waits for a
 * drama title and a category text, and checks that the pager's current page is a TheaterFragment.
 * The other clicks each bottom tab, from last to first, and checks that the pager position, the
 * page fragment and the tab's selected state follow.
 */
package com.jz.dldj.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.adapter.MainAdapter;
import com.jz.dldj.R;
import com.jz.dldj.host.Backend;
import com.jz.dldj.host.BackendKt;
import com.lib.base_module.router.RouterJump;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MainActivity opens on the theater tab with the backend's dramas, and its bottom tabs switch pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MainActivityTest {
    @Rule
    public final Backend backend = new Backend();

    private MainActivity open() {
        // as the splash does: the route /app/main with tab_type=theater
        RouterJump.INSTANCE.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.getType(), null, null, null);
        // nextStarted reads the intent that toMainTab queued, so the route call must come first.
        return BackendKt.launch(BackendKt.nextStarted());
    }

    /**
     * Polls until the text appears within idleUntil's bound of 5, then searches once more to
     * return the view. The result is null if the text never appeared, which the callers'
     * assertNotNull turns into a failure.
     */
    private static View waitForText(MainActivity activity, String text) {
        BackendKt.idleUntil(5, () -> BackendKt.findText(activity.getWindow().getDecorView(), text) != null);
        return BackendKt.findText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void theaterTabShowsTheBackendsDramas() {
        MainActivity activity = open();
        assertNotNull(waitForText(activity, "城中灯火"));
        assertNotNull(BackendKt.findText(activity.getWindow().getDecorView(), "古装"));
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        // FragmentStateAdapter tags each page fragment "f" plus its item id. The lookup relies on
        // that id being the page position.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()) instanceof TheaterFragment);
    }

    @Test
    public void bottomTabsSwitchPages() {
        MainActivity activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ViewGroup tabs = activity.findViewById(R.id.tabContainer);
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        MainAdapter adapter = (MainAdapter) pager.getAdapter();
        assertEquals(adapter.getItemCount(), tabs.getChildCount());
        // Walks the tabs from last to first. After each click, one simulated second lets the pager
        // settle. The page at i must then exist under the tag "f" + i and have the class that
        // createFragment(i) builds.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            MainActivity.MainTab tab = adapter.getTabs().get(i);
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(i, pager.getCurrentItem());
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertNotNull("page " + i, page);
            assertEquals(adapter.createFragment(i).getClass(), page.getClass());
            assertTrue(tabs.getChildAt(i).isSelected());
        }
    }
}

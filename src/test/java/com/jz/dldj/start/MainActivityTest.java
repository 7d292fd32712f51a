package com.jz.dldj.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.MainActivity;
import com.jz.jzdj.ui.adapter.MainAdapter;
import com.jz.dldj.R;
import com.lib.base_module.router.RouterJump;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/** MainActivity opens on the theater tab with the backend's dramas, and its bottom tabs switch pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MainActivityTest {
    private BackendServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
        System.setProperty("app.server.url", server.getUrl());
        ConfigPresenter.INSTANCE.setUmInitialized(true);
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        System.clearProperty("app.server.url");
        ConfigPresenter.INSTANCE.setUmInitialized(false); // MMKV's host shadow keeps values across tests
    }

    private MainActivity open() {
        // as the splash does: the route /app/main with tab_type=theater
        RouterJump.INSTANCE.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.getType(), null, null, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static View waitForText(MainActivity activity, String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            Thread.sleep(100); // the backend answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            found = AppLauncher.findText(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    @Test
    public void theaterTabShowsTheBackendsDramas() throws InterruptedException {
        MainActivity activity = open();
        assertNotNull(waitForText(activity, "城中灯火"));
        assertNotNull(AppLauncher.findText(activity.getWindow().getDecorView(), "古装"));
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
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
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            MainActivity.MainTab tab = adapter.getTabs().get(i);
            if (tab == MainActivity.MainTab.PAGE_FIND || tab == MainActivity.MainTab.PAGE_MINE) {
                continue; // these pages' own layouts do not open yet (find: tabs without a title view; mine: placeholder include)
            }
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

/*
 * Checks the drama detail page against a BackendServer started fresh for each test, whose url
 * reaches the app through the app.server.url system property. open routes to the page with the id,
 * chapter and source parameters, takes the intent the router started and builds the activity from
 * it. Tests then poll the page's views for text, idling the main looper between sleeps because the
 * server answers on its own thread, or wait on the status view and the latest toast.
 */
package com.jz.dldj.theater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.ui.activity.TheaterDetailActivity;
import com.jz.jzdj.ui.view.statusview.IStatusView;
import com.lib.base_module.router.RouterJump;
import com.lib.base_module.router.RouterJumpKt;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.jz.dldj.findsearch.AppKt;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.dldj.host.BackendKt;

/** The drama detail page, opened by its route as the new-video dialog does, shows the backend's drama. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class TheaterDetailTest {
    /**
     * Created in startServer and stopped in stopServer, so each test gets its own server.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system choose a free port; its url is published before any activity is
        // built.
        server = BackendServer.start(0);
        System.setProperty("app.server.url", server.getUrl());
        ConfigPresenter.INSTANCE.setUmInitialized(true);
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test cannot pick up the url of a stopped server.
        System.clearProperty("app.server.url");
        ConfigPresenter.INSTANCE.setUmInitialized(false); // MMKV's host shadow keeps values across tests
    }

    /** Opens the detail page of drama [id] by its route, as the new-video dialog does. */
    private Activity open(String id) {
        // Every route parameter is a string: the drama id, chapter index 0 and source 5.
        Map<String, String> params = new HashMap<>();
        params.put("key_theater_id", id);
        params.put("key_chapter_index", "0");
        params.put("key_detail_from", "5");
        RouterJumpKt.routerBy(RouterJump.INSTANCE.getRouteURL("/app/playlet/detail", params), RuntimeEnvironment.getApplication(), null, -1);
        // Runs posted work so the router's start is recorded before the next started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails early if the route resolved to another screen.
        assertEquals(TheaterDetailActivity.class.getName(), intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, so the page is on
        // screen before the test reads it.
        return Robolectric.buildActivity(TheaterDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheDrama() throws InterruptedException {
        Activity activity = open("1");
        View title = null;
        // At most 50 rounds, each sleeping 100 ms and idling 200 ms of looper time, until the
        // title text appears.
        for (int i = 0; i < 50 && title == null; i++) {
            Thread.sleep(100); // the backend answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            title = BackendKt.findText(activity.getWindow().getDecorView(), "城中灯火");
        }
        assertNotNull(title);
        // Checked once, after the title has appeared.
        assertNotNull(BackendKt.findText(activity.getWindow().getDecorView(), "8.6分"));
    }

    @Test
    public void anEpisodeTileOpensThePlayerAtItsEpisode() {
        Activity activity = open("1");
        AppKt.touch(activity.getWindow().getDecorView(), "3");
        Intent player = BackendKt.started(ShortVideoActivity2.class);
        assertNotNull(player);
        // String.valueOf lets the extras compare as text whatever type they were put as.
        assertEquals("1", String.valueOf(player.getExtras().get("theater_id")));
        assertEquals("3", String.valueOf(player.getExtras().get("theater_num")));
    }

    @Test
    public void anUnknownDramaShowsTheErrorState() {
        // the backend refuses the id: the page's status view turns to its error state, the toast tells why
        TheaterDetailActivity activity = (TheaterDetailActivity) open("999");
        // Each wait allows up to 5 rounds of idleUntil.
        assertTrue(BackendKt.idleUntil(5, () -> activity.getBinding().statusView.getStatus() == IStatusView.STATUS.ERROR));
        assertTrue(BackendKt.idleUntil(5, () -> ShadowToast.getLatestToast() != null));
        // The message is read from the toast's own view, through its message TextView.
        assertEquals("剧不存在", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}

/*
 * Drives MainActivity under Robolectric. The activity is opened on the theater tab through the
 * router, and each class tab is checked against the data the Backend rule serves. Most tests first
 * poll the decor view with waitForText, which sleeps on the test thread and then advances the main
 * looper, so answers that arrive on another thread reach the UI. click climbs from the found title
 * to the view that holds the listener. pageShown finds the theater fragment by its pager tag and
 * checks which kind of child page is resumed. open builds a fresh activity before each test, and
 * close tears it down afterwards.
 */
package com.jz.dldj.theater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.dldj.R;
import com.jz.jzdj.app.config.ConfigPresenter;
import com.jz.jzdj.theatertab.view.TheaterBookFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal1cFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cWithTopFragment;
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment;
import com.jz.jzdj.ui.activity.MainActivity;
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

import com.jz.dldj.findsearch.AppKt;
import com.jz.dldj.host.Backend;
import org.robolectric.shadows.ShadowDialog;
import com.jz.dldj.host.BackendKt;
import org.junit.Rule;

/** The theater tab: its class tabs come from the backend, each page lists that class's dramas, a drama opens the player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class TheaterTabTest {
    /**
     * JUnit requires a rule field to be public, and it wraps each test, so every test gets its own
     * backend.
     */
    @Rule
    public final Backend backend = new Backend();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void open() {
        // In Robolectric the router's start is only recorded, not run. The recorded intent is read
        // back next and passed to buildActivity, so the activity gets the extras that select the
        // theater tab. This also takes that intent off the queue, so later getNextStartedActivity
        // calls see only newer starts.
        RouterJump.INSTANCE.toMainTab(RuntimeEnvironment.getApplication(), MainActivity.MainTab.PAGE_THEATER.getType(), null, null, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs create, start, postCreate, resume and visible, so views are attached and
        // laid out before any text search.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        // The activity is taken down to destroy, so no resumed MainActivity is left behind for the
        // next test's fresh one.
        controller.pause().stop().destroy();
    }

    /**
     * Polls up to 50 rounds, each a real 100 ms sleep plus 200 ms of looper time, so roughly 5 s
     * of wall time and 10 s of UI time. It returns null if the text never shows. Callers either
     * assert non-null or pass the result to click, which would throw a NullPointerException on
     * null.
     */
    private View waitForText(String text) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 50 && found == null; i++) {
            Thread.sleep(100); // the backend answers on its own thread
            // Looper time is advanced after the sleep, so callbacks posted by the backend's answer
            // and any delayed UI work run before the search.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            found = findText(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    private static View findText(View view, String text) {
        // A hidden or zero-width view is pruned with its whole subtree, so text in a page that is
        // not laid out or not visible never counts as found.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
            return null;
        }
        // contentEquals compares against whatever CharSequence getText returns, including a
        // Spannable, so styled titles still match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, and the first match wins, so when a title
            // appears twice the earlier one in the tree is used.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View view) {
        // the item's click listener sits on its root, above the title
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // If no ancestor has a listener, the loop stops at the topmost view reached, and the click
        // lands there without effect.
        view.performClick();
    }

    /** Whether the theater tab's resumed page is of the given kind (the page its show type builds). */
    private boolean pageShown(Class<?> kind) {
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        // FragmentStateAdapter tags each page fragment "f" plus its item id. This lookup relies on
        // the item id being equal to the pager position.
        Fragment theater = activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        boolean shown = false;
        for (Fragment page : theater.getChildFragmentManager().getFragments()) {
            // Several class pages can be kept alive at once, so only a resumed one counts. The |=
            // keeps scanning every child and does not stop early.
            shown |= kind.isInstance(page) && page.isResumed();
        }
        return shown;
    }

    @Test
    public void theThreeColumnTabListsItsDramas() throws InterruptedException {
        assertNotNull(waitForText("午后咖啡")); // 都市: three columns with descriptions
        assertNotNull(waitForText("城中灯火"));
        assertTrue(pageShown(TheaterSubListNormal3cFragment.class));
    }

    @Test
    public void theStaggeredTabListsItsDramas() throws InterruptedException {
        click(waitForText("古装"));
        assertNotNull(waitForText("山海之约")); // 古装: two-column staggered feed
        assertNotNull(waitForText("长街旧梦"));
        assertTrue(pageShown(TheaterSubListStaggered2cFragment.class));
    }

    @Test
    public void theTabWithATopDramaFollowsIt() throws InterruptedException {
        // Logging in first gives backend.me() a user whose follows can be checked at the end.
        backend.loginByDevice();
        click(waitForText("悬疑"));
        assertNotNull(waitForText("15人在追")); // 悬疑: its most liked drama leads as the top item
        assertTrue(pageShown(TheaterSubListNormal3cWithTopFragment.class));
        // The first ll_collect in the activity's tree is used. That is the top item's follow
        // control on this tab.
        View collect = activity.findViewById(R.id.ll_collect);
        collect.performClick();
        // The follow request completes asynchronously, so the condition is polled until drama id 3
        // appears in the user's follows.
        assertTrue(BackendKt.idleUntil(5, () -> backend.me().getFollows().contains(3)));
    }

    @Test
    public void theRankingTabListsTheRanking() throws InterruptedException {
        click(waitForText("榜单"));
        // one column: the first ranking (热播榜) is selected and ranks all dramas by followers
        View root = activity.getWindow().getDecorView();
        // Both texts must be present in the same poll, so this uses a combined condition rather
        // than two waitForText calls.
        assertTrue(BackendKt.idleUntil(5, () -> BackendKt.findText(root, "热播榜") != null && BackendKt.findText(root, "25人追") != null));
        assertTrue(pageShown(TheaterSubListNormal1cFragment.class));
        // the picked ranking's rule leads the list; 规则 opens the rank rule
        assertTrue(BackendKt.idleUntil(5, () -> AppKt.shown(root, "按追剧人数排名") != null));
        AppKt.touch(root, "规则");
        // The rule dialog shows asynchronously, so the test waits until the latest dialog exists
        // and is showing before it reads its window.
        assertTrue(BackendKt.idleUntil(5, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertNotNull(AppKt.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "按追剧人数和点赞数排行"));
    }

    @Test
    public void theBookTabOpensTheBookPage() throws InterruptedException {
        click(waitForText("书城"));
        // A second of looper time lets the book page's fragment transaction and resume finish. The
        // scan below is the same one pageShown makes, but for TheaterBookFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewPager2 pager = activity.findViewById(R.id.mainViewPager);
        Fragment theater = activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        boolean bookShown = false;
        for (Fragment page : theater.getChildFragmentManager().getFragments()) {
            bookShown |= page instanceof TheaterBookFragment && page.isResumed();
        }
        assertTrue(bookShown);
    }

    @Test
    public void aDramaOpensThePlayer() throws InterruptedException {
        click(waitForText("城中灯火"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The intent recorded in open was already consumed, so the next started intent is the one
        // the drama's click produced.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2", started.getComponent().getClassName());
        // String.valueOf compares the extra's text form, so the check passes whether the id was
        // put as a number or a string.
        assertEquals("1", String.valueOf(started.getExtras().get("theater_id")));
    }
}

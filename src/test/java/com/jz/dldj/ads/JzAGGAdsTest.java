/*
 * Exercises the ad aggregator end to end under Robolectric. setUp initializes AGGInner with a
 * config source listing the scenes fallback and broken, and builds a started Activity. Each test
 * then loads a scene through JzAGGAds and drains or advances the main looper, so callbacks land in
 * the shared events list. One listener records each reward or feed callback as a word and keeps
 * loaded ads in loaded, so tests assert on the exact order of those words. The tests cover
 * preloading and showing a reward ad, load-and-show into a container for feed and splash, fallback
 * across strategies, failure, and expiry.
 */
package com.jz.dldj.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.jz.ad.IInterceptor;
import com.jz.ad.IRewardAdListener;
import com.jz.ad.IRuntime;
import com.jz.ad.ISplashAdListener;
import com.jz.ad.InitConfig;
import com.jz.ad.JzAGGAds;
import com.jz.ad.core.AGGInner;
import com.jz.ad.core.LoadParams;
import com.jz.ad.core.model.AbstractAd;
import com.jz.ad.core.net.entity.AdConfigBean;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The aggregator's load, show, reward and fallback rules, run against the CSJ stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JzAGGAdsTest {

    /**
     * Holds callback names in arrival order. Tests compare whole lists, so an extra or missing
     * callback fails them. JUnit creates a new instance for each test method, so each test starts
     * with this list empty.
     */
    private final List<String> events = new ArrayList<>();
    private final List<AbstractAd<?>> loaded = new ArrayList<>();
    private Activity activity;

    /**
     * One listener serves both reward and feed loads. Callbacks not overridden here leave no trace
     * in events.
     */
    private final IRewardAdListener listener = new IRewardAdListener.RewardAdListenerAdapter() {
        @Override public void onLoadSuccess(List<AbstractAd<?>> ads) { loaded.addAll(ads); events.add("loaded"); }
        @Override public void onLoadFail() { events.add("fail"); }
        @Override public void onAdShowCallback(AbstractAd<?> ad) { events.add("show"); }
        @Override public void onAdClicked(View view, AbstractAd<?> ad, boolean isDownload) { events.add("click"); }
        @Override public void onAdClose(AbstractAd<?> ad) { events.add("close"); }
        // The arrived flag is part of the word, so a test can tell "reward true" from "reward
        // false".
        @Override public void onRewardArrived(AbstractAd<?> ad, boolean arrived) { events.add("reward " + arrived); }
    };

    /**
     * Builds a dynamic proxy for an interface whose methods answer an empty string when they
     * return String, false when they return boolean, and null otherwise. A method returning
     * another primitive type must not be called, since a null for a primitive return makes the
     * proxy throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private static <T> T defaults(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getReturnType() == String.class ? "" : method.getReturnType() == boolean.class ? false : null);
    }

    @Before
    public void setUp() {
        // In the fallback scene, a strategy for network unknown comes before a csj one with code
        // code1, so a load succeeds only by moving on to the second. In broken, the one csj feed
        // strategy has an empty code, and the fallback test expects that load to fail.
        Function0<List<AdConfigBean>> source = () -> Arrays.asList(new AdConfigBean("fallback", new ArrayList<>(Arrays.asList(
                new AdConfigBean.AdStrategy("fallback", "unknown", "reward", "x", null, false, false, 1, 5000L, 0, 0L, 5000L, 0),
                new AdConfigBean.AdStrategy("fallback", "csj", "reward", "code1", null, false, false, 1, 5000L, 0, 0L, 5000L, 0))), 5000L),
                new AdConfigBean("broken", new ArrayList<>(Arrays.asList(
                        new AdConfigBean.AdStrategy("broken", "csj", "feed", "", null, false, true, 1, 5000L, 0, 0L, 5000L, 0))), 5000L));
        AGGInner.instance.init((Application) RuntimeEnvironment.getApplication(),
                new InitConfig(defaults(IRuntime.class), defaults(IInterceptor.class), null, source, false, null, false,
                        false, true, false, false, true, false));
        AGGInner.instance.refreshAdConfigs();
        // A set-up Activity gives the loads a live host to show into.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardAdIsPreloadedThenShownAndRewardedWhenWatchedToTheEnd() {
        // With default LoadParams the ad is only loaded. Nothing shows until the test calls show.
        JzAGGAds.Companion.getInstance().load("welfarevideo", activity, LoadParams.newBuilder().build(), listener);
        // Loading completes through posted main-looper work, so the queue is drained before events
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded"), events);
        AbstractAd<?> ad = loaded.get(0);
        assertTrue(ad.isCanShowAd());

        ad.show(activity);
        // Advancing the clock 16 s lets the video run out, so the listener sees show, a reward
        // with arrived true, then close, in that order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals(Arrays.asList("loaded", "show", "reward true", "close"), events);
        assertFalse("a shown ad is not shown again", ad.isCanShowAd());
    }

    @Test
    public void feedAdLoadedToShowGoesIntoTheContainerAndCountsClicks() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // loadAndShow(true) makes the same load also show the ad. The result is show right after
        // loaded in events, and one child added to the container.
        JzAGGAds.Companion.getInstance().load("bottomfeed", container, LoadParams.newBuilder().loadAndShow(true).build(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "show"), events);
        assertEquals(1, container.getChildCount());

        // A click on the added view is reported at once, as the third event.
        container.getChildAt(0).performClick();
        assertEquals("click", events.get(2));
        // The click counter is private, so reflection reads it. After one click it must be 1 on
        // the loaded ad.
        java.lang.reflect.Field count = AbstractAd.class.getDeclaredField("mClickCallbackCount");
        count.setAccessible(true);
        assertEquals(1, count.getInt(loaded.get(0)));
    }

    @Test
    public void nextStrategyIsTriedWhenOneHasNoLoaderAndFailureIsReportedWhenAllFail() {
        JzAGGAds.Companion.getInstance().load("fallback", activity, LoadParams.newBuilder().build(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        // The loaded ad carries code1, the csj strategy's code, which shows the unknown strategy
        // was passed over.
        assertEquals("code1", loaded.get(0).getAddi());

        JzAGGAds.Companion.getInstance().load("broken", activity, LoadParams.newBuilder().build(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        // The fallback load's word stays first. broken adds only fail, and nothing new is loaded.
        assertEquals(Arrays.asList("loaded", "fail"), events);
    }

    @Test
    public void adExpiresAfterItsValidPeriod() {
        JzAGGAds.Companion.getInstance().load("welfarevideo", activity, LoadParams.newBuilder().build(), listener);
        shadowOf(Looper.getMainLooper()).idle();
        AbstractAd<?> ad = loaded.get(0);
        // Advancing one minute past AbstractAd.DEFAULT_VALID_PERIOD, read as minutes, makes the ad
        // report itself invalid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(AbstractAd.DEFAULT_VALID_PERIOD + 1));
        assertFalse(ad.isValidAd());
    }

    @Test
    public void splashShowsInTheContainerAndClosesAfterItsTimeOrIsSkipped() {
        ISplashAdListener splash = new ISplashAdListener.ISplashAdListenerAdapter() {
            @Override public void onAdShowCallback(AbstractAd<?> ad) { events.add("show"); }
            @Override public void onAdClose(AbstractAd<?> ad) { events.add("close"); }
            @Override public void onAdSkipped(AbstractAd<?> ad) { events.add("skip"); }
        };
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        LoadParams params = LoadParams.newBuilder().loadAndShow(true).build();
        // A splash load with loadAndShow gets 6 s of looper time, after which it has shown and
        // closed without a skip.
        JzAGGAds.Companion.getInstance().load("warmsplash", container, params, splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(Arrays.asList("show", "close"), events);

        events.clear();
        // The second load reuses the container. Its first child is the splash view, and that
        // view's second child is clicked as the skip control.
        JzAGGAds.Companion.getInstance().load("warmsplash", container, params, splash);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        // After the skip, 10 s pass and events still holds only show and skip, so no close arrives
        // in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList("show", "skip"), events);
    }
}

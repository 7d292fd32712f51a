/*
 * Checks how the ABTestPresenter singleton picks a group: stored groups are saved through
 * saveNewAbData, and getGroup reads them back against a caller's default. Before each test MMKV is
 * initialized and the forced-group key is overwritten, so a force set in one test does not reach
 * the next.
 */
package com.jz.jzdj.app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.jz.jzdj.data.response.NewABTestBean;
import com.lib.common.util.SPUtils;
import com.tencent.mmkv.MMKV;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The AB groups the start and the tabs read: stored groups, defaults, the forced group, unknown keys. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ABTestPresenterTest {
    /**
     * The same singleton the save helper writes through.
     */
    private final ABTestPresenter presenter = ABTestPresenter.INSTANCE;

    @Before
    public void initStore() {
        // MMKV is initialized with the Robolectric application before anything reads or writes
        // storage.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        SPUtils.INSTANCE.putGlobal("", "ab_test_force");
    }

    /**
     * Wraps a single key and group in a NewABTestBean and saves it.
     */
    private static void save(String key, String group) {
        Map<String, String> groups = new HashMap<>();
        groups.put(key, group);
        ABTestPresenter.INSTANCE.saveNewAbData(new NewABTestBean(groups));
    }

    @Test
    public void groupsComeFromTheServerOrFallBackToTheDefault() {
        // An unknown key does not fall back to the default, while a known key with nothing stored
        // returns "A".
        assertEquals("", presenter.getGroup("not_an_experiment", "A"));
        assertEquals("A", presenter.getGroup("banner_temp", "A"));
        save("banner_temp", "B");
        assertEquals("B", presenter.getGroup("banner_temp", "A"));
        // A stored "m" is not accepted when the default is "A", yet it is returned as stored when
        // the caller passes no default.
        save("banner_temp", "m");
        assertEquals("A", presenter.getGroup("banner_temp", "A"));
        assertEquals("m", presenter.getGroup("banner_temp", ""));
    }

    @Test
    public void aForcedGroupWins() {
        save("coupon_on", "B");
        SPUtils.INSTANCE.putGlobal("C", "ab_test_force");
        // The forced group beats both the stored "B" and the default "A".
        assertEquals("C", presenter.getGroup("coupon_on", "A"));
    }

    @Test
    public void benchmarkGroupIsReadOnceAndKept() {
        save("hg_benchmark", "B");
        assertTrue(presenter.isBenchmarkWithHg());
        // After a first read of "B", saving "A" does not change the answer, because the benchmark
        // result is kept from that first read.
        save("hg_benchmark", "A");
        assertTrue(presenter.isBenchmarkWithHg());
    }
}

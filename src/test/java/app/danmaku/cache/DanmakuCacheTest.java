/*
 * Robolectric tests of DanmakuCache and BarrageModel.load. Time comes from a test clock put into
 * TimeDateUtils, so expiry is checked by moving the now field instead of waiting. After each test
 * the static cacheMap is cleared and the system clock restored, so neither reaches the next test.
 */
package app.danmaku.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import com.jz.jzdj.app.player.barrage.model.BarrageModel;
import com.kuaishou.akdanmaku.data.DanmakuItemData;
import com.lib.common.util.TimeDateUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Barrage loading: an episode's barrages are cached for three minutes and served from there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DanmakuCacheTest {
    /**
     * Starting time in epoch milliseconds; the tests move it forward by hand.
     */
    private long now = 1_700_000_000_000L;

    private static DanmakuItemData item(String text, long at) {
        // Only the text and the time, used for both of the first two fields, vary between items.
        return new DanmakuItemData(at, at, text, 1, 14, -1, 0, 0, 0, 0L, 0);
    }

    private void useClock() {
        // The lambda reads the field on each call, so later changes to now are seen by the cache.
        TimeDateUtils.INSTANCE.setCurrentTimeProvider(() -> now);
    }

    @After
    public void tearDown() {
        DanmakuCache.cacheMap.clear();
        TimeDateUtils.INSTANCE.setCurrentTimeProvider(System::currentTimeMillis);
    }

    @Test
    public void cachedItemsExpireAfterThreeMinutes() {
        useClock();
        List<DanmakuItemData> items = new ArrayList<>();
        items.add(item("hello", 1000));
        DanmakuCache.putCachedItems(7, items);
        // A garbage collection within the three minutes keeps the entry.
        System.gc();
        // Exactly 180000 ms after the put the entry is still served; one more millisecond, at
        // 180001, and it has expired.
        now += 3 * 60 * 1000;
        assertEquals(items, DanmakuCache.getCachedItems(7));
        now += 1;
        assertNull(DanmakuCache.getCachedItems(7));
        // An expired entry is removed from the map on read, not just hidden.
        assertNull(DanmakuCache.cacheMap.get(7));
    }

    @Test
    public void emptyListIsNotStoredAndInsertAddsToTheEntry() {
        useClock();
        // Nothing is stored for an empty list, so key 8 stays absent.
        DanmakuCache.putCachedItems(8, Collections.emptyList());
        assertNull(DanmakuCache.getCachedItems(8));
        // insert works without an existing entry and appends in call order, so "second" ends up at
        // index 1.
        DanmakuCache.INSTANCE.insert(8, item("first", 500));
        DanmakuCache.INSTANCE.insert(8, item("second", 900));
        assertEquals(2, DanmakuCache.getCachedItems(8).size());
        assertEquals("second", DanmakuCache.getCachedItems(8).get(1).getContent());
    }

    @Test
    public void loadServesCachedBarragesWithoutARequest() throws Exception {
        useClock();
        List<DanmakuItemData> items = new ArrayList<>();
        items.add(item("cached", 2000));
        DanmakuCache.putCachedItems(9, items);
        // load is a suspend function, called from Java with the continuation runBlocking supplies;
        // the result must equal the list already cached for 9.
        Object loaded = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new BarrageModel().load(9, cont));
        assertEquals(items, loaded);
    }
}

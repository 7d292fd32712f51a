/*
 * Checks that PublishLiveData differs from plain LiveData by not replaying the value held when an
 * observer registers. The observers are bound to a hand-built LifecycleOwner that is already
 * RESUMED, so setValue reaches them synchronously and the assertions can follow it directly.
 */
package com.jz.jzdj.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.utils.PublishLiveData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** PublishLiveData hands an observer only the values set after it registered, each once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PublishLiveDataTest {

    /**
     * The one-element array lets the registry's provider lambda refer to the owner before the
     * owner is assigned. Moving straight to RESUMED makes every observer active at once.
     */
    private static LifecycleOwner resumedOwner() {
        LifecycleOwner[] owner = new LifecycleOwner[1];
        LifecycleRegistry registry = new LifecycleRegistry(() -> owner[0].getLifecycle()) {
        };
        owner[0] = () -> registry;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        return owner[0];
    }

    @Test
    public void aLateObserverGetsNoEarlierValueButEveryLaterOne() {
        PublishLiveData<String> data = new PublishLiveData<>();
        data.setValue("before");
        List<String> seen = new ArrayList<>();
        data.observe(resumedOwner(), seen::add);
        // Plain LiveData would deliver "before" as soon as the observer became active; here
        // nothing arrives.
        assertEquals(0, seen.size());

        data.setValue("first");
        data.setValue("second");
        assertEquals(List.of("first", "second"), seen);
    }

    @Test
    public void aRemovedObserverGetsNothingMore() {
        PublishLiveData<String> data = new PublishLiveData<>();
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        data.observe(resumedOwner(), observer);
        // The observer is removed before any value is set, so any delivery would come from the
        // later setValue.
        data.removeObserver(observer);
        data.setValue("after");
        assertEquals(0, seen.size());
    }
}

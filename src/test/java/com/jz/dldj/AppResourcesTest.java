/*
 * Checks, under Robolectric with a plain Application, that the app's package name and a string
 * resource resolve, and that one of its layouts inflates to a TextView carrying the tag data
 * binding gives a layout's root view.
 */
package com.jz.dldj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource package that aapt links is the one Robolectric loads for the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void readsAStringAndInflatesALayoutOfTheApp() {
        // The runner's Application, set by @Config, supplies the context, and its package name
        // shows which resource package was loaded.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.jz.dldj", context.getPackageName());
        assertEquals("短剧", context.getString(R.string.app_name));

        // With a null parent, inflate returns the layout's root itself, so the instanceof and tag
        // checks see that root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_rank_tag, null);
        assertTrue(view instanceof TextView);
        assertEquals("layout/item_find_rank_tag_0", view.getTag());
    }
}

/*
 * Drives the custom Fission feed loader twice. With a slot id, once the main looper is drained, it
 * holds one ad whose extra info names the network as fission. With an empty slot id it stays
 * unloaded with error code -1.
 */
package com.jz.dldj.ads

import com.jz.ad.provider.adapter.gromore.adapter.fission.FissionCustomFeedNativeLoader
import android.app.Application
import android.os.Looper
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** GroMore's custom Fission feed loader: one ad tagged as Fission's, or a failure without a slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FissionCustomFeedNativeLoaderTest {

    @Test
    fun aSlotLoadsOneFissionAdAndAnEmptySlotFails() {
        val context = RuntimeEnvironment.getApplication()
        val loader = FissionCustomFeedNativeLoader()
        loader.load(context, null, MediationCustomServiceConfig("feed-1"))
        // The load finishes through main-looper work, so the queue is drained before isLoaded is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loader.isLoaded)
        assertEquals(1, loader.loadedAds.size)
        assertEquals("fission", loader.loadedAds[0].mediaExtraInfo["jz_customer_adn"])

        val empty = FissionCustomFeedNativeLoader()
        // The failure is read straight after load returns, with no looper drain in between.
        empty.load(context, null, MediationCustomServiceConfig(""))
        assertFalse(empty.isLoaded)
        assertEquals(-1, empty.errorCode)
    }
}

/*
 * Chooses a Random implementation for SuppressStrategy from the Android API level. The level is
 * read by reflection, so on a runtime without android.os.Build it comes back null rather than
 * failing.
 */
package app.compat2

import app.compat.SuppressStrategy
import util.random.DefaultRandom
import util.random2.FallbackRandom
import kotlin.random.Random

open class RandomFactory : SuppressStrategy() {

    final override fun createRandom(): Random {
        // Only a known level below 34 selects DefaultRandom. A null level or a level of 34 and up
        // selects FallbackRandom.
        return if (SdkVersion.sdkInt.let { it != null && it < 34 }) {
            DefaultRandom()
        } else {
            FallbackRandom()
        }
    }

    object SdkVersion {

        // Build.VERSION.SDK_INT looked up by reflection; null when unavailable or not positive.
        @JvmField
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull().takeIf { it == null || it > 0 }
    }
}

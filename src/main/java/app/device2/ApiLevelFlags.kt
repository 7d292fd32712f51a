/*
 * Records once per instance whether the device runs API level 33 or higher.
 */
package app.device2

import android.os.Build

class ApiLevelFlags {
    val isAboveApi32: Boolean = 32 < Build.VERSION.SDK_INT
}

package android.support.v4.media

import com.jz.jzdj.log.EventTracker

/** Puts two report fields in one call, the way the collection screens' reporters fill a ParamMap. */
object ParamHelper {
    /** [value] under [key], then [value2] under [key2]. */
    @JvmStatic
    fun put(value: Any, params: EventTracker.ParamMap, key: String, value2: Any, key2: String) {
        params.putValue(value, key)
        params.putValue(value2, key2)
    }
}

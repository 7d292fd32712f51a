/*
 * Small helpers for event data: concatenating an int onto a string, storing a difference of two
 * longs in a map, and putting two pairs into EventParams after a Kotlin non-null check.
 */
package unnamed;

import com.jz.jzdj.log.EventLogger;

import java.util.HashMap;

public final class EventUtils {

    public static String appendInt(String str, int value) {
        StringBuilder sb = new StringBuilder(str).append(value);
        return sb.toString();
    }

    public static void putDifference(long value, long base, HashMap map, Integer key) {
        // Stored boxed as Long, so value 1500 and base 1000 store 500. Long subtraction wraps on
        // overflow.
        map.put(key, Long.valueOf(value - base));
    }

    public static void checkAndPut(EventLogger.EventParams eventParams, String paramName, String key1, String value1, String key2, String value2) {
        // Throws when eventParams is null, with paramName in the message, before anything is put.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventParams, paramName);
        eventParams.put(key1, value1);
        eventParams.put(key2, value2);
    }
}

/*
 * Stands in for MMKV's native layer in JVM tests. Each MMKV id gets a numeric handle once, and
 * each handle owns one concurrent map of keys to boxed values. The get-MMKV methods turn an id
 * into a handle. The encode methods store through put, and the decode methods read back through
 * get, which falls back to the caller's default. Instance methods that MMKV calls without a handle
 * read it from the real object's nativeHandle field. The three static maps are shared by every
 * MMKV object and outlive each test; reset empties only the stores.
 */
package com.jz.dldj.host;

import com.tencent.mmkv.MMKV;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host side of MMKV. On a device MMKV's Java class hands each value to its native library
 * (libmmkv.so, built for Android only), which keeps it in a memory-mapped file. The JVM can't load
 * that library, so this shadow skips loading it and answers MMKV's native methods from one map of
 * keys to values per MMKV id, for the life of the process. MMKV's own Java code (SharedPreferences,
 * Parcelable and Set encoding, defaults) runs unchanged above it; the app's code is not touched.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Id to handle; entries are only ever added, so an id keeps its handle for the whole process.
     */
    private static final Map<String, Long> HANDLES = new HashMap<>();
    private static final Map<Long, String> IDS = new HashMap<>();
    /**
     * One store per handle, created together with the handle in handleOf.
     */
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();

    @RealObject private MMKV realMMKV;

    /**
     * Hands out handles in order of first request, from 1 upward: the first id asked for gets 1
     * and a second id gets 2. Asking again for the first id returns 1. No entry is ever removed,
     * so size plus one never repeats a handle.
     */
    private static synchronized long handleOf(String id) {
        Long handle = HANDLES.get(id);
        if (handle == null) {
            handle = (long) HANDLES.size() + 1;
            HANDLES.put(id, handle);
            IDS.put(handle, id);
            STORES.put(handle, new ConcurrentHashMap<>());
        }
        return handle;
    }

    private static Map<String, Object> store(long handle) {
        // STORES is a plain HashMap that handleOf may be growing on another thread, so the lookup
        // takes the class lock. The store it returns is a ConcurrentHashMap and is used without
        // the lock.
        synchronized (ShadowMMKV.class) {
            return STORES.get(handle);
        }
    }

    /** Each test starts on a fresh install: Robolectric calls this after every test. */
    @Resetter
    public static synchronized void reset() {
        // Clears contents but keeps every id, handle and store, so an MMKV object created in an
        // earlier test still finds its store under the same handle.
        for (Map<String, Object> store : STORES.values()) {
            store.clear();
        }
    }

    private long handle() {
        // The handle is the value one of the get-MMKV methods here returned for this object's id.
        return ReflectionHelpers.getField(realMMKV, "nativeHandle");
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue, Class<T> type) {
        Object value = store(handle).get(key);
        // isInstance fails on null and on a value stored under another type, and both give the
        // default. A key written by encodeInt and read by decodeLong returns the long default,
        // because an Integer is not a Long.
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    private static boolean put(long handle, String key, Object value) {
        // ConcurrentHashMap rejects null values, so writing null deletes the key instead and
        // containsKey then reports false.
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        return true;
    }

    /** Everything but loading the native library: MMKV only keeps its root directory. */
    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
            com.tencent.mmkv.MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        // Only the root directory is recorded; the loader and log arguments are dropped, so no
        // native library is loaded here.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        // Mode, crypt key, root path and capacity are ignored: two MMKV objects with the same id,
        // encrypted or not, share one store.
        return handleOf(id);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String id, int size, int mode, String cryptKey) {
        return handleOf(id);
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handleOf("mmkv.default");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    @Implementation
    protected String mmapID() {
        synchronized (ShadowMMKV.class) {
            return IDS.get(handle());
        }
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeBool_2(long handle, String key, boolean value, int expire) {
        // The expire argument is dropped here and in every other _2 method, so values never
        // expire; allKeys and count likewise ignore filterExpire.
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue, Boolean.class);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeInt_2(long handle, String key, int value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, defaultValue, Integer.class);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeLong_2(long handle, String key, long value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, defaultValue, Long.class);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeFloat_2(long handle, String key, float value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        // A value stored as Float is not a Double, so decodeDouble on a key written by encodeFloat
        // returns its default.
        return get(handle, key, defaultValue, Float.class);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeDouble_2(long handle, String key, double value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return get(handle, key, defaultValue, Double.class);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeString_2(long handle, String key, String value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue, String.class);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // The array is copied in, so later changes to the caller's array do not reach the store.
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeSet_2(long handle, String key, String[] value, int expire) {
        return encodeSet(handle, key, value);
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        String[] value = get(handle, key, null, String[].class);
        // Copied out as well, so a caller changing the result does not change the stored set.
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeBytes_2(long handle, String key, byte[] value, int expire) {
        return encodeBytes(handle, key, value);
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] value = get(handle, key, null, byte[].class);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        // Keys come in ConcurrentHashMap order, not insertion order.
        return store(handle).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        return store(handle).size();
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected void removeValuesForKeys(String[] keys) {
        // Uses the object's own handle, since this native method takes none; keys not in the store
        // are skipped.
        store(handle()).keySet().removeAll(new HashSet<>(Arrays.asList(keys)));
    }

    @Implementation
    protected void clearAll() {
        // Empties only this id's store; other ids keep their values.
        store(handle()).clear();
    }
}

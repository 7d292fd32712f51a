/*
 * Key made of Option-to-value pairs: get reads a value or the option's default, updateDiskCacheKey
 * lets each option write its value into the digest, and equals and hashCode come from the map, so
 * two Options holding the same pairs match as cache keys.
 */
package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Index loop over the map in its stored order; each Option decides how its own value is
        // written into the digest.
        int i = 0;
        while (true) {
            CachedHashCodeArrayMap<Option<?>, Object> cachedHashCodeArrayMap = this.values;
            if (i < cachedHashCodeArrayMap.size()) {
                ((Option) cachedHashCodeArrayMap.keyAt(i)).update(cachedHashCodeArrayMap.valueAt(i), messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        CachedHashCodeArrayMap<Option<?>, Object> cachedHashCodeArrayMap = this.values;
        // containsKey separates a stored null, which is returned as null, from an absent option,
        // which falls back to defaultValue.
        return cachedHashCodeArrayMap.containsKey(option) ? (T) cachedHashCodeArrayMap.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.e.d("Options{values=").append(this.values).append('}').toString();
    }
}

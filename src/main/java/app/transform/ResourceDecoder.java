/*
 * Decoder contract: handles reports whether a source can be decoded with the given Options, and
 * decode turns it into a Resource or null.
 */
package app.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.jz.jzdj.data.response.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(@NonNull T t, @NonNull Options options) throws IOException;

    @Nullable
    Resource<Z> decode(@NonNull T t, int i, int i2, @NonNull Options options) throws IOException;
}

/*
 * Encoder for Resource values that also reports which Glide EncodeStrategy applies for given
 * Options.
 */
package app.transform;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.jz.jzdj.data.response.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}

/*
 * Key that also rewrites a Resource; MultiTransformation chains these and merges their keys.
 */
package app.transform;

import androidx.annotation.NonNull;

import com.jz.jzdj.data.response.Resource;

public interface Transformation<T> extends Key {
    @NonNull
    Resource transform(@NonNull com.bumptech.glide.f fVar, @NonNull Resource resource, int i, int i2);
}

/*
 * Chains several Transformations into one: transform feeds each step's output into the next and
 * returns the last result, while updateDiskCacheKey, equals and hashCode follow the list in order,
 * so the same steps in another order form a different key.
 */
package app.transform;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import com.jz.jzdj.data.response.Resource;

public final class MultiTransformation<T> implements Transformation<T> {
    public final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformationArr) {
        // An empty argument list is rejected, so transform always runs at least one step.
        if (transformationArr.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList wraps the given array without copying and has a fixed size.
        this.transformations = Arrays.asList(transformationArr);
    }

    @Override
    @NonNull
    public final Resource transform(@NonNull com.bumptech.glide.f fVar, @NonNull Resource resource, int i, int i2) {
        Iterator<Transformation<T>> it = this.transformations.iterator();
        Resource resource2 = resource;
        while (it.hasNext()) {
            Resource transform = it.next().transform(fVar, resource2, i, i2);
            // Recycle intermediate results that are neither the input nor the next output.
            if (resource2 != null && !resource2.equals(resource) && !resource2.equals(transform)) {
                resource2.recycle();
            }
            resource2 = transform;
        }
        return resource2;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        Iterator<Transformation<T>> it = this.transformations.iterator();
        while (it.hasNext()) {
            it.next().updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiTransformation) {
            return this.transformations.equals(((MultiTransformation) obj).transformations);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformations.hashCode();
    }
}

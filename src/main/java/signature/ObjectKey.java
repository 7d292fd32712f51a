/*
 * Key wrapping one object; its digest bytes come from the object's string form, while equality and
 * hash come from the object itself.
 */
package signature;

import android.support.v4.media.e;

import androidx.annotation.NonNull;

import i1.k_2;

import java.security.MessageDigest;

public final class ObjectKey implements n0.b {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        k_2.b(object);
        this.object = object;
    }

    @Override // n0.b
    public final void b(@NonNull MessageDigest messageDigest) {
        // Two unequal objects with the same toString output write identical bytes here.
        messageDigest.update(this.object.toString().getBytes(n0.b.a));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            // Uses the wrapped object's own equals, so the result depends on that object's class.
            return this.object.equals(((ObjectKey) o).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return e.d("ObjectKey{object=").append(this.object).append('}').toString();
    }
}

/*
 * Key that mixes an int into another key: the inner key's bytes are digested first, then the int.
 */
package signature;

import androidx.annotation.NonNull;

import i1.l_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CompoundSignature implements n0.b {
    public final n0.b key;
    public final int value;

    public CompoundSignature(int value, n0.b key) {
        this.value = value;
        this.key = key;
    }

    @Override // n0.b
    public final void b(@NonNull MessageDigest digest) {
        this.key.b(digest);
        // The int is written as 4 big-endian bytes, so a value of 1 adds 00 00 00 01; writing it
        // before the inner key would change the digest.
        digest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CompoundSignature)) {
            return false;
        }
        CompoundSignature compoundSignature = (CompoundSignature) o;
        // Both the int and the inner key must match; a null inner key throws here.
        return this.value == compoundSignature.value && this.key.equals(compoundSignature.key);
    }

    @Override
    public final int hashCode() {
        return l_2.g(this.value, this.key);
    }
}

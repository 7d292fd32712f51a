/*
 * Singleton key that adds nothing to a digest.
 */
package signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements n0.b {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Leaves the digest exactly as it was received, so combining this key with other keys changes
     * nothing.
     */
    @Override // n0.b
    public final void b(@NonNull MessageDigest digest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}

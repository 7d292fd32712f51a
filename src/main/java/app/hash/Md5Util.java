package app.hash;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.text.Charsets;

public final class Md5Util {

    // 每个线程复用一个 MessageDigest 实例
    public static ThreadLocal<MessageDigest> digestCache = new ThreadLocal<>();

    /**
     * Returns the raw digest of the string's bytes in Charsets.UTF_8; the checked
     * exception becomes unchecked, so callers need no try block.
     */
    @NonNull
    public static byte[] md5(@NonNull String str) {
        String string = "MD5";
        byte[] bytes = str.getBytes(Charsets.UTF_8);

        MessageDigest digest = digestCache.get();
        if (digest == null) {
            try {
                digest = MessageDigest.getInstance(string);
                digestCache.set(digest);
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
        // The cached digest may hold input left by an earlier call on this thread; reset keeps
        // each result to this string alone.
        digest.reset();
        digest.update(bytes);
        return digest.digest();
    }
}

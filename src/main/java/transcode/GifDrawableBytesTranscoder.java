package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A {@link ResourceTranscoder} for converting
 * {@link com.bumptech.glide.load.resource.gif.GifDrawable GifDrawables} into {@code byte[]s}
 * containing the GIF data of the {@link com.bumptech.glide.load.resource.gif.GifDrawable}.
 */
public final class GifDrawableBytesTranscoder
    implements ResourceTranscoder<GifDrawable, byte[]> {
  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
      @NonNull Options options) {
    // A read-only view gets its own position and limit, so reading here leaves the decoder's data
    // buffer untouched.
    ByteBuffer buffer =
        toTranscode.get().getBuffer().asReadOnlyBuffer();
    SafeArray safeArray;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      safeArray = new SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      safeArray = null;
    }
    byte[] bytes;
    // Reuse the backing array only when it exactly matches the buffer's contents.
    if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
      bytes = buffer.array();
    } else {
      // Bytes are read from position 0 up to the limit, whatever the source position was. A limit
      // of 1000 yields a 1000-byte array.
      ByteBuffer copy = buffer.asReadOnlyBuffer();
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    }
    return new BytesResource(bytes);
  }

  /** A backing array with the part of it that holds the buffer's bytes. */
  private static final class SafeArray {
    final byte[] data;
    final int offset;
    final int limit;

    SafeArray(byte[] data, int offset, int limit) {
      this.data = data;
      this.offset = offset;
      this.limit = limit;
    }
  }
}

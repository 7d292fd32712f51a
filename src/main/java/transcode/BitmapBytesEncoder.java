/*
 * Compresses the Bitmap held by a Glide resource into an in-memory byte array and wraps that array
 * in a BytesResource.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays by compressing them
 * as JPEG at quality 100.
 *
 * @see ResourceTranscoder
 */
public final class BitmapBytesEncoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat format;
  public final int quality;

  public BitmapBytesEncoder() {
    this.format = Bitmap.CompressFormat.JPEG;
    this.quality = 100;
  }

  @Override
  @Nullable
  public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    final ByteArrayOutputStream os = new ByteArrayOutputStream();
    // compress writes directly into the growing ByteArrayOutputStream, whose toByteArray below
    // returns the finished encoding.
    toTranscode.get().compress(format, quality, os);
    // The input resource is recycled once its pixels are written, so callers must not use it
    // afterwards; only the encoded bytes are returned.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}

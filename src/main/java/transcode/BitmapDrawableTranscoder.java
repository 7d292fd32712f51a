/*
 * Wraps a Bitmap resource in a LazyBitmapDrawableResource bound to the stored Resources, so the
 * drawable is built from the given bitmap resource rather than decoded again.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link BitmapDrawable}s using
 * {@link Resources}.
 *
 * @see ResourceTranscoder
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  /**
   * Set once in the constructor and used for every drawable resource this transcoder returns.
   */
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = resources;
  }

  @Override
  @Nullable
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
      @NonNull Options options) {
    Resources resources = this.resources;
    // A null input yields null instead of a wrapped resource; otherwise the given resource and the
    // stored Resources are handed to obtain.
    return toTranscode == null ? null : LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}

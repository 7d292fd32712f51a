package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A {@link ResourceTranscoder} that converts arbitrary {@link Drawable Drawables} into
 * {@code byte[]s} by obtaining a {@link android.graphics.Bitmap} if the provided {@link Drawable}
 * is a {@link android.graphics.drawable.BitmapDrawable} or an
 * {@link com.bumptech.glide.load.resource.gif.GifDrawable} if the provided {@link Drawable} is a
 * {@link com.bumptech.glide.load.resource.gif.GifDrawable} and transforming it into a
 * {@code byte[]} using the provided transcoders.
 *
 * <p>If the provided {@link Drawable} is neither a
 * {@link com.bumptech.glide.load.resource.gif.GifDrawable} nor a
 * {@link android.graphics.drawable.BitmapDrawable} this transcoder will return null.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  public final BitmapPool bitmapPool;
  public final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  public final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  /**
   * The constructor takes the concrete encoder types, but the fields keep only the transcoder
   * interface.
   */
  public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool,
      @NonNull BitmapBytesEncoder bitmapTranscoder,
      @NonNull GifDrawableBytesTranscoder gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
      @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // A new BitmapResource wraps the drawable's bitmap with the pool. The encoder recycles that
      // wrapper after compressing, not toTranscode itself.
      return bitmapTranscoder.transcode(
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool),
          options);
    } else if (drawable instanceof GifDrawable) {
      // The double cast is unchecked, but the instanceof test above guarantees that the resource
      // holds a GifDrawable.
      return gifTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
    } else {
      // We can't handle this.
      return null;
    }
  }
}

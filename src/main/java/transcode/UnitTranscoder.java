package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * Transcodes resources to themselves.
 *
 * @param <Z> The type of the input and output resources.
 */
public final class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * The transcoder keeps no state, so one shared instance serves every type. Callers cast the
   * wildcard to their own Z.
   */
  public static final UnitTranscoder<?> UNIT_TRANSCODER = new UnitTranscoder<>();

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
    // The same resource object is returned, with no copy and no recycle.
    return toTranscode;
  }
}

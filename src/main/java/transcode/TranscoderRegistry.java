package transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Contains an ordered list of {@link ResourceTranscoder}s and their target transcode types.
 * <p>
 * Returns an ordered list of transcode types for a decoded type.
 */
public final class TranscoderRegistry {
  /**
   * Registration order decides the order of the returned target types. Only getTranscodeClasses is
   * synchronized here.
   */
  public final ArrayList<Entry<?, ?>> transcoders = new ArrayList<>();

  /**
   * Returns a list of transcode types registered for the given decode type.
   *
   * <p> Note - if the {@code transcodeClass} can be assigned from the {@code resourceClass}, the
   * list contains only the {@code transcodeClass} itself. Otherwise it contains the target types
   * of the registered entries that transcode from the {@code resourceClass} into a type
   * assignable to the {@code transcodeClass}. </p>
   *
   * @param resourceClass The decode type.
   * @param transcodeClass The requested transcode type.
   */
  @NonNull
  public synchronized <Z, R> ArrayList<Class<R>> getTranscodeClasses(
      @NonNull Class<Z> resourceClass,
      @NonNull Class<R> transcodeClass) {

    ArrayList<Class<R>> transcodeClasses = new ArrayList<>();
    // When the decoded type already fits, the result is just the requested type, even if entries
    // match. For example, BitmapDrawable requested as Drawable gives [Drawable].
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      transcodeClasses.add(transcodeClass);
      return transcodeClasses;
    }

    // If no entry matches, an empty list is returned, never null.
    for (Entry<?, ?> entry : transcoders) {
      if (entry.fromClass.isAssignableFrom(resourceClass)
          && transcodeClass.isAssignableFrom(entry.toClass)) {
        // The entry's target class is assignable to the requested transcode class.
        @SuppressWarnings("unchecked")
        Entry<Z, R> castedEntry = (Entry<Z, R>) entry;
        // Entries sharing a target type appear once, at the position of the first match.
        if (!transcodeClasses.contains(castedEntry.toClass)) {
          transcodeClasses.add(castedEntry.toClass);
        }
      }
    }

    return transcodeClasses;
  }

  public static final class Entry<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public Entry(@NonNull Class<Z> fromClass, @NonNull Class<R> toClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.fromClass = fromClass;
      this.toClass = toClass;
      this.transcoder = transcoder;
    }
  }
}

/*
 * Functional predicate type with null-aware equality, negation and short-circuiting combinators;
 * each combinator checks its argument up front and returns a new lambda that calls the wrapped
 * tests only when invoked.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {

  @SuppressLint("MissingNullability")
  static <T> Predicate<T> isEqual(@SuppressLint("MissingNullability") Object targetRef) {
    // A null target yields a predicate matching only null, since calling equals on null would
    // throw.
    if (targetRef == null) {
      return value -> Objects.isNull(value);
    }
    return value -> targetRef.equals(value);
  }

  @SuppressLint("MissingNullability")
  static <T> Predicate<T> not(
      @SuppressLint("MissingNullability") Predicate<? super T> predicate) {
    Objects.requireNonNull(predicate);
    // The negated predicate accepts any supertype of T, so the cast narrows it back to
    // Predicate<T>.
    return (Predicate<T>) predicate.negate();
  }

  boolean test(T t);

  @SuppressLint("MissingNullability")
  default Predicate<T> and(@SuppressLint("MissingNullability") Predicate<? super T> other) {
    Objects.requireNonNull(other);
    // Short-circuits: other runs only when this test passes.
    return value -> test((T)value) && other.test(value);
  }

  @SuppressLint("MissingNullability")
  default Predicate<T> negate() {
    return value -> !test((T)value);
  }

  @SuppressLint("MissingNullability")
  default Predicate<T> or(@SuppressLint("MissingNullability") Predicate<? super T> other) {
    Objects.requireNonNull(other);
    // Short-circuits: other runs only when this test fails.
    return value -> test((T)value) || other.test(value);
  }
}

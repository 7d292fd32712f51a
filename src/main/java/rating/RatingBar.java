package rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of stars whose look comes from a {@link RatingAdapter}. The rating counts in half stars;
 * a touch sets it to the half star under the finger, never below the minimum rating. A disabled bar
 * only shows its rating.
 */
public class RatingBar extends LinearLayout {

  public interface OnRatingBarChangeListener {
    void onRatingChanged(RatingBar bar, float rating);
  }

  private final List<RatingItem> items = new ArrayList<>();
  private RatingAdapter adapter;
  private float rating;
  private float minRating;
  @Nullable
  private OnRatingBarChangeListener onRatingBarChangeListener;

  public RatingBar(Context context) {
    this(context, null);
  }

  public RatingBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setAdapter(new RatingAdapter());
  }

  public RatingAdapter getAdapter() {
    return adapter;
  }

  /** Builds the stars again from the adapter, keeping the rating. */
  public void setAdapter(RatingAdapter adapter) {
    this.adapter = adapter;
    removeAllViews();
    items.clear();
    for (int i = 0; i < adapter.getCount(); i++) {
      RatingStar star = adapter.createStar(i);
      addView(star.createView(getContext()));
      items.add(star);
    }
    showRating();
  }

  public float getRating() {
    return rating;
  }

  /** Set from code: the listener is not told. */
  public void setRating(float rating) {
    this.rating = Math.max(0f, Math.min(rating, items.size()));
    showRating();
  }

  public float getMinRating() {
    return minRating;
  }

  public void setMinRating(float minRating) {
    this.minRating = minRating;
  }

  @Nullable
  public OnRatingBarChangeListener getOnRatingBarChangeListener() {
    return onRatingBarChangeListener;
  }

  public void setOnRatingBarChangeListener(@Nullable OnRatingBarChangeListener listener) {
    this.onRatingBarChangeListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || items.isEmpty() || getWidth() <= 0) {
      return false;
    }
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
      float halves = (float) Math.ceil(event.getX() / getWidth() * items.size() * 2);
      float touched = Math.max(minRating, Math.max(0f, Math.min(halves / 2f, items.size())));
      if (touched != rating) {
        rating = touched;
        showRating();
        if (onRatingBarChangeListener != null) {
          onRatingBarChangeListener.onRatingChanged(this, rating);
        }
      }
      return true;
    }
    return super.onTouchEvent(event);
  }

  /** Star i is full from rating i + 1, half from i + 0.5, else empty. */
  private void showRating() {
    for (int i = 0; i < items.size(); i++) {
      int state = rating >= i + 1 ? 2 : (rating >= i + 0.5f ? 1 : 0);
      items.get(i).setState(state);
    }
  }
}

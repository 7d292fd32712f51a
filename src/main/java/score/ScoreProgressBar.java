/*
 * Draws the normal horizontal progress bar, then, when border is positive, strokes a pill-shaped
 * outline over it that stays inside the view's bounds.
 */
package score;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;

/** A horizontal progress bar with an outline of a set width around it. */
public class ScoreProgressBar extends ProgressBar {

  private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF borderRect = new RectF();
  private int border;

  public ScoreProgressBar(Context context) {
    this(context, null);
  }

  public ScoreProgressBar(Context context, @Nullable AttributeSet attrs) {
    // The horizontal style attribute as default makes this a horizontal bar instead of a spinner.
    super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    borderPaint.setStyle(Paint.Style.STROKE);
    borderPaint.setColor(0xFFFF4D6A);
  }

  /** Outline width in pixels; 0 draws none. */
  public void setBorder(int border) {
    this.border = border;
    borderPaint.setStrokeWidth(border);
    invalidate();
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (border > 0) {
      // A stroke is centred on its path, so the rectangle is inset by half the width to keep all
      // of it inside; border 4 gives an inset of 2.
      float half = border / 2f;
      borderRect.set(half, half, getWidth() - half, getHeight() - half);
      // A corner radius of half the height makes both ends fully round.
      float radius = getHeight() / 2f;
      canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
    }
  }
}

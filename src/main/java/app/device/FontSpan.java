/*
 * Applies a typeface loaded from a font resource to both drawing and measuring text, so measured
 * widths match what is drawn. The font is loaded once in the constructor and reused by both
 * callbacks on every pass.
 */
package app.device;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

public final class FontSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public FontSpan(Context context, int resId) {
        this.typeface = ResourcesCompat.getFont(context, resId);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setTypeface(this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        p.setTypeface(this.typeface);
    }
}

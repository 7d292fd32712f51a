/*
 * Builds styled text that starts from a number and lets callers append a fixed unit suffix or a
 * colored run, styling each run with the shared spanFlags value.
 */
package app.device;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public final class UnitSpannableBuilder extends SpannableStringBuilder {
    public int spanFlags = 33;

    public UnitSpannableBuilder(String num) {
        super(num);
    }

    public final void appendUnit() {
        super.append("分钟");
    }

    public final void appendColored(String text, ForegroundColorSpan span) {
        super.append(text);
        // The span covers only the text just appended: a builder of length 2 that gets "abc"
        // appended has the span set from 2 to 5.
        setSpan(span, length() - text.length(), length(), spanFlags);
    }

    @Override
    public final SpannableStringBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }
}

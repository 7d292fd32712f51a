package androidx.constraintlayout.motion.widget;

/** The string helper the data-binding mapper calls for its error messages: joins a text and a value. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String text, Object value) {
        return text + value;
    }
}

package androidx.constraintlayout.motion.widget;

/** The renamed string helper the data-binding mapper calls for its error messages: joins a text and a value. */
public final class a_2 {
    private a_2() {
    }

    public static String c(String text, Object value) {
        return text + value;
    }
}

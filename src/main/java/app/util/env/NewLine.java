/*
 * Reads the JVM's line separator property once, when the class initializes.
 */
package app.util.env;

public final class NewLine {
    public static final String lineSeparator;

    static {
        String property = System.getProperty("line.separator");
        lineSeparator = property;
    }
}

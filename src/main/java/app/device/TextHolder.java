/*
 * Holds one process-wide string in a static field, null until assigned.
 */
package app.device;

public final class TextHolder {

    public static String text;

}

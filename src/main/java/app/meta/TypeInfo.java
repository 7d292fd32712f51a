package app.meta;

import app.reflect.MethodParam;

/**
 * Metadata entry holding a class, its {@link MethodParam} entries and a linked parent entry.
 */
public interface TypeInfo
{
    Class<?> getType();

    TypeInfo getParent();

    /**
     * Returns the MethodParam entries for the class from getType().
     */
    MethodParam[] getParams();
}

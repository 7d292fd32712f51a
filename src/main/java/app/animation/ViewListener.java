/*
 * Generic interface over a View type and one other type parameter, declaring no methods.
 */
package app.animation;

import android.view.View;

public interface ViewListener<V extends View, E> {
}

package app.binding

import android.view.View
import android.view.ViewGroup

/**
 * Defines a factory for creating and binding views.
 *
 * @param T The type of the item that the views will be bound to.
 */
interface ItemViewFactory<T> {
    /**
     * Creates a view for the provided parent ViewGroup.
     *
     * @param parent The parent ViewGroup.
     * @return The newly created View.
     */
    fun createView(parent: ViewGroup): View

    /**
     * Binds data to the provided view.
     *
     * @param view The View to which data will be bound.
     * @param position The position of the item being bound.
     * @param data The data to be bound to the view.
     */
    fun bindView(view: View, position: Int, data: T)
}

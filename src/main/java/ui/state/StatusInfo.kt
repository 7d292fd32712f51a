/*
 * A mutable pair of a state view and an optional tag.
 */
package ui.state

import android.view.View

data class StatusInfo(var view: View, var tag: Any?)

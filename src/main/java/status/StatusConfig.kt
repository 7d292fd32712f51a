package status

import android.graphics.Color
import android.view.View

/**
 * Look of a status view's overlays. A resource field of -1 means "use the built-in default".
 */
class StatusConfig {
    /** Overlay background; null keeps the layout's own. */
    var backgroundColor: Int? = null

    /** Content view that is hidden (INVISIBLE) while an overlay shows. */
    var customView: View? = null

    var emptyIcon = -1
    var emptyText = -1
    /** Visibility of the empty overlay's text. */
    var emptyTextVisibility = View.VISIBLE
    var emptyButtonText = -1
    var emptyButtonTextColor = Color.parseColor("#333333")

    /** Button background drawable; 0 leaves the button without one. */
    var emptyButtonBackground = 0
    var emptyButtonVisibility = -1

    var errorIcon = -1
    var errorText = -1
    var errorButtonText = -1
    var errorButtonTextColor = Color.parseColor("#333333")
    var errorButtonBackground = 0

    var loadingLayout = -1
    var loadingImageRes = -1
    var progressColor: Int? = null

    var noNetworkIcon = -1
    var noNetworkText = -1
    var noNetworkButtonText = -1

    /** Top offset of the error overlay's content, in dp (0 keeps it in place). */
    var errorTopOff = 0

    /** Same as [customView]. */
    var contentView: View?
        get() = customView
        set(value) {
            customView = value
        }

    /** Visibility of the content view, set on it at once. */
    var contentVisibility: Int
        get() = customView?.visibility ?: View.VISIBLE
        set(value) {
            customView?.visibility = value
        }

    /**
     * State the view shows when bound (StatusViewUtils.bind): 0 content, 1 loading, 2 empty,
     * 3 error, 4 no network.
     */
    private var defaultStateValue = 0
    val defaultState: Int
        get() = defaultStateValue

    fun setDefaultState(state: Int) {
        defaultStateValue = state
    }
    /** The scrolling content of the page; same as [customView]. */
    var scrollView: View?
        get() = customView
        set(value) {
            customView = value
        }

    /** Top margin of the overlays in px; -1 (or any negative value) keeps them at the top edge. */
    var marginTop = -1

    /** Look of the overlays; 0 is the default look, the only one the screens use. */
    var style = 0
        private set

    fun setStyle(style: Int) {
        this.style = style
    }
}

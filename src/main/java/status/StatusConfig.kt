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
}

package status

import android.graphics.Color
import com.jz.jzdj.ui.view.statusview.StatusView

/** The overlays (loading, empty, error, no network) show on a transparent background, so the page behind stays visible. */
fun StatusView.applyTransparentStatus() {
    mStatusConfig.backgroundColor = Color.TRANSPARENT
}

package status

import com.jz.jzdj.ui.view.statusview.StatusView

/**
 * What the screens do on a [StatusView]: go back to the default look, show loading, and set
 * what the overlay's button (or tap) runs.
 */
object StatusViewUtils {
    /** Back to the built-in look: default background, loading layout and loading image. */
    @JvmStatic
    fun setDefault(view: StatusView) {
        with(view.mStatusConfig) {
            backgroundColor = null
            loadingLayout = -1
            loadingImageRes = -1
        }
    }

    /** The view reads its config on every show call, so the next show takes the changes. */
    @JvmStatic
    fun applyConfig(view: StatusView) {
        view.mStatusConfig
    }

    @JvmStatic
    fun showLoading(view: StatusView) = view.showLoading()

    /** Shows the config's default state (0 content, 1 loading, 2 empty, 3 error, 4 no network). */
    @JvmStatic
    fun bind(view: StatusView) {
        when (view.mStatusConfig.defaultState) {
            1 -> view.showLoading()
            2 -> view.showEmpty("")
            3 -> view.showError("")
            4 -> view.showNoNetwork()
            else -> view.showSuccess()
        }
    }

    /** The overlay's button (empty, error, no network) runs [onRetry]. */
    @JvmStatic
    fun setRetry(view: StatusView, onRetry: () -> Unit) {
        view.mRetryListener = CollectionCallback { onRetry() }
    }

    @JvmStatic
    fun setOnButtonClick(view: StatusView, onClick: () -> Unit) = setRetry(view, onClick)

    @JvmStatic
    fun setOnStatusClick(view: StatusView, onClick: () -> Unit) = setRetry(view, onClick)
}

fun StatusView.initDefault() = StatusViewUtils.setDefault(this)

fun StatusView.initDefaultStatus() = StatusViewUtils.setDefault(this)

fun StatusView.applyStatusConfig() = StatusViewUtils.applyConfig(this)

fun StatusView.showDefault() = showLoading()

fun StatusView.setRetry(listener: CollectionCallback) {
    mRetryListener = listener
}

fun StatusView.onRetry(onRetry: () -> Unit) = StatusViewUtils.setRetry(this, onRetry)

fun StatusView.setRetryListener(onRetry: () -> Unit) = StatusViewUtils.setRetry(this, onRetry)

fun StatusView.setOnRetryClick(onRetry: () -> Unit) = StatusViewUtils.setRetry(this, onRetry)

fun StatusView.attach() = StatusViewUtils.setDefault(this)

/** Background drawable of the whole status view (behind every overlay). */
fun StatusView.backgroundRes(res: Int) = setBackgroundResource(res)

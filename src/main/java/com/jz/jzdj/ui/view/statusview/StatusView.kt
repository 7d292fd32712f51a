/*
 * A ConstraintLayout that overlays one of four state views (loading, empty, error, no network) on
 * top of a content view. Each show call sets status, inflates its state view once and adds it to
 * fill the parent, reapplies settings from mStatusConfig, and then calls updateVisibility to hide
 * the rest. Retry buttons all go to mRetryListener. The loading layout is chosen only at its first
 * inflation, so mStatusConfig should be set before the first showLoading.
 */
package com.jz.jzdj.ui.view.statusview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.dldj.R
import com.jz.jzdj.ui.view.statusview.IStatusView.STATUS
import status.CollectionCallback
import status.StatusConfig
import utils.logVerbose

open class StatusView : ConstraintLayout {
    companion object {
        const val DEFAULT_VALUE = 0x00
    }

    /**
     * Read on every show call, so most changes take effect on the next call. customView is the
     * content shown only in SUCCESS.
     */
    val mStatusConfig: StatusConfig = StatusConfig()

    /**
     * Each state view stays null until its first show call; updateVisibility skips null views.
     */
    private var loadingView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null
    private var noNetworkView: View? = null
    /**
     * The loading image's drawable, captured when success first clears it; showLoading puts it
     * back when no loadingImageRes is set.
     */
    private var loadingImgDrawable: Drawable? = null
    /**
     * Assigning this directly changes no visibility; only the show functions call
     * updateVisibility.
     */
    var status = STATUS.SUCCESS
    var mRetryListener: CollectionCallback? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    /**
     * MATCH_CONSTRAINT with all four edges pinned to the parent makes each state view fill this
     * layout. marginTop is applied only when positive, so 0 keeps the view flush with the top.
     */
    private fun getViewParams(): LayoutParams {
        val params = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT)
        with(params) {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            if (mStatusConfig.marginTop > 0) topMargin = mStatusConfig.marginTop
        }
        return params
    }


    /**
     * Inflating with a null root drops the layout's own root params, which getViewParams then
     * supplies. Making the view clickable lets it consume touches instead of passing them to views
     * beneath.
     */
    private fun inflateView(layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, null).apply {
            isClickable = true
        }
    }

    /**
     * A blank text falls back to the configured emptyText, or to the default tip when that is -1.
     */
    fun showEmpty(text: String) {
        status = STATUS.EMPTY
        if (emptyView == null) {
            emptyView = inflateView(R.layout.status_layout_empty_common)
            addView(emptyView, getViewParams())
        }
        emptyView?.apply {
            mStatusConfig.backgroundColor?.let {
                emptyView?.setBackgroundColor(it)
            }
            findViewById<AppCompatImageView>(R.id.iv_common).apply {
                mStatusConfig.emptyIcon.let {
                    setImageResource(if (it == -1) R.mipmap.ic_common else it)
                }
            }
            findViewById<AppCompatTextView>(R.id.tv_common).apply {
                text.apply {
                    // Here text and this refer to the showEmpty argument, not the TextView's
                    // current text.
                    if (this.isBlank()) {
                        setText(with(mStatusConfig) { if (emptyText == -1) R.string.helper_loading_empty_tip else emptyText })
                    } else {
                        setText(this)
                    }
                }
                // Applied even after text is set, so the config can hide the message entirely.
                visibility = mStatusConfig.emptyTextVisibility
            }
            findViewById<AppCompatTextView>(R.id.btn_common).apply {
                with(mStatusConfig) {
                    setText(if (emptyButtonText == -1) R.string.helper_loading_click_refresh else emptyButtonText)
                    setTextColor(emptyButtonTextColor)
                    setBackgroundResource(emptyButtonBackground)
                    // -1 means visible; any other value is used as is, e.g. View.GONE hides the
                    // retry button.
                    visibility =
                        if (emptyButtonVisibility == -1) VISIBLE else emptyButtonVisibility
                    setOnClickListener {
                        mRetryListener?.onRefresh()
                    }
                }
            }
        }
        updateVisibility(status)
    }

    fun showError(message: String) {
        status = STATUS.ERROR
        if (errorView == null) {
            errorView = inflateView(R.layout.status_layout_empty_common)
            addView(errorView, getViewParams())
        }
        errorView?.apply {
            mStatusConfig.backgroundColor?.let {
                errorView?.setBackgroundColor(it)
            }
            // errorTopOff is in dp and converted with density, e.g. 20 at density 3 shifts the
            // view down by 60 px.
            translationY = mStatusConfig.errorTopOff * resources.displayMetrics.density
            findViewById<AppCompatImageView>(R.id.iv_common).apply {
                mStatusConfig.errorIcon.let {
                    setImageResource(if (it == -1) R.mipmap.ic_common else it)
                }
            }
            findViewById<AppCompatTextView>(R.id.tv_common).apply {
                message.apply {
                    if (this.isBlank()) {
                        setText(with(mStatusConfig) { if (errorText == -1) R.string.helper_loading_error_tip else errorText })
                    } else {
                        setText(this)
                    }
                }
            }
            findViewById<AppCompatTextView>(R.id.btn_common).apply {
                with(mStatusConfig) {
                    setText(if (errorButtonText == -1) R.string.helper_loading_click_refresh else errorButtonText)
                    setTextColor(errorButtonTextColor)
                    setBackgroundResource(errorButtonBackground)
                }
                setOnClickListener {
                    mRetryListener?.onRefresh()
                }
            }
        }
        updateVisibility(status)
    }

    fun showLoading() {
        status = STATUS.LOADING
        if (loadingView == null) {
            // The layout is decided here only once. A later change to loadingLayout does not
            // re-inflate, although the check below reads the new value.
            loadingView = inflateView(
                with(mStatusConfig) { if (loadingLayout == -1) R.layout.status_layout_loading_default else loadingLayout }
            )
            addView(loadingView, getViewParams())
        }
        with(mStatusConfig) {
            val layoutId =
                if (loadingLayout == -1) R.layout.status_layout_loading_default else loadingLayout
            // The image step is skipped for the Lottie layout. For other layouts a positive
            // loadingImageRes wins; otherwise the cached drawable is put back, restoring what
            // success cleared.
            if (layoutId != R.layout.status_layout_loading_lottie) {
                loadingView?.findViewById<ImageView>(R.id.common_loading_img)?.also {
                    loadingImageRes.let { res ->
                        if (res > 0) {
                            it.setImageResource(res)
                        } else {
                            loadingImgDrawable?.let { d -> it.setImageDrawable(d) }
                        }
                    }
                } ?: logVerbose("loading image view is null", null)
            }

            backgroundColor?.let {
                loadingView?.setBackgroundColor(it)
            }
        }
        updateVisibility(status)
    }

    fun showNoNetwork() {
        // Text always comes from mStatusConfig, since there is no message argument, and the
        // button's visibility is left as the layout defines it.
        status = STATUS.NONETWORK
        if (noNetworkView == null) {
            noNetworkView = inflateView(R.layout.status_layout_empty_common)
            addView(noNetworkView, getViewParams())
        }
        mStatusConfig.backgroundColor?.let {
            noNetworkView?.setBackgroundColor(it)
        }
        noNetworkView?.findViewById<AppCompatImageView>(R.id.iv_common)?.apply {
            setImageResource(mStatusConfig.noNetworkIcon.let {
                if (it == -1) R.mipmap.ic_common else it
            })
        }
        noNetworkView?.findViewById<AppCompatTextView>(R.id.tv_common)?.apply {
            setText(mStatusConfig.noNetworkText.let {
                if (it == -1) R.string.helper_loading_net_error else it
            })
        }
        noNetworkView?.findViewById<AppCompatTextView>(R.id.btn_common)?.apply {
            setText(mStatusConfig.noNetworkButtonText.let {
                if (it == -1) R.string.helper_loading_click_refresh else it
            })
            setOnClickListener {
                mRetryListener?.onRefresh()
            }
        }
        updateVisibility(status)
    }

    /**
     * State views are only hidden, not removed, so the next show call reuses them without
     * inflating again.
     */
    fun showSuccess() {
        status = STATUS.SUCCESS
        updateVisibility(status)
    }

    /**
     * At most one state view ends up VISIBLE. The content is made INVISIBLE rather than GONE, so
     * it keeps its size in layout while a state view covers it.
     */
    private fun updateVisibility(status: STATUS) {
        emptyView?.visibility = if (status == STATUS.EMPTY) View.VISIBLE else View.GONE
        noNetworkView?.visibility = if (status == STATUS.NONETWORK) View.VISIBLE else View.GONE
        errorView?.visibility = if (status == STATUS.ERROR) View.VISIBLE else View.GONE
        loadingView?.visibility = if (status == STATUS.LOADING) View.VISIBLE else View.GONE
        mStatusConfig.customView?.visibility = if (status == STATUS.SUCCESS) View.VISIBLE else View.INVISIBLE

        if (status == STATUS.SUCCESS) {
            // If loading was never shown there is no image to clear, so the function returns early
            // after logging.
            val targetV = loadingView ?: return logVerbose("target viewGroup is null", null)
            when (status) {
                STATUS.SUCCESS -> {
                    val mLoadingImg =
                        targetV.findViewById<ImageView>(R.id.common_loading_img)
                    // Drops the loading drawable while loading is hidden. showLoading sets it
                    // again when loading is next shown; the first one is kept, as a later success
                    // finds only the cleared image.
                    if (loadingImgDrawable == null) loadingImgDrawable = mLoadingImg?.drawable
                    mLoadingImg?.setImageBitmap(null)
                }

                else -> {}
            }
        }
    }
}

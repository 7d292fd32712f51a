// Stand-in for StateLayout (com.drake.statelayout, not served here): a FrameLayout that shows its
// content, or a loading, empty or error view in its place. The views are the layouts set here
// (emptyLayout, errorLayout, loadingLayout) or, without one, a progress bar / a text of the tag;
// they are shown and hidden by ui.state.StateConfig's handler.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import ui.state.StateConfig
import ui.state.StateHandler
import ui.state.StatusInfo

class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val contents = LinkedHashMap<Status, StatusInfo>()
    var status = Status.CONTENT
        private set
    var stateChangedHandler: StateHandler = StateConfig.defaultHandler
    var emptyLayout = View.NO_ID
    var errorLayout = View.NO_ID
    var loadingLayout = View.NO_ID

    fun showLoading(tag: Any? = null) = show(Status.LOADING, tag)

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    fun f() = showContent()

    fun b(tag: Any?) = showEmpty(tag)

    fun c(tag: Any?) = showError(tag)

    private fun show(status: Status, tag: Any?) {
        val view = statusView(status, tag)
        for ((other, info) in contents) {
            if (other != status) stateChangedHandler.hide(this, info.view, other)
        }
        if (status == Status.CONTENT) {
            contentViews().forEach { it.visibility = View.VISIBLE }
        } else {
            contentViews().forEach { it.visibility = View.GONE }
            stateChangedHandler.show(this, view!!, status)
        }
        this.status = status
    }

    /** Children that are not one of the status views. */
    private fun contentViews(): List<View> {
        val statusViews = contents.values.map { it.view }
        return (0 until childCount).map { getChildAt(it) }.filter { it !in statusViews }
    }

    private fun statusView(status: Status, tag: Any?): View? {
        if (status == Status.CONTENT) return null
        contents[status]?.let { info ->
            info.tag = tag
            (info.view as? TextView)?.text = tag as? CharSequence
            return info.view
        }
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            else -> loadingLayout
        }
        val view = when {
            layout != View.NO_ID -> LayoutInflater.from(context).inflate(layout, this, false)
            status == Status.LOADING -> ProgressBar(context)
            else -> TextView(context).apply { text = tag as? CharSequence }
        }
        view.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        contents[status] = StatusInfo(view, tag)
        return view
    }
}

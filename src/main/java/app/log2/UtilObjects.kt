package app.log2

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView

/*
 * The helpers of this package as callers name them through an object (DimensionUtils.dp2px(12)),
 * and a TextWatcher that passes on the edited text.
 */

object DimensionUtils {
    @JvmStatic
    fun dpToPxInt(value: Int): Int = app.log2.dpToPxInt(value)

    @JvmStatic
    fun dp2px(value: Int): Int = app.log2.dpToPxInt(value)
}

object ActivityUtil {
    /** The activity behind [context], unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) return c
            c = (c as? ContextWrapper)?.baseContext ?: return null
        }
        return null
    }

    @JvmStatic
    fun getNotificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

object RecyclerViewUtils {
    /**
     * Calls [onSlideUp] or [onSlideDown] once per drag of the list by the user, after the list
     * comes to rest, by the direction it moved (content moving up is a slide up).
     */
    @JvmStatic
    fun setDirectionListener(recyclerView: RecyclerView, onSlideUp: () -> Unit, onSlideDown: () -> Unit) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var dragging = false
            private var sum = 0

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> if (!dragging) {
                        dragging = true
                        sum = 0
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> if (dragging) {
                        dragging = false
                        if (sum > 0) onSlideUp() else if (sum < 0) onSlideDown()
                    }
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                if (dragging) sum += dy
            }
        })
    }
}

/** Hands the text to [onChanged] after each edit. */
class TextWatcherAdapter(private val onChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        onChanged(s?.toString() ?: "")
    }
}

package marquee

import android.content.Context
import android.view.View
import app.marquee.MarqueeAdapter

/**
 * The marquee's view factory under the name its users import: a [MarqueeAdapter] whose item views
 * come from [createItemView].
 */
abstract class ViewFactory<T : View, E>(context: Context?) : MarqueeAdapter<T, E>(context) {
    abstract fun createItemView(data: E): T

    override fun createView(data: E): T = createItemView(data)
}

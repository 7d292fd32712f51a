/*
 * One star of a rating display. createView inflates the star layout and keeps it in starView.
 * setState then picks the empty, half or full drawable given in the constructor.
 */
package rating

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jz.dldj.R

class RatingStar(
    @JvmField val emptyStarRes: Int,
    @JvmField val halfStarRes: Int,
    @JvmField val fullStarRes: Int,
) : RatingItem {

    @JvmField
    var starView: ViewGroup? = null

    /**
     * Must run before setState, because setState dereferences starView with !!.
     */
    fun createView(context: Context): ViewGroup {
        starView = View.inflate(context, R.layout.rating, null) as ViewGroup
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        starView!!.layoutParams = layoutParams
        return starView!!
    }

    override fun setState(state: Int) {
        val iv_star = starView!!.findViewById<ImageView>(R.id.iv_star)
        // 0 shows the empty star, 1 the half star and 2 the full star; any other value leaves the
        // image unchanged.
        when (state) {
            0 -> {
                iv_star.setImageResource(emptyStarRes)
            }

            1 -> {
                iv_star.setImageResource(halfStarRes)
            }

            2 -> {
                iv_star.setImageResource(fullStarRes)
            }
        }
    }
}

/*
 * Shows one rating star whose image switches among three resources according to its state.
 */
package ui.rating

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.jz.dldj.R

/**
 * 评分中的单颗星，按状态显示对应图片
 */
class RatingStarsView(val emptyStarRes: Int, val halfStarRes: Int, val fullStarRes: Int) : StarView {
    private var rootView: ViewGroup? = null

    /**
     * Each call inflates a fresh layout and replaces rootView; it must run before setState, whose
     * !! would otherwise throw.
     */
    @SuppressLint("InflateParams")
    fun createView(context: Context): ViewGroup {
        rootView = View.inflate(context, R.layout.rating, null) as ViewGroup
        rootView!!.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return rootView!!
    }

    // 0：空，1：半，2：满
    override fun setState(state: Int) {
        // Values other than 0, 1 and 2 leave the current image unchanged.
        val iv = rootView!!.findViewById<ImageView>(R.id.iv_star)
        when (state) {
            0 -> iv.setImageResource(emptyStarRes)
            1 -> iv.setImageResource(halfStarRes)
            2 -> iv.setImageResource(fullStarRes)
        }
    }
}

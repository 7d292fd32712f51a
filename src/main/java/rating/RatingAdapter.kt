package rating

import com.jz.dldj.R

/** Gives a [RatingBar] its stars: how many, and the three images of each. */
open class RatingAdapter {

    open fun getCount(): Int = 5

    open fun createStar(position: Int): RatingStar =
        RatingStar(R.drawable.rating_star_empty, R.drawable.rating_star_half, R.drawable.rating_star_full)
}

package score

import com.jz.dldj.R
import rating.RatingAdapter
import rating.RatingStar

/** The small stars that show a theater's average score. */
class ScoreAdapter : RatingAdapter() {
    override fun createStar(position: Int): RatingStar =
        RatingStar(R.drawable.score_star_empty, R.drawable.score_star_half, R.drawable.score_star_full)
}

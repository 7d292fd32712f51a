package detail

import com.jz.jzdj.data.response.TheaterBean

/**
 * What the drama detail page shows at once: the drama, its chapter (episode) items and the
 * section tabs that group the chapters.
 */
data class TheaterDetailData(
    val theater: TheaterBean,
    val chapters: List<Any>,
    val sections: List<Any>,
)

package handler

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter

/**
 * End of the recommend card's countdown in the AI feed: the recommended drama opens in the player
 * page, as the card's watch button does.
 */
class CountdownFinishHandler : VideoRecommendAdapter.CountdownFinishListener {
    override fun onCountdownFinish(data: RecommendVideoBean) {
        ShortVideoActivity2.openPlayDetail(data.parent_id, 25, data.title ?: "", data.material_id.toString())
    }
}

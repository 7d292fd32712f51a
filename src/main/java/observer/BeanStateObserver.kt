package observer

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.RecommendVideoBean

/**
 * Unfollow on the AI feed: once the request went through, the item shows as not followed.
 * kind is the case the follow click registered it under.
 */
class BeanStateObserver(val kind: Int, val bean: RecommendVideoBean) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        bean.is_collect = 0
    }
}

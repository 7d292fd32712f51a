package observer

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.RecommendVideoBean

/**
 * Unfollow on the AI feed: a non-null answer marks the item not followed.
 * kind is the case the follow click registered it under.
 */
class BeanLiveObserver(val kind: Int, val bean: RecommendVideoBean) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) bean.is_collect = 0
    }
}

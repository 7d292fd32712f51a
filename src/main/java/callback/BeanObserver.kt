package callback

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.RecommendVideoBean

/**
 * Follow on the AI feed: once the request went through, the item shows as followed.
 * kind is the case the follow click registered it under.
 */
class BeanObserver(val kind: Int, val bean: RecommendVideoBean) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        bean.is_collect = 1
    }
}

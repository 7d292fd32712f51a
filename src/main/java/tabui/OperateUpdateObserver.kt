package tabui

import androidx.lifecycle.Observer
import app.binding.loadImage
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.theatertab.view.TheaterFragment

/**
 * Shows an operate item on its page; [kind] picks the page: 3 is the theater page's top-right
 * operation position (its visibility follows topRightVisible).
 */
class OperateUpdateObserver(val kind: Int, val target: Any) : Observer<TheaterOperateItemData?> {
    override fun onChanged(value: TheaterOperateItemData?) {
        when (kind) {
            3 -> {
                val fragment = target as TheaterFragment
                // A null item leaves the last image in place.
                value ?: return
                loadImage(fragment.binding.backImage, value.image)
            }
        }
    }
}

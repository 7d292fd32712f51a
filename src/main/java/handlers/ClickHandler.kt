package handlers

import android.view.View
import com.jz.jzdj.ui.fragment.AllFragment

/** Clicks on the theater page; [type] 4 is the header video, which opens it like its title row. */
class ClickHandler(val fragment: AllFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            4 -> fragment.binding.llVideo.performClick()
        }
    }
}

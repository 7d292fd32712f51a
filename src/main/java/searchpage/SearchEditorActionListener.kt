/*
 * Runs the search page's search when the keyboard's search key is pressed; any other editor action
 * returns false and so is left unhandled.
 */
package searchpage

import android.view.KeyEvent
import android.widget.TextView
import com.jz.jzdj.search.view.SearchActivity

class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // 3 is the IME "search" action
        if (actionId != 3) {
            return false
        }
        activity.doSearch("keyboard_search")
        // Returning true marks the action as consumed.
        return true
    }
}

/*
 * Observes the hot-keyword list and fills the search box's marquee flipper: each change builds a
 * new MarqueeAdapter whose views are platform one-line list items showing one word, then hands
 * that adapter to the flipper.
 */
package handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.marquee.MarqueeAdapter
import com.jz.jzdj.ui.fragment.AllFragment

/** Shows the hot keywords ([type] 6) one after another in the search box's flipper. */
class IndexObserver(val type: Int, val fragment: AllFragment) : Observer<ArrayList<String>?> {
    override fun onChanged(value: ArrayList<String>?) {
        // A null list leaves the flipper with its previous words.
        val words = value ?: return
        val flipper = fragment.binding.searchFlipper
        val adapter = object : MarqueeAdapter<View, String>(flipper.context) {
            override fun createView(data: String?): View =
                (LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, flipper, false) as TextView)
                    .also { it.text = data }
        }
        adapter.setData(words)
        flipper.setMarqueeFactory(adapter)
    }
}

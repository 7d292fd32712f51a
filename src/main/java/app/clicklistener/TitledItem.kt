/*
 * Pairs a width and title with observable visibility and an observable click listener.
 */
package app.clicklistener

import android.view.View
import androidx.lifecycle.MutableLiveData

class TitledItem(val width: Float, val title: String, val visible: MutableLiveData<Boolean>) {
    val clickListener = MutableLiveData<View.OnClickListener>()
}

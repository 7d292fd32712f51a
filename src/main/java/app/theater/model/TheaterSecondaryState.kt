/*
 * Holds the current category bundle, null until set, and the selected index as LiveData with no
 * initial value.
 */
package app.theater.model

import androidx.lifecycle.MutableLiveData

class TheaterSecondaryState{
    var cates : TheaterSecondaryCatesVM?=null
    val selectedIndex = MutableLiveData<Int>()
}

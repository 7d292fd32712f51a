/*
 * One LiveData flag shared across the app; it holds no value until set.
 */
package app.filing

import androidx.lifecycle.MutableLiveData

object SharedFlags {
    @JvmStatic
    var visibilityLiveData = MutableLiveData<Boolean>()
}

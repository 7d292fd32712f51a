package app.state

import androidx.lifecycle.MutableLiveData

class LoadingState {
    /**
     * Created with no value, so observers receive nothing until one is first set.
     */
    val loading = MutableLiveData<Boolean>()

    /** Whether the pause indicator shows; the young-mode page sets it with its control layer. */
    val pauseVisible = MutableLiveData<Boolean>()
}

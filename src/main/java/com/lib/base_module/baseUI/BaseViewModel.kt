package com.lib.base_module.baseUI

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.loading.model.LoadStatusEntity
import app.loading.model.LoadingDialogEntity
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * The view model of base screens: requests (com.lib.base_module.net.rxHttpRequest) report their
 * loading, empty, error and success states through loadingChange, which the screen observes.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** Each value is delivered once, to observers present when it is set. */
    class UiLoadingChange {
        val loading = UnPeekLiveData<LoadingDialogEntity>()

        val showEmpty = UnPeekLiveData<Boolean>()

        val showError = UnPeekLiveData<LoadStatusEntity>()

        val showSuccess = UnPeekLiveData<Boolean>()
    }
}

fun <T> LiveData<T>.observeInActivity(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

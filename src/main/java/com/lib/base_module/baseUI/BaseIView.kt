package com.lib.base_module.baseUI

import android.view.View
import app.loading.model.LoadStatusEntity
import app.loading.model.LoadingDialogEntity

/** What a base screen does when its view model's request state changes. */
interface BaseIView {
    /** The bar put above the content, or null for none. */
    fun getTitleBarView(): View? = null

    fun getLoadingView(): View? = null

    fun showLoadingUi()

    fun showSuccessUi()

    fun showEmptyUi()

    fun showErrorUi(errMessage: String)

    fun showLoading(setting: LoadingDialogEntity)

    fun dismissLoading(setting: LoadingDialogEntity)

    fun showCustomLoading(setting: LoadingDialogEntity)

    fun dismissCustomLoading(setting: LoadingDialogEntity)

    fun onRequestError(loadStatus: LoadStatusEntity)

    fun onRequestEmpty(isEmpty: Boolean)
}

/*
 * Runs the view model's share action for a type and item and stores the result in resultData.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

class ShareRequest(
    private val viewModel: ShortVideoViewModel,
    private val typeId: Int,
    private val itemId: Int,
    private val resultData: MutableLiveData<Any>
) {
    suspend fun execute() {
        // A null from share is stored as Unit, so resultData never receives null here.
        resultData.value = viewModel.behaviorHelper.share(typeId, itemId) ?: Unit
    }
}

/*
 * Category list item whose selectedData LiveData starts from isSelected and can then change apart
 * from it.
 */
package app.interest.vm

import androidx.lifecycle.MutableLiveData

data class InterestCateVM(
    val index: Int,
    val id:String,
    val cateName:String,
    val isSelected:Boolean,
) {
    val selectedData = MutableLiveData<Boolean>(isSelected)
}

/*
 * Gender choice item; selectedData starts at isSelected, and sex 1 means male, 2 female, any other
 * value neither.
 */
package app.interest.vm

import androidx.lifecycle.MutableLiveData

data class InterestGenderItemVM(
    val id:String,
    val genderLabel:String,
    val sex:Int,
    val isSelected:Boolean,
) {
    val selectedData = MutableLiveData<Boolean>(isSelected)

    fun isMale() = sex == 1

    fun isFemale() = sex == 2
}

/*
 * Title item for a category list; titleData starts with no value and is separate from title.
 */
package app.interest.vm

import androidx.lifecycle.MutableLiveData

data class InterestCateTitleVM(
    val title:String = "分类",
) {
    val titleData = MutableLiveData<String>()
}

/*
 * Parcelable sub tab whose two LiveData fields stay outside the parcel.
 */
package com.jz.jzdj.theatertab.model

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllRankListSubTabVM(
    val id: Int,
    val title: String,
    val isDefault: Boolean
) : Parcelable {
    /**
     * Re-created from isDefault after unparcelling.
     */
    val selectedLiveData = MutableLiveData(isDefault)

    /**
     * Unset until assigned; reading it first throws.
     */
    @IgnoredOnParcel
    lateinit var checkedLiveData: MutableLiveData<Boolean>
}

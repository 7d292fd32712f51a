/*
 * Holds the outcome of a VIP order, including the next scheduled charge; every field has a
 * default, so a no-argument instance reports failure with empty strings.
 */
package com.jz.jzdj.data.response.member

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class VipOrderStatus(
    var isSuccess: Boolean = false,
    var productName: String? = "",
    var amount: String? = "",
    var nextExecuteDate: String? = "",
    var nextExecuteAmount: String? = "",
    var isAgreementOrder: Boolean? = false,
    var renew_tip: String? = ""
) : Parcelable

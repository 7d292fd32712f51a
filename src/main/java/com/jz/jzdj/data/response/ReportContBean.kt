package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Kept in the user store under "report_ecpm_avg", a fresh one until the first is stored: while
 * [isTransfer] is set, each shown reward ad adds one to [count] and its ecpm to [emcp_list], until
 * the report is sent.
 */
@Parcelize
data class ReportContBean(
    var isTransfer: Boolean = true,
    var count: Int = 0,
    var emcp_list: ArrayList<String> = ArrayList(),
) : Parcelable

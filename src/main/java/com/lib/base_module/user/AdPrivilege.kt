/*
 * Immutable record of four integer ad privilege values that can be passed between Android
 * components as a Parcelable.
 */
package com.lib.base_module.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code.
 */
@Parcelize
data class AdPrivilege(
    // {"ad_bottomfeed_privilege":0,"ad_detailpgdraw_privilege":0,"ad_homepgdraw_privilege":0,"ad_collect_bottomfeed_privilege":0}
    val ad_bottomfeed_privilege:Int,
    val ad_detailpgdraw_privilege:Int,
    val ad_homepgdraw_privilege:Int,
    val ad_collect_bottomfeed_privilege:Int
            ):Parcelable

/*
 * Holds a single immutable integer draw setting, made Parcelable so Android components can pass
 * it.
 */
package com.lib.base_module.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrawPrivilege(
    val is_disable_down_slide: Int
): Parcelable

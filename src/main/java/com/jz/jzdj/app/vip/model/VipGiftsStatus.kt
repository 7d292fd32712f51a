/*
 * Gift claim states, each tied to a fixed integer through EnumWithValue.
 */
package com.jz.jzdj.app.vip.model

import app.json2.EnumWithValue

enum class VipGiftsStatus(override val value: Int) : EnumWithValue<Int> {
    RECEIVE(0),
    REPEAT(1),
    CANT(2)
}

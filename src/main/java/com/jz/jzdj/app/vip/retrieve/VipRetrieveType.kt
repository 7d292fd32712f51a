/*
 * Retrieve popup kinds, with integer codes 1, 2 and 6 exposed through value.
 */
package com.jz.jzdj.app.vip.retrieve

import app.json2.EnumWithValue

enum class VipRetrieveType(override val value: Int) : EnumWithValue<Int> {
    NORMAL(1),
    GOODS(2),
    END(6)
}

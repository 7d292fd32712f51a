package com.jz.jzdj.log

/**
 * Kind of a reported event; [type] is the value stored and sent with it.
 */
enum class ActionType(val type: String) {
    EVENT_TYPE_CLICK("click"),
    EVENT_TYPE_SHOW("show"),
    EVENT_TYPE_ACTION("action")
}

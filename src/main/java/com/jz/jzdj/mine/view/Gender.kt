package com.jz.jzdj.mine.view

/** Gender of the user's profile; type is the value the server stores. */
enum class Gender(val type: Int) {
    UNPICKED(-1),
    UNKNOWN(0),
    MALE(1),
    FEMALE(2)
}

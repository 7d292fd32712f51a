package com.jz.jzdj.log.impl

/**
 * How an event becomes a stored record; NONE stores it as reported.
 */
enum class ConverterType {
    NONE
}

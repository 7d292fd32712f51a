package com.jz.ad.core.utils

/** The number in this string; throws NumberFormatException when it is null or not a number. */
fun String?.toInt(): Int = Integer.parseInt(this ?: throw NumberFormatException("null"))

package com.jz.jzdj.data.response.member

/** A red-packet position can be shown when it exists and has both a picture and a link to open. */
fun RedPackageOperaBeanPosition?.isUseAble(): Boolean =
    this != null && !image.isNullOrEmpty() && !jumpLinks.isNullOrEmpty()

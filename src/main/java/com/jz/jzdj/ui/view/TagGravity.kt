package com.jz.jzdj.ui.view

/** The corner of the image where TagImageView draws its tag. */
enum class TagGravity {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}

package com.jz.jzdj.ui.view.statusview

/**
 * A view that shows one of the load states over its content.
 */
interface IStatusView {
    enum class STATUS { SUCCESS, LOADING, EMPTY, ERROR, NONETWORK }
}

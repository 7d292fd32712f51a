package com.jz.jzdj.ui.fragment

/** Which cover the income lists' status view shows. */
enum class EmptyStatus {
    Empty, Success, Error, Loading
}

/** A status for the list screen's status view; [message] is shown with [EmptyStatus.Error]. */
data class EmptyState(
    val status: EmptyStatus,
    val message: String = ""
)

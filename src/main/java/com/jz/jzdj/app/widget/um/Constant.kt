package com.jz.jzdj.app.widget.um

/**
 * Constants of the one-key login page.
 */
object Constant {

    /** The look of the one-key login page: the custom XML page or the portrait dialog. */
    enum class UI_TYPE {
        CUSTOM_XML,
        DIALOG_PORT,
    }
}

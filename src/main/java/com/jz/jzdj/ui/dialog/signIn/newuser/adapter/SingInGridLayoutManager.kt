package com.jz.jzdj.ui.dialog.signIn.newuser.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid of the new-user sign-in days inside the dialog: four days a row; the grid does not scroll
 * by itself, the dialog shows all rows.
 */
class SingInGridLayoutManager(context: Context) : GridLayoutManager(context, SPAN_COUNT) {
    override fun canScrollVertically(): Boolean = false

    companion object {
        const val SPAN_COUNT = 4
    }
}

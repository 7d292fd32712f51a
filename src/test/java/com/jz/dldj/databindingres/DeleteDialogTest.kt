package com.jz.dldj.databindingres

import android.app.Activity
import android.view.View
import com.jz.jzdj.ui.dialog.DeleteDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The delete confirmation: its texts, and the delete button closes it and confirms. */
@RunWith(RobolectricTestRunner::class)
class DeleteDialogTest {

    @Test
    fun showsItsTextsAndConfirmsTheDeletion() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var confirmed = false
        val dialog = DeleteDialog(activity) { confirmed = true }
        dialog.title = "删除观看记录"
        dialog.message = "删除后无法恢复"
        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals("删除观看记录", dialog.binding.tvTitle.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.tvHint.visibility)
        dialog.binding.tvDelete.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(confirmed)
    }
}

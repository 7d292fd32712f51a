package com.jz.dldj.netdata

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.jz.dldj.host.Backend
import com.jz.dldj.host.idleUntil
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The episode sheet: it shows the drama the backend serves and lists its episodes. */
@RunWith(RobolectricTestRunner::class)
class NewVideoDialogTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun showsTheServedDramaAndItsEpisodes() {
        val activity = Robolectric.buildActivity(WithDrawalActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(ShortVideoViewModel::class.java)
        viewModel.currentPosition = 1
        viewModel.theaterParentDetail(true)
        idleUntil { viewModel.theaterDetail.value != null }
        val theater = viewModel.theaterDetail.value
        assertNotNull(theater)
        val dialog = NewVideoDialog(activity, theater!!)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertEquals(theater.title.take(10), dialog.binding.tvTitle.text.toString().removeSuffix("..."))
        assertEquals(theater.theaters.size, dialog.items.size)
        assertTrue((dialog.binding.rvTheater.adapter?.itemCount ?: 0) >= theater.theaters.size)
    }
}

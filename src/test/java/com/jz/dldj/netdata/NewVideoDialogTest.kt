package com.jz.dldj.netdata

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The episode sheet: it shows the drama the backend serves and lists its episodes. */
@RunWith(RobolectricTestRunner::class)
class NewVideoDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(0)
        System.setProperty("app.server.url", server.url)
        ConfigPresenter.setUmInitialized(true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    @Test
    fun showsTheServedDramaAndItsEpisodes() {
        val activity = Robolectric.buildActivity(WithDrawalActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(ShortVideoViewModel::class.java)
        viewModel.currentPosition = 1
        viewModel.theaterParentDetail(true)
        repeat(50) {
            if (viewModel.theaterDetail.value != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100)
        }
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

/*
 * Logs in by phone, opens the edit-profile route and launches the activity it started. It then
 * changes the nickname or the gender and presses save. Each test waits for the view model to load
 * the nickname before editing, and for the backend's user record to change after saving.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.os.Bundle
import com.jz.jzdj.mine.view.EditProfileActivity
import com.jz.jzdj.mine.view.GenderPickDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Editing the profile: the nickname and the gender picked are saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    @get:Rule
    val backend = Backend()

    private fun openEditProfile(): EditProfileActivity {
        RouterJump.getRouteURL("/app/setting/editProfile").routerBy(RuntimeEnvironment.getApplication(), Bundle())
        val page = launch<EditProfileActivity>(nextStarted()!!)
        // Waits until the view model holds a nickname, the value compared with the backend's next.
        idleUntil { page.viewModel.uiState.nickname.value != null }
        return page
    }

    @Test
    fun nicknameIsSaved() {
        backend.loginByPhone("13800000041")
        val page = openEditProfile()
        assertEquals(backend.me().nickname, page.viewModel.uiState.nickname.value)
        page.binding.etNickName.setText("追剧人")
        page.binding.tvSaveProfileChange.performClick()
        // The save reaches the backend after the click returns, so the record is awaited before
        // asserting.
        idleUntil { backend.me().nickname == "追剧人" }
        assertEquals("追剧人", backend.me().nickname)
    }

    @Test
    fun genderPickedIsSaved() {
        backend.loginByPhone("13800000042")
        val page = openEditProfile()
        page.binding.tvPickGender.performClick()
        idleUntil { page.supportFragmentManager.findFragmentByTag("gender_pick") != null }
        val dialog = page.supportFragmentManager.findFragmentByTag("gender_pick") as GenderPickDialog
        assertTrue(dialog.dialog!!.isShowing)
        // Tapping the male option sets the gender text at once; the backend changes only after
        // save, where male is stored as 1.
        dialog.requireView().findViewById<android.view.View>(com.jz.dldj.R.id.tvMale).performClick()
        assertEquals("男", page.viewModel.uiState.genderText.value)
        page.binding.tvSaveProfileChange.performClick()
        idleUntil { backend.me().gender == 1 }
        assertEquals(1, backend.me().gender)
    }
}

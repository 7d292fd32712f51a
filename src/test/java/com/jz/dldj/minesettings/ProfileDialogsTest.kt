/*
 * Robolectric tests of the profile editor, reached from the mine tab's account panel.
 * openEditProfile waits until the view model holds a nickname, which shows the profile has loaded.
 * shown waits for the DialogFragment under a tag to have a showing dialog. allow grants
 * permissions in the shadow app, then replays the page's last permission request as granted. The
 * tests cover saving a birthday and the album and camera permission dialogs. A full photo upload
 * must end with the new avatar drawn red on the mine tab.
 */
package com.jz.dldj.minesettings

import com.jz.dldj.host.*
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.MediaStore
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.DialogFragment
import com.jz.jzdj.mine.view.CameraPermissionDialog
import com.jz.jzdj.mine.view.ChooseImgPickTypeDialog
import com.jz.jzdj.mine.view.DatePickDialog
import com.jz.jzdj.mine.view.EditProfileActivity
import com.jz.jzdj.mine.view.StoragePermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import com.jz.dldj.host.touch

/** The profile page's pickers (reached from the mine tab): the birthday picked is saved; the avatar asks how to pick, then for storage or camera. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xhdpi")
class ProfileDialogsTest {
    @get:Rule
    val backend = Backend()


    /** From the launcher: the mine tab's account panel opens the profile page of a user logged in. */
    private fun openEditProfile(me: com.jz.jzdj.ui.fragment.MeFragment = startOnMineTab()): EditProfileActivity {
        // clLogin may itself not be clickable; tap climbs to the first clickable parent.
        tap(me.binding.clLogin)
        val page = launch<EditProfileActivity>(started(EditProfileActivity::class.java)!!)
        // A null nickname means the profile has not loaded yet, so fields read earlier would be
        // empty.
        idleUntil { page.viewModel.uiState.nickname.value != null }
        return page
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : DialogFragment> shown(page: EditProfileActivity, tag: String): T {
        // Both the fragment and its dialog are null until the transaction commits and the dialog
        // shows. The cast to T is unchecked, so a wrong type argument fails only where the result
        // is used.
        idleUntil { (page.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
        return page.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** The user allows what the dialog asked the system for. */
    private fun allow(page: EditProfileActivity, permissions: Array<String>) {
        // The permissions are granted in the shadow application first, so any later permission
        // check by the page also sees them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val asked = shadowOf(page).lastRequestedPermission
        // Reuses the page's own request code and permission list, with every entry marked granted,
        // so the callback matches the request the page is waiting on.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    private fun pickAvatar(page: EditProfileActivity, choice: Int) {
        page.binding.ivAvatar.performClick()
        val choose = shown<ChooseImgPickTypeDialog>(page, "choose_img_pick_type")
        // choice is a view id inside the chooser dialog, such as tv_pick_album or tv_take_photo.
        choose.requireView().findViewById<View>(choice).performClick()
    }

    @Test
    fun birthdayPickedIsSaved() {
        backend.loginByPhone("13800000043")
        val page = openEditProfile()
        page.binding.tvPickBirthday.performClick()
        val dialog = shown<DatePickDialog>(page, "date_pick")
        // Confirms without turning the wheel, so the saved date is the one the picker starts on.
        // The test expects that to be today.
        dialog.requireView().findViewById<View>(com.jz.dldj.R.id.tv_confirm).performClick()
        page.binding.tvSaveProfileChange.performClick()
        // Local midnight today, because the birthday carries no time of day.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        idleUntil { backend.me().birthday != null }
        // The backend keeps seconds, so milliseconds are divided by 1000. For example, 86,400,000
        // ms becomes 86,400.
        assertEquals(today.timeInMillis / 1000, backend.me().birthday)
    }

    @Test
    fun avatarAlbumChoiceAsksForStorage() {
        backend.loginByPhone("13800000044")
        val page = openEditProfile()
        pickAvatar(page, com.jz.dldj.R.id.tv_pick_album)
        // The storage and camera dialogs share the tag camera_permission_request. The type
        // argument alone says which one is expected, and the wrong one gives a ClassCastException.
        val storage = shown<StoragePermissionDialog>(page, "camera_permission_request")
        assertTrue(storage.dialog!!.isShowing)
    }

    @Test
    fun storageAllowedOpensTheAlbum() {
        backend.loginByPhone("13800000045")
        val page = openEditProfile()
        pickAvatar(page, com.jz.dldj.R.id.tv_pick_album)
        val storage = shown<StoragePermissionDialog>(page, "camera_permission_request")
        allow(page, storage.permissions)
        // After the grant, the album opens as an ACTION_GET_CONTENT intent.
        assertEquals(Intent.ACTION_GET_CONTENT, nextStarted()!!.action)
    }

    @Test
    fun cameraAskedAndAllowedCloses() {
        backend.loginByPhone("13800000046")
        val page = openEditProfile()
        pickAvatar(page, com.jz.dldj.R.id.tv_take_photo)
        val camera = shown<CameraPermissionDialog>(page, "camera_permission_request")
        assertTrue(camera.dialog!!.isShowing)
        allow(page, camera.permissions)
        // Once granted, the camera dialog removes itself.
        idleUntil { !camera.isAdded }
        assertFalse(camera.isAdded)
    }

    /** A photo taken for the avatar goes up to the picture store, its address is saved, and back on the mine tab it shows. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun takenPhotoIsUploadedAndShownOnTheMineTab() {
        backend.loginByPhone("13800000047")
        val me = startOnMineTab()
        val page = openEditProfile(me)
        // The main activity is paused and stopped, so restarting and resuming it later makes the
        // mine tab show again, as returning to it would.
        val main = controllerOf(me.requireActivity()).pause().stop()
        // Camera is granted up front, and the test then expects the capture intent without
        // answering any permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        touch(page.binding.ivAvatar)
        touch(shown<ChooseImgPickTypeDialog>(page, "choose_img_pick_type").requireView().findViewById(com.jz.dldj.R.id.tv_take_photo))
        // the camera starts after a hop to the IO thread; the mine tab's start of this page is on the list before it
        assertTrue(idleUntil(10) { shadowOf(page).peekNextStartedActivityForResult()?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE })
        // the camera writes its picture into the file it was handed (the page's cache file behind the provider's uri)
        val shot = shadowOf(page).nextStartedActivityForResult
        // The test writes the picture under this name in the page's cache dir, so the output uri
        // must end in the same name.
        assertEquals("sys_take_photo.jpg", shot.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment)
        java.io.File(page.cacheDir, "sys_take_photo.jpg").outputStream().use {
            // A solid red 64x64 JPEG, so the pixel check at the end can recognise it after upload
            // and download.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 95, it)
        }
        // Delivers RESULT_OK for the capture intent, as the camera app would on return.
        shadowOf(page).receiveResult(shot.intent, Activity.RESULT_OK, null)
        touch(page.binding.tvSaveProfileChange)
        assertTrue(idleUntil(10) { page.isFinishing })
        // The stored avatar address points at the fake server's avatar path, which shows the
        // upload reached it.
        assertTrue(backend.me().avatar!!.contains("//127.0.0.1:${backend.server.port}/avatar/"))
        // Brings the mine tab back to the foreground so it reloads the user and draws the new
        // avatar.
        main.restart().resume()
        val avatar = me.binding.ivAvatar
        // Draws the avatar view into a bitmap and samples the centre pixel. The test accepts red
        // above 200 and green below 60, which leaves room for JPEG and scaling to shift the
        // colour.
        val red = { Bitmap.createBitmap(avatar.width, avatar.height, Bitmap.Config.ARGB_8888).also { avatar.draw(Canvas(it)) }
            .getPixel(avatar.width / 2, avatar.height / 2).let { Color.red(it) > 200 && Color.green(it) < 60 } }
        assertTrue(idleUntil(10) { red() })
    }
}

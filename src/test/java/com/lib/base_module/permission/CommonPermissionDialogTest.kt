/*
 * Builds a real FragmentActivity through Robolectric and a CommonPermissionDialog configured for
 * the camera permission. The test grants that permission on the application shadow, calls tryShow
 * and drains the main looper. It then checks that the callback has run with false and that the
 * dialog fragment was never added.
 */
package com.lib.base_module.permission

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.jz.dldj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission request: a held permission answers at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonPermissionDialogTest {

    private fun activity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set on the activity instance before setup() runs its creation, so its views
        // inflate under the app theme.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun dialog(onGranted: (Boolean) -> Unit = {}) = CommonPermissionDialog.build {
        permissions = arrayOf(Manifest.permission.CAMERA)
        permissionTitle = "相机权限"
        permissionDescribe = "用于拍摄头像"
        permissionRejectTitle = "相机权限已关闭"
        permissionRejectDescribe = "请在设置中打开"
        onGrantedCallback = onGranted
    }

    @Test
    fun aHeldPermissionAnswersAtOnceWithoutADialog() {
        val activity = activity()
        // The grant comes before tryShow, so the permission check finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        var answer: Boolean? = null
        val dialog = dialog { answer = it }
        dialog.tryShow(activity.supportFragmentManager)
        // Draining the main looper runs any posted work, such as a deferred callback or fragment
        // transaction, before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // answer starts as null, so comparing it with false proves the callback ran, and ran with
        // false.
        assertEquals(false, answer)
        assertFalse(dialog.isAdded)
    }
}

package com.jz.dldj.base

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jz.dldj.R
import com.lib.base_module.permission.CommonPermissionDialog
import com.lib.base_module.permission.CommonPermissionRejectDialog
import com.lib.base_module.permission.CommonPermissionTipsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The permission request of base: its tips popup, the system request and the go-to-settings prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionDialogsTest {

    private fun activity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun request(activity: FragmentActivity, onGranted: (Boolean) -> Unit = {}): CommonPermissionDialog {
        val dialog = CommonPermissionDialog.build {
            permissions = arrayOf(Manifest.permission.CAMERA)
            permissionTitle = "相机权限"
            permissionDescribe = "用于拍摄头像"
            permissionRejectTitle = "相机权限已关闭"
            permissionRejectDescribe = "请在设置中打开"
            onGrantedCallback = onGranted
        }
        dialog.tryShow(activity.supportFragmentManager)
        idle()
        return dialog
    }

    private fun answer(activity: FragmentActivity, result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun grantingTheRequestAnswersTrueAndCloses() {
        val activity = activity()
        var granted: Boolean? = null
        val dialog = request(activity) { granted = it }
        answer(activity, PackageManager.PERMISSION_GRANTED)
        assertEquals(true, granted)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun tipsPopupExplainsThePermissionWhileTheSystemAsks() {
        val activity = activity()
        val dialog = request(activity)
        val tips = dialog.childFragmentManager.findFragmentByTag("CommonPermissionDialog") as CommonPermissionTipsDialog
        assertTrue(tips.dialog!!.isShowing)
        assertEquals("相机权限", tips.binding.title.text.toString())
        assertEquals("用于拍摄头像", tips.binding.tip.text.toString())
    }

    @Test
    fun aRefusalShowsTheRejectPromptWhichOpensTheSettings() {
        val activity = activity()
        val dialog = request(activity)
        answer(activity, PackageManager.PERMISSION_DENIED)
        val reject = ShadowDialog.getLatestDialog() as CommonPermissionRejectDialog
        assertTrue(reject.isShowing)
        assertEquals("相机权限已关闭", reject.findViewById<TextView>(R.id.tvTitle).text.toString())
        reject.findViewById<TextView>(R.id.tvOk).performClick()
        idle()
        assertFalse(reject.isShowing)
        assertFalse(dialog.isAdded)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}

package com.lib.base_module.permission

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jz.dldj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The permission request: its tips popup, the granted path and the rejected prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonPermissionDialogTest {

    private fun activity(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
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
    @Ignore("binds its layout through DataBindingUtil, whose entry mapper (androidx.databinding.DataBinderMapperImpl) is not in the build yet")
    fun aMissingPermissionShowsTheTipsPopupWithItsTexts() {
        val activity = activity()
        val dialog = dialog()
        dialog.tryShow(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isAdded)
        val tips = dialog.childFragmentManager.findFragmentByTag("CommonPermissionDialog") as CommonPermissionTipsDialog
        assertEquals("相机权限", tips.binding.title.text.toString())
        assertEquals("用于拍摄头像", tips.binding.tip.text.toString())
    }

    @Test
    fun aHeldPermissionAnswersAtOnceWithoutADialog() {
        val activity = activity()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        var answer: Boolean? = null
        val dialog = dialog { answer = it }
        dialog.tryShow(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, answer)
        assertFalse(dialog.isAdded)
    }

    @Test
    @Ignore("binds its layout through DataBindingUtil, whose entry mapper (androidx.databinding.DataBinderMapperImpl) is not in the build yet")
    fun theRejectPromptOpensTheAppSettingsAndThenCloses() {
        val activity = activity()
        val dialog = dialog()
        dialog.tryShow(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        var closed = false
        dialog.grantRefused(rejectShowTip = true) { closed = true }

        val reject = ShadowDialog.getLatestDialog() as CommonPermissionRejectDialog
        assertEquals("相机权限已关闭", reject.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("请在设置中打开", reject.findViewById<TextView>(R.id.tvTip).text.toString())
        reject.findViewById<TextView>(R.id.tvOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:com.jz.dldj", started.dataString)
        assertFalse(reject.isShowing)
        assertTrue(closed)
    }
}

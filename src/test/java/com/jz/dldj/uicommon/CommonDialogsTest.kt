/*
 * Shows each shared dialog from a bare FragmentActivity themed like the app and advances the main
 * looper with idle. Each test then checks the texts the dialog binds from its arguments or factory
 * and how it closes: by button, by tap, by timer or through a permission answer. Each test builds
 * its own host, so no fragment manager or window is shared between tests.
 */
package com.jz.dldj.uicommon

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jz.dldj.R
import com.jz.jzdj.data.response.MiniProgramConfig
import com.jz.jzdj.ui.dialog.MiniProgramHoldDialog
import com.jz.jzdj.ui.dialog.IMEIPermissionTipsDialog
import com.jz.jzdj.ui.dialog.member.activities.MemberExperienceDialog
import com.jz.jzdj.ui.dialog.member.expire.MemberExpireDialog
import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog
import com.jz.jzdj.ui.dialog.permission.PermissonType
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithLaunchPopDialog
import com.lib.common.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shared dialogs of ui-common, shown from an activity as the app shows them. */
@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {

    /**
     * The theme is set on the activity before setup runs onCreate, so the dialogs inflate with the
     * app's styles and attributes.
     */
    private fun host(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    /**
     * With zero seconds, only tasks that are already due run. A positive value also runs delayed
     * tasks scheduled up to that far ahead.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun permissionAlertExplainsTheCalendarPermission() {
        val activity = host()
        val dialog = CommonPermissionAlertDialog().apply {
            // The dialog receives the permission kind only through its arguments, under this key,
            // with the type string of the enum entry.
            arguments = Bundle().apply { putString("Permisson_Type", PermissonType.PERMISSON_CALENDAR.type) }
        }
        dialog.show(activity.supportFragmentManager, "alert")
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("日历权限使用说明", dialog.binding.tvTitle.text.toString())
        assertEquals("用于添加追剧提醒", dialog.binding.tvContent.text.toString())
    }

    @Test
    fun imeiTipsCountsARefusalAndCloses() {
        val activity = host()
        val dialog = IMEIPermissionTipsDialog()
        dialog.show(activity.supportFragmentManager, "imei")
        idle()
        // Showing the dialog requests the permission. Its request is answered here by calling
        // onRequestPermissionsResult directly with -1, which is PackageManager.PERMISSION_DENIED.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0])
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idle()
        // Exactly one refusal was given, so the count read back from preferences must be 1, and
        // the dialog must have removed itself.
        assertEquals(1, SPUtils.getGlobalInt(0, "imei_permission_reject_count"))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun memberExperienceShowsThePriceAndCountsDown() {
        val activity = host()
        val dialog = MemberExperienceDialog.newInstance(true, 60_000L, "9.9", 2, "")
        dialog.show(activity.supportFragmentManager, "experience")
        // Two seconds of looper time let delayed work started on show run before the texts and
        // visibility are checked.
        idle(2)
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals("9.9", dialog.binding.e.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.d.visibility)
        dialog.binding.a.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun memberExpireShowsItsTextsThenClosesAfterFiveSeconds() {
        val activity = host()
        var clicked = false
        val dialog = MemberExpireDialog().apply {
            arguments = Bundle().apply { putString("key_title", "会员已到期"); putString("key_tip", "续费继续畅看") }
            // The callback is set before show, so it is in place when the root view is tapped.
            clickCallback = { clicked = true }
        }
        dialog.show(activity.supportFragmentManager, "expire")
        idle()
        assertEquals("会员已到期", dialog.binding.title.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.payBtn.visibility)
        dialog.binding.root.performClick()
        // The click callback runs synchronously inside performClick, so it is checked before any
        // idling.
        assertTrue(clicked)
        // Six seconds of looper time passes the five-second automatic close with a second to
        // spare.
        idle(6)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun videoLockPopShowsItsTextsAndClosesOnTap() {
        val activity = host()
        val dialog = VideoLockWithLaunchPopDialog().apply {
            arguments = Bundle().apply { putString("key_title", "解锁全集"); putInt("key_theater_id", 3) }
        }
        dialog.show(activity.supportFragmentManager, "lock")
        idle()
        assertEquals("解锁全集", dialog.binding.title.text.toString())
        dialog.binding.root.performClick()
        idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun miniProgramHoldClosesOnItsCloseButton() {
        val activity = host()
        var dismissed = false
        val dialog = MiniProgramHoldDialog().apply {
            // The picture points at a local address, so the image load makes no outside request,
            // and the dialog must show anyway.
            config = MiniProgramConfig(picture = "http://127.0.0.1:1/p.png", is_new_type = true)
            isNew = true
            dismissCallback = { dismissed = true }
        }
        dialog.show(activity.supportFragmentManager, "MiniProgramHoldDialog")
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle()
        // Closing is checked through the dismiss callback that the close button triggers.
        assertTrue(dismissed)
    }
}

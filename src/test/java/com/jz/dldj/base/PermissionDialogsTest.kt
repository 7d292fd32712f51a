/*
 * Follows the camera permission path from a WebActivity page. request() calls the page's _dsbridge
 * interface with asyn.pickImage, taps the picker's camera entry, and returns the one
 * CommonPermissionDialog that opens. answer() then feeds a system result back to the activity. The
 * tests cover three outcomes: a grant closes the dialog, the tips popup shows while the system
 * asks, and a denial shows a reject dialog whose OK button opens the app's settings page.
 */
package com.jz.dldj.base

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.lib.common.picker.PickerDialog
import com.lib.dsbridge.ui.WebActivity
import org.robolectric.RuntimeEnvironment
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

/** The permission request of base, as the web page reaches it: the page asks for a picture, the user picks the camera,
 *  and the request shows its tips popup, asks the system and, on a refusal, the go-to-settings prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionDialogsTest {

    private fun activity(): WebActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, WebActivity::class.java).putExtra("url", "https://example.com/feedback.html")
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun request(activity: WebActivity): CommonPermissionDialog {
        // The object registered under _dsbridge is fetched from the shadow WebView, and its call
        // method is invoked by reflection with a method name and JSON arguments.
        val bridge = shadowOf(activity.webView).getJavascriptInterface("_dsbridge")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).also { it.isAccessible = true }
            .invoke(bridge, "asyn.pickImage", "{\"data\":\"\",\"_dscbstub\":\"cb\"}")
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("PickerDialog") as PickerDialog
        // Searches the dialog's views depth first for the first TextView reading 拍照. It returns
        // null when none matches, and the !! after it then fails the test.
        fun find(v: View): View? = if (v is TextView && v.text == "拍照") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(picker.dialog!!.window!!.decorView)!!.performClick()
        idle()
        // single() fails unless exactly one CommonPermissionDialog fragment is attached.
        return activity.supportFragmentManager.fragments.filterIsInstance<CommonPermissionDialog>().single()
    }

    private fun answer(activity: WebActivity, result: Int) {
        // The shadow records the last requestPermissions call. The answer reuses its request code
        // and permissions, so the activity matches it to the pending request.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0])
        // Only one result is passed, matching the single CAMERA permission that was asked for.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun grantingTheRequestClosesItAndTheCameraPathGoesOn() {
        val activity = activity()
        val dialog = request(activity)
        // Granting in the shadow application as well makes later permission checks agree with the
        // granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        answer(activity, PackageManager.PERMISSION_GRANTED)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun tipsPopupExplainsThePermissionWhileTheSystemAsks() {
        val activity = activity()
        val dialog = request(activity)
        // The tips popup is a child fragment of the permission dialog, tagged
        // CommonPermissionDialog.
        val tips = dialog.childFragmentManager.findFragmentByTag("CommonPermissionDialog") as CommonPermissionTipsDialog
        assertTrue(tips.dialog!!.isShowing)
        assertEquals("相机使用权限申请", tips.binding.title.text.toString())
        assertTrue(tips.binding.tip.text.startsWith("该权限用于意见反馈"))
    }

    @Test
    fun aRefusalShowsTheRejectPromptWhichOpensTheSettings() {
        val activity = activity()
        val dialog = request(activity)
        answer(activity, PackageManager.PERMISSION_DENIED)
        // The reject prompt is a plain Dialog rather than a fragment, so it is read from
        // ShadowDialog's latest dialog.
        val reject = ShadowDialog.getLatestDialog() as CommonPermissionRejectDialog
        assertTrue(reject.isShowing)
        assertEquals("相机权限申请", reject.findViewById<TextView>(R.id.tvTitle).text.toString())
        reject.findViewById<TextView>(R.id.tvOk).performClick()
        idle()
        assertFalse(reject.isShowing)
        assertFalse(dialog.isAdded)
        // Tapping OK closes the prompt, removes the permission dialog, and starts the app-details
        // settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}

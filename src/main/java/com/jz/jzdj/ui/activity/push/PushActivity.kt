/*
 * Handles a tap on a system push notification. onCreate and onNewIntent both read the title,
 * content, scheme and extra extras and pass them to one handler. The handler reports the click,
 * sets a per-user flag, and opens YoungModeActivity or MiddleActivity. It then finishes this
 * activity and removes its task.
 */
package com.jz.jzdj.ui.activity.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jz.jzdj.push.PushManager
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.young.YoungModeActivity
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import utils.logWarn

class PushActivity : Activity() {
    val TAG: String = "Push:PushActivity"

    /**
     * 收到厂商系统消息
     */
    private fun onSysNoticeOpened(
        title: String?,
        content: String?,
        scheme: String?,
        extra: String?
    ) {
        // Title and content are only logged; only scheme and extra reach the click report.
        logWarn("OfflinePushClick title:$title;content:$content;scheme:$scheme", TAG)
        PushManager.reportPushClick(scheme, extra)
        // With no current user the key ends in "null", because Kotlin string concatenation turns a
        // null user_id into that text.
        SPUtils.putGlobal(true, "is_click_push_notification" + User.get()?.user_id)
        // In young mode the scheme is dropped, but the click is still reported and flagged above.
        if (YoungModeHelper.isYoungModeOn()) {
            startActivity(Intent(this, YoungModeActivity::class.java))
        } else {
            // A missing scheme is passed on as an empty string, so MiddleActivity always receives
            // this extra.
            val schemeUrl = scheme ?: ""
            val source = MiddleActivity.Source.PUSH
            val middleIntent = Intent(this, MiddleActivity::class.java)
            middleIntent.putExtra(MiddleActivity.Key.MIDDLE_SCHEME.value, schemeUrl)
            middleIntent.putExtra(MiddleActivity.Key.FROM_SOURCE.value, source.value)
            startActivity(middleIntent)
        }
        // Runs after either branch's startActivity, so this screen closes only once the next one
        // has been launched.
        finishAndRemoveTask()      // 直接退出
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.apply {
            val title = getStringExtra("title")
            val content = getStringExtra("content")
            val scheme = getStringExtra("scheme")
            val extra = getStringExtra("extra")
            onSysNoticeOpened(title, content, scheme, extra)
        }
    }

    /**
     * Repeats the extraction in onCreate for a notification tapped while this activity already
     * exists.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            val title = getStringExtra("title")
            val content = getStringExtra("content")
            val scheme = getStringExtra("scheme")
            val extra = getStringExtra("extra")
            onSysNoticeOpened(title, content, scheme, extra)
        }
    }
}

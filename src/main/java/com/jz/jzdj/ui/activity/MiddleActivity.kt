/*
 * Serves as a screen with no UI that takes deep links and notification or widget taps and turns
 * each into a scheme string and a source value. It records the launch source, then either routes
 * the scheme in place or starts the app's launcher intent with both values as extras, and
 * finishes. A dlshortplay VIEW uri takes priority. The MIDDLE_SCHEME and FROM_SOURCE extras are
 * read only when that uri left the scheme blank.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import app.log.PageSourceTracker
import app.log2.logWarn
import app.misc.SignChecker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.AppLaunchReporter
import com.jz.jzdj.log.AppLaunchSource
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.router.routerBy

class MiddleActivity : AppCompatActivity() {

    enum class Key(val value: String) {
        MIDDLE_SCHEME("middle_scheme"),         // 存储 Scheme协议字符串
        FROM_SOURCE("from_source")              // 存储跳转来源value
    }

    enum class Source(val value: String) {
        WIDGET("widget"),
        MEAL_NOTIFICATION("meal_notification"),
        EXPORT("export"),
        PUSH("push"),
    }

    /**
     * 跳转默认首页
     * */
    fun launchMainWithSource(source: String?, scheme: String?) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and in
        // that case nothing is started.
        val intent = packageManager.getLaunchIntentForPackage(packageName)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)    // 在新任务栈中启动
            intent.action = Intent.ACTION_VIEW
            intent.putExtra(Key.FROM_SOURCE.value, source)
            intent.putExtra(Key.MIDDLE_SCHEME.value, scheme)
            val options = ActivityOptionsCompat.makeBasic().toBundle()
            if (options != null) {
                options.putInt("android.activity.splashScreenStyle", 1)
                startActivity(intent, options)
            } else {
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logWarn("onCreate MiddleActivity", "anr debug")
        var tgScheme: String? = null
        var tgSource: String? = null
        // Any VIEW intent with data marks the launch as EXPORT here, even when the scheme is not
        // dlshortplay, and the extras branch below may then replace it.
        if (intent?.action == Intent.ACTION_VIEW && intent.data != null) {
            val uri = intent.data!!        // 解析uri
            val scheme = uri.scheme

            if (scheme == "dlshortplay") {                                  // 检测scheme是否为自定类型
                tgScheme = uri.toString()                                   // 获取intent intentUrl
                tgSource = Source.EXPORT.value
            }
            AppLaunchReporter.setLaunchSource(AppLaunchSource.EXPORT)
        }

        // This branch picks the reported source from the extra: widget gives WIDGET,
        // meal_notification and push give PUSH, and anything else, null included, gives EXPORT.
        if (tgScheme.isNullOrBlank()) {
            tgScheme = intent.getStringExtra(Key.MIDDLE_SCHEME.value)
            tgSource = intent.getStringExtra(Key.FROM_SOURCE.value)

            if (tgSource == Source.MEAL_NOTIFICATION.value) {
                // 餐段提醒
                EventTracker.report(
                    "notification_food_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK,
                    null
                )

            }

            // 启动来源上报
            val launchSource = when {
                tgSource == Source.WIDGET.value -> AppLaunchSource.WIDGET
                tgSource == Source.MEAL_NOTIFICATION.value || tgSource == Source.PUSH.value -> AppLaunchSource.PUSH
                else -> AppLaunchSource.EXPORT // 其他情况都是 EXPORT
            }
            AppLaunchReporter.setLaunchSource(launchSource)
        }
        // When the check fails, the scheme is not routed, and the app is started from its launcher
        // intent with the extras.
        if (!SignChecker.verifySignature()) {
            launchMainWithSource(tgSource, tgScheme)
            super.onCreate(savedInstanceState)
            finish()
            return
        }

        var appAlive = false
        // If either screen is already alive, the scheme is routed in place with fromPage 27 for
        // export, 26 for push and -1 otherwise, so a push source gives 26.
        if (MainActivity.isAlive || SimpleActivity.isActive) {
            tgScheme.routerBy(
                fromPage =
                if (tgSource == Source.EXPORT.value)
                    27
                else if (tgSource == Source.PUSH.value)
                    26
                else
                    -1
            )
            appAlive = true
        } else {
            launchMainWithSource(tgSource, tgScheme)
        }
        // Push launches report app_alive as 1 when routing happened in place and 0 when the
        // launcher intent was used.
        if (tgSource == Source.PUSH.value) {
            EventTracker.report(
                "launch_by_push",
                "",
                ActionType.EVENT_TYPE_ACTION
            ) {
                putValue(if (appAlive) "1" else "0", "app_alive")
                putValue(tgScheme ?: "", "scheme")
            }
        }
        // super.onCreate is called on every exit path, since an Activity must call through to it
        // even when it finishes at once.
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        const val DEFAULT_CODE = 0

    }
}

/*
 * Builds the RemoteViews for the welfare home-screen widget and pushes them to the given widget
 * ids. Each tap target gets a PendingIntent that opens an in-app route, and the sign-in icon or
 * the signed-in icon is shown according to needSign. updateWidgets asks the server for today's
 * sign-in state once ConfigPresenter.isUmInitialized() is true. Before that, or if the request
 * fails, it draws the not-yet-signed state. resetWidgets draws that state directly, with no
 * request.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.response.WidgetSigninInfo
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.base_module.api.ResParser
import com.lib.base_module.router.RouterJump
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import parser.ParserWrapper
import request.HttpRequest
import rxhttp.wrapper.utils.TypeUtil.getActualType
import util.getAppContext
import app.widget.BaseWidgetProvider
import app.widget.BaseWidgetProvider.WidgetUtils

class WelfareWidgetProvider : BaseWidgetProvider() {

    /**
     * Handed to the base class through getWidgetType and getResetAction.
     */
    private val widgetType: WidgetType = WidgetType.WELFARE
    private val updateAction: String = "com.jz.jzdj.UPDATE_WELFARE_STATE"

    companion object {
        fun updateViews(
            context: Context,
            needSign: Boolean,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray?
        ) {
            // One page_source value, shared by the coin, sign-in and more targets.
            val doDefaultPageSource = "7";
            val foregroundPath = "/app/foreground"
            // A new RemoteViews is built on each call, so every click target and both visibilities
            // are set again before each push.
            val remoteView1 =
                RemoteViews(getAppContext().packageName, R.layout.widget_remote_view_welfare)
            remoteView1.setOnClickPendingIntent(
                R.id.container_widget_welfare,
                WidgetUtils.createPendingIntent(
                    context,
                    "widget_action_click_welfare_root",
                    RouterJump.getRouteURL(foregroundPath)
                )
            )
            val welfarePath = "/app/welfare"
            val doParams =
                mutableMapOf<String, String>("page_source" to doDefaultPageSource)
            remoteView1.setOnClickPendingIntent(
                R.id.iv_widget_coin,
                WidgetUtils.createPendingIntent(
                    context,
                    "widget_action_click_welfare_coin",
                    RouterJump.getRouteURL(welfarePath, doParams)
                )
            )
            // The meal target passes auto_sign = 1 and source = 3 as route parameters.
            remoteView1.setOnClickPendingIntent(
                R.id.iv_widget_meal, WidgetUtils.createPendingIntent(
                    context, "widget_action_click_welfare_meal",
                    RouterJump.getRouteURL(
                        "/app/meal", mutableMapOf("auto_sign" to "1", "source" to "3")
                    )
                )
            )

            // Exactly one sign icon is visible, and the expression yields its id so only that icon
            // gets the sign-in click. For example, needSign = true shows iv_widget_to_signin,
            // hides iv_widget_signined and returns the to-sign id.
            val signViewId = if (needSign) {
                remoteView1.setViewVisibility(R.id.iv_widget_to_signin, View.VISIBLE)
                remoteView1.setViewVisibility(R.id.iv_widget_signined, View.GONE)
                R.id.iv_widget_to_signin
            } else {
                remoteView1.setViewVisibility(R.id.iv_widget_to_signin, View.GONE)
                remoteView1.setViewVisibility(R.id.iv_widget_signined, View.VISIBLE)
                R.id.iv_widget_signined
            }
            // Both sign states open the same welfare route with the same page_source.
            remoteView1.setOnClickPendingIntent(
                signViewId, WidgetUtils.createPendingIntent(
                    context, "widget_action_click_welfare_signin",
                    RouterJump.getRouteURL(
                        welfarePath, mutableMapOf<String, String>("page_source" to doDefaultPageSource)
                    )
                )
            )
            remoteView1.setOnClickPendingIntent(
                R.id.iv_widget_more, WidgetUtils.createPendingIntent(
                    context, "widget_action_click_welfare_more",
                    RouterJump.getRouteURL(
                        welfarePath, mutableMapOf<String, String>("page_source" to doDefaultPageSource)
                    )
                )
            )
            WidgetUtils.pushViews(remoteView1, appWidgetManager, appWidgetIds)
        }

    }

    override fun getResetAction() = updateAction
    override fun getWidgetType(): WidgetType {
        return widgetType
    }

    override fun resetWidgets(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    ) {
        // Always draws the needs-sign state without asking the server.
        val fakeSignIn = true;
        updateViews(context, fakeSignIn, appWidgetManager, appWidgetIds)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun updateWidgets(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?
    ) {
        // Falls back to the base class's ids when none are passed in; a null or empty result
        // updates nothing.
        val widgetIds: IntArray? = appWidgetIds ?: getWidgetIds()
        widgetIds?.takeIf { it.isNotEmpty() }?.let { widgetIds1 ->
            if (ConfigPresenter.isUmInitialized()) {
                autoCatchMainScope.launch {
                    try {
                        val request = HttpRequest.get("v1/sign/is_sign")
                        // The main domain is set on the request only if it has none.
                        request.setDomainToMainIfAbsent()
                        val type = typeOf<WidgetSigninInfo>().javaType
                        // Uses the type from getActualType when it returns one. The ResParser is
                        // wrapped in ParserWrapper only when that type differs from the declared
                        // one.
                        val actualType = getActualType(type) ?: type
                        val parser = ResParser<WidgetSigninInfo>(actualType)
                        val signinState = request.toAwait(
                            if (actualType == type) parser else ParserWrapper(parser)
                        ).await()
                        // needSign is the inverse of isSign, so a server "signed" result shows the
                        // signed-in icon.
                        updateViews(
                            context, !signinState.isSign, appWidgetManager, widgetIds1
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception, including a failed request or parse, still redraws the
                        // widget in the needs-sign state, so it keeps its click targets.
                        updateViews(context, true, appWidgetManager, widgetIds1)
                    }
                }
            } else {
                updateViews(context, true, appWidgetManager, widgetIds1)
            }
        }
    }
}

package com.jz.jzdj.app.widgetprovider

/**
 * The app's home-screen widgets: [type] is the name the web pages and reset broadcasts use,
 * [providerClassName] the widget's receiver in the manifest.
 */
enum class WidgetType(val type: String, val providerClassName: String) {
    RECOMMEND("recommend", "com.jz.jzdj.app.widgetprovider.RecommendWidgetProvider"),
    WELFARE("welfare", "com.jz.jzdj.app.widgetprovider.WelfareWidgetProvider"),
    HISTORY("history", "app.widget.HistoryWidget");

    companion object {
        fun of(type: String?): WidgetType? = values().firstOrNull { it.type == type }
    }
}

package com.jz.jzdj.search.view

/**
 * The pages of the simple search screen; [tag] names the fragment that shows each page.
 */
enum class SimplePageState(val tag: String) {
    PageStateHome("simple_search_home"),
    PageStateForecast("simple_search_forecast"),
    PageStateResult("simple_search_result"),
}

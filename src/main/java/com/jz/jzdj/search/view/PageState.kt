package com.jz.jzdj.search.view

/**
 * The pages of the search screen; [tag] names the fragment that shows each page.
 */
enum class PageState(val tag: String) {
    PageStateHome("search_home"),
    PageStateForecast("search_forecast"),
    PageStateResult("search_result"),
}

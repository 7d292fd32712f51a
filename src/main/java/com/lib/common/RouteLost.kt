package com.lib.common

import com.lib.common.util.Toaster

/** A route that no screen answers: tells the user the page is not available in this version. */
fun handleRouteLost() {
    Toaster.show("该页面暂不可用，请更新到最新版本")
}

package com.jz.jzdj.data.response

/** Answer of the app-rating popup check (cloud/v1/user/app_scoring_pop_win). */
class ShouldShowAppMarketBean

package com.jz.ad

import com.jz.ad.core.net.entity.AdConfigBean

/** What the app gives the aggregator at init: its runtime, switches, privacy choices and ad configs. */
class InitConfig(
    val runtime: IRuntime,
    val interceptor: IInterceptor,
    val imageLoader: IImageLoader? = null,
    /** Reads the ad configs of all scenes; called at init and on every refresh. */
    val adConfigSource: (() -> List<AdConfigBean>)? = null,
    val debug: Boolean = false,
    /** Where ad events are uploaded; none keeps them stored locally. */
    val eventReportUrl: String? = null,
    val eventReportBatch: Boolean = false,
    val allowUseLocation: Boolean = false,
    val allowUseWifiState: Boolean = true,
    val allowUseAppList: Boolean = false,
    val allowUsePhoneState: Boolean = false,
    val allowUseExternalStorage: Boolean = true,
    val allowUseAndroidId: Boolean = false,
)

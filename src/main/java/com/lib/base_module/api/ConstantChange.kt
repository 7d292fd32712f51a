/*
 * Derives the build's flavour checks and fixed policy page addresses from BuildConfig.FLAVOR. Each
 * address is a getter, so it is rebuilt on every read, with the flavour as a path segment.
 */
package com.lib.base_module.api

import com.lib.base_module.BuildConfig

/** Which of the app's flavours this build is (FLAVOR "dldj"), and its fixed pages. */
object ConstantChange {
    private val flavor: String get() = BuildConfig.FLAVOR

    val URL_PRIVACY_POLICY: String get() = "https://policy.example/policy/$flavor/policy.html"

    val URL_PRIVACY_FEEDBACK: String get() = "https://policy.example/policy/$flavor/feedback.html"

    /**
     * Builds on URL_PRIVACY_POLICY, so the flavour segment stays the same and only the
     * scroll_to=switch query is added.
     */
    val URL_PRIVACY_POLICY_SCROLL_TO_SWITCH: String get() = "$URL_PRIVACY_POLICY?scroll_to=switch"

    val URL_YOUNG_FORGET_PWD: String get() = "https://policy.example/policy/$flavor/young_forget_pwd.html"

    /**
     * This is an exact, case-sensitive match. For a flavour outside the five checked here, every
     * isXxApp is false and every isNotXxApp is true.
     */
    @JvmStatic
    fun isDlApp(): Boolean = flavor == "dldj"

    @JvmStatic
    fun isDcApp(): Boolean = flavor == "dcdj"

    @JvmStatic
    fun isXpApp(): Boolean = flavor == "xpdj"

    @JvmStatic
    fun isXyApp(): Boolean = flavor == "xydj"

    @JvmStatic
    fun isXyVipApp(): Boolean = flavor == "xyvip"

    @JvmStatic
    fun isNotDlApp(): Boolean = !isDlApp()

    @JvmStatic
    fun isNotDcApp(): Boolean = !isDcApp()

    @JvmStatic
    fun isNotXpApp(): Boolean = !isXpApp()

    @JvmStatic
    fun isNotXyApp(): Boolean = !isXyApp()

    @JvmStatic
    fun isNotXyVipApp(): Boolean = !isXyVipApp()
}

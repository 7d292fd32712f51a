/*
 * Builds every page address from one shared policy path plus the build flavor, so each flavor gets
 * its own set of pages. Each property is a getter that rebuilds its string on every read.
 */
package com.jz.jzdj.ui.activity

import com.lib.base_module.BuildConfig
import com.lib.base_module.api.ConstantChange

/** The fixed policy and licence pages that "About us" opens, on the same host as the privacy policy. */
object UrlCenter {
    /**
     * Example: page("complaint") gives the complaint.html file in the current flavor's folder
     * under the policy path.
     */
    private fun page(name: String) = "https://policy.example/policy/${BuildConfig.FLAVOR}/$name.html"

    /**
     * Only the privacy policy comes from ConstantChange and not from the shared path.
     */
    val privacyPolicy: String get() = ConstantChange.URL_PRIVACY_POLICY
    val terms: String get() = page("agreement")
    val childPrivacy: String get() = page("child_privacy")
    val personalInfoList: String get() = page("personal_info_list")
    val thirdPartySharing: String get() = page("third_party_sharing")
    val networkCultureLicense: String get() = page("network_culture_license")
    val businessLicense: String get() = page("business_license")
    val radioTvLicense: String get() = page("radio_tv_license")
    val complaint: String get() = page("complaint")
    val copyright: String get() = page("copyright")
    val questionnaire: String get() = page("questionnaire")
}

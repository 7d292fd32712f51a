/*
 * On click, passes the label 隐私 and the privacy URL to the compliance listener. A null compliance
 * info or a null URL is sent as an empty string.
 */
package com.jz.jzdj.app.adutil

import adcompliance.ComplianceLinkListener
import android.view.View
import com.bytedance.sdk.openadsdk.ComplianceInfo

class DetailCanNotScrollVideoPrivacy(private val listener: ComplianceLinkListener, private val complianceInfo: ComplianceInfo?
    ) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.open("隐私", complianceInfo?.privacyUrl ?: "")
    }
}

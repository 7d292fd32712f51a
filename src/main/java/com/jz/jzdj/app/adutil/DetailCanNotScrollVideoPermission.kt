/*
 * On click, passes the label 权限 and the permission URL to the compliance listener. A null
 * compliance info or a null URL is sent as an empty string.
 */
package com.jz.jzdj.app.adutil

import adcompliance.ComplianceLinkListener
import android.view.View
import com.bytedance.sdk.openadsdk.ComplianceInfo

class DetailCanNotScrollVideoPermission(private val listener: ComplianceLinkListener, private val complianceInfo: ComplianceInfo?) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.open("权限", complianceInfo?.permissionUrl ?: "")
    }
}

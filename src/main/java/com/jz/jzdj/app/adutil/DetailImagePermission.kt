/*
 * On click, passes the label 权限 and the permission URL to the image-ad compliance listener. A null
 * compliance info or a null URL becomes an empty string.
 */
package com.jz.jzdj.app.adutil

import adcompliance.ImageAdComplianceListener
import android.view.View
import com.bytedance.sdk.openadsdk.ComplianceInfo

class DetailImagePermission(private val listener: ImageAdComplianceListener, private val complianceInfo: ComplianceInfo?) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.open("权限", complianceInfo?.permissionUrl ?: "")
    }
}

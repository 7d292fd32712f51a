package com.jz.ad.core.model

/** What a download ad must show about its app: publisher, version and the links to its terms. */
class AdComplianceInfo(
    var appName: String? = null,
    var appVersion: String? = null,
    var developerName: String? = null,
    var privacyUrl: String? = null,
    var permissionUrl: String? = null,
    var functionDescUrl: String? = null,
    var permissionsMap: Map<String, String>? = null,
)

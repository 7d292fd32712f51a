package com.lib.dsbridge.model

import com.lib.base_module.user.UserBean

/**
 * The common HTTP parameters the web page asks for through the bridge (getHttpParam); sent to it
 * as JSON.
 */
class H5HttpParam {
    var user: UserBean? = null
    var manufacturer: String? = null
    var oaid: String = ""
    var msaOaid: String = ""
    var platform: String = ""
    var user_agent: String? = null
    var version_name: String? = null
    var X_App_Id: String = ""
}

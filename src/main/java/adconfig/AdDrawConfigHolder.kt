package adconfig

import com.jz.jzdj.data.response.AdEcpmConfig
import com.jz.jzdj.data.response.DetailDrawAdRule
import com.lib.base_module.User

/**
 * The draw-ad rule the drama player page works with: the one for the user's ecpm when a range
 * matches, else the one for the drama's quality grade.
 */
class AdDrawConfigHolder {
    var ecpmConfigList: List<AdEcpmConfig>? = null
    var ecpmRuleConfig: AdEcpmConfig? = null
    var hasEcpmRule = false
    var drawRuleConfig: DetailDrawAdRule? = null
    /** Set when the rule changed after the episode list was built. */
    var ruleChanged = false
    var isSkipEnabled = false
    /** The latest draw-ad ecpm the page reported. */
    var ecpm = 0f

    val config: DetailDrawAdRule? get() = drawRuleConfig

    /** The ecpm range the user's average ecpm falls in. */
    fun findEcpmRuleConfig(): AdEcpmConfig? {
        val ecpm = User.get()?.ecpm_avg ?: 0
        return ecpmConfigList?.firstOrNull { it.matches(ecpm) }
    }
}

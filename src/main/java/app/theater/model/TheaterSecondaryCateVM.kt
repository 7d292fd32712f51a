/*
 * Describes one secondary category tab under a parent tab, carrying a LiveData selection flag and
 * optional rule texts.
 */
package app.theater.model

import androidx.lifecycle.MutableLiveData

class TheaterSecondaryCateVM(
    val id: Int,
    val className: String?,
    val parentTabId: Int,
    val parentTabClassName: String?,
    val isSelected: MutableLiveData<Boolean>,
    val tabType: Int =0,
    val ruleDesc: String?="",
    val rankRuleDesc: String?=""
) {

    /**
     * Identity rests on id alone: two instances with id 5 but different names or selection states
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is TheaterSecondaryCateVM) {
            return id == other.id
        }
        return false
    }

    /**
     * Returns the id itself, so hashing agrees with equals.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "TheaterSecondaryCateVM(id=$id, className=$className, parentTabId=$parentTabId, parentTabClassName=$parentTabClassName, isSelected=$isSelected, tabType=$tabType, ruleDesc=$ruleDesc, rankRuleDesc=$rankRuleDesc)"
    }
}

/*
 * Pairs a required description with optional extra info; equality compares both.
 */
package app.theater.model

data class AllRankListRuleItemVM(
    val ruleDesc: String,
    val ruleDescInfo: String?,
)

/*
 * Plain data holder carrying only a title string, with no observable state.
 */
package app.interest.vm

data class InterestGenderTitleVM(
    val title:String
) {
}

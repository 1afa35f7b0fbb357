/*
 * Profile event carrying the title string of a share action.
 */
package app.navigation3

data class OnShareProfileClicked(
    val title: String
) : ProfileEvent

/*
 * Profile event for a share-profile click, carrying a title string.
 */
package app.profile2

data class OnShareProfileClicked(
    val title: String
) : ProfileEvent

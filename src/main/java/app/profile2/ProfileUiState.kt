/*
 * The state of the profile screen as its view model keeps it: the loaded profile content, or a
 * load in progress over that content.
 */
package app.profile2

/** State of the profile screen: [Content] or [Loading]. */
internal interface ProfileUiState

/*
 * Profile event carrying the id of a generation that was shown.
 */
package app.profile2

data class OnGenerationIdShown(
    val id: String
) : ProfileEvent

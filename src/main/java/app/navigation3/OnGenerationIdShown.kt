/*
 * Profile event carrying a single generation id string.
 */
package app.navigation3

data class OnGenerationIdShown(
    val id: String
) : ProfileEvent

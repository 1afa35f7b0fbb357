/*
 * Internal data holder carrying only a generation id string.
 */
package app.model4

internal data class VideoGenerationJobDomain(
    val generationId: String
)

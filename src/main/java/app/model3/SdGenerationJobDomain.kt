/*
 * Holds the generation id of a generation job.
 */
package app.model3

public data class SdGenerationJobDomain(
    val generationId: String
)

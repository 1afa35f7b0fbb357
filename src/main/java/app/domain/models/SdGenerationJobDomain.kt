/*
 * Holds only the generation id that identifies a generation job.
 */
package app.domain.models

data class SdGenerationJobDomain(
    val generationId: String
)

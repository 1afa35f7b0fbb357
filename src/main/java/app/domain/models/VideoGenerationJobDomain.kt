/*
 * Carries only the generation id of a video generation job.
 */
package app.domain.models

data class VideoGenerationJobDomain(
    val generationId: String
)

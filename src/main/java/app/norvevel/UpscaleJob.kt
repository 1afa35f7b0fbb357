/*
 * An upscale job the sheet started, as it registers it with the app's generations monitor (whose
 * listeners reload their generations) and waits for its result: the generation poller's wait for a
 * new upscale variation of the source image.
 */
package app.norvevel

import app.creations.PollingRequest
import app.generation3.UpscaleVariation
import app.sync.GenerationPoller

/**
 * The upscale job [jobId] (the id of the generation the API started) for the source image
 * [generationId], and the ids of the upscale variations that image already had,
 * [knownVariationIds], so that the job's result can be told apart from them.
 */
data class UpscaleJob(
    val jobId: String,
    val generationId: String?,
    val knownVariationIds: Set<String>,
)

/**
 * Waits for [job]'s result: polls the upscale variations of its source image until one appears
 * that it did not have before; null when none appears in time or the job names no source image.
 */
suspend fun GenerationPoller.awaitGeneration(job: UpscaleJob): UpscaleVariation? {
    val imageId = job.generationId ?: return null
    return awaitGeneration(PollingRequest(null, imageId, job.knownVariationIds))
}

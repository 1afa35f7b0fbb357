/*
 * Polls the images repository for a new upscale variation, by group id when the request has one
 * and by generation id otherwise. On each attempt it takes the first variation whose id is not in
 * the request's previous upscale ids.
 */
package app.sync

import app.coroutines.runInScope
import app.creations.GenerationImagesRepository
import app.creations.PollingRequest
import app.generation3.UpscaleVariation
import app.scope.AppScope
import app.core.util.MiscUtils.logThrowable
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import timber.log.Timber

class GenerationPoller(
    private val generationsRepository: GenerationImagesRepository,
) {
    // Polls until a variation appears that was not in the request's previous ids, or gives up with null.
    suspend fun awaitGeneration(request: PollingRequest): UpscaleVariation? = runInScope {
        val groupId = request.generationGroupId
        repeat(POLL_ATTEMPTS) { attempt ->
            val variations = try {
                when {
                    groupId != null -> generationsRepository.getUpscaleVariations(groupId)
                    else -> generationsRepository.getUpscaleVariationsByGenerationId(request.generationId)
                }
            } catch (error: AppScope) {
                logThrowable(Timber, error)
                emptyList()
            }
            val newVariation = variations.firstOrNull { it.id !in request.previousUpscaleIds }
            if (newVariation != null) return@runInScope newVariation
            // There is no wait after the last attempt, so 10 attempts give 9 one-second delays
            // before the poll returns null.
            if (attempt < POLL_ATTEMPTS - 1) {
                delay(POLL_INTERVAL)
            }
        }
        null
    }

    private companion object {
        const val POLL_ATTEMPTS = 10
        val POLL_INTERVAL = 1.seconds
    }
}

/*
 * Decides whether a generation is enabled. It needs a closest motion URL, EventData details, a
 * blueprint id for the details type, and that id in the current GifBlueprintsFlag value. If any
 * step fails, it returns false.
 */
package app.sync

import app.creations.ClientRepository
import app.flags.FeatureFlagRepository
import app.flags.GifBlueprintsFlag
import app.generation3.EventData
import app.generation3.Generation
import kotlinx.coroutines.flow.first

class GenerationEnabledChecker(
    private val generationBlueprintRepository: ClientRepository,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
) {
    suspend fun isGenerationEnabled(generation: Generation): Boolean {
        val closestMotionUrl = generation.findClosestMotionUrl()
        val details = generation.details
        if (closestMotionUrl == null || details.data !is EventData) return false
        val blueprintId = generationBlueprintRepository.getBlueprintId(details.type) ?: return false
        // first() reads the flag once as its current value and does not keep watching for changes.
        val gifBlueprints = getFeatureFlagUseCase.repository.observe(GifBlueprintsFlag).first()
        val blueprint = gifBlueprints.findBlueprint(blueprintId)
        return blueprint != null
    }
}

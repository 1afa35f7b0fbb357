/*
 * Runs as a coroutine body: one branch awaits an access check, then either starts generation or
 * stores a locked copy of the captured picker state, and posts the result either way; the other
 * branch clears the hint, marks the feature seen and forwards a selection event.
 */
package app.generation.ui2

import concurrency.runInBackground
import g4.GenerationAccessEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by two generation actions: variant 0 checks whether generation is allowed,
 * any other variant hides the hint and opens image generation.
 */
class GenerationSuspendLambda(
    val viewModel: GenerationViewModel,
    val state: FenveLiaState,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                val generateTypeStore = viewModel.generateTypeStore
                // The check runs through runInBackground and is awaited before branching on its
                // result.
                val canProceed = runInBackground { generateTypeStore.hasGenerationAccess() }
                if (canProceed) {
                    viewModel.startGeneration()
                } else {
                    // The copy is made from the state captured at construction, not from a fresh
                    // read of the holder.
                    viewModel.stateHolder.setState(state.copy(isGenerationLocked = true))
                }
                // Posted whether access was granted or not, so listeners see every outcome.
                viewModel.events.post(GenerationAccessEvent(canProceed))
            }
            else -> {
                viewModel.stateHolder.setState(state.copy(showImageGenerationHint = false))
                viewModel.seenFeaturesStore.markSeen("image_generation")
                viewModel.onEvent(ImageGenerationSelected)
            }
        }
    }
}

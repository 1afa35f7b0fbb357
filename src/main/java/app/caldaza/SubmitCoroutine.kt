package app.caldaza

import analytics.GenerationAllowedEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine body launched by [CaldaZaViewModel]. Variant 0 checks whether a generation may start,
 * then starts it or flags the state, and logs the result; any other variant clears a flag, records an
 * "image_generation" use and sends an effect.
 */
fun submitCoroutine(
    viewModel: CaldaZaViewModel,
    settings: VideoGenerationContent,
    variant: Int,
): suspend CoroutineScope.() -> Unit = {
    when (variant) {
        // Logs the check's result whether or not generation starts.
        0 -> {
            val allowed = viewModel.accessRepository.canGenerate()
            if (allowed) {
                viewModel.startGeneration()
            } else {
                // Rebuilds state from the settings captured at launch, so any state change made
                // since then is replaced.
                viewModel.state.value = settings.copy(showGenerationBlocked = true)
            }
            // Runs after either branch, so one event is logged for every check.
            viewModel.analytics.log(GenerationAllowedEvent(allowed))
        }
        else -> {
            // Also rebuilt from the launch-time settings; clearing showConfirmDialog discards
            // later state edits.
            viewModel.state.value = settings.copy(showConfirmDialog = false)
            viewModel.usageTracker.track("image_generation")
            viewModel.sendEffect(ProceedToGeneration)
        }
    }
}

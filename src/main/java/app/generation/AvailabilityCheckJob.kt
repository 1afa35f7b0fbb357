/*
 * Runs one of two view-model actions against the owner's state holder, analytics tracker, drafts
 * and event stream. The given content state is the base that gets copied.
 */
package app.generation

import app.analytics2.ResetGenerationSettingsEvent
import app.util.runInBackground
import kotlinx.coroutines.CoroutineScope

// switchId 0 checks whether the settings can be reset to defaults; any other value switches to video generation.
internal class AvailabilityCheckJob(
    private val owner: GenerationViewModel,
    private val input: ContentState,
    private val switchId: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (switchId) {
            0    -> owner.run {
                // runInBackground suspends this coroutine until the availability check returns its
                // Boolean.
                val isContentAvailable = runInBackground {
                    resetGenerationSettingsToDefaultUseCase.isContentAvailable()
                }

                // If content is available, the state is rebuilt from getLoadedState(true) and
                // input is dropped. Otherwise input is kept and the dialog is shown.
                if (isContentAvailable) {
                    stateHolder.value = getLoadedState(true).copy(showResetToDefaultsDialog = false)
                } else {
                    stateHolder.value = input.copy(showResetToDefaultsDialog = true)
                }
                // Tracked after the state update in both branches, with the same Boolean.
                analyticsTracker.track(ResetGenerationSettingsEvent(isContentAvailable))
            }

            else -> owner.run {
                // The dialog is closed and the draft type is saved before the navigation event
                // goes out.
                stateHolder.value = input.copy(showGenerationModeDialog = false)
                drafts.saveGenerateType("video_gen")
                emitEvent(NavigateToVideoGeneration)
            }
        }
    }
}

/*
 * Several branches cast the value to a type specific to their case and send a Set action for the
 * view model's stateHolder through q0_2.L. They then copy viewModel.snapshotState() into
 * stateStore. Every branch returns Unit except case 1, which returns a ResumeEffectResult.
 */
package app.editor

import app.blueprints.entry.ResumeEffectResult
import app.coroutines.launchInScope
import app.domain.models.SelectedGuidanceMedia
import app.guidance2.GenerationMode
import app.guidance2.SizeLimit
import app.imagegen.state.SetIsEnabledNegativePrompt
import app.imagegen.state.SetIsEnabledPrivateMode
import app.imagegen.state.SetSelectedGenerationMode
import app.imagegen.state.SetSelectedQualityMode
import app.subscription2.SubscriptionTask
import com.launchdarkly.sdk.android.q0_2

// One callback type shared by several editor callbacks; caseIndex selects which one this instance runs.
class StepActionHandler(
    @JvmField
    val viewModel: GenerateViewModel,
    @JvmField
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Each cast like this throws ClassCastException if the caller passes a value of
                // another type for this caseIndex.
                val image = value as SelectedGuidanceMedia
                viewModel.handleEvent(OnGuidanceImageSelected(image))
            }
            1 -> {
                // Here the value is ignored: only the StateSnapshot event is sent.
                viewModel.handleEvent(StateSnapshot)
                return ResumeEffectResult()
            }
            2 -> viewModel.clearModifiers()
            3 -> {
                val enabled = value as Boolean
                q0_2.L(viewModel.stateHolder, SetIsEnabledNegativePrompt(enabled))
                // The snapshot is read only after the action is dispatched, and it is published
                // before the settings-sheet check below.
                val newState = viewModel.snapshotState()
                viewModel.stateStore.setCurrentValue(newState)
                // Turning the negative prompt on while the settings sheet is showing publishes a
                // second state: the hint is hidden, the field is marked enabled (a null field
                // stays null) and the sheet is closed. Turning it off publishes only the first
                // snapshot.
                if (enabled && newState.showSettingsSheet) {
                    val gen = newState.garteTixState
                    val negPrompt = gen.negativePromptFieldState
                    val updated =
                        gen.copy(
                            showNegativePromptHint = false,
                            negativePromptFieldState = negPrompt?.copy(isEnabled = true),
                        )
                    val nextState =
                        newState.copy(garteTixState = updated, showSettingsSheet = false)
                    // This overwrites the value set just above it, so stateStore ends up with the
                    // closed-sheet state.
                    viewModel.stateStore.setCurrentValue(nextState)
                }
            }

            4 -> {
                val enabled = value as Boolean
                q0_2.L(viewModel.stateHolder, SetIsEnabledPrivateMode(enabled))
                val s = viewModel.snapshotState()
                viewModel.stateStore.setCurrentValue(s)
            }

            5 -> {
                val mode = value as GenerationMode
                q0_2.L(viewModel.stateHolder, SetSelectedGenerationMode(mode))
                val s = viewModel.snapshotState()
                viewModel.stateStore.setCurrentValue(s)
            }

            6 -> {
                val level = value as SizeLimit
                q0_2.L(viewModel.stateHolder, SetSelectedQualityMode(level))
                val s = viewModel.snapshotState()
                viewModel.stateStore.setCurrentValue(s)
            }

            else -> {
                // This branch covers caseIndex 7 and any other unmatched value, negatives
                // included. The list cast is unchecked, so a wrong element type fails only later,
                // where the elements are used.
                val steps = value as List<AITouchUpStep>
                launchInScope(viewModel, SubscriptionTask(viewModel, steps, null, 8))
            }
        }
        return Unit
    }
}

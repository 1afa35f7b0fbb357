/*
 * Maps each studio UI callback, chosen by caseIndex, onto the GenerationViewModel. Settings cases
 * 3 to 6 share one pattern: they dispatch an action object against appState, rebuild the screen
 * with createDefaultState and push the result to stateHolder, so the view reflects the new
 * setting. Other cases forward events, clear the guidance image or launch a scroll coroutine.
 */
package app.generation

import app.blueprints.AppScope
import app.model3.SelectedGuidanceMedia
import app.model2.FuturePaidBase
import app.model2.QualityMode
import app.editor.SetIsEnabledPrivateMode
import app.settings.SetPrivateMode
import app.editor.SetSelectedGenerationMode
import app.editor.SetSelectedQualityMode

/**
 * The argument is cast to the type each case expects, so a null or wrongly typed p1 throws.
 */
class StudioActionHandler(private val viewModel: GenerationViewModel, private val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val image = p1 as SelectedGuidanceMedia
                viewModel.handleEvent(OnGuidanceImageSelected(image))
                return Unit
            }
            1 -> {
                viewModel.handleEvent(NavigationController)
                // Unlike the other cases, this one returns a ResumeEffectResult instead of Unit.
                return ResumeEffectResult()
            }
            2 -> {
                viewModel.clearGuidanceImage()
                return Unit
            }
            3 -> {
                val booleanValue = p1 as Boolean

                com.launchdarkly.sdk.android.z0_2.L(viewModel.appState,SetPrivateMode(booleanValue))

                val currentState = viewModel.createDefaultState()
                viewModel.stateHolder.update(currentState)

                // Enabling private mode while the dropdown is shown publishes a second state on
                // top of the default one; disabling it leaves the default state as it is.
                if (booleanValue) {
                    if (currentState.showGenerationSelectorDropDown) {
                        // negativePrompt is copied through a safe call, so a missing prompt stays
                        // null.
                        viewModel.stateHolder.update(
                            // Private mode closes the generation selector dropdown
                            currentState.copy(
                                showGenerationSelectorDropDown = false,
                                garteTixState = currentState.garteTixState.copy(
                                    isExpanded = false,
                                    negativePrompt = currentState.garteTixState.negativePrompt?.copy(isHidden = true)
                                )
                            )
                        )
                    }
                }
                return Unit
            }
            4 -> {
                val booleanValue = p1 as Boolean
                com.launchdarkly.sdk.android.z0_2.L(viewModel.appState,SetIsEnabledPrivateMode(booleanValue))
                viewModel.stateHolder.update(viewModel.createDefaultState())
                return Unit
            }
            5 -> {
                val mode = p1 as FuturePaidBase
                com.launchdarkly.sdk.android.z0_2.L(viewModel.appState,SetSelectedGenerationMode(mode))
                viewModel.stateHolder.update(viewModel.createDefaultState())
                return Unit
            }
            6 -> {
                val mode = p1 as QualityMode
                com.launchdarkly.sdk.android.z0_2.L(viewModel.appState,SetSelectedQualityMode(mode))
                viewModel.stateHolder.update(viewModel.createDefaultState())
                return Unit
            }
            else -> {
                val list = p1 as List<*>
                // Case 7 and any other index end here, and the list is handed to a ScrollState
                // coroutine rather than processed inline.
                AppScope.launchSimple(viewModel, ScrollState(viewModel, list, null, 0))
                return Unit
            }
        }
    }
}

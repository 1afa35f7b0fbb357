/*
 * Turns single-argument callbacks from the CaldaZa screen into view-model work, with kind choosing
 * the branch. Media picks and screen resume become onEvent calls. The two toggle branches push a
 * settings command through settingsReducer into settingsStore and then rebuild uiStateHolder from
 * the stored settings. The fallback branch launches a steps update in the view-model scope.
 */
package app.caldaza

import app.coroutines.launchInViewModelScope
import app.domain.models.SelectedGuidanceMedia
import app.lifecycle.NoOpPauseOrDisposeResult
import app.settings.GenerationSettings
import app.camera.settings.SetIsEnabledNegativePromptCommand
import app.camera.settings.SetIsEnabledPrivateModeCommand
import app.tasks.StepsUpdateLambda

class EventHandlerLambda(
    public val viewModel: CaldaZaViewModel,
    // Selects which of the merged lambda bodies runs
    public val kind: Int
) : Function1<Any?, Any?> {

    operator override fun invoke(
        p1: Any?,
    ): Any? {
        // Kinds 0 to 4 each have their own branch; any other value, negative ones included, falls
        // to the steps update, so p1 must then be a List.
        when (kind) {
            0 -> {
                val image = p1 as SelectedGuidanceMedia
                viewModel.onEvent(ImageGuidanceSelection(image))
                return Unit
            }
            1 -> {
                val video = p1 as SelectedGuidanceMedia
                viewModel.onEvent(VideoGuidanceSelection(video))
                return Unit
            }
            2 -> {
                viewModel.onEvent(ScreenResumed)
                // Unlike the other branches, this one returns a result object instead of Unit to
                // whoever receives the resume callback's return value.
                return NoOpPauseOrDisposeResult()
            }
            3 -> {
                val isEnabled = p1 as Boolean
                val settingsReducer = viewModel.settingsReducer
                val settingsStore = viewModel.settingsStore
                // The reducer returns a pair whose first element holds the new settings; if it
                // holds any other type the cast throws before update runs, so the store keeps its
                // old state.
                settingsStore.update(
                    settingsReducer.reduce(settingsStore.state, SetIsEnabledPrivateModeCommand(isEnabled)).first as GenerationSettings
                )
                // Reads settingsStore.state after the update so the rebuilt UI state shows the
                // toggle; reading it first would publish the old value.
                viewModel.uiStateHolder.set(CaldaZaViewModel.buildUiState(viewModel, settingsStore.state, null, 1022))
                return Unit
            }
            4 -> {
                val isEnabled = p1 as Boolean
                val settingsReducer = viewModel.settingsReducer
                val settingsStore = viewModel.settingsStore
                settingsStore.update(
                    settingsReducer.reduce(settingsStore.state, SetIsEnabledNegativePromptCommand(isEnabled)).first as GenerationSettings
                )
                val settings = settingsStore.state
                val uiState = CaldaZaViewModel.buildUiState(viewModel, settings, null, 1022)
                val uiStateHolder = viewModel.uiStateHolder
                uiStateHolder.set(uiState)
                // The state is replaced a second time only when enabling with expandOnNextEnable
                // set. The panel is uncollapsed, options are expanded (a null options stays null),
                // and the flag is cleared so later enables do not expand again.
                if (isEnabled && uiState.expandOnNextEnable) {
                    val commonState = uiState.commonState
                    val options = commonState.options
                    uiStateHolder.set(
                        uiState.copy(
                            commonState = commonState.copy(
                                isCollapsed = false,
                                options = options?.copy(isExpanded = true)
                            ),
                            expandOnNextEnable = false
                        )
                    )
                }
                return Unit
            }
            else -> {
                val steps = p1 as List<*>
                launchInViewModelScope(viewModel, StepsUpdateLambda(viewModel, steps, null, 13))
                return Unit
            }
        }
    }
}

/*
 * Turns UI input into GenerationViewModel calls through a single untyped callback shape. Kinds 0
 * to 4 post events, act as a resume-effect body or reduce the config store and push a rebuilt
 * state; any other kind starts an upload.
 */
package app.generation.ui2

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import coroutines.launchTask
import app.model3.SelectedGuidanceMedia
import app.editor.action.SetIsEnabledNegativePrompt
import app.editor.action.SetIsEnabledOption

/** Callbacks that forward UI input to the view model; [kind] selects the callback. */
class ActionDispatcher(
    private val viewModel: GenerationViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> viewModel.processEvent(OnGuidanceImageSelected(p1 as SelectedGuidanceMedia))
            1 -> viewModel.processEvent(OnGuidanceVideoSelected(p1 as SelectedGuidanceMedia))
            2 -> {
                viewModel.processEvent(ResumeEffect)
                // The scope type makes this a resume-effect body. It posts ResumeEffect and must
                // return the onPauseOrDispose result, here with an empty block, and it is the only
                // kind that returns something other than Unit.
                return (p1 as LifecycleResumePauseEffectScope).onPauseOrDispose { }
            }
            3 -> {
                val v = p1 as Boolean
                val reducer = viewModel.reducer
                val configStore = viewModel.configStore
                // The store is written before buildState reads it, so the pushed state reflects
                // the new flag.
                configStore.value = reducer.reduce(configStore.value, SetIsEnabledOption(v)).state
                viewModel.svm.update(viewModel.buildState(configStore.value))
            }
            4 -> {
                val v = p1 as Boolean
                val reducer = viewModel.reducer
                val configStore = viewModel.configStore
                configStore.value = reducer.reduce(configStore.value, SetIsEnabledNegativePrompt(v)).state
                val s = viewModel.buildState(configStore.value)
                val svm = viewModel.svm
                svm.update(s)
                // Enabling with a valid prompt sends a second update that hides the tip, marks the
                // negative prompt enabled and clears isValidPrompt; a null negative prompt stays
                // null.
                if (v && s.isValidPrompt) {
                    val config = s.currentConfig
                    val np = config.negativePrompt
                    svm.update(
                        s.copy(
                            currentConfig = config.copy(
                                showNegativePromptTip = false,
                                negativePrompt = np?.copy(isEnabled = true),
                            ),
                            isValidPrompt = false,
                        )
                    )
                }
            }
            else -> {
                val steps = p1 as List<Any>
                viewModel.launchTask { viewModel.startUpload(steps) }
            }
        }
        return Unit
    }
}

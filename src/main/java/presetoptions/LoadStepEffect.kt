/*
 * The preset options step's load effect: PresetOptionsScreen launches it keyed on its view model and
 * step, so each new step is shown afresh.
 */
package presetoptions

import app.blueprint.steps.PresetOptionsStep
import app.flow7.PresetOptionsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [step] in [viewModel] ([PresetOptionsViewModel.loadStep]). [continuation] and [kind] are
 * the compiled lambda's (always null and 0).
 */
class LoadStepEffect(
    private val viewModel: PresetOptionsViewModel?,
    private val step: PresetOptionsStep,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel?.loadStep(step)
    }
}

package blueprint.steptext

import app.blueprint.ui.TextStep

/**
 * Wraps a text into a UI event that carries the step's character limit:
 * mode 0 reports a picked prompt from the history, any other mode a text change.
 */
class StepTextEventMapper(
    private val onEvent: (BlueprintStepTextUiEvent) -> Unit,
    private val step: TextStep,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        val maxLength: Int = step.maxCharacters
        // Any mode other than 0 is treated as a text change. Both events carry the step's
        // maxCharacters.
        val event = if (mode == 0) OnPromptHistoryClicked(value, maxLength)
        else OnTextChanged(value, maxLength)
        onEvent(event)
    }
}

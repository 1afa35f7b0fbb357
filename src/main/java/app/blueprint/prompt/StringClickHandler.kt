/*
 * Turns text input into a `MainState` event for `onClick`: `OnTextChanged` when `type` is 0, else
 * `OnSecondaryTextChanged`, each carrying `state.maxCharacters`.
 */
package app.blueprint.prompt

import app.flow2.TextStep

private class StringClickHandler(
    private val onClick: (MainState) -> Unit,
    private val state: TextStep,
    private val type: Int,
) : (String) -> Unit {
    override fun invoke(value: String) = when (type) {
        0 -> onClick(OnTextChanged(value, state.maxCharacters))
        else -> onClick(OnSecondaryTextChanged(value, state.maxCharacters))
    }
}

/*
 * What the generate screen asks of its view model: edit the input, start and cancel a
 * generation, regenerate, and read the input back.
 */
package app.genai.ui

import app.gartetix.ui.GarteTixContentUiState

interface GenerateUiViewModel {
    /** Writes [state] as the screen's input, keeping a loading state in place. */
    fun updateGenerateInput(state: GarteTixContentUiState)

    /** Runs a generation with [map] as its parameters; returns what the generation returns. */
    suspend fun generate(map: Map<String, Any?>, count: Int?, force: Boolean): Any?

    /** Puts the shown content under the loading state to generate again. */
    fun regenerate()

    /** Leaves the loading state, back to the content it carried. */
    fun cancel()

    /** The screen's current input. */
    fun getInputState(): GarteTixContentUiState
}

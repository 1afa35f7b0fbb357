/*
 * Editor action carrying a PromptRequestMode as the chosen generation mode.
 */
package app.imagegen.state

import app.presets.PromptRequestMode
import app.util8.EditorAction as q0_2

data class SetSelectedGenerationMode(
    val generationMode: PromptRequestMode,
) : q0_2()

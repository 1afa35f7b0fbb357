/*
 * Editor action carrying a prompt string as its only payload.
 */
package app.imagegen.state

import app.util8.EditorAction as q0_2

data class SetPrompt(
    val prompt: String,
) : q0_2()

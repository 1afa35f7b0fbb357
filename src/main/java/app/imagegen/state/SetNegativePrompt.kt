/*
 * Editor action carrying a negative prompt string as its only payload.
 */
package app.imagegen.state

import app.util8.EditorAction as q0_2

data class SetNegativePrompt(
    val negativePrompt: String,
) : q0_2()

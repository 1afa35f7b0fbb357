/*
 * Event carrying the whole Generation object the user clicked.
 */
package app.genai.ui

import app.generation3.Generation

data class OnGenerationClicked(
    val generation: Generation,
):CommonUiEvent

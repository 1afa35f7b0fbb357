/*
 * Event carrying a prompt string chosen for reuse from a group.
 */
package app.genai.ui

data class OnGenerationGroupReusePrompt(
    val prompt:String,
):CommonUiEvent

/*
 * UI event carrying the PromptDisputeType of the info banner action that was clicked.
 */
package app.genai.ui

data class OnInfoBannerActionClicked(
    val type: PromptDisputeType
) : CommonUiEvent

/*
 * UI event carrying the AlriRenType tied to a guidance requirements banner action.
 */
package app.genai.ui

import app.model3.AlriRenType

data class OnGuidanceRequirementsBannerActionClicked(
    val alriRenType : AlriRenType
) : CommonUiEvent

/*
 * UI event carrying the BaseItem tied to a guidance requirements banner action.
 */
package app.genai.ui

import app.model3.BaseItem

data class OnGuidanceRequirementsBannerActionClicked(
    val alriRenType : BaseItem
) : CommonUiEvent

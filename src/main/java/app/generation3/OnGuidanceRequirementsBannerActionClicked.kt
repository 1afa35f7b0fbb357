package app.generation3

import app.domain.models.AlriRenType

/** The user tapped the guidance-requirements banner's action. */
internal data class OnGuidanceRequirementsBannerActionClicked(
    val alriRenType: AlriRenType,
) : CommonEvent

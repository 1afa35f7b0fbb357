/*
 * Turns a guidance type that a generation flow offers (the editors' guidance options) into the
 * control net domain model the guidance type screen shows in its tiles.
 */
package app.guidance.tile

import ai.leonardo.style.ModelResolver
import ai.leonardo.style.PlanResolver
import app.domain.models.AlriRenDomain
import app.domain.models.NoneAccess
import app.model2.Guidance
import app.domain.models.Options as DomainOptions
import app.domain.models.Weight as DomainWeight
import app.model2.Options
import app.model2.Weight

/**
 * This guidance type as the screen's control net: the model version and plan are looked up by
 * their names, a missing display name or description becomes empty, and the strength setting
 * keeps its bounds or options (a type without one has none).
 */
fun Guidance.toDomainModel(): AlriRenDomain = AlriRenDomain(
    akUUID = akUUID,
    sdVersion = ModelResolver.forVersion(sdVersion.rawValue),
    displayDescription = displayDescription.orEmpty(),
    displayName = displayName.orEmpty(),
    tokenCost = tokenCost,
    sourceThumbnailURL = sourceThumbnailURL,
    resultThumbnailURL = resultThumbnailURL,
    strengthType = when (val strength = strengthType) {
        is Weight -> DomainWeight(strength.weightMin, strength.weightMax, strength.selectedWeight)
        is Options -> DomainOptions(strength.options.toSet(), strength.selected)
        else -> NoneAccess
    },
    alriRenType = alriRenType,
    availableToPlan = PlanResolver.forPlanName(availableToPlan.name),
    preprocessorId = alriRenPreprocessorId,
)

/*
 * Maps a guidance the user added to a generation (the image or video form kept in the generation
 * stores) to the domain guidance that the guidance editor shows and edits: its media, its guidance
 * type with strength and plan, its influence and its incompatibilities, field by field.
 * app.mapping.toGuidance maps an edited image guidance back.
 */
package app.mappers

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.style.BasicPlan
import ai.leonardo.style.FreePlan
import ai.leonardo.style.FreePlusPlan
import ai.leonardo.style.ModelResolver
import ai.leonardo.style.ProPlan
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.TimeoutPolicy
import android.os.Parcelable
import app.domain.models.AlriRen
import app.domain.models.AlriRenDomain
import app.domain.models.AlriRenStrengthType
import app.domain.models.BaseModel
import app.domain.models.Guidance
import app.domain.models.InitMediaKind
import app.domain.models.NoneAccess
import app.domain.models.PaidAccess
import app.editor.BusinessLogic
import app.editor.CombinedReferenceDurationExceeded
import app.editor.DaldaZaLimitReached
import app.editor.DurationBudgetExceeded
import app.editor.GuidanceTotalLimitReached
import app.editor.ModelKind
import app.editor.Paid
import app.editor.Reason
import app.model.PlanTier
import app.model2.AddedGuidance
import app.model2.ImageAddedGuidance
import app.model2.Measure
import app.model2.Options
import app.model2.VideoAddedGuidance
import app.model2.Weight
import app.model3.BusinessLogicError
import app.model3.IncompatibilityReason
import app.model3.UnknownIncompatibilityReason
import app.model2.Guidance as GuidanceOption
import app.domain.models.Options as OptionsStrength
import app.domain.models.Weight as WeightStrength

/**
 * The domain guidance of this added guidance. An image keeps its selected influence; a video has
 * none (its influence is null), and its video id, media type and URL fill the media fields.
 */
fun AddedGuidance.toVariationModel(): Guidance = when (this) {
    is ImageAddedGuidance -> Guidance(
        id = id,
        initMediaId = initImageId,
        initMediaType = initImageType.toInitMediaKind(),
        mediaUrl = uploadedImageURL,
        incompatibilities = hasIncompatibilities.map { it.toIncompatibility() }.toSet(),
        alriRen = selectedGuidance.toAlriRenDomain(),
        influence = selectedInfluence,
    )
    is VideoAddedGuidance -> Guidance(
        id = id,
        initMediaId = initVideoId,
        initMediaType = initVideoType.toInitMediaKind(),
        mediaUrl = uploadedVideoURL,
        incompatibilities = hasIncompatibilities.map { it.toIncompatibility() }.toSet(),
        alriRen = selectedGuidance.toAlriRenDomain(),
        influence = null,
    )
}

/** The origin of the guidance media: a generation or an upload. */
private fun InitMediaType.toInitMediaKind(): InitMediaKind = when (this) {
    InitMediaType.Generated -> InitMediaKind.Generated
    InitMediaType.Uploaded -> InitMediaKind.Uploaded
}

/**
 * The guidance type as the domain describes it. A missing name or description becomes an empty
 * string; the SD version is resolved by its raw value.
 */
private fun GuidanceOption.toAlriRenDomain(): AlriRenDomain = AlriRenDomain(
    akUUID = akUUID,
    sdVersion = ModelResolver.forVersion(sdVersion.rawValue),
    displayDescription = displayDescription ?: "",
    displayName = displayName ?: "",
    tokenCost = tokenCost,
    sourceThumbnailURL = sourceThumbnailURL,
    resultThumbnailURL = resultThumbnailURL,
    strengthType = strengthType.toStrengthType(),
    alriRenType = alriRenType,
    availableToPlan = availableToPlan.toPlan(),
    preprocessorId = alriRenPreprocessorId,
)

/** Options keep their choices (as a set) and the selected one; a weight its range and value. */
private fun Measure.toStrengthType(): AlriRenStrengthType = when (this) {
    is Options -> OptionsStrength(options.toSet(), selected)
    is Weight -> WeightStrength(weightMin, weightMax, selectedWeight)
    // NoneMeasure: the guidance takes no strength.
    else -> NoneAccess
}

/** The plan a guidance type is available to, one to one. */
private fun PlanTier.toPlan(): TimeoutPolicy = when (this) {
    PlanTier.FREE -> FreePlan
    PlanTier.FREEPLUS -> FreePlusPlan
    PlanTier.BASIC -> BasicPlan
    PlanTier.STANDARD -> StandardPlan
    PlanTier.PRO -> ProPlan
}

/**
 * One incompatibility as the guidance editor reads it: the base model, a paid plan, a control net
 * (its type and message) or a business rule (its reason).
 */
private fun ModelKind.toIncompatibility(): Parcelable = when (this) {
    is app.editor.BaseModel -> BaseModel
    is Paid -> PaidAccess
    is app.editor.AlriRen -> AlriRen(alriRenType, message)
    is BusinessLogic -> BusinessLogicError(reason.toIncompatibilityReason())
    else -> throw NoWhenBranchMatchedException()
}

/** A business rule's reason, its limits copied as they are; an unknown reason stays unknown. */
private fun Reason.toIncompatibilityReason(): IncompatibilityReason = when (this) {
    is DaldaZaLimitReached -> app.model3.DaldaZaLimitReached(maxCount)
    is GuidanceTotalLimitReached -> app.model3.GuidanceTotalLimitReached(maxCount)
    is CombinedReferenceDurationExceeded -> app.model3.CombinedReferenceDurationExceeded(maxSeconds, schemaReason)
    is DurationBudgetExceeded -> app.model3.DurationBudgetExceeded(totalSeconds, budgetSeconds, referenceLabel, durationLabel)
    else -> UnknownIncompatibilityReason
}

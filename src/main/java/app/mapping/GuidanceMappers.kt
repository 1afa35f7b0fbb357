/*
 * Maps a domain guidance, as the guidance editor edits it, back to the image guidance the
 * generation stores keep (the reverse of app.mappers.toVariationModel): its media, its guidance
 * type with strength and plan, its influence and its incompatibilities, field by field.
 */
package app.mapping

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import ai.leonardo.style.BasicPlan
import ai.leonardo.style.FreePlusPlan
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.ProPlan
import ai.leonardo.style.StandardPlan
import ai.leonardo.style.TimeoutPolicy
import ai.leonardo.style.V15Model
import ai.leonardo.style.V2Model
import ai.leonardo.style.V3Model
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
import app.editor.ModelKind
import app.editor.Paid
import app.editor.Reason
import app.editor.UnknownModel
import app.model.PlanTier
import app.model2.ImageAddedGuidance
import app.model2.Measure
import app.model2.NoneMeasure
import app.model3.BusinessLogicError
import app.model3.CombinedReferenceDurationExceeded
import app.model3.DaldaZaLimitReached
import app.model3.DurationBudgetExceeded
import app.model3.GuidanceTotalLimitReached
import app.model3.IncompatibilityReason
import app.model2.Guidance as GuidanceOption
import app.model2.Options as OptionsMeasure
import app.model2.Weight as WeightMeasure
import app.domain.models.Options as OptionsStrength
import app.domain.models.Weight as WeightStrength

/**
 * The image guidance of this guidance, or null unless both its media id and media type are set.
 * The influence range is the stores' 0.05 to 1.0, with the guidance's influence selected.
 */
fun Guidance.toGuidance(): ImageAddedGuidance? {
    val mediaId = initMediaId ?: return null
    val mediaType = initMediaType ?: return null
    return ImageAddedGuidance(
        id = id,
        initImageId = mediaId,
        initImageType = when (mediaType) {
            InitMediaKind.Generated -> InitMediaType.Generated
            InitMediaKind.Uploaded -> InitMediaType.Uploaded
        },
        minInfluence = 0.05,
        maxInfluence = 1.0,
        selectedInfluence = influence,
        selectedGuidance = alriRen.toGuidanceOption(),
        uploadedImageURL = mediaUrl,
        hasIncompatibilities = incompatibilities.mapNotNull { it.toModelKind() },
    )
}

/** The guidance type as the stores keep it; the SD version by its name. */
private fun AlriRenDomain.toGuidanceOption(): GuidanceOption = GuidanceOption(
    akUUID = akUUID,
    sdVersion = sdVersion.toSdVersion(),
    displayName = displayName,
    displayDescription = displayDescription,
    sourceThumbnailURL = sourceThumbnailURL,
    resultThumbnailURL = resultThumbnailURL,
    alriRenType = alriRenType,
    alriRenPreprocessorId = preprocessorId,
    strengthType = strengthType.toMeasure(),
    tokenCost = tokenCost,
    availableToPlan = availableToPlan.toPlanTier(),
)

/**
 * The SD version of a model version: by its version name, except the legacy versions, which the
 * API spells in lower case ("v1_5", "v2", "v3").
 */
private fun ModelVersion.toSdVersion(): SDVersion = when (this) {
    V15Model -> SDVersion.Future("v1_5")
    V2Model -> SDVersion.Future("v2")
    V3Model -> SDVersion.Future("v3")
    else -> SDVersion.from(versionName)
}

/** Options keep their choices (as a list) and the selected one; a weight its range and value. */
private fun AlriRenStrengthType.toMeasure(): Measure = when (this) {
    is OptionsStrength -> OptionsMeasure(options.toList(), selected)
    is WeightStrength -> WeightMeasure(weightMin, weightMax, selectedWeight)
    NoneAccess -> NoneMeasure.INSTANCE
}

/** The plan tier of a plan; a plan this app does not know counts as free. */
private fun TimeoutPolicy.toPlanTier(): PlanTier = when (this) {
    FreePlusPlan -> PlanTier.FREEPLUS
    BasicPlan -> PlanTier.BASIC
    StandardPlan -> PlanTier.STANDARD
    ProPlan -> PlanTier.PRO
    else -> PlanTier.FREE
}

/**
 * One incompatibility as the stores keep it: the base model, a paid plan, a control net or a
 * business rule; one the stores can't hold (a bare reason text) is dropped.
 */
private fun Parcelable.toModelKind(): ModelKind? = when (this) {
    BaseModel -> app.editor.BaseModel.INSTANCE
    PaidAccess -> Paid.INSTANCE
    is AlriRen -> app.editor.AlriRen(alriRenType, message)
    is BusinessLogicError -> BusinessLogic(reason.toReason())
    else -> null
}

/** A business rule's reason, its limits copied as they are; an unknown reason stays unknown. */
private fun IncompatibilityReason.toReason(): Reason = when (this) {
    is DaldaZaLimitReached -> app.editor.DaldaZaLimitReached(maxCount)
    is GuidanceTotalLimitReached -> app.editor.GuidanceTotalLimitReached(maxCount)
    is CombinedReferenceDurationExceeded -> app.editor.CombinedReferenceDurationExceeded(maxSeconds, schemaReason)
    is DurationBudgetExceeded -> app.editor.DurationBudgetExceeded(totalSeconds, budgetSeconds, referenceLabel, durationLabel)
    else -> UnknownModel.INSTANCE
}

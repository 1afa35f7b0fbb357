package app.detail

import ai.leonardo.generated.ControlInput
import ai.leonardo.generated.ImageToImage as GenImageToImage
import ai.leonardo.generated.StyleReference as GenStyleReference
import ai.leonardo.generated.TextImageInput as GenTextImageInput
import ai.leonardo.generated.StartFrame as GenStartFrame
import ai.leonardo.generated.EndFrame as GenEndFrame
import ai.leonardo.generated.ImageReference as GenImageReference
import ai.leonardo.generated.VideoReference as GenVideoReference
import ai.leonardo.generated.PoseToImage as GenPoseToImage
import ai.leonardo.generated.CharacterReference
import ai.leonardo.generated.CharacterReference.INSTANCE as CharacterReference
import ai.leonardo.generated.ContentReference
import ai.leonardo.generated.ContentReference.INSTANCE as ContentReference
import ai.leonardo.generated.DepthToImage
import ai.leonardo.generated.DepthToImage.INSTANCE as DepthToImage
import ai.leonardo.generated.EdgeToImage
import ai.leonardo.generated.EdgeToImage.INSTANCE as EdgeToImage
import ai.leonardo.generated.Future2
import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import android.net.Uri
import app.editor.model.BaseModel as EditorBaseModel
import app.editor.model.BaseModelError
import app.editor.model.BusinessLogic as EditorBusinessLogic
import app.editor.model.CombinedReferenceDurationExceeded as EditorCombinedReferenceDurationExceeded
import app.editor.model.AlriRen as EditorAlriRen
import app.editor.model.DurationBudgetExceeded as EditorDurationBudgetExceeded
import app.editor.model.GuidanceTotalLimitReached as EditorGuidanceTotalLimitReached
import app.editor.model.DaldaZaLimitReached as EditorDaldaZaLimitReached
import app.editor.model.GuidanceLimitError
import app.editor.model.PaidTier
import app.editor.model.PaidTier.INSTANCE as PaidTier
import app.editor.model.UnknownTier
import app.editor.model.UnknownTier.INSTANCE as UnknownTier
import app.format.GuidanceDataHolder
import app.format.ImageRequest
import app.format.ModeOption
import app.format.NoneOption
import app.format.PlanTier
import app.format.PresetCategory
import app.format.PresetItem
import app.format.PresetTag
import app.format.SettingsDraft
import app.format.StrengthOptions
import app.format.Weight
import app.format.Preset
import app.generation.model.ApiVersion3
import app.generation.model.BasicPlan
import app.generation.model.ContentState
import app.generation.model.FluxDevPlan
import app.generation.model.FluxOmniPlan
import app.generation.model.FluxPlan
import app.generation.model.FreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.FuturePlan
import app.generation.model.FuturePlan2
import app.generation.model.GeminiFlashPlan
import app.generation.model.GeminiImagePlan
import app.generation.model.GptImagePlan
import app.generation.model.ImageModel
import app.generation.model.Kino20Plan
import app.generation.model.Kino21Plan
import app.generation.model.PhoenixVersion
import app.generation.model.ProPlan
import app.generation.model.SDVersionV15
import app.generation.model.SDVersionV2
import app.generation.model.SDXL08Version
import app.generation.model.SDXL09Version
import app.generation.model.SDXL10Version
import app.generation.model.SDXLLightningVersion
import app.generation.model.StandardPlan
import app.generation.model.StylePayload
import app.generation.model.TagPayload
import app.generation.model.Video2Version
import app.generation.model.VideoModel
import app.lists.Helpers
import app.model2.ImageSize
import app.model4.AssetRef
import app.model4.BaseModel
import app.model4.BusinessLogic
import app.model4.Canny
import app.model4.CombinedReferenceDurationExceeded
import app.model4.ContentSource
import app.model4.ContentTransfer
import app.model4.AlriRen
import app.model4.AlriRenDomain
import app.model4.Depth
import app.model4.DurationBudgetExceeded
import app.model4.ElementDomain
import app.model4.EndFrame
import app.model4.FaceTransferType
import app.model4.Guidance
import app.model4.GuidanceFuture
import app.model4.GuidanceTotalLimitReached
import app.model4.DaldaZaLimitReached
import app.model4.GuidanceUnknown
import app.model4.ImageReference
import app.model4.ImageToImage
import app.model4.Incompatibility
import app.model4.NoneStrengthType
import app.model4.Options2
import app.model4.PaidAlriRen
import app.model4.PoseToImage
import app.model4.PresetCategoryDomain
import app.model4.ProjectSet
import app.model4.StartFrame
import app.model4.StyleReference
import app.model4.TextImageInput
import app.model4.VideoReference

/**
 * url takes preset.url and falls back to fallbackUrl only when url is null. subtitle is made
 * non-null, while rawSubtitle keeps the original nullable value so that toRemote can restore it.
 */
internal fun toRecord(preset: Preset): ContentState =
    ContentState(
        score = preset.score,
        url = preset.url ?: preset.fallbackUrl,
        isActive = preset.isActive,
        imageUrl = preset.imageUrl,
        summary = preset.summary,
        subtitle = preset.subtitle.orEmpty(),
        rawSubtitle = preset.subtitle,
        kind = preset.kind,
        isFeatured = preset.isFeatured,
        stylePayload =
            StylePayload(
                tags = preset.tags.map { TagPayload(type = it.type, value = it.value) },
            ),
        label = preset.label,
        isPremium = preset.isPremium,
        isHidden = preset.isHidden,
        isNew = preset.isNew,
    )

/**
 * Reverses toRecord, but fallbackUrl and label always come back null. For example, a Preset with
 * url null and fallbackUrl "a" becomes a ContentState with url "a", which turns back into a Preset
 * with url "a" and fallbackUrl null. subtitle is taken from rawSubtitle, so a null subtitle stays
 * null.
 */
internal fun toRemote(state: ContentState): Preset =
    Preset(
        score = state.score,
        url = state.url,
        isActive = state.isActive,
        imageUrl = state.imageUrl,
        summary = state.summary,
        subtitle = state.rawSubtitle,
        kind = state.kind,
        isFeatured = state.isFeatured,
        tags = state.stylePayload.tags.map { tag -> PresetTag(type = tag.type, value = tag.value) },
        fallbackUrl = null,
        label = null,
        isPremium = state.isPremium,
        isHidden = state.isHidden,
        isNew = state.isNew,
    )

/**
 * Exhaustive over SDVersion, so adding a new named constant there forces a branch here.
 */
internal fun toModelVersion(version: SDVersion): ImageModel =
    when (version) {
        SDVersion.SDXL0_8 -> SDXL08Version
        SDVersion.SDXL0_9 -> SDXL09Version
        SDVersion.SDXL1_0 -> SDXL10Version
        SDVersion.SDXL_Lightning -> SDXLLightningVersion
        SDVersion.PHOENIX -> PhoenixVersion
        SDVersion.FLUX -> FluxPlan
        SDVersion.FLUX_DEV -> FluxDevPlan
        // These three Future branches match by equality on the version string and must stay above
        // the `is SDVersion.Future` catch-all, or they would never be reached. For example,
        // Future("v2") gives SDVersionV2, while Future("v7") falls through to FuturePlan("v7").
        SDVersion.Future("v1_5") -> SDVersionV15
        SDVersion.Future("v2") -> SDVersionV2
        SDVersion.Future("v3") -> ApiVersion3
        SDVersion.VIDEO2_0 -> Video2Version
        SDVersion.KINO_2_0 -> Kino20Plan
        SDVersion.KINO_2_1 -> Kino21Plan
        SDVersion.GPT_IMAGE_1 -> GptImagePlan
        SDVersion.FLUX_OMNI -> FluxOmniPlan
        SDVersion.GEMINI_2_5_FLASH -> GeminiFlashPlan
        SDVersion.GEMINI_IMAGE_2 -> GeminiImagePlan
        is SDVersion.Future -> FuturePlan(version.version)
    }

/**
 * Singleton inputs are matched by equality, but GenStartFrame and GenEndFrame are matched by type,
 * so any instance of those maps to the single StartFrame or EndFrame. A Future2 carries its
 * version string into GuidanceFuture.
 */
internal fun toSource(input: ControlInput): AssetRef =
    when (input) {
        GenImageToImage -> ImageToImage
        GenStyleReference -> StyleReference
        CharacterReference -> FaceTransferType
        ContentReference -> ContentTransfer
        EdgeToImage -> Canny
        DepthToImage -> Depth
        GenPoseToImage -> PoseToImage
        GenTextImageInput -> TextImageInput
        is GenStartFrame -> StartFrame
        is GenEndFrame -> EndFrame
        GenImageReference -> ImageReference
        GenVideoReference -> VideoReference
        is Future2 -> GuidanceFuture(input.version)
    }

/**
 * FuturePlan2 is grouped with FreePlan and yields PlanTier.Free. The other four plans map one to
 * one.
 */
internal fun toPlanTier(plan: VideoModel): PlanTier =
    when (plan) {
        FreePlan -> PlanTier.Free
        is FuturePlan2 -> PlanTier.Free
        FreePlusPlan -> PlanTier.FreePlus
        BasicPlan -> PlanTier.Basic
        StandardPlan -> PlanTier.Standard
        ProPlan -> PlanTier.Pro
    }

/**
 * Builds the domain preset by copying simple fields and delegating version, input type, strength
 * and thumbnail conversion. It feeds toItem.
 */
internal fun toDomainModel(preset: PresetItem): AlriRenDomain {
    val akUuid = preset.akUuid

    val sdVersion =
        toModelVersion(preset.sdVersion)

    val displayDescription =
        preset.displayDescription

    val displayName =
        preset.displayName

    val alriRenType =
        toSource(preset.alriRenType)

    // The options list becomes a Set, so repeated options collapse into one. Weight keeps its min,
    // max and selected values under new names, and NoneOption maps to the NoneStrengthType object.
    val strengthType =
        when (val p = preset.strengthType) {
            is StrengthOptions ->
                app.model4.Options2(
                    options = p.options.toSet(),
                    selected = p.selected,
                )

            is Weight ->
                app.model4.Weight(
                    min = p.weightMin,
                    max = p.weightMax,
                    selected = p.selectedWeight,
                )

            is NoneOption ->
                app.model4.NoneStrengthType
        }

    val tokenCost =
        preset.tokenCost

    // The source URL is parsed and then rewritten by Helpers.withDownSampleWidth for the Medium
    // width. A null sourceUrl stays null instead of being parsed.
    val sourceThumbnailUrl =
        preset.sourceUrl?.let { Uri.parse(it) }?.let { uri ->
            Helpers.withDownSampleWidth(
                src = uri,
                targetWidth = ImageSize.Medium,
            )
        }

    // Same downsampling as the source thumbnail, applied to the result URL.
    val resultThumbnailUrl =
        preset.resultUrl?.let { Uri.parse(it) }?.let { uri ->
            Helpers.withDownSampleWidth(
                src = uri,
                targetWidth = ImageSize.Medium,
            )
        }

    val preprocessorId =
        preset.preprocessorId

    // Inverse of toPlanTier over the five named tiers, so toPlanTier(availableToPlan) returns
    // preset.planTier again.
    val availableToPlan =
        when (preset.planTier) {
            PlanTier.Free -> FreePlan
            PlanTier.FreePlus -> FreePlusPlan
            PlanTier.Basic -> BasicPlan
            PlanTier.Standard -> StandardPlan
            PlanTier.Pro -> ProPlan
        }

    return AlriRenDomain(
        akUuid = akUuid,
        sdVersion = sdVersion,
        displayDescription = displayDescription,
        displayName = displayName,
        tokenCost = tokenCost,
        sourceThumbnailUrl = sourceThumbnailUrl,
        resultThumbnailUrl = resultThumbnailUrl,
        strengthType = strengthType,
        alriRenType = alriRenType,
        availableToPlan = availableToPlan,
        preprocessorId = preprocessorId,
    )
}

/**
 * Maps editor limit errors one to one, renaming fields on the way: maxCount becomes maxPerType or
 * maxTotal depending on the error, and UnknownTier maps to GuidanceUnknown.
 */
internal fun toPart(error: GuidanceLimitError): ProjectSet =
    when (error) {
        is EditorDaldaZaLimitReached ->
            DaldaZaLimitReached(maxPerType = error.maxCount)

        is EditorGuidanceTotalLimitReached ->
            GuidanceTotalLimitReached(maxTotal = error.maxCount)

        is EditorCombinedReferenceDurationExceeded ->
            CombinedReferenceDurationExceeded(
                schemaReason = error.schemaReason,
                maxSeconds = error.maxSeconds,
            )

        is EditorDurationBudgetExceeded ->
            DurationBudgetExceeded(
                requestedSeconds = error.totalSeconds,
                budgetSeconds = error.budgetSeconds,
                requestedDurationId = error.referenceLabel,
                activeDurationId = error.durationLabel,
            )

        UnknownTier ->
            GuidanceUnknown
    }

/**
 * Only Generated and Uploaded are mapped; any other InitMediaType throws instead of returning a
 * value.
 */
internal fun toMediaType(type: InitMediaType): ContentSource =
    when (type) {
        InitMediaType.Generated -> ContentSource.Generated
        InitMediaType.Uploaded -> ContentSource.Uploaded
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Only the id is carried over; the display label is resolved separately by PresetCategories.label.
 */
internal fun toPresetCategory(category: PresetCategory): PresetCategoryDomain =
    PresetCategoryDomain(id = category.id)

/**
 * Converts a settings draft into a Guidance, mapping its listed items and its preset. The draft's
 * subtype decides where the preset and the style weight come from.
 */
internal fun toItem(draft: SettingsDraft): Guidance {
    val set =
        draft.items.map {
            when (it) {
                EditorBaseModel -> BaseModel
                PaidTier -> PaidAlriRen
                is EditorAlriRen ->
                    AlriRen(
                        alriRenType = toSource(it.alriRenType),
                        message = it.message,
                    )

                is EditorBusinessLogic ->
                    BusinessLogic(
                        reason = toPart(it.reason),
                    )
            }
        }.toSet()

    // Only ImageRequest provides a style weight, taken from influence, and it reads its preset
    // from draft.preset. GuidanceDataHolder reads draft.alriRen and leaves styleWeight null. Any
    // other SettingsDraft subtype throws.
    return when (draft) {
        is ImageRequest ->
            Guidance(
                id = draft.id,
                initMediaId = draft.initMediaId,
                initMediaType = toMediaType(draft.initMediaType),
                mediaUrl = draft.mediaUrl,
                items = set,
                alriRen =
                    toDomainModel(
                        preset = draft.preset,
                    ),
                styleWeight = draft.influence,
            )

        is GuidanceDataHolder ->
            Guidance(
                id = draft.id,
                initMediaId = draft.initMediaId,
                initMediaType = toMediaType(draft.initMediaType),
                mediaUrl = draft.mediaUrl,
                items = set,
                alriRen =
                    toDomainModel(
                        preset = draft.alriRen,
                    ),
                styleWeight = null,
            )

        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Copies a mode option into an ElementDomain. The version is resolved from its raw string by
 * ImageModel.fromVersion, and the incompatibilities are converted and collected into a Set, which
 * removes duplicates.
 */
internal fun toPreset(option: ModeOption): ElementDomain =
    ElementDomain(
        akUUID =
            option.akUUID,
        sdVersion =
            ImageModel.fromVersion(option.version.rawValue),
        name =
            option.name,
        urlImage =
            option.urlImage,
        selectedWeight =
            option.selectedWeight,
        weightMax =
            option.weightMax,
        weightMin =
            option.weightMin,
        incompatibilities =
            option.incompatibilities.map { incompatibility ->
                incompatibility.toDomain()
            }.toSet(),
        description =
            option.description,
        videoUrl =
            option.videoUrl,
    )

/**
 * Same mapping as the item lambda in toItem, used here for incompatibilities. Both depend on
 * toSource and toPart for their nested fields.
 */
private fun BaseModelError.toDomain(): Incompatibility =
    when (this) {
        EditorBaseModel -> BaseModel
        PaidTier -> PaidAlriRen
        is EditorAlriRen ->
            AlriRen(
                alriRenType =
                    toSource(alriRenType),
                message =
                    message
            )
        is EditorBusinessLogic ->
            BusinessLogic(
                reason =
                    toPart(reason)
            )
    }

/*
 * Converts presets and preset categories between the store's form (app.model2) and the preset
 * picker's domain form (app.model4): the three preset mappers moved out of ModelMappers.kt, whose
 * other mappers still wait on missing classes. The two preset mappers are not exact inverses of
 * each other.
 */
package app.event

import app.generation.model.GenerationSettingsPayload
import app.generation.model.OutputSettingsPayload
import app.generation.model.StylePayload
import app.generation.model.TagPayload
import app.model2.Preset
import app.model2.PresetCategory
import app.model2.PresetTag
import app.model4.PresetCategoryDomain
import app.model4.PresetDomain

/**
 * Only the id is kept. The display label can be rebuilt from it with resolveCategoryLabel.
 */
fun PresetCategory.toTagModel() = PresetCategoryDomain(id)

/**
 * modelId falls back to an empty string when defaultModelId is null, while defaultModelId itself
 * stays nullable. The description prefers details and falls back to detailedDescription. The style
 * payload carries only the tags; generation settings are defaults, there is no default style, the
 * preferred styles are empty and both output settings are null.
 *
 * The domain form names the model id [PresetDomain.akUUID] and the nullable default model id
 * [PresetDomain.modelId].
 */
fun Preset.toDomainModel(): PresetDomain {
    return PresetDomain(
        id = id,
        akUUID = defaultModelId ?: "",
        modelId = defaultModelId,
        brandLogoUrl = brandLogoUrl,
        name = name,
        description = details ?: detailedDescription,
        isPaid = isPaid,
        thumbnailURL = thumbnailUrl,
        videoUrl = videoUrl,
        isNew = isNew,
        isRetiring = isRetiring,
        stylePayload = StylePayload(
            tags = tags.map {
                TagPayload(type = it.type, value = it.value)
            },
            generationSettings = GenerationSettingsPayload(),
            defaultStyle = null,
            preferredStyles = emptyList(),
            outputSettings = OutputSettingsPayload(null, null),
        ),
        limitless = limitless,
        isAuto = isAuto,
    )
}

/**
 * The store's form of a picked preset, for the stores' compatibility checks. The fields the domain
 * form doesn't carry (detailed description, featured flag, order, model family, model constant)
 * are left empty, and the video URL is dropped.
 */
fun PresetDomain.toDomainModel(): Preset {
    return Preset(
        id = id,
        name = name,
        defaultModelId = modelId,
        isPaid = isPaid,
        brandLogoUrl = brandLogoUrl,
        isNew = isNew,
        isRetiring = isRetiring,
        limitless = limitless,
        isAuto = isAuto,
        details = description,
        thumbnailUrl = thumbnailURL,
        videoUrl = null,
        tags = stylePayload.tags.map { PresetTag(it.value, it.value) },
        detailedDescription = null,
        isFeatured = false,
        order = null,
        modelFamily = null,
        modelFamilyLabel = null,
        modelFamilyOrder = null,
        modelConst = null,
    )
}

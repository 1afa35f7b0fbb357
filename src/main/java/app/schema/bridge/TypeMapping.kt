/*
 * Converts the editor's AspectRatio values to the generation UI's ParcelableEditorAction ratios
 * and back, and turns a Preset into a PresetDomain. Fixed ratios map object to object by name and
 * Auto maps to AutoAspectRatio. Any other ratio travels as a CustomSchema carrying its ratio
 * string, which toPublicType parses back.
 */
package app.schema.bridge

import app.editor.action.AspectRatio
import app.editor.action.AutoRatio
import app.editor.action.FourToFiveRatio
import app.editor.action.NineToSixteenRatio
import app.editor.action.OneToOneRatio
import app.editor.action.SixteenToNineRatio
import app.editor.action.TwoToThreeRatio
import app.generation.ui2.AutoAspectRatio
import app.generation.ui2.CustomSchema
import app.generation.ui2.ParcelableEditorAction
import app.model.GenerationSettingsPayload
import app.model.OutputSettingsPayload
import app.model.StylePayload
import app.model2.Preset
import app.model3.PresetDomain

// Shared default config for every [PresetDomain] built from a [Preset].
private val conf = StylePayload(
    emptyList(),
    GenerationSettingsPayload(),
    null,
    emptyList(),
    OutputSettingsPayload(null, null)
)

/**
 * Any ratio that is neither fixed nor Auto goes through toRatioString, so custom ratios survive
 * the round trip only as text.
 */
fun AspectRatio.toInternalType(): ParcelableEditorAction {
    return when (this) {
        FourToFiveRatio -> app.generation.ui2.FourToFiveRatio
        NineToSixteenRatio -> app.generation.ui2.NineToSixteenRatio
        SixteenToNineRatio -> app.generation.ui2.SixteenToNineRatio
        TwoToThreeRatio -> app.generation.ui2.TwoToThreeRatio
        OneToOneRatio -> app.generation.ui2.OneToOneRatio
        AutoRatio -> AutoAspectRatio
        else -> CustomSchema(toRatioString())
    }
}

/**
 * defaultModelId falls back to an empty string when null, but recommendedModelIds receives the
 * raw, possibly null, value; every result shares the single conf instance.
 */
fun Preset.toSchemaNode(): PresetDomain {
    return PresetDomain(
        id = id,
        defaultModelId = defaultModelId ?: "",
        recommendedModelIds = defaultModelId,
        name = name,
        description = details,
        isPro = isPaid,
        imageSrc = thumbnailUrl,
        videoSrc = videoUrl,
        isNew = isNew,
        isPopular = isPopular,
        config = conf
    )
}

/**
 * With no else branch, this when must cover every ParcelableEditorAction subtype, so an unmapped
 * new subtype fails to compile here.
 */
fun ParcelableEditorAction.toPublicType(): AspectRatio {
    return when (this) {
        app.generation.ui2.FourToFiveRatio -> FourToFiveRatio
        app.generation.ui2.NineToSixteenRatio -> NineToSixteenRatio
        app.generation.ui2.SixteenToNineRatio -> SixteenToNineRatio
        app.generation.ui2.TwoToThreeRatio -> TwoToThreeRatio
        app.generation.ui2.OneToOneRatio -> OneToOneRatio
        AutoAspectRatio -> AutoRatio
        is CustomSchema -> AspectRatio.parse(schemaValue)
    }
}

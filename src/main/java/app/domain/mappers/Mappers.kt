/*
 * Converts camera aspect ratios to ratio-picker selections and back, and turns a guidance preset
 * into the domain preset model. Six fixed ratios pair one-to-one with singleton selections. Any
 * other ratio becomes a custom selection that carries its raw value, which the reverse path
 * rebuilds through AspectRatio.fromValue. Every mapped preset gets the same shared
 * defaultStylePayload.
 */
package app.domain.mappers

import app.camera.settings.AspectRatio
import app.camera.settings.AutoAspectRatio
import app.camera.settings.FourToFiveRatio
import app.camera.settings.NineToSixteenRatio
import app.camera.settings.OneToOneRatio
import app.camera.settings.SixteenToNineRatio
import app.camera.settings.TwoToThree
import app.domain.models.PresetDomain
import app.guidance2.Preset
import app.ratio.AutoRatioSelection
import app.ratio.CustomRatioSelection
import app.ratio.FourToFiveRatioSelection
import app.ratio.NineToSixteenRatioSelection
import app.ratio.OneToOneRatioSelection
import app.ratio.RatioSelection
import app.ratio.SixteenToNineRatioSelection
import app.ratio.TwoToThreeRatioSelection
import ai.leonardo.style.GenerationSettingsPayload
import ai.leonardo.style.OutputSettingsPayload
import ai.leonardo.style.StylePayload

// Empty style attached to every mapped preset
val defaultStylePayload: StylePayload = StylePayload(
    emptyList(),
    GenerationSettingsPayload(),
    null,
    emptyList(),
    OutputSettingsPayload(null, null)
)

/**
 * Any ratio outside the six listed objects falls to else, so new fixed ratios must be added here
 * or they turn into custom selections.
 */
fun AspectRatio.toSelection(): RatioSelection {
    return when (this) {
        FourToFiveRatio -> FourToFiveRatioSelection
        NineToSixteenRatio -> NineToSixteenRatioSelection
        SixteenToNineRatio -> SixteenToNineRatioSelection
        TwoToThree -> TwoToThreeRatioSelection
        OneToOneRatio -> OneToOneRatioSelection
        AutoAspectRatio -> AutoRatioSelection
        else -> CustomRatioSelection(value)
    }
}

/**
 * The name goes in twice: first with null replaced by an empty string, then unchanged and possibly
 * null.
 */
fun Preset.toDomain(): PresetDomain {
    return PresetDomain(
        id,
        name ?: "",
        category,
        name,
        createdAt,
        imageUrl,
        description,
        prompt,
        updatedAt,
        isPublic,
        defaultStylePayload
    )
}

/**
 * The when has no else, so it must cover every RatioSelection subtype; adding one breaks
 * compilation until it is mapped here.
 */
fun RatioSelection.toAspectRatio(): AspectRatio {
    return when (this) {
        FourToFiveRatioSelection -> FourToFiveRatio
        NineToSixteenRatioSelection -> NineToSixteenRatio
        SixteenToNineRatioSelection -> SixteenToNineRatio
        TwoToThreeRatioSelection -> TwoToThree
        OneToOneRatioSelection -> OneToOneRatio
        AutoRatioSelection -> AutoAspectRatio
        is CustomRatioSelection -> AspectRatio.fromValue(value)
    }
}

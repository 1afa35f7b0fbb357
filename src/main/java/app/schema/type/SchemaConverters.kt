package app.schema.type

import app.editor.action.AspectRatio
import app.editor.action.AutoAspectRatio
import app.editor.action.FourToFiveAspectRatio
import app.editor.action.NineToSixteenAspectRatio
import app.editor.action.OneToOneAspectRatio
import app.editor.action.SixteenToNineAspectRatio
import app.editor.action.TwoToThreeAspectRatio
import app.format.Preset
import app.generation.model.GenerationSettingsPayload
import app.generation.model.OutputSettingsPayload
import app.generation.model.StylePayload
import app.model4.PresetDomain
import app.presets.CustomSchema
import app.presets.EditorEvent
import app.presets.FourToFiveRatio
import app.presets.NineToSixteenRatio
import app.presets.OneToOneRatio
import app.presets.SixteenToNineRatio
import app.presets.TwoToThreeRatio

/**
 * Converters between Presets-module types (EditorEvent, CustomSchema) and
 * generation-module types (AspectRatio, PresetDomain).
 */
object SchemaConverters {
    /**
     * One shared instance: every PresetDomain built by toSchemaRecord refers to this same payload.
     */
    val defaultConfig = StylePayload(emptyList(), GenerationSettingsPayload(), null, emptyList(), OutputSettingsPayload(null, null))

    /**
     * Maps a generation [AspectRatio] to its presets equivalent.
     * Known aspect ratios map to their canonical [EditorEvent] singletons;
     * anything else becomes a [CustomSchema] with the label as schema value.
     */
    fun toSchemaType(n: AspectRatio): EditorEvent = when {
        n == FourToFiveAspectRatio -> FourToFiveRatio.FOUR_TO_FIVE
        n == NineToSixteenAspectRatio -> NineToSixteenRatio.NINE_TO_SIXTEEN
        n == SixteenToNineAspectRatio -> SixteenToNineRatio.SIXTEEN_TO_NINE
        n == TwoToThreeAspectRatio -> TwoToThreeRatio.TWO_TO_THREE
        n == OneToOneAspectRatio -> OneToOneRatio.ONE_TO_ONE
        // Fully qualified because the presets AutoAspectRatio shares its simple name with the
        // imported generation AutoAspectRatio.
        n == AutoAspectRatio -> app.presets.AutoAspectRatio.AUTO
        else -> CustomSchema(n.toLabel())
    }

    /**
     * Maps a presets module's Preset to a [PresetDomain].
     *
     * - brandId falls back to an empty string when the preset has none; brandLogoUrl is the preset's logo address
     * - configuration is the shared [defaultConfig]
     */
    fun toSchemaRecord(z: Preset): PresetDomain = PresetDomain(
        id = z.id,
        brandId = z.brandId ?: "",
        details = z.description,
        brandLogoUrl = z.brandLogoUrl,
        uuid = z.uuid,
        name = z.name,
        modelId = z.modelId,
        limitless = z.limitless,
        requiresPro = z.isPaid,
        thumbnailUrl = z.thumbnailUrl,
        configuration = defaultConfig
    )

    /**
     * Converts a presets [EditorEvent] back to a generation [AspectRatio].
     * Inverse of [toSchemaType].
     */
    fun fromSchemaType(e: EditorEvent): AspectRatio = when (e) {
        // This when has no else, so it must stay exhaustive over EditorEvent, and a new subtype
        // fails to compile here until it gets a branch. A CustomSchema round-trips only when
        // AspectRatio.parse accepts the label that toSchemaType produced with toLabel.
        FourToFiveRatio.FOUR_TO_FIVE -> FourToFiveAspectRatio
        NineToSixteenRatio.NINE_TO_SIXTEEN -> NineToSixteenAspectRatio
        SixteenToNineRatio.SIXTEEN_TO_NINE -> SixteenToNineAspectRatio
        TwoToThreeRatio.TWO_TO_THREE -> TwoToThreeAspectRatio
        OneToOneRatio.ONE_TO_ONE -> OneToOneAspectRatio
        app.presets.AutoAspectRatio.AUTO -> AutoAspectRatio
        is CustomSchema -> AspectRatio.parse(e.schemaValue)
    }
}

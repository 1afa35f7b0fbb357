/*
 * The video model-matrix handler MiddlewareRunner consults (its handler, set by the graph): it
 * builds the preset catalog from the video models the release's schema holds and the flags allow,
 * and gives the field resolver of a state whose preset's model the schema knows. The image
 * counterpart is app.normalize.FieldNormalizer; the first commit's MMVideoFieldNormalizer serves
 * another version of the video store.
 */
package app.video.guidance

import app.configuration2.SchemaRegistry
import app.coroutines.MediaSourceViewModel
import app.editor.action.CaldaZaStoreState
import app.editor.action.SetAllPresets
import app.editor.action.VideoModelMiddlewareDelegate
import app.model2.Preset
import app.model2.PresetTag
import app.presets.DispatchResult
import app.presets.PrireRoState
import app.store.AppUtils
import kotlin.math.abs

/**
 * [schemaProvider] gives the schema registry loaded for the active release (null until it is
 * loaded), [mediaSources] the video model ids the flags allow.
 */
class VideoFieldNormalizer(
    val schemaProvider: () -> SchemaRegistry?,
    val mediaSources: MediaSourceViewModel,
) : VideoModelMiddlewareDelegate {

    /** Only SetAllPresets is reduced here; every other action is left to the fallback reducer. */
    override fun reduceAction(state: CaldaZaStoreState, action: AppUtils): DispatchResult? {
        if (action !is SetAllPresets) return null
        val schema = schemaProvider()
        // Models the flags allow but the schema lacks are dropped; without a schema the list is empty.
        val presets = if (schema == null) emptyList() else mediaSources.videoItems.mapNotNull { item ->
            val modelId = item as? String ?: return@mapNotNull null
            val model = schema.findModelByIdentifier(modelId) ?: return@mapNotNull null
            val info = model.uiMetadata
            val tags = info?.tags?.sortedBy { it.order }?.map { PresetTag(it.value, it.label) } ?: emptyList()
            Preset(
                abs(modelId.hashCode()).toDouble(), model.name?.takeIf { it.isNotEmpty() } ?: info?.label ?: "",
                modelId, info?.upgradeRequired == true, info?.description, null, info?.thumbnailUrl,
                info?.isNew == true, info?.isRetiring == true, tags, info?.detailedDescription, info?.videoUrl,
                info?.isFeatured == true, info?.order, info?.modelFamily, info?.modelFamilyLabel,
                info?.modelFamilyOrder, model.capabilities?.limitless == true || info?.limitless == true,
                model.capabilities?.auto == true, model.modelConst,
            )
        }.distinct().sortedBy { it.order ?: Int.MAX_VALUE }
        return DispatchResult(state.copy(allPresets = presets, allSelectablePresets = presets), null)
    }

    /** The reduced state as it is. */
    override fun normalizeInputState(state: PrireRoState): CaldaZaStoreState = state as CaldaZaStoreState

    /** The resolver over the schema, when the preset's model is allowed and the schema holds it. */
    override fun resolveModelConfig(state: CaldaZaStoreState): GuidanceFieldResolver? {
        val modelId = state.selectedPreset?.defaultModelId ?: return null
        if (!mediaSources.videoItems.contains(modelId)) return null
        val schema = schemaProvider() ?: return null
        return if (schema.findModelName(modelId) != null) GuidanceFieldResolver(schema) else null
    }
}

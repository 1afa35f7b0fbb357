/*
 * The image model-matrix handler ModelMiddleware consults (its handler, set by the graph): it
 * builds the preset catalog from the image models the release's schema holds and the flags allow,
 * gives the model configuration of a state whose preset's model the schema knows, and normalizes a
 * reduced state through its updater. The video counterpart is MMVideoFieldNormalizer, the omni one
 * MMOmniFieldNormalizer (MultiHandler).
 */
package app.normalize

import app.coroutines.MediaSourceViewModel
import app.dimensions2.ModelInputMapper
import app.editor.AddGuidance
import app.editor.GuidanceLimitReached
import app.editor.ImageGenerationStoreState
import app.editor.ImageModelMiddlewareDelegate
import app.editor.MaxSeedExceeded
import app.editor.MinSeedExceeded
import app.editor.SetAllPresets
import app.editor.SetFixedSeed
import app.editor.UIOptionUpdateRejected
import app.generation.params.ImageGenStateUpdater
import app.model2.Preset
import app.model2.PresetTag
import app.presets.DispatchResult
import app.util8.EditorAction
import io.sentry.config.a_2
import kotlin.math.abs

/**
 * [configProvider] gives the image-model configuration loaded for the active release (null until
 * it is loaded), [mediaSources] the image model ids the flags allow, [updater] the field sync.
 */
class FieldNormalizer(
    val configProvider: () -> ModelInputMapper?,
    val mediaSources: MediaSourceViewModel,
    val updater: ImageGenStateUpdater,
) : ImageModelMiddlewareDelegate {

    /**
     * SetAllPresets and SetFixedSeed are reduced here, and an AddGuidance beyond its guidance type's
     * limit (the schema's maxItems) is refused with GuidanceLimitReached; every other action is left
     * to the fallback reducer.
     */
    override fun reduceState(state: ImageGenerationStoreState, action: EditorAction): DispatchResult? {
        if (action is SetFixedSeed) return setFixedSeed(state, action.fixedSeed)
        if (action is AddGuidance) {
            val type = action.addedGuidance.selectedGuidance
            val added = state.addedGuidances.count { it.selectedGuidance.alriRenType == type.alriRenType }
            // The type's limit is the store's selectable type's: the added image's own type is mapped without it.
            val limit = state.allSelectableGuidances.firstOrNull { it.alriRenType == type.alriRenType }?.quantityAllowed ?: type.quantityAllowed
            return if (added < limit) null else DispatchResult(state = state, interceptionResult = GuidanceLimitReached(limit))
        }
        if (action !is SetAllPresets) return null
        val schema = configProvider()?.schema
        // Models the flags allow but the schema lacks are dropped; without a config the list is empty.
        val presets = if (schema == null) emptyList() else mediaSources.imageItems.mapNotNull { item ->
            val modelId = item as? String ?: return@mapNotNull null
            val model = schema.findModelByIdentifier(modelId) ?: return@mapNotNull null
            val info = model.uiMetadata
            val tags = info?.tags?.sortedBy { it.order }?.map { PresetTag(it.value, it.label) } ?: emptyList()
            Preset(
                abs(modelId.hashCode()).toDouble(),
                model.name?.takeIf { it.isNotEmpty() } ?: info?.label ?: "",
                modelId,
                info?.upgradeRequired == true,
                info?.description,
                null,
                info?.thumbnailUrl,
                info?.isNew == true,
                info?.isRetiring == true,
                tags,
                info?.detailedDescription,
                info?.videoUrl,
                info?.isFeatured == true,
                info?.order,
                info?.modelFamily,
                info?.modelFamilyLabel,
                info?.modelFamilyOrder,
                model.capabilities?.limitless == true || info?.limitless == true,
                model.capabilities?.auto == true,
                model.modelConst,
            )
        }.distinct().sortedBy { it.order ?: Int.MAX_VALUE }
        a_2.s("MM loaded ${presets.size} image presets")
        return DispatchResult(state = state.copy(allPresets = presets, allSelectablePresets = presets), interceptionResult = null)
    }

    /**
     * Stores the typed [seed]; one outside the seed field's limits is stored too, with the error the
     * screen shows and clamps by (above the maximum is tested first). An empty seed or a lone "-"
     * is stored unchecked, so the user can keep typing.
     */
    private fun setFixedSeed(state: ImageGenerationStoreState, seed: String): DispatchResult {
        val updated = state.copy(fixedSeed = seed)
        val min = state.fieldConfigurations.fixedSeed.min
        val max = state.fieldConfigurations.fixedSeed.max
        if (seed.trimStart('-').isEmpty() || min == null || max == null) return DispatchResult(state = updated, interceptionResult = null)
        // A number too long for a Long counts as out of range on its sign's side.
        val number = seed.toLongOrNull()
        val negative = seed.startsWith("-")
        val error = when {
            number?.let { it > max } ?: !negative -> MaxSeedExceeded(min, max)
            number?.let { it < min } ?: negative -> MinSeedExceeded(min, max)
            else -> null
        }
        return DispatchResult(state = updated, interceptionResult = error?.let(::UIOptionUpdateRejected))
    }

    override fun isModelAllowed(modelId: String): Boolean = mediaSources.imageItems.contains(modelId)

    /** [state] synced by the updater under its config; unchanged without one or when the sync fails. */
    override fun normalizeFields(state: ImageGenerationStoreState): ImageGenerationStoreState {
        val config = resolveModelConfig(state) ?: return state
        return try {
            updater.update(state, config)
        } catch (e: Exception) {
            a_2.s("Failed to normalize and sync fields in MMImageFieldNormalizer.normalizeAndSyncAllFields: $e")
            state
        }
    }

    /** The config, when the preset's model is allowed and the schema holds it. */
    override fun resolveModelConfig(state: ImageGenerationStoreState): ModelInputMapper? {
        val modelId = state.currentPreset?.defaultModelId ?: return null
        if (!isModelAllowed(modelId)) return null
        val config = configProvider() ?: return null
        return if (config.schema.findModelName(modelId) != null) config else null
    }
}

/*
 * Turns the editor store state into a pricing-catalog Request and asks the catalog about it.
 * buildRequest resolves every LoadingState through resolveValue into an override map.
 * availableFields, fetchField, buildOptions and fetchAll all rebuild that request from the state
 * on each call. The catalog then supplies eligible fields, field schemas, element options or all
 * parameters. Only availableFields caches its result, keeping a single entry for the most recent
 * spec.
 */
package app.request

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import app.editor.action.CaldaZaStoreState
import app.format.GuidanceDataHolder
import app.format.ImageRequest
import app.format.ModeOption
import app.media.CaldaZaInitMediaAssetSource
import app.model.FieldConfig
import app.model.Permissions
import app.model.PlanSelection
import app.model.PricingCatalog
import app.model.Request
import app.model.ModelSpec
import app.model.toPlanTier
import app.model.wrap
import app.seed.normalizeSeed

internal class FieldResolver(
    private val api: PricingCatalog
) {
    // Keyed by the model spec built from the current state
    private val cache = mutableMapOf<ModelSpec, List<LoadingState>>()

    fun availableFields(state: CaldaZaStoreState): List<LoadingState> {
        val request = buildRequest(state)
        val key = request.spec
        // Eligible fields are computed once per distinct spec, and only the latest spec is kept.
        // Because the spec includes every override, any change to a resolved value replaces it.
        if (key !in cache) cache.clear()
        // getOrPut runs the query only on a miss, and the clear above empties the map first, so
        // the cache never holds more than one entry.
        return cache.getOrPut(key) {
            val fields = LoadingState.entries
            // The catalog returns the eligible json names. Filtering LoadingState.entries against
            // them keeps the enum's declaration order, not the catalog's order.
            val eligible = api.selectNonEmptyPaths(request, fields.map { it.jsonName })
            fields.filter { it.jsonName in eligible }
        }
    }

    /**
     * Nothing is cached here, so each call rebuilds the request and queries the schema again.
     */
    fun fetchField(field: LoadingState, state: CaldaZaStoreState): FieldConfig {
        val request = buildRequest(state)
        return api.getFieldSchema(field.jsonName, request, field.defaultValue)
    }

    /**
     * error() throws IllegalStateException when no model is selected or the metadata id has no
     * model id. buildOptions catches this, but availableFields, fetchField and fetchAll pass it to
     * the caller.
     */
    fun buildRequest(state: CaldaZaStoreState): Request {
        val modelUuid = state.selectedModel?.metadataId
            ?: error("No model selected in state")

        val modelId = api.getModelIdForMetadata(modelUuid)
            ?: error("Model const not found in schema for metadata ID: $modelUuid")

        val tier = state.planType.toPlanTier()

        return Request(
            spec = ModelSpec(
                modelId = modelId,
                plan = PlanSelection(tier = tier),
                enabled = !state.disabled,
                overrides = buildMap {
                    // A field whose resolved value is null is left out of overrides rather than
                    // stored as null. Each value is keyed by the field's paramName.
                    LoadingState.entries.forEach { field ->
                        resolveValue(field, state)?.let { put(field.paramName, it) }
                    }
                },
                permissions = Permissions(state.permissionsEnabled)
            )
        )
    }

    /**
     * Any exception while loading the elements field yields an empty list. So does an ineligible
     * ElementsParameter or disabled options data.
     */
    fun buildOptions(state: CaldaZaStoreState): List<ModeOption> {
        val unsorted = try {
            val available = availableFields(state)
            if (!available.contains(LoadingState.ElementsParameter)) return emptyList()

            val field = fetchField(LoadingState.ElementsParameter, state)
            if (field.isOptionsDataDisabled) return emptyList()

            // Drops every control entry marked incompatibleWithTimeDepth before sorting.
            field.uiIdToControlDataDict
                .filter { (_, entry) -> !entry.incompatibleWithTimeDepth }
        } catch (e: Exception) {
            return emptyList()
        }

        return try {
            // The elvis covers the whole chain. A missing model, no catalog match, no architecture
            // or a null from SDVersion.from all fall back to VIDEO2_0.
            val arch = state.selectedModel?.metadataId
                ?.let { api.findModelByIdentifier(it) }
                ?.architecture
                ?.let { SDVersion.from(it) }
                ?: SDVersion.VIDEO2_0

            // Options sort by priority, then controlName. For example, priority 1 "b" comes before
            // priority 2 "a", and equal priorities go by name. An empty controlLabel falls back to
            // the key, and an empty tooltip gives a null pillLabel.
            unsorted
                .sortedWith(compareBy({ it.second.priority }, { it.second.controlName }))
                .map { (key, data) ->
                    ModeOption(
                        slug = key,
                        apiVersion = arch,
                        label = data.controlLabel.takeIf { it.isNotEmpty() } ?: key,
                        pillLabel = data.tooltipDescription.takeIf { it.isNotEmpty() },
                        icon = data.iconUrl,
                        desc = null,
                        min = 1.0,
                        max = 2.0,
                        default = -2.0,
                        values = emptyList()
                    )
                }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * A null result means the field is omitted from the request overrides.
     */
    private fun resolveValue(field: LoadingState, state: CaldaZaStoreState): Any? = when (field) {
        LoadingState.PromptParameter -> state.prompt
        // Whitespace-only text, or a disabled negative prompt, resolves to null rather than an
        // empty string.
        LoadingState.NegativePromptParameter -> state.negativePrompt.trim().takeIf { state.negativePromptEnabled && it.isNotEmpty() }
        LoadingState.ModeParameter -> null
        LoadingState.DurationParameter ->
            // Use the duration of the base video reference when enabled
            if (state.settings.videoDuration.useReference) state.videoInits.firstOrNull { it.tags.isEmpty() }?.duration?.toInt() ?: state.duration
            else state.duration
        // Any start-frame image init forces "OFF". Otherwise the value is uppercased, for example
        // "auto" becomes "AUTO".
        LoadingState.PromptEnhanceParameter ->
            if (state.imageInits.any { it.source.id == CaldaZaInitMediaAssetSource.StartFrame }) "OFF"
            else state.promptEnhance.value.uppercase()
        LoadingState.QualityParameter -> state.quality
        LoadingState.QuantityParameter -> state.quantity
        // Seed is omitted unless a fixed seed is enabled. A normalized seed that doesn't parse as
        // a Long also yields null.
        LoadingState.SeedParameter -> {
            if (!state.fixedSeedEnabled) null
            else {
                val raw = normalizeSeed(state.fixedSeed)
                val parsed = raw.toLongOrNull()
                parsed?.let { seed ->
                    // Seed limits come from the schema of a request built without the seed itself
                    val (minVal, maxVal) = try {
                        val modelId = state.selectedModel?.metadataId?.let { api.getModelIdForMetadata(it) }
                        if (modelId == null) Pair(null, null)
                        else {
                            // Seed is excluded here because resolving it would call this same
                            // branch again and recurse without end.
                            val seedOverrides = LoadingState.entries.mapNotNull { f ->
                                if (f == LoadingState.SeedParameter) null
                                else resolveValue(f, state)?.let { v -> f.paramName to v }
                            }.toMap()
                            val seedSchema = api.getFieldSchema(
                                path = "/request/parameters/seed",
                                request = Request(
                                    ModelSpec(
                                        modelId = modelId,
                                        plan = PlanSelection(state.planType.toPlanTier()),
                                        enabled = !state.disabled,
                                        overrides = seedOverrides.toMap(),
                                        permissions = Permissions(state.permissionsEnabled)
                                    )
                                ),
                                defaultValue = LoadingState.SeedParameter.defaultValue
                            )
                            // A missing bound stays null, so the seed is clamped only on the sides
                            // the schema defines.
                            Pair(seedSchema.limits.min?.toLong(), seedSchema.limits.max?.toLong())
                        }
                    } catch (e: Exception) { Pair(null, null) }

                    // With min 0 and max 100, seed 150 becomes 100. With only min 10, seed 3
                    // becomes 10. If the schema lookup failed, the seed passes through unchanged.
                    val clamped = if (minVal != null && maxVal != null) seed.coerceIn(minVal, maxVal)
                    else if (minVal != null) seed.coerceAtLeast(minVal)
                    else if (maxVal != null) seed.coerceAtMost(maxVal)
                    else seed
                    clamped
                }
            }
        }
        LoadingState.StyleIdsParameter -> {
            // Prefers all values of selectedStyleIds. When that map is empty, it falls back to a
            // one-element list of a non-empty selectedStyle id, and otherwise resolves to null.
            val resolved = state.selectedStyleIds.values.toList().takeIf { it.isNotEmpty() }
                ?: state.selectedStyle?.id?.takeIf(String::isNotEmpty)?.let(::listOf)
            resolved
        }
        LoadingState.FrameInterpolationFlag -> state.frameInterpolation
        LoadingState.MotionHasAudioFlag -> state.motionHasAudio
        LoadingState.MotionStrengthParameter -> state.motionStrength
        LoadingState.WidthParameter -> state.settings.dimensions.width
        LoadingState.HeightParameter -> state.settings.dimensions.height
        LoadingState.ResolutionParameter -> state.settings.dimensions.resolution
        LoadingState.PublicFlag, LoadingState.DimensionsParameter -> null
        // The selection becomes a one-element list holding a map with akUUID set to the slug and
        // weight set to its min.
        LoadingState.ControlsParameter ->
            state.selectedControl?.let { mapOf("akUUID" to it.slug, "weight" to it.min) }?.let { listOf(it) }
        LoadingState.ElementsParameter ->
            state.selectedElement?.let { mapOf("akUUID" to it.slug, "weight" to it.min) }?.let { listOf(it) }
        // A hidden guidance section gives an empty map, and takeIf then turns it into null. So
        // does a section where no mapping has any media.
        LoadingState.GuidancesParameter -> {
            val info = state.settings.guidance
            (if (info.hidden) emptyMap<String, List<Map<String, Any?>>>()
            else GuidanceFieldMappings.GUIDANCES.mapNotNull { entry ->
                val id = entry.alriRenType
                val guidance = info.findDaldaZa(id)
                // A mapping is skipped only when its guidance is found and hidden. An absent
                // guidance still contributes media.
                if (guidance?.hidden == true) null
                else {
                    // Video-reference mappings read videoInits, and all other mappings read
                    // imageInits. Items are then matched by source id.
                    val media = if (id == CaldaZaInitMediaAssetSource.VideoReference) state.videoInits else state.imageInits
                    val items = media.filter { it.source.id == id }.map { init ->
                        when (init) {
                            is ImageRequest -> mapOf("video" to mapOf(
                                "id" to init.id,
                                "type" to when (init.type) {
                                    InitMediaType.Generated -> "GENERATED"
                                    InitMediaType.Uploaded -> "UPLOADED"
                                },
                                "duration" to init.duration
                            ))
                            is GuidanceDataHolder -> mapOf("image" to mapOf(
                                "id" to init.id,
                                "type" to when (init.type) {
                                    InitMediaType.Generated -> "GENERATED"
                                    InitMediaType.Uploaded -> "UPLOADED"
                                }
                            ))
                        }
                    }
                    // For example, two uploaded inits for one source yield schemaKey mapped to a
                    // list of two maps. A source with no media adds no key.
                    if (items.isNotEmpty()) entry.schemaKey to items else null
                }
            }.toMap()).takeIf { it.isNotEmpty() }
        }
        // These guidance fields, together with Mode, Public and Dimensions, always resolve to null
        // and never enter overrides.
        LoadingState.StartFrameGuidance,
        LoadingState.EndFrameGuidance,
        LoadingState.ImageReferenceGuidance,
        LoadingState.VideoReferenceBaseGuidance -> null
    }

    /**
     * The LinkedHashMap keeps the iteration order of the catalog's parameters, and each value is
     * passed through wrap.
     */
    fun fetchAll(state: CaldaZaStoreState): LinkedHashMap<String, Any?> {
        val request = buildRequest(state)
        val raw = api.getParameters(request)
        return LinkedHashMap<String, Any?>(raw.size).also { map ->
            for ((key, value) in raw) map[key] = wrap(value)
        }
    }
}

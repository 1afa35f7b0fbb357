/*
 * Turns the video generation store state into a schema request and reads back which guidance
 * fields exist, their computed values, the selectable reference options and the default
 * parameters. buildRequestContext is the hub: it maps the selected preset's model to a schema key,
 * adds plan tier, permissions and visibility, and fills the parameters by calling
 * resolveFieldValue for every QuasaLorState field. getAvailableFields, queryField,
 * buildReferenceImages and buildFieldParameters all start from that context and pass it to the
 * SchemaRegistry. The field list of the latest request is cached, and guidance media from the
 * GuidanceFieldRegistry mappings is grouped under schema keys in the QueryFlow parameter.
 */
package app.video.guidance

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import app.configuration2.ConfigurationFormFieldValues
import app.configuration2.ConfigurationInput
import app.config.form.ConfigurationFieldOption
import app.configuration2.Permissions
import app.configuration2.Request
import app.configuration2.SchemaRegistry
import app.configuration2.UserDetails
import app.domain.models.StartFrameMode as StartFrame
import app.domain.models.VideoReference
import app.editor.action.CaldaZaStoreState
import app.model2.GuidanceSelection
import app.model2.ImageAddedGuidance
import app.model2.VideoAddedGuidance
import app.seed.normalizeSeed
import app.request.LoadingState as QuasaLorState
// The request parameters under the names this resolver's fields carry (matched by the value each
// branch of resolveFieldValue sends).
import app.request.PromptParameter.INSTANCE as FieldValue
import app.request.NegativePromptParameter.INSTANCE as NegativePromptField
import app.request.DurationParameter.INSTANCE as PresetOptionsState
import app.request.PromptEnhanceParameter.INSTANCE as AlignmentHelper
import app.request.QuantityParameter.INSTANCE as DeleteInitImageContinuation
import app.request.SeedParameter.INSTANCE as ButtonState
import app.request.StyleIdsParameter.INSTANCE as DataStoreImpl
import app.request.FrameInterpolationFlag.INSTANCE as SliderState
import app.request.MotionHasAudioFlag.INSTANCE as FieldSideEffects
import app.request.MotionStrengthParameter.INSTANCE as FetchFlow
import app.request.ControlsParameter.INSTANCE as MotionControlField
import app.request.ElementsParameter.INSTANCE as Selector
import app.request.GuidancesParameter.INSTANCE as QueryFlow
import app.request.ImageReferenceGuidance.INSTANCE as AuthUiState
import app.request.StartFrameGuidance.INSTANCE as FlagClient
import app.request.EndFrameGuidance.INSTANCE as Connection
import app.request.VideoReferenceBaseGuidance.INSTANCE as ComposerImpl
// Matched by app.request.FieldResolver, which resolves the same parameters: mode, public and
// dimensions send no value, quality its selection, width, height and resolution the dimension
// selections.
import app.request.ModeParameter.INSTANCE as ToggleField
import app.request.QualityParameter.INSTANCE as ModelConfig
import app.request.WidthParameter.INSTANCE as NavAction
import app.request.HeightParameter.INSTANCE as DaldaZaCompanion
import app.request.ResolutionParameter.INSTANCE as PickerTab
import app.request.PublicFlag.INSTANCE as ProfileLoadingState
import app.request.DimensionsParameter.INSTANCE as PresetOptionsLoadedState

/** Every request parameter, in the order the request's values are resolved. */
private val QuasaLorState.Companion.all: List<QuasaLorState>
    get() = entries

class GuidanceFieldResolver(
    private val schemaRepository: SchemaRegistry
) {
    /**
     * Keyed by the built Request itself, and only the latest request is kept, so states that
     * produce an equal request reuse one field list.
     */
    private val cachedFieldLists = mutableMapOf<Request, List<QuasaLorState>>()

    /**
     * Returns the fields present in the schema for the given state,
     * cached per request.
     */
    fun getAvailableFields(state: CaldaZaStoreState): List<QuasaLorState> {
        val requestContext = buildRequestContext(state)
        val cacheKey = requestContext.request
        if (cacheKey !in cachedFieldLists) cachedFieldLists.clear()

        // getOrPut runs the schema query only on a cache miss; on a hit, the schema registry is
        // not called at all.
        return cachedFieldLists.getOrPut(cacheKey) {
            val allFields = QuasaLorState.all
            val allPaths = allFields.map { it.path }
            // The registry receives a fresh ArrayList copy of the paths, not the list derived from
            // QuasaLorState.all.
            val presentPaths = schemaRepository.filterPresentPaths(
                requestContext, ArrayList(allPaths)
            )
            // Filtering the original list keeps the order of QuasaLorState.all, whatever order
            // presentPaths comes back in.
            allFields.filter { it.path in presentPaths }
        }
    }

    /**
     * Query a single field, returning the schema-computed
     * [ConfigurationFormFieldValues].
     */
    fun queryField(field: QuasaLorState, state: CaldaZaStoreState): ConfigurationFormFieldValues {
        val requestContext = buildRequestContext(state)
        return schemaRepository.resolveProperty(field.path, requestContext, field.uiKey)
    }

    /**
     * Build the request context from engine state: plan tier,
     * permissions, visibility and the values of all fields.
     */
    fun buildRequestContext(state: CaldaZaStoreState): ConfigurationInput {
        // This throws when there is no preset or the preset has no defaultModelId.
        // getAvailableFields, queryField and buildFieldParameters pass the exception on, while
        // buildReferenceImages catches it.
        val engineModelId = state.selectedPreset?.defaultModelId
            ?: throw IllegalStateException("No model selected in state")

        // The schema key found here becomes Request.state; an engine model ID that the schema does
        // not know is a hard failure.
        val schemaKey = schemaRepository.findModelName(engineModelId)
            ?: throw IllegalStateException(
                "Model const not found in schema for metadata ID: $engineModelId"
            )

        val planTier = PlanTierMapping.toPlanTier(state.subscriptionPlan)
        val userDetails = UserDetails(planTier = planTier)
        val permissions = Permissions(state.hasLegacyPremiumFeatures)
        // Visibility is the inverse of private mode: private mode on gives isPublic false.
        val isPublic = !state.isEnabledPrivateMode

        val stateParameters = mutableMapOf<String, Any>()
        // Fields whose resolved value is null are left out of the map entirely instead of being
        // stored as null, because the map only holds non-null values.
        for (field in QuasaLorState.all) {
            val value = resolveFieldValue(field, state)
            if (value != null) {
                stateParameters[field.key] = value
            }
        }

        // toMap gives the Request its own map, separate from the mutable builder above.
        return ConfigurationInput(
            request = Request(
                model = schemaKey,
                userDetails = userDetails,
                `public` = isPublic,
                parameters = stateParameters.toMap(),
                permissions = permissions
            )
        )
    }

    /**
     * Build the [GuidanceSelection] list from the schema-resolved
     * options of the [Selector] field.
     */
    fun buildReferenceImages(state: CaldaZaStoreState): List<GuidanceSelection> {
        try {
            val availableFields = getAvailableFields(state)
            // If the schema does not expose the Selector field for this state, it is not queried
            // at all.
            if (Selector !in availableFields) return emptyList()
            val resolved = queryField(Selector, state)
            val options = resolved.options as List<Pair<String, ConfigurationFieldOption>>
            val isHidden = resolved.hidden
            // A hidden field or an empty option set both mean there are no reference choices.
            if (isHidden || options.isEmpty()) return emptyList()

            val model = state.selectedPreset?.defaultModelId?.let {
                schemaRepository.findModelByIdentifier(it)
            }
            // When there is no preset, no matching model or no sdVersion on the model, the version
            // falls back to VIDEO2_0.
            val sdVersion = model?.genMotionModelEnum?.let { SDVersion.from(it) }
                ?: SDVersion.VIDEO2_0

            // Options are pairs of value and state. Hidden ones are dropped and the rest are
            // sorted by ascending sortOrder, so [(a, order 2), (b, hidden), (c, order 1)] gives c
            // then a. An empty display name falls back to the option value, and an empty
            // description becomes null.
            return options
                .filter { !it.second.hidden }
                .sortedBy { it.second.order }
                .map { (optionValue, optionState) ->
                    GuidanceSelection(
                        akUUID = optionValue,
                        sdVersion = sdVersion,
                        displayName = optionState.label.ifEmpty { optionValue },
                        description = optionState.description.ifEmpty { null },
                        thumbnailUrl = optionState.thumbnailUrl,
                        strengthType = null,
                        weight = 1.0,
                        stepSize = 2.0,
                        defaultValue = -2.0,
                        allowedModelsForGuidance = emptyList()
                    )
                }
        } catch (e: Exception) {
            // Any failure, including a missing model from buildRequestContext, results in an empty
            // list rather than an exception.
            return emptyList()
        }
    }

    /**
     * Map engine state to field parameter values.
     * Used locally by the resolver to push values into the schema context.
     */
    private fun resolveFieldValue(field: QuasaLorState, state: CaldaZaStoreState): Any? = when (field) {
        // Each branch returns the parameter value for one field; returning null keeps that field
        // out of the request parameters.
        FieldValue -> state.prompt
        // The trimmed negative prompt is sent only when the feature is on and the text is not
        // blank, so "  " with the feature on still yields null.
        NegativePromptField -> state.negativePrompt.trim().takeIf {
            state.isEnabledNegativePrompt && it.isNotEmpty()
        }
        ToggleField -> null

        // While the duration control is disabled, the first video guidance with no incompatibilities
        // supplies the duration through toInt; otherwise, or when no such video exists, state.duration is used.
        PresetOptionsState -> {
            val video = state.addedVideoGuidances.firstOrNull { it.hasIncompatibilities.isEmpty() }
            if (state.caldaZaFieldConfiguration.duration.disabled && video != null) {
                video.duration.toInt()
            } else {
                state.duration
            }
        }

        // Any StartFrame image guidance forces "OFF"; otherwise the selected prompt-enhance value
        // is sent in upper case.
        AlignmentHelper -> {
            if (state.addedImageGuidances.isNotEmpty() &&
                state.addedImageGuidances.any {
                    it.selectedGuidance.alriRenType == StartFrame
                }
            ) {
                "OFF"
            } else {
                state.selectedPromptEnhance.key.uppercase()
            }
        }

        ModelConfig -> state.selectedVideoQuality

        DeleteInitImageContinuation -> state.numberOfVideos

        // A seed is sent only when fixed seed is enabled and the normalized seed parses as a Long;
        // otherwise the field is omitted.
        ButtonState -> if (state.isEnabledFixedSeed) {
            val parsedSeed = normalizeSeed(state.seed).toLongOrNull()
            if (parsedSeed != null) {
                // Seed bounds come from the schema, resolved without the seed field itself
                val (minSeed, maxSeed) = try {
                    val modelId = state.selectedPreset?.defaultModelId
                    if (modelId != null) {
                        val schemaKey = schemaRepository.findModelName(modelId)
                        if (schemaKey == null) {
                            Pair<Long?, Long?>(null, null)
                        } else {
                            // This rebuilds the request parameters without ButtonState. Resolving
                            // ButtonState here would call this same branch again and recurse
                            // without end.
                            val seedlessParameters = buildMap<String, Any> {
                                for (otherField in QuasaLorState.all) {
                                    if (otherField != ButtonState) {
                                        val value = resolveFieldValue(otherField, state)
                                        if (value != null) {
                                            put(otherField.key, value)
                                        }
                                    }
                                }
                            }
                            val planTier = PlanTierMapping.toPlanTier(state.subscriptionPlan)
                            val userDetails = UserDetails(planTier = planTier)
                            val permissions = Permissions(state.hasLegacyPremiumFeatures)
                            val isPublic = !state.isEnabledPrivateMode
                            val request = Request(
                                model = schemaKey,
                                userDetails = userDetails,
                                `public` = isPublic,
                                parameters = seedlessParameters,
                                permissions = permissions
                            )
                            val seedValues = schemaRepository.resolveProperty(
                                "/request/parameters/seed",
                                ConfigurationInput(request = request),
                                ButtonState.uiKey
                            )
                            // A missing bound on either side leaves that side unlimited in the
                            // clamp below.
                            Pair(seedValues.rules.minimum?.toLong(), seedValues.rules.maximum?.toLong())
                        }
                    } else {
                        Pair<Long?, Long?>(null, null)
                    }
                } catch (e: Exception) {
                    // Any failure while looking up the bounds leaves the parsed seed unclamped.
                    Pair<Long?, Long?>(null, null)
                }
                // For example, seed 5000 with bounds 0..4294 becomes 4294, and seed -7 with only a
                // minimum of 0 becomes 0.
                val clampedSeed = when {
                    minSeed != null && maxSeed != null -> parsedSeed.coerceIn(minSeed, maxSeed)
                    minSeed != null -> parsedSeed.coerceAtLeast(minSeed)
                    maxSeed != null -> parsedSeed.coerceAtMost(maxSeed)
                    else -> parsedSeed
                }
                clampedSeed
            } else {
                null
            }
        } else {
            null
        }

        // The selected styles win if there are any. Otherwise the preset style ID is sent as a
        // one-element list when it is non-empty, and null otherwise.
        DataStoreImpl -> {
            val styles = state.selectedStyles.values.toList()
            if (styles.isNotEmpty()) styles else {
                state.selectedPresetStyle?.id?.takeIf {
                    it.isNotEmpty()
                }?.let { listOf(it) }
            }
        }

        SliderState -> state.isEnabledSmooth

        FieldSideEffects -> state.isEnabledAudio

        FetchFlow -> state.movementStrength

        NavAction -> {
            state.caldaZaFieldConfiguration.dimensions.resolvedWidth
        }

        DaldaZaCompanion -> {
            state.caldaZaFieldConfiguration.dimensions.resolvedHeight
        }

        PickerTab -> {
            state.caldaZaFieldConfiguration.dimensions.resolvedResolution
        }

        ProfileLoadingState -> null
        PresetOptionsLoadedState -> null

        // The selected motion control is sent as a one-element list holding its akUUID and weight.
        MotionControlField -> {
            val motion = state.selectedMotionControl
            if (motion != null) {
                listOf(
                    mapOf(
                        "akUUID" to motion.akUUID,
                        "weight" to motion.selectedWeight
                    )
                )
            } else null
        }

        // The Selector field carries the selected motion element in the same one-element list
        // shape.
        Selector -> {
            val element = state.selectedMotionElement
            if (element != null) {
                listOf(
                    mapOf(
                        "akUUID" to element.akUUID,
                        "weight" to element.selectedWeight
                    )
                )
            } else null
        }

        // The guidance media is grouped by the registry's schemaKey, for example two StartFrame
        // images give {"start_frame": [{image: {id, type}}, {image: {id, type}}]}. When
        // the guidances field is hidden, the parameter is not sent at all.
        QueryFlow -> {
            val result = mutableMapOf<String, Any?>()
            if (!state.caldaZaFieldConfiguration.guidances.isHidden) {
                GuidanceFieldRegistry.mappings.forEach { mapping ->
                    val fieldState = state.caldaZaFieldConfiguration.guidances.getState(mapping.alriRenType)
                    // return@forEach skips only this mapping. A null availability state counts as
                    // not hidden, so that mapping is still included.
                    if (fieldState?.isHidden == true) return@forEach

                    // VideoReference guidances come from the video list, and every other type
                    // comes from the image list.
                    val guidances = when (mapping.alriRenType) {
                        VideoReference -> state.addedVideoGuidances
                        else -> state.addedImageGuidances
                    }
                    val filtered = guidances.filter { it.selectedGuidance.alriRenType == mapping.alriRenType }
                    val items = filtered.map { guidance ->
                        when (guidance) {
                            is ImageAddedGuidance -> mapOf(
                                "image" to mapOf(
                                    "id" to guidance.initImageId,
                                    "type" to when (guidance.initImageType) {
                                        InitMediaType.Generated -> "GENERATED"
                                        InitMediaType.Uploaded -> "UPLOADED"
                                    }
                                )
                            )
                            is VideoAddedGuidance -> mapOf(
                                "video" to mapOf(
                                    "id" to guidance.initVideoId,
                                    "type" to when (guidance.initVideoType) {
                                        InitMediaType.Generated -> "GENERATED"
                                        InitMediaType.Uploaded -> "UPLOADED"
                                    },
                                    "duration" to guidance.duration
                                )
                            )
                        }
                    }
                    // A mapping with no matching guidances adds no key, rather than an empty list.
                    if (items.isNotEmpty()) {
                        result[mapping.schemaKey] = items
                    }
                }
            }
            // An empty result becomes null, so QueryFlow is left out of the parameters.
            if (result.isNotEmpty()) result else null
        }

        // These per-mapping fields never carry their own value; their media is sent inside
        // QueryFlow under each mapping's schemaKey.
        AuthUiState,
        FlagClient,
        Connection,
        ComposerImpl -> null
        // The request's parameters are an open class family, so any other parameter sends no
        // value.
        else -> null
    }

    /**
     * Returns the schema's parameter values for the current engine state.
     */
    fun buildFieldParameters(state: CaldaZaStoreState): Map<String, Any?> {
        // The schema's default parameters for this request are passed one by one through
        // PlanTierMapping.toValue before they are returned.
        val requestContext = buildRequestContext(state)
        return schemaRepository.getDefaultParameters(requestContext)
            .mapValues { (_, value) -> PlanTierMapping.toValue(value) }
    }
}

/*
 * Turns a UI state snapshot into a schema request, then uses the model schema to decide which
 * video fields are visible, what each field's configuration is, and which style elements can be
 * picked. buildModelRequest is the hub: it finds the model name from the selected preset, asks
 * fieldValue for every descriptor, and keeps only the non-null values, keyed by paramName.
 * visibleFields, resolveField, buildStyleOptions and fieldValues all build that request first.
 * They therefore share its precondition: a selected preset whose default model ID resolves to a
 * model name in the schema. The one-entry cache in visibleFields is the only mutable state in the
 * class.
 */
package app.editor.fieldconfig

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import app.blueprint2.OrderingComparator
import app.camera.settings.StateSnapshot
import app.config.form.ConfigurationFormFieldValues
import app.config.form.ConfigurationInput
import app.config.form.ModelSchemaResolver
import app.config.form.QueryContext
import app.config.form.Request
import app.config.form.ValueConverter
import app.core.util.ArrayUtils.wrap
import app.guidance2.Element
import app.guidance2.ImageAddedGuidance
import app.guidance2.VideoAddedGuidance
import app.imagegen.schema.AlriRenType
import app.scheduler.extractDigits
import java.util.Locale

/**
 * Resolves video generation field visibility and values based on model schema.
 */
class VideoStyleFieldResolver(
    private val schema: ModelSchemaResolver,
) {
    /** Cache of the latest request's fields, to avoid redundant schema queries for identical field sets. */
    private val cache = LinkedHashMap<Request, List<FieldDescriptor>>()

    /** Returns only the fields that are visible/available for the current state. */
    fun visibleFields(state: StateSnapshot): List<FieldDescriptor> {
        // The key is the whole request: model, plan, privacy flag and every parameter
        // value. Any change in state that alters a sent value therefore misses the cache and
        // queries the schema again.
        val modelRequest = buildModelRequest(state)
        val requestKey = modelRequest.request

        // On a hit, the list stored by an earlier call is returned and the schema is not queried.
        cache[requestKey]?.let { return it }

        // The schema is queried once with every descriptor path. The filter keeps the order of
        // FieldDescriptor.fields and drops each path that nonEmptyKeys did not return.
        val visible = FieldDescriptor.fields.let { fields ->
            val available = schema.nonEmptyKeys(modelRequest, fields.map { it.path })
            fields.filter { it.path in available }
        }
        // Clearing before storing keeps at most one entry. For states A, then B, then A again, the
        // schema is queried three times.
        cache.clear()
        cache[requestKey] = visible
        return visible
    }

    /** Returns the schema configuration of a field for the current state. */
    fun resolveField(
        field: FieldDescriptor,
        state: StateSnapshot,
    ): ConfigurationFormFieldValues =
        schema.getProperty(field.path, buildModelRequest(state), field.property)

    /** Build the model request from UI state for schema queries. */
    fun buildModelRequest(state: StateSnapshot): ConfigurationInput {
        // Both lookups throw IllegalStateException through error(). Only buildStyleOptions catches
        // it; resolveField and fieldValues let it propagate.
        val modelId = state.selectedPreset?.defaultModelId
            ?: error("No model selected in state")

        val modelName = schema.getModelNameByMetadataId(modelId)
            ?: error("Model const not found in schema for metadata ID: $modelId")

        // isPublic is the inverse of private mode. Fields whose fieldValue is null are left out of
        // the parameters map rather than sent as null. If two descriptors shared a paramName,
        // toMap would keep the later one.
        return ConfigurationInput(
            request = Request(
                model = modelName,
                context = QueryContext(subscription = ValueConverter.toPlan(state.subscriptionPlan)),
                isPublic = !state.isEnabledPrivateMode,
                parameters = FieldDescriptor.fields
                    .mapNotNull { field -> fieldValue(field, state)?.let { field.paramName to it } }
                    .toMap()
            )
        )
    }

    /** Build style element options for UI selection. */
    fun buildStyleOptions(state: StateSnapshot): List<Element> {
        // Any exception from the visibility check or from field resolution, such as a missing
        // model, yields an empty list. The return inside the try exits the whole function, not
        // just the try.
        val config = try {
            if (FieldDescriptor.ElementsParam !in visibleFields(state)) return emptyList()
            resolveField(FieldDescriptor.ElementsParam, state)
        } catch (e: Exception) {
            return emptyList()
        }

        // A hidden configuration and a configuration with no options both produce no elements.
        if (config.hidden || config.options.isEmpty()) return emptyList()

        return try {
            buildStyleElements(state, config)
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun buildStyleElements(
        state: StateSnapshot,
        config: ConfigurationFormFieldValues,
    ): List<Element> {
        // The version falls back to VIDEO2_0 when the model is not found, has no motion model
        // enum, or SDVersion.from gives null.
        val modelConfig = state.selectedPreset?.defaultModelId?.let { schema.findModel(it) }
        val sdVersion = modelConfig?.genMotionModelEnum?.let { SDVersion.from(it) } ?: SDVersion.VIDEO2_0

        // Hidden options are removed before sorting. Each remaining option becomes an Element with
        // a weight range of -2.0 to 2.0 and a starting weight of 1.0. An empty label falls back to
        // the uuid, and an empty description becomes null.
        return config.options
            .filterNot { (_, option) -> option.hidden }
            .sortedWith(OrderingComparator())
            .map { (uuid, option) ->
                Element(
                    akUUID = uuid,
                    name = option.label.ifEmpty { uuid },
                    description = option.description.ifEmpty { null },
                    urlImage = option.thumbnailUrl,
                    sdVersion = sdVersion,
                    weightMin = 2.0.unaryMinus(),
                    weightMax = 2.0,
                    selectedWeight = 1.0
                )
            }
    }

    /** Resolves the current value for a given field from application state. Returns null if field not applicable. */
    private fun fieldValue(field: FieldDescriptor, state: StateSnapshot): Any? = when (field) {
        // Descriptors that map to null are never sent, because buildModelRequest drops null
        // values.
        FieldDescriptor.ModeParam -> null
        FieldDescriptor.PublicParam -> null
        FieldDescriptor.DimensionsParam -> null
        FieldDescriptor.QuantityParam -> state.numberOfVideos
        // The moderation parameter carries the raw prompt text.
        FieldDescriptor.ModerationService -> state.prompt
        // Sent only when the toggle is on and the trimmed text is non-empty. For example, "  "
        // with the toggle on sends nothing.
        FieldDescriptor.NegativePromptParam -> state.negativePrompt
            .trim()
            .takeIf { state.isEnabledNegativePrompt && it.isNotEmpty() }

        // Uses the duration of the first video guidance with no incompatibilities, but only while
        // the duration control is disabled. Otherwise, or when no such guidance or duration
        // exists, state.duration is used.
        FieldDescriptor.DurationParam -> state.addedVideoGuidances
            .firstOrNull { it.hasIncompatibilities.isEmpty() }
            ?.takeIf { state.caldaZaFieldConfiguration.durationConfig.disabled }
            ?.duration?.toInt()
            ?: state.duration
        // Any start-frame image guidance forces "OFF". Both branches are uppercased with
        // Locale.ROOT, so the sent value does not depend on the device locale.
        FieldDescriptor.PromptEnhanceParam -> if (state.addedImageGuidances.any { it.selectedGuidance.input == AlriRenType.StartFrame }) {
            "OFF"
        } else {
            state.selectedPromptEnhance.value
        }.uppercase(Locale.ROOT)

        FieldDescriptor.QualityParam -> state.selectedVideoQuality
        // A seed is sent only when fixed seed is enabled and the extracted digits parse as a Long.
        // Otherwise the parameter is null and is omitted.
        FieldDescriptor.SeedParam -> {
            if (state.isEnabledFixedSeed) extractDigits(state.seed)?.toLongOrNull()?.let { seed ->
                val bounds = try {
                    // Bounds come from a separate query built like buildModelRequest but without
                    // the seed parameter. That keeps this branch from calling itself through
                    // fieldValue. A missing preset, an unknown model or any exception leaves both
                    // bounds null.
                    state.selectedPreset?.defaultModelId?.let { schema.getModelNameByMetadataId(it) }?.let { modelName ->
                        schema.getProperty(
                            path = "/request/parameters/seed",
                            input = ConfigurationInput(
                                request = Request(
                                    model = modelName,
                                    isPublic = !state.isEnabledPrivateMode,
                                    context = QueryContext(subscription = ValueConverter.toPlan(state.subscriptionPlan)),
                                    parameters = FieldDescriptor.fields
                                        .filterNot { it == FieldDescriptor.SeedParam }
                                        .mapNotNull { field -> fieldValue(field, state)?.let { field.paramName to it } }
                                        .toMap()
                                )
                            ),
                            property = FieldDescriptor.SeedParam.property
                        ).rules.let { Pair(it.minimum?.toLong(), it.maximum?.toLong()) }
                    } ?: Pair(null, null)
                } catch (e: Exception) {
                    Pair(null, null)
                }
                // With both bounds, the seed is clamped into the range. With only one bound, just
                // that side is enforced; for example, a maximum of 100 and a seed of 250 sends
                // 100. With no bounds, the seed is sent unchanged.
                val min = bounds.first
                val max = bounds.second

                (if (min != null && max != null) seed.coerceIn(min, max) else when {
                    min != null && seed < min -> min
                    max != null && seed > max -> max
                    else -> seed
                })
            } else null
        }

        // Styles from every group in selectedStyles are flattened into one list. Only when that
        // list is empty does the preset style's id, wrapped, take over. The return null exits
        // fieldValue entirely, so a missing preset style omits the parameter.
        FieldDescriptor.StyleIdsParam -> state.selectedStyles.values
            .flatten()
            .takeIf { it.isNotEmpty() }
            ?: run {
                val style = state.selectedPresetStyle ?: return null
                val styleId = style.id
                if (style.id.isNullOrEmpty()) null else wrap(styleId)
            }

        // Smooth, audio and movement strength values are passed through as they are in the state.
        FieldDescriptor.FrameInterpolationParam -> state.isEnabledSmooth
        FieldDescriptor.AudioParam -> state.isEnabledAudio
        FieldDescriptor.MotionStrengthParam -> state.movementStrength
        FieldDescriptor.StartFrameParam -> null
        FieldDescriptor.EndFrameParam -> null
        FieldDescriptor.ImageReferenceParam -> null
        FieldDescriptor.VideoReferenceParam -> null
        // Width, height and resolution are read from the dimensions held in the field
        // configuration.
        FieldDescriptor.WidthParam -> state.caldaZaFieldConfiguration.dimensions.width
        FieldDescriptor.HeightParam -> state.caldaZaFieldConfiguration.dimensions.height
        FieldDescriptor.ResolutionParam -> state.caldaZaFieldConfiguration.dimensions.resolution
        // The selected motion control is sent as a wrapped single map of akUUID and weight.
        // Nothing is sent when no control is selected.
        FieldDescriptor.ControlsParam -> state.selectedMotionControl?.let {
            wrap(
                mapOf(
                    "akUUID" to it.akUUID,
                    "weight" to it.selectedWeight
                )
            )
        }

        // Same shape as the controls parameter, built from the selected motion element.
        FieldDescriptor.ElementsParam -> state.selectedMotionElement?.let {
            wrap(
                mapOf(
                    "akUUID" to it.akUUID,
                    "weight" to it.selectedWeight
                )
            )
        }

        // A hidden guidances config gives an empty map, which the final takeIf turns into null, so
        // the parameter is omitted. Otherwise each registry mapping is processed in turn.
        FieldDescriptor.GuidancesParam -> with(state.caldaZaFieldConfiguration.guidancesConfig) {
            if (hidden) emptyMap()
            else GuidanceRegistry.GUIDANCES
                .mapNotNull { mapping ->
                    // Guidance types marked hidden in the guidances config are left out.
                    val guidanceConfig = getDaldaZa(mapping.alriRenType)
                    if (guidanceConfig?.hidden == true) return@mapNotNull null
                    // VideoReference mappings read the added video guidances; every other type
                    // reads the added image guidances.
                    val source = when (mapping.alriRenType) {
                        AlriRenType.VideoReference -> state.addedVideoGuidances
                        else -> state.addedImageGuidances
                    }
                    // A guidance matches when its type input equals the mapping's type. Each match
                    // becomes a map under "image" or "video" holding its id and "GENERATED" or
                    // "UPLOADED"; video entries also carry duration.
                    val matching = source.filter { it.type.input == mapping.alriRenType }
                    val entries = matching.map { guidance ->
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
                    // Mappings with no matching guidances are skipped. If nothing matches at all,
                    // the map is empty and the parameter is omitted.
                    if (entries.isNotEmpty()) mapping.schemaKey to entries else null
                }
                .toMap()
        }.takeIf { it.isNotEmpty() }
    }

    // region schema

    /** Returns the request parameters resolved by the schema for the current state. */
    fun fieldValues(state: StateSnapshot) =
        schema.getRequestParameters(buildModelRequest(state))
            .mapValues { (_, value) -> ValueConverter.fromAny(value) }

    // endregion
}

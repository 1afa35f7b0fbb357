/*
 * Turns the editor's image-generation state into a schema request, then uses that request to work
 * out which form fields are visible, what values they hold, and which default image options to
 * dispatch. buildModel is the hub: visibleFields, resolveFieldValue and toImageOptions each
 * rebuild the request from the current state and hand it to the SchemaRegistry. A state with no
 * selected model, or with a model id the schema does not know, makes all of them throw. The
 * companion helpers group guidance media into label-keyed lists for the request's user details.
 */
package app.dimensions2

import ai.leonardo.graphql.InitMediaType
import app.configuration2.ConfigurationFormFieldValues
import app.configuration2.ConfigurationInput
import app.configuration2.ModelParameters
import app.configuration2.ParameterCodec
import app.configuration2.Permissions
import app.configuration2.Request
import app.configuration2.SchemaRegistry
import app.dimensions.NoStrength
import app.editor.ImageGenerationStoreState
import app.model2.ImageAddedGuidance
import app.model2.NoneMeasure
import app.model2.Options2
import app.model2.Weight
import app.runtime.DefaultImageOptions as DispatchHolder
import app.text.singletonListOf

class ModelInputMapper(private val schema: SchemaRegistry) {

    /**
     * Keyed by the hashCode of a cleared Request and never evicted, so it lives as long as the
     * mapper, and two requests with equal hashes share one list.
     */
    private val fieldCache = mutableMapOf<Int, List<EmptyStateB>>()

    fun visibleFields(state: ImageGenerationStoreState): List<EmptyStateB> {
        // The key is taken after clearParameters, so whatever that call removes does not split
        // cache entries.
        val input = buildModel(state).clearParameters()
        val key = input.request.hashCode()
        return fieldCache.getOrPut(key) {
            val allFields = EmptyStateB.all.value
            val allPaths = allFields.map { it.path }
            // All paths are checked in one schema call, and the filter keeps the order of
            // EmptyStateB.all.
            val visibleSet = schema.filterPresentPaths(input, allPaths)
            allFields.filter { it.path in visibleSet }
        }
    }

    /**
     * The model is rebuilt on every call, so this throws in the same cases as buildModel.
     */
    fun resolveFieldValue(field: EmptyStateB, state: ImageGenerationStoreState): ConfigurationFormFieldValues =
        schema.resolveProperty(field.path, buildModel(state), field.defaultKey)

    /**
     * The when below has no else branch, so every EmptyStateB field needs a branch here, and only
     * non-null values are put under the field's key, so absent data is omitted rather than sent as
     * null.
     */
    fun buildModel(state: ImageGenerationStoreState): ConfigurationInput {
        // Both lookups throw IllegalStateException through error when they fail.
        val modelId = state.selectedModel?.id ?: error("No model selected in state")
        val modelConst = schema.findModelName(modelId) ?: error("Model const not found in schema for metadata ID: $modelId")

        val fieldConfigs = state.fieldConfigs
        val parameters = ModelParameters(ParameterCodec.convertParameters(state.parameters))
        val permissions = Permissions(state.permissions)
        val isPublic = !state.isPrivate

        val userDetails = buildMap {
            for (field in EmptyStateB.all.value) {
                val value: Any? = when (field) {
                    NavAction -> state.input
                    // Sent only when body is true and the trimmed text is non-blank, for example "
                    // x " becomes "x" and "   " is omitted.
                    PresetOptionsState -> if (state.body && state.styleRatio.trim().isNotEmpty()) state.styleRatio.trim() else null
                    EdgeSpecifier -> fieldConfigs.dimensions.width
                    HeightSetting -> fieldConfigs.dimensions.height
                    // Choice values are uppercased, so a value "medium" is sent as "MEDIUM".
                    ImageSelector -> state.imageCount.value.uppercase()
                    DaldaZa -> state.resolution.value.uppercase()
                    Selector -> state.visibility.value.uppercase()
                    SetMap -> state.prompt
                    CircularQueue -> state.ratio.value.uppercase()
                    SepContext -> state.size
                    // Computed only when state.ai is true, otherwise the key is omitted.
                    SsoNodeBuilder -> if (state.ai) dy.r_2.t0(state.optimize) else null
                    // An empty style id is dropped instead of being sent as a one-element list.
                    Transformations -> state.selectedStyle?.id?.takeIf { it.isNotEmpty() }?.singletonListOf()
                    NodeEntry -> state.isDefaultCollection
                    SearchInputBuilder -> state.note
                    PresetOptionsLoadedState, NodeFilter -> null
                    // Media is grouped without the item-state checks, and an empty map becomes
                    // null so the key is omitted.
                    SnapshotStateList -> collectMediaGroups(state, false).takeIf { it.isNotEmpty() }
                    // References with any incompatibility are left out, and the key is omitted
                    // when none remain.
                    QueryBuilder -> state.imageReferences.filter { it.incompatibilities.isEmpty() }.map { reference ->
                        mapOf("akUUID" to reference.id, "weight" to reference.weight)
                    }.takeIf { it.isNotEmpty() }
                    // The fields from here down never contribute a value.
                    StyleSettings -> null
                    EditTextContent -> null
                    DaldaZaContent -> null
                    NavigationHighlightState -> null
                    AspectRatioPresetField -> null
                    Connection -> null
                    UploadSettings -> null
                    AspectRatioSelectionBottomSheetState -> null
                    SizeContent -> null
                    PermissionsField -> null
                    GuidanceLimitState -> null
                    OptionSelector -> null
                    FilterItem -> null
                    AdvancedSettings -> null
                    ExtraOptions -> null
                    AdditionalContent -> null
                    SupplementaryState -> null
                    TrailingSettings -> null
                }
                if (value != null) put(field.key, value)
            }
        }

        return ConfigurationInput(
            request = Request(
                model = modelConst,
                parameters = parameters,
                isPublic = isPublic,
                userDetails = userDetails,
                permissions = permissions,
            ),
        )
    }

    /**
     * The dimensions default may be a string, kept as the aspect ratio, or a map whose numeric
     * width and height are truncated with toInt, so 1024.0 becomes 1024. Any other type gives a
     * null size.
     */
    fun toImageOptions(state: ImageGenerationStoreState): DispatchHolder {
        val imageOptions = schema.getDefaultParameters(buildModel(state))
        val dims = imageOptions["dimensions"]
        val size = when (dims) {
            is String -> PresetOptionsContentState(
                aspectRatio = dims,
                width = null,
                height = null,
            )
            is Map<*, *> -> PresetOptionsContentState(
                aspectRatio = dims["aspect_ratio"] as? String,
                width = (dims["width"] as? Number)?.toInt(),
                height = (dims["height"] as? Number)?.toInt(),
            )
            else -> null
        }
        // Only a plain string dimension value is looked up among the field's options.
        val aspectRatio: String? = dims as? String

        // The label is resolved only when the field is visible, and a missing option, selected
        // size key or size at any step yields null.
        val resolve = aspectRatio?.let { ratioValue ->
            PresetOptionsLoadedState.takeIf { it in visibleFields(state) }?.let { field ->
                val option = resolveFieldValue(field, state).options.find { it.first == ratioValue }?.second
                option?.selectedSizeKey?.let { key -> option.sizes?.get(key) }?.label
            }
        }

        // Entries that are not strings are dropped from the style id list.
        val styleIds = @Suppress("UNCHECKED_CAST") (imageOptions["style_ids"] as? List<*>)?.filterIsInstance<String>()

        return DispatchHolder(
            imageOptions = imageOptions.mapValues { (_, v) -> ParameterCodec.convertValue(v) },
            size = size,
            controlnets = styleIds,
            style = resolve,
        )
    }

    companion object {
        /**
         * The image entry comes first in the linked map. With includeStrength, an Options2 measure
         * adds its uppercased raw value, a Weight adds the selected weight, and NoneMeasure adds
         * no strength key.
         */
        fun mediaToMap(guidance: ImageAddedGuidance, includeStrength: Boolean): LinkedHashMap<String, Any?> {
            val type = when (guidance.initImageType) {
                InitMediaType.Generated -> "GENERATED"
                InitMediaType.Uploaded -> "UPLOADED"
            }
            val result = linkedMapOf<String, Any?>("image" to mapOf("id" to guidance.initImageId, "type" to type))
            if (!includeStrength) return result

            when (val measure = guidance.selectedGuidance.measure) {
                is Options2 -> result["strength"] = measure.selected.rawValue.uppercase()
                is Weight -> result["strength"] = measure.selectedWeight
                is NoneMeasure -> {}
            }
            return result
        }

        /**
         * Groups follow BasicAspectRatioSetting.all order, and toMap keeps the last group when two
         * presets share a label.
         */
        fun collectMediaGroups(state: ImageGenerationStoreState, includeStrength: Boolean): Map<String, List<Any>> {
            if (state.guidances.isEmpty()) return emptyMap()

            val status = state.fieldConfigs.itemStates
            // With strength requested, locked, hidden or disabled item states suppress every
            // group.
            if (includeStrength && (status.locked || status.hidden || status.disabled)) return emptyMap()

            return BasicAspectRatioSetting.all.mapNotNull { preset ->
                val guidances = state.guidances.filter { it.selectedGuidance.kind == preset.key }
                if (guidances.isEmpty()) return@mapNotNull null

                if (!includeStrength) {
                    // Only items with a measure end up with a strength key, because mediaToMap
                    // adds none for NoneMeasure.
                    val isWeighted = guidances.any { it.selectedGuidance.measure !is NoneMeasure }
                    return@mapNotNull preset.label to guidances.map { mediaToMap(it, includeStrength = isWeighted) }
                }

                // A null per-preset state places no lock or hidden restriction on the group.
                val state2 = status.stateFor(preset.key)
                if (state2 != null && (state2.locked || state2.hidden)) return@mapNotNull null

                // Items with any incompatibility are dropped, and a group left empty is skipped.
                val validItems = guidances.filter { it.hasIncompatibilities.isEmpty() }
                if (validItems.isEmpty()) return@mapNotNull null

                // A configured strength decides; otherwise strength is sent when any item carries a measure.
                val addStrength = state2?.strength?.let { it !is NoStrength } ?: validItems.any { it.selectedGuidance.measure !is NoneMeasure }
                // For example, a configured NoStrength sends no strength even when items carry a
                // Weight.
                preset.label to validItems.map { mediaToMap(it, includeStrength = addStrength) }
            }.toMap()
        }
    }
}

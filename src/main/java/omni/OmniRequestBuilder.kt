/*
 * Builds the omni editor's generation request from its store state (the selected preset's model,
 * the plan, the prompt, quality, quantity, size and image references) and asks the model schemas
 * about it: which parameters the model takes, the token cost of its image references and the
 * dimensions nearest the base image. The schema registry is the one the omni loader builds.
 */
package omni

import ai.leonardo.graphql.InitMediaType
import app.config.form.ConfigurationFieldOption
import app.configuration2.ConfigurationFormFieldValues
import app.configuration2.ConfigurationInput
import app.configuration2.SchemaRegistry as ModelSchemaResolver
import app.configuration2.UserDetails as QueryContext
import app.configuration2.Request
import app.video.guidance.PlanTierMapping as ValueConverter
import app.model2.ImageAddedGuidance
import app.omni.ui.PrireRoStoreState
import kotlin.math.abs

/**
 * Every public method rebuilds the request from store state through buildRequest, so each can
 * throw IllegalStateException when no preset model is selected or the model is missing from the
 * schema; only getTokenCost catches this.
 */
class OmniRequestBuilder(
    private val service: ModelSchemaResolver
) {
    // Internal cache - never exposed, keyed by the hash of the request without parameter values
    private val cache = mutableMapOf<Int, List<ParameterDefinition>>()

    /**
     * Returns the parameter definitions whose paths the schema reports as present for the current
     * request, in ParameterDefinitions.all order. Results are cached by the hash of the request
     * after clearParameters, and this class never removes entries.
     */
    fun getAvailableFields(state: PrireRoStoreState): List<ParameterDefinition> {
        val request = buildRequest(state)
        val requestWithoutValues = request.clearParameters()
        val key = requestWithoutValues.request.hashCode()

        return cache.getOrPut(key) {
            val fieldDefs = ParameterDefinitions.all
            val paths = fieldDefs.mapTo(ArrayList()) { it.path }
            val nonEmptyKeys = service.filterPresentPaths(requestWithoutValues, paths)

            // Filter field definitions to include only those with non-empty keys
            fieldDefs.filter { it.path in nonEmptyKeys }
        }
    }

    /**
     * The request carries all current values, so the returned options and rules follow the present
     * prompt, quality, size and references; itemsPath is passed through for list-valued fields.
     */
    fun fetchFieldResponse(
        field: ParameterDefinition,
        state: PrireRoStoreState
    ): ConfigurationFormFieldValues {
        val config = buildRequest(state)
        return service.resolveProperty(field.path, config, field.itemsPath)
    }

    /**
     * Model, plan tier and visibility come straight from state; parameter values are collected
     * from ParameterDefinitions.all.
     */
    fun buildRequest(state: PrireRoStoreState): ConfigurationInput {
        // 1. Resolve Model ID from State
        val presetMetadataId = state.selectedPreset?.defaultModelId
            ?: throw IllegalStateException("No model selected in state")

        // 2. Convert Metadata ID (DB ID) to ConstValue (Schema ID)
        val modelConst = service.findModelName(presetMetadataId)
            ?: throw IllegalStateException("Model const not found in schema for metadata ID: $presetMetadataId")

        val fields = state.fieldConfigurations
        val queryContext = QueryContext(
            planTier = ValueConverter.toPlanTier(state.subscriptionPlan)
        )
        val publicField = state.isPublic

        // 3. Map parameters to values
        val parameterValues = ParameterDefinitions.all
            .mapNotNull { parameter ->
                val value: Any? = when (parameter) {
                    is PromptParameter -> state.prompt
                    is QualityParameter -> state.selectedQualityMode.value.uppercase()
                    is QuantityParameter -> state.selectedNumberOfImages
                    is WidthParameter -> fields.dimensions.resolvedWidth
                    is HeightParameter -> fields.dimensions.resolvedHeight
                    is DimensionsParameter -> null
                    is ImageReferenceParameter -> null
                    is ImageReferenceStrengthParameter -> null
                    is GuidancesParameter -> buildImageReferences(
                        state = state,
                        checkValues = false
                    ).takeIf { it.isNotEmpty() }
                    // The parameters are the nine above; the schema's parameter base class is open.
                    else -> null
                }
                // Null values are dropped rather than sent as null, so dimensions, image
                // reference, strength, a null prompt and an empty guidances map leave their keys
                // out. Guidances are built with checkValues false, so hidden, disabled or
                // upgrade-gated guidance config and incompatible guidances still go into the
                // request.
                if (value != null) parameter.key to value else null
            }
            .toMap().toMutableMap().apply {
                // These fixed entries are put after the mapped values, so they replace any
                // parameter that uses the same key.
                put("prompt_enhance", "OFF")
                put("omni_edit", true)
            }

        // 4. Construct Request
        val request = Request(
            model = modelConst,
            userDetails = queryContext,
            public = publicField,
            parameters = parameterValues,
            permissions = null
        )
        val configurationInput = ConfigurationInput(request)
        return configurationInput
    }

    /**
     * Reads maxItems of the image reference field and subtracts one, never going below zero:
     * maxItems 4 gives 3, maxItems 0 or 1 gives 0.
     */
    fun getTokenCost(state: PrireRoStoreState): Int {
        val response = try {
            fetchFieldResponse(ImageReferenceParameter.IMAGE_REFERENCE, state)
        } catch (e: Exception) {
            // Any failure, including a missing model in buildRequest, yields a cost of zero
            // instead of propagating.
            return 0
        }
        // A field without a maxItems rule also costs zero.
        val selected = response.rules.maxItems ?: return 0
        return (selected - 1).coerceAtLeast(0)
    }

    /**
     * Returns (0, 0) when either base image side is not positive, the source size when no usable
     * option exists, and otherwise the best option's size, or a size from its sizes map when the
     * model enables dimension matching.
     */
    fun resolveDimensions(state: PrireRoStoreState): Pair<Int?, Int?> {
        val sourceW = state.baseImageWidth
        val sourceH = state.baseImageHeight

        val options = try {
            val dimensionsResponse =
                fetchFieldResponse(DimensionsParameter.DIMENSIONS, state)
            @Suppress("UNCHECKED_CAST") (dimensionsResponse.options as List<Pair<String, ConfigurationFieldOption>>)
                .map { it.second.toSettings(it.first) }
        } catch (e: Exception) {
            // A failed dimensions lookup leaves no options, which later falls through to returning
            // the source size.
            emptyList()
        }

        // This request build and model metadata lookup sit outside any try and before the size
        // check, so they can throw even for a base image of zero size.
        val config = buildRequest(state)
        val metadata = service.resolveProperty("/request/model", config, null).metadata
        val matchDimensions = metadata.behaviours?.enableMatchDimensionsInOmniPrompt ?: false

        if (sourceW <= 0 || sourceH <= 0) return Pair(0, 0)

        val enabledOptions = options.filter {
            !it.hidden
                    && it.isSelectable()
                    && it.width > 0
                    && it.height > 0
        }

        // All options hidden, unselectable or with a non-positive side: the base image's own size
        // is used.
        if (enabledOptions.isEmpty()) return Pair(sourceW, sourceH)

        // Example: a 1200x800 source gives ar 1.5 and 960000 target pixels; an option with
        // aspectRatio 1.5 at 1536x1024 has ratioDist 0 and pixelDist 612864, so it beats a
        // 1024x1024 option with ratioDist 0.5.
        val ar = sourceW.toDouble() / sourceH.toDouble()
        val targetPixels = sourceW.toLong() * sourceH.toLong()

        // Closest aspect ratio first, then non-custom options, then closest pixel count
        val best = enabledOptions
            .mapNotNull { opt ->
                val optAr = opt.aspectRatio ?: return@mapNotNull null
                // Options without an aspect ratio are skipped. pixelDist compares width times
                // height against the source pixel count.
                Candidate(
                    opt = opt,
                    ratioDist = abs(optAr - ar),
                    customRank = if (opt.custom) 1 else 0,
                    pixelDist = abs(opt.width.toLong() * opt.height - targetPixels)
                )
            }
            .minWithOrNull(compareBy({ it.ratioDist }, { it.customRank }, { it.pixelDist }))?.opt
            ?: return Pair(sourceW, sourceH)

        // Matching applies only when the model's behaviours flag is set and the chosen option
        // lists sizes; a null from closestSize falls back to the option's own width and height.
        if (matchDimensions && best.sizes.isNotEmpty()) {
            val query = closestSize(sourceW, best.sizes.values, sourceH)
            if (query != null) return Pair(query.width, query.height)
        }

        return Pair(best.width, best.height)
    }

    companion object {
        /**
         * Builds the image_reference value: each image guidance becomes an image id and type with
         * strength MID, in guidance order, and the base image is appended last as GENERATED when
         * its id is not empty. With checkValues true, a hidden, disabled or upgrade-gated
         * guidances field yields nothing, and guidances with incompatibilities are dropped.
         */
        private fun buildImageReferences(
            state: PrireRoStoreState,
            checkValues: Boolean,
        ): Map<String, Any?> {
            val fields = state.fieldConfigurations
            val baseImageId = state.baseImageId
            // Only image guidances count; other added guidance kinds are ignored here.
            val guidances = state.addedGuidances.filterIsInstance<ImageAddedGuidance>()
            val guidancesConfiguration = fields.guidances

            if (checkValues && (
                        guidancesConfiguration.hidden
                                || guidancesConfiguration.disabled
                                || guidancesConfiguration.upgradeRequired
                        )
            ) return emptyMap()

            val filteredGuidances = if (checkValues) guidances.filter { it.hasIncompatibilities.isEmpty() } else guidances
            val configList = filteredGuidances.map { guidance ->
                val type = when (guidance.initImageType) {
                    InitMediaType.Generated -> "GENERATED"
                    InitMediaType.Uploaded -> "UPLOADED"
                }
                // Linked maps keep the image, id, type and strength keys in the order they are
                // written.
                linkedMapOf(
                    "image" to linkedMapOf(
                        "id" to guidance.initImageId,
                        "type" to type,
                    ),
                    "strength" to "MID",
                )
            }.toMutableList()
            if (baseImageId.isNotEmpty()) {
                configList.add(
                    linkedMapOf(
                        "image" to linkedMapOf(
                            "id" to baseImageId,
                            "type" to "GENERATED",
                        ),
                        "strength" to "MID",
                    )
                )
            }
            // An empty map rather than an empty list lets buildRequest's isNotEmpty check drop the
            // guidances parameter entirely.
            return if (configList.isNotEmpty()) {
                mapOf<String, Any?>("image_reference" to configList)
            } else {
                emptyMap()
            }
        }
    }
}

package app.omni

import ai.leonardo.graphql.InitMediaType
import aspectratio.aspectRatioOf
import com.launchdarkly.sdk.android.a1_2
import fieldconfig.AspectRatioOption
import app.fieldconfig.Candidate
import app.model.ConfigEntry
import app.model.FieldConfig
import model.ModelInfo
import model.PlanInfo
import app.model.PricingCatalog
import app.model.Request
import model.toPlanTier
import ai.leonardo.prirero.PrireRoStoreState
import sizing.closestSize
import kotlin.math.abs

class OmniRequestBuilder(private val client: PricingCatalog) {
    private val fieldCache = LinkedHashMap<Int, List<OmniField>>()
    private var cachedModel: Any? = null

    fun buildRequest(state: PrireRoStoreState): Request {
        val preset = state.selectedPreset
        // Throws IllegalStateException when no preset is selected or the catalog has no model for
        // its metadata ID.
        val metaId = preset?.metadataId ?: error("No model selected in state")
        val constId = client.getModelIdForMetadata(metaId) ?: error("Model const not found in schema for metadata ID: $metaId")


        val fieldValues = state.fieldConfigurations
        val planInfo = PlanInfo(
            subscriptionPlan = state.subscriptionPlan.toPlanTier(),
        )
        val params = buildMap {
            OmniField.all.forEach { field ->
                val value: Any? = when (field) {
                    PromptField -> state.prompt
                    // The quality mode value is sent uppercase.
                    QualityModeField -> state.selectedQualityMode.value.uppercase()
                    NumberOfImagesField -> state.selectedNumberOfImages
                    WidthField -> fieldValues.dimensions.resolvedWidth

                    HeightField -> fieldValues.dimensions.resolvedHeight

                    DimensionsField -> null

                    // An empty reference map becomes null so no image_reference key is sent.
                    GuidancesField ->
                        OmniRequestBuilder.buildImageReferences(
                            state,
                            isRealtimeCanvas = false
                        )
                            .takeIf { it.isNotEmpty() }

                    UnmappedField -> null
                    ImageCountField -> null
                }
                // Null values add no key, so dimensions, image count, unmapped fields and empty
                // guidances never appear in the parameters.
                if (value != null) put(field.key, value)
            }
            // Put after the field loop, so these always win over a field with the same key.
            put("prompt_enhance", "OFF")
            put("omni_edit", true)
        }
        return Request(
            ModelInfo(
                constId,
                planInfo,
                state.isPublic,
                params,
                null
            )
        )
    }

    /** Fields the catalog reports as available for the current request, cached per model. */
    fun getVisibleFields(state: PrireRoStoreState): List<OmniField> {
        val request = buildRequest(state).normalized()
        // Keyed by the hash of the normalized request's model, so catalog availability is computed
        // once and reused while the model info stays equal; only the latest model info is kept.
        if (request.model != cachedModel) {
            fieldCache.clear()
            cachedModel = request.model
        }
        return fieldCache.getOrPut(request.model.hashCode()) {
            val fields = OmniField.all
            val availablePaths = client.getAvailablePaths(request, fields.map { it.path })
            fields.filter { it.path in availablePaths }
        }
    }


    fun resolveField(field: OmniField, state: PrireRoStoreState): FieldConfig =
        client.getFieldSchema(
            field.path,
            buildRequest(state),
            field.subPath
        )

    /** Index for the image-count field, or 0 when the field can't be resolved. */
    fun getImageCountIndex(state: PrireRoStoreState): Int = try {
        // The default is treated as 1-based and shifted to an index clamped at 0, so a default of
        // 4 gives 3 and 0 gives 0; a null default or any resolution failure also gives 0.
        resolveField(ImageCountField, state).metadata.defaultValue
            ?.let { idx -> (idx - 1).coerceAtLeast(0) } ?: 0
    } catch (_: Exception) {
        0
    }

    /**
     * Best-fit dimensions for the base image among the selectable aspect ratio options.
     * Returns the base image size when no option fits, and (0, 0) when that size is unknown.
     */
    fun getBestDimensions(state: PrireRoStoreState): Pair<Int, Int> {
        val origWidth = state.baseImageWidth
        val origHeight = state.baseImageHeight

        val aspectRatioOptions = resolveDimensionOptions(state)
        val request = buildRequest(state)
        val enableMatchDimensions =
            client.getFieldSchema("/request/model", request, null)
                .schema
                .modelBehaviours?.enableMatchDimensionsInOmniPrompt == true

        return when {
            // Checked first, so a zero height never reaches the ratio division below.
            origWidth <= 0 || origHeight <= 0 -> {
                Pair(0, 0)
            }

            // With no options, for example when the dimensions field fails to resolve, the base
            // image size is used as is.
            aspectRatioOptions.isEmpty() -> {
                Pair(origWidth, origHeight)
            }

            else -> {
                // For a 1024x768 base image the target ratio is about 1.333 and the area 786432;
                // the area is computed in Long so large sizes cannot overflow Int.
                val targetRatio = origWidth.toDouble() / origHeight
                val targetArea = origWidth.toLong() * origHeight
                // Closest aspect ratio first, then non-secondary options, then closest pixel area.
                val bestMatch = aspectRatioOptions
                    .filter { !it.hidden && it.isSelectable() && a1_2.A(it) > 0 && a1_2.z(it) > 0 }
                    .mapNotNull { option ->
                        aspectRatioOf(option)?.let { ratio ->
                            Candidate(
                                option,
                                abs(ratio - targetRatio),
                                if (option.isSecondary) 1 else 0,
                                abs(a1_2.A(option).toLong() * a1_2.z(option) - targetArea)
                            )
                        }
                    }
                    .minWithOrNull(
                        compareBy<Candidate> { it.ratioDistance }
                            .thenBy { it.penalty }
                            .thenBy { it.areaDistance }
                    )
                    ?.option

                when {
                    bestMatch == null -> Pair(origWidth, origHeight)
                    // Only when the model enables dimension matching does this pick the listed
                    // size closest to the base image, falling back to the option's own values.
                    enableMatchDimensions && bestMatch.sizes.isNotEmpty() -> {
                        closestSize(origWidth, bestMatch.sizes.values, origHeight)
                            ?.let { Pair(it.width, it.height) }
                            ?: Pair(
                                a1_2.A(bestMatch),
                                a1_2.z(bestMatch)
                            )
                    }

                    else -> {
                        Pair(
                            a1_2.A(bestMatch),
                            a1_2.z(bestMatch)
                        )
                    }
                }
            }
        }
    }

    /** Resolve aspect ratio options from the dimensions field config. */
    private fun resolveDimensionOptions(state: PrireRoStoreState): List<AspectRatioOption> {
        val dimConfig = try {
            resolveField(DimensionsField, state)
        } catch (_: Exception) {
            // A failed resolution yields no options rather than propagating the exception.
            return emptyList()
        }
        return dimConfig.options
            .map { it.first to (it.second as ConfigEntry) }
            .map { (shortLabel, extendedConfig) -> a1_2.J(extendedConfig, shortLabel) }
    }

    companion object {
        /**
         * Build the image_reference value for the request: one entry per guidance image,
         * then the base image if there is one, each with strength MID.
         * When [isRealtimeCanvas] is true, nothing is returned if the guidance field is hidden,
         * disabled or requires an upgrade, and only guidances without a generation id are included.
         */
        fun buildImageReferences(
            state: PrireRoStoreState,
            isRealtimeCanvas: Boolean
        ): Map<String, Any> {
            val fieldValues = state.fieldConfigurations
            val baseImageId = state.baseImageId
            val guidances = state.addedGuidances
            val guidanceConfig = fieldValues.guidances
            // Only the real-time canvas honours the guidance field's hidden, disabled and upgrade
            // flags.
            if (isRealtimeCanvas && (guidanceConfig.hidden || guidanceConfig.disabled || guidanceConfig.upgradeRequired)
            ) {
                return emptyMap()
            }

            val refs = mutableListOf<Any>()

            // Real-time canvas: only guidances without a generation id.
            val filteredGuidances = if (isRealtimeCanvas) {
                // Guidances with an empty generation id are the only ones kept on the real-time
                // canvas.
                guidances.filter { it.generationId.isEmpty() }
            } else {
                guidances
            }
            for (gd in filteredGuidances) {
                val type = when (gd.mediaType) {
                    InitMediaType.Uploaded -> "UPLOADED"
                    InitMediaType.Generated -> "GENERATED"
                    else -> throw NoWhenBranchMatchedException()
                }
                // Guidance refs always use strength MID
                refs.add(
                    mapOf(
                        "image" to mapOf(
                            "id" to gd.id,
                            "type" to type
                        ),
                        "strength" to "MID"
                    )
                )
            }

            // Base canvas image.
            if (baseImageId.isNotEmpty()) {
                // The base image goes after all guidances and is always typed GENERATED.
                refs.add(
                    mapOf(
                        "image" to mapOf(
                            "id" to baseImageId,
                            "type" to "GENERATED"
                        ),
                        "strength" to "MID"
                    )
                )
            }

            // No references gives an empty map rather than an empty list under image_reference.
            return if (refs.isNotEmpty()) mapOf("image_reference" to refs) else emptyMap()
        }
    }

}

/*
 * The parameters of an omni generation request, in the order the request builder asks the schema
 * about them and writes their values.
 */
package omni

/** Every omni request parameter, each by its single shared instance. */
object ParameterDefinitions {

    /** Prompt, quality, quantity, width, height, dimensions, guidances and image reference. */
    val all: List<ParameterDefinition> = listOf(
        PromptParameter.PROMPT,
        QualityParameter.QUALITY,
        QuantityParameter.QUANTITY,
        WidthParameter.WIDTH,
        HeightParameter.HEIGHT,
        DimensionsParameter.DIMENSIONS,
        GuidancesParameter.GUIDANCES,
        ImageReferenceParameter.IMAGE_REFERENCE,
        ImageReferenceStrengthParameter.IMAGE_REFERENCE_STRENGTH,
    )
}

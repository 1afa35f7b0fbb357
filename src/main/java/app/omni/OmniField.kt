/*
 * The fields of an omni-editing generation request: each names its parameter key, the JSON pointer
 * of its field in the model's request schema and, for a field inside array entries, the path of
 * the value in each entry. The request builder writes the request's parameters and asks the schema
 * about the fields through them; the field configurations are looked up by them. Keys and paths
 * are those of the omni package's parameter definitions (omni.ParameterDefinitions).
 */
package app.omni

/**
 * One omni request field: [key] in the request's parameters, [path] of its field in the request
 * schema, and [subPath] of the value inside each array entry (null when the value sits at path).
 */
sealed class OmniField(val key: String, val path: String, val subPath: String?) {

    companion object {
        /** Every field, in the order the request builder writes and asks about them. */
        val all: List<OmniField> by lazy {
            listOf(
                PromptField,
                QualityModeField,
                NumberOfImagesField,
                WidthField,
                HeightField,
                DimensionsField,
                GuidancesField,
                ImageCountField,
                UnmappedField,
            )
        }
    }
}

/** The prompt. */
object PromptField : OmniField("prompt", "/request/parameters/prompt", null)

/** The quality mode (sent uppercase). */
object QualityModeField : OmniField("quality", "/request/parameters/quality", null)

/** The number of images to generate. */
object NumberOfImagesField : OmniField("quantity", "/request/parameters/quantity", null)

/** The output width. */
object WidthField : OmniField("width", "/request/parameters/width", null)

/** The output height. */
object HeightField : OmniField("height", "/request/parameters/height", null)

/** The dimension options, read from the request schema's "ui:properties". */
object DimensionsField : OmniField("dimensions", "/request", "ui:properties.dimensions")

/** The guidances (the image references). */
object GuidancesField : OmniField("guidances", "/request/parameters/guidances", null)

/** The image references inside the guidances: how many images the model takes. */
object ImageCountField : OmniField("image_reference", "/request/parameters/guidances/image_reference", null)

/** The strength of each image reference, which the request builder does not set. */
object UnmappedField : OmniField("strength", "/request/parameters/guidances/image_reference", "items.properties.strength")

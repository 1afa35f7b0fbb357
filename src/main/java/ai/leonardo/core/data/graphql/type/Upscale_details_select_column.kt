/*
 * Enumerates the upscale-details columns a GraphQL query may select, each with the raw string sent
 * on the wire. The companion builds an Apollo EnumType holding the same names and lists the known
 * constants. It also maps incoming strings back to constants, and a string that matches no name
 * becomes UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Upscale_details_select_column(
    val rawValue: String,
) {
    alchemyRefinerCreative("alchemyRefinerCreative"),
    alchemyRefinerStrength("alchemyRefinerStrength"),
    creativityStrength("creativityStrength"),
    height("height"),
    id("id"),
    isOneClick("isOneClick"),
    mode("mode"),
    modelId("modelId"),
    oneClicktype("oneClicktype"),
    optional_metadata("optional_metadata"),
    upscaleMultiplier("upscaleMultiplier"),
    variationId("variationId"),
    width("width"),
    /**
     * Catch-all for server values this client does not recognise. It is left out of knownEntries
     * and out of the names given to the schema type.
     */
    UNKNOWN__("UNKNOWN__");


    companion object {
        val type: q_2

        init {
            listOf(
                "alchemyRefinerCreative",
                "alchemyRefinerStrength",
                "creativityStrength",
                "height",
                "id",
                "isOneClick",
                "mode",
                "modelId",
                "oneClicktype",
                "optional_metadata",
                "upscaleMultiplier",
                "variationId",
                "width",
            )
            // These raw names must stay in step with the constants above, leaving out UNKNOWN__.
            type = q_2("upscale_details_select_column", listOf("alchemyRefinerCreative", "alchemyRefinerStrength", "creativityStrength", "height", "id", "isOneClick", "mode", "modelId", "oneClicktype", "optional_metadata", "upscaleMultiplier", "variationId", "width"))
        }

        /**
         * The list is built anew on each access.
         */
        val knownEntries: List<Upscale_details_select_column>
            get() = listOf(
                Upscale_details_select_column.alchemyRefinerCreative,
                Upscale_details_select_column.alchemyRefinerStrength,
                Upscale_details_select_column.creativityStrength,
                Upscale_details_select_column.height,
                Upscale_details_select_column.id,
                Upscale_details_select_column.isOneClick,
                Upscale_details_select_column.mode,
                Upscale_details_select_column.modelId,
                Upscale_details_select_column.oneClicktype,
                Upscale_details_select_column.optional_metadata,
                Upscale_details_select_column.upscaleMultiplier,
                Upscale_details_select_column.variationId,
                Upscale_details_select_column.width,
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Upscale_details_select_column> = knownEntries.toTypedArray()

        /**
         * Searches entries, which includes UNKNOWN__, so the raw string "UNKNOWN__" also maps to
         * UNKNOWN__. For example, "height" gives height and "depth" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Upscale_details_select_column = entries.find { x -> x.rawValue == rawValue } ?: UNKNOWN__
    }
}

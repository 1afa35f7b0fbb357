/*
 * Decodes and encodes this GraphQL enum, whose two schema values are alchemyRefinerStrength and
 * upscaleMultiplier. safeValueOf reads a server string and rawValue writes one back. Anything
 * outside the schema list falls to UNKNOWN__ rather than failing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {
    alchemyRefinerStrength("alchemyRefinerStrength"),

    upscaleMultiplier("upscaleMultiplier"),

    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Names the GraphQL type and lists its schema values. UNKNOWN__ is left out, so it is not
         * presented as a value the schema defines.
         */
        public val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))

        public val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns>
            get() = listOf(Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns.alchemyRefinerStrength,
            Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns.upscaleMultiplier)

        /**
         * Returns a fresh array built from knownEntries, so a caller that changes it does not
         * affect later reads.
         */
        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns> =
            knownEntries.toTypedArray()

        public
                fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_corr_arguments_columns =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

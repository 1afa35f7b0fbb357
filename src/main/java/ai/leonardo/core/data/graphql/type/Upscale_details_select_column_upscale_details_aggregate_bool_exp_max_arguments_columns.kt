/*
 * Maps this GraphQL enum's wire strings to Kotlin constants and back. safeValueOf never throws on
 * an unlisted string; it returns UNKNOWN__ instead. The companion's metadata and knownEntries
 * cover only the two schema values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns(val rawValue: String) {
    alchemyRefinerStrength("alchemyRefinerStrength"),

    upscaleMultiplier("upscaleMultiplier"),

    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        /**
         * Carries the GraphQL type name and its two schema values, in the same order as the
         * constants. UNKNOWN__ is not listed.
         */
        public val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))

        public val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns>
            get() = listOf(Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns.alchemyRefinerStrength,
            Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns.upscaleMultiplier)

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns> =
            knownEntries.toTypedArray()

        /**
         * Compares strings exactly. "alchemyRefinerStrength" gives alchemyRefinerStrength, and any
         * other spelling gives UNKNOWN__.
         */
        public
                fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_max_arguments_columns =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Maps between the raw strings a GraphQL server sends for this enum and Kotlin constants.
 * safeValueOf turns a wire string into a constant and rawValue turns it back. The companion's type
 * and knownEntries list only the two schema values, never the UNKNOWN__ fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
    alchemyRefinerCreative("alchemyRefinerCreative"),

    isOneClick("isOneClick"),

    /**
     * Fallback for any string not in the schema list. safeValueOf returns it instead of throwing,
     * so "IsOneClick" (wrong case) lands here.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns", listOf("alchemyRefinerCreative", "isOneClick"))

        public val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns.alchemyRefinerCreative,
            Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns.isOneClick)

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns> =
            knownEntries.toTypedArray()

        public
                fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Converts between this GraphQL enum's raw strings and Kotlin constants. rawValue gives the string
 * to send, and safeValueOf reads a received one. UNKNOWN__ stands in for anything outside the two
 * schema values, which are the only ones type and knownEntries list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns(val rawValue: String) {
    alchemyRefinerStrength("alchemyRefinerStrength"),

    upscaleMultiplier("upscaleMultiplier"),

    /**
     * Returned by safeValueOf when no other rawValue matches. It is excluded from knownEntries and
     * from type's value list.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))

        /**
         * Each read creates a new two-element list of the schema constants, without UNKNOWN__.
         */
        public val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns>
            get() = listOf(Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns.alchemyRefinerStrength,
            Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns.upscaleMultiplier)

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns> =
            knownEntries.toTypedArray()

        public
                fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

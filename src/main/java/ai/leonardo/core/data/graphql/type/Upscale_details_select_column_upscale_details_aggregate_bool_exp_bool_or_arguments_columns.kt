/*
 * Converts wire strings for this GraphQL enum into Kotlin constants, and back through rawValue.
 * UNKNOWN__ absorbs any value that the schema list in type does not name, so an unlisted server
 * value decodes without an exception.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
    alchemyRefinerCreative("alchemyRefinerCreative"),

    isOneClick("isOneClick"),

    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns", listOf("alchemyRefinerCreative", "isOneClick"))

        /**
         * The getter builds a new list on each read. It holds the two schema constants in
         * declaration order and leaves out UNKNOWN__.
         */
        public val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns>
            get() = listOf(Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns.alchemyRefinerCreative,
            Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns.isOneClick)

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns> =
            knownEntries.toTypedArray()

        /**
         * Runs an exact, case-sensitive scan over all entries. "isOneClick" returns isOneClick,
         * while "foo" returns UNKNOWN__.
         */
        public
                fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_or_arguments_columns =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

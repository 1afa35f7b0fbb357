package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "generated_image_category_aggregate_bool_exp_avg_arguments_columns" columns of table
 * "generated_image_category"
 */
enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns(
    val rawValue: String,
) {
    /** column name */
    trendingScore("trendingScore"),
    /**
     * Returned by safeValueOf for any raw value other than "trendingScore", so unrecognised input
     * does not throw. It is excluded from knownEntries, which therefore holds just one entry.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Lookup is an exact, case-sensitive match on rawValue. knownValues copies knownEntries into a
     * new array on every call, so callers may modify the result without affecting later calls.
     */
    public companion object {
        /**
         * @return the
         * [Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns]
         * mapped to the provided [rawValue] or the default value.
         */
        public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * @return a sorted list of the known values of
         * [Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns].
         */
        public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns>
            get() = listOf(
                trendingScore,
            )

        init {
            listOf("trendingScore")
        }

        public val type: EnumType = EnumType("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns", listOf("trendingScore"))

        /**
         * @return a sorted array of the known values of
         * [Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns].
         */
        @Deprecated("Use knownEntries instead") public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns> = knownEntries.toTypedArray()
    }
}

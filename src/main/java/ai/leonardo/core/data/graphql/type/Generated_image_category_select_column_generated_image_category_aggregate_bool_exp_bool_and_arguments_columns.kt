package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "generated_image_category_aggregate_bool_exp_bool_and_arguments_columns" columns of table
 * "generated_image_category"
 */
enum class Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns(
    val rawValue: String,
) {
    /** column name */
    manualCategory("manualCategory"),
    /**
     * Returned by safeValueOf for any raw value other than "manualCategory", so unrecognised input
     * never throws. It is kept out of knownEntries, so knownValues always has length one.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Lookup compares rawValue exactly and case-sensitively. For example, "ManualCategory" yields
     * UNKNOWN__. knownEntries and knownValues each build a new collection on every access rather
     * than sharing one.
     */
    public companion object {
        /**
         * @return the
         * [Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns]
         * mapped to the provided [rawValue] or the default value.
         */
        public fun safeValueOf(rawValue: String): Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * @return a sorted list of the known values of
         * [Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns].
         */
        public val knownEntries: List<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(
                manualCategory,
            )

        init {
            listOf("manualCategory")
        }

        public val type: EnumType = EnumType("generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns", listOf("manualCategory"))

        /**
         * @return a sorted array of the known values of
         * [Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns].
         */
        @Deprecated("Use knownEntries instead") public fun knownValues(): Array<Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_bool_and_arguments_columns> = knownEntries.toTypedArray()
    }
}

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns" columns of table "generated_image_variation_unzoom"
 */
enum class Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns(
    val rawValue: String
) {
    /**
     * column name
     */
    amount("amount"),

    /**
     * safeValueOf falls back to this, so callers should check for it. knownEntries excludes it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        init {
            // Column names; the list is built but not kept
            listOf("amount")
        }

        /**
         * Type for select columns of table "generated_image_variation_unzoom"
         */
        val type: q_2 = q_2("generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns", listOf("amount"))

        /**
         * All values of this enumeration except UNKNOWN__
         */
        val knownEntries: List<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns>
            get() = listOf(
                amount,
            )

        /**
         * Copies the fresh knownEntries list into a new array on every call, so it holds only
         * amount.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns> =
                knownEntries.toTypedArray()

        /**
         * An exact, case-sensitive rawValue match. "amount" gives amount; any other string,
         * including "AMOUNT", gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_corr_arguments_columns =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Maps the one column name "amount" to an enum constant, with UNKNOWN__ as the fallback for any
 * other raw string. The companion exposes the GraphQL enum type, the known constants and a lookup
 * by raw value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns" columns of table "generated_image_variation_unzoom"
 */
enum class Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns(
    val rawValue: String
) {
    /**
     * column name
     */
    amount("amount"),

    /**
     * Left out of knownEntries and of the type's value list, so it is only reached through
     * safeValueOf or by direct reference.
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
        val type: q_2 = q_2("generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns", listOf("amount"))

        /**
         * All values of this enumeration except UNKNOWN__
         */
        val knownEntries: List<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns>
            get() = listOf(
                amount,
            )

        /**
         * Each call builds a new list through knownEntries and copies it into an array holding
         * only amount.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns> =
                knownEntries.toTypedArray()

        /**
         * Compares strings exactly, case included, across all entries: "amount" gives amount,
         * "Amount" gives UNKNOWN__, and "UNKNOWN__" matches UNKNOWN__ directly.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_covar_samp_arguments_columns =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

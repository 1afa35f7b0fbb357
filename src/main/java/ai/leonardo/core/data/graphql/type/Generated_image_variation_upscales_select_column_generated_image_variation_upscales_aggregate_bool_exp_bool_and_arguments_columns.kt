/*
 * Names the single column, ignoreNegativePrompt, that bool_and aggregate filters on
 * generated_image_variation_upscales accept, with UNKNOWN__ absorbing any other string.
 * knownEntries and knownValues hold just that one column, and safeValueOf is the way in from raw
 * text.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_image_variation_upscales_aggregate_bool_exp_bool_and_arguments_columns" columns of table "generated_image_variation_upscales"
 */
enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
    /**
     * column name
     */
    ignoreNegativePrompt("ignoreNegativePrompt"),

    /**
     * fallback for raw values not known to this client
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: q_2 = q_2("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_and_arguments_columns", listOf("ignoreNegativePrompt"))
        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_and_arguments_columns> {
          return knownEntries.toTypedArray()
        }
        val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_and_arguments_columns>
            get() = listOf(
            ignoreNegativePrompt
        )
        /**
         * Only "ignoreNegativePrompt" maps to a real column. Every other string, the empty one
         * included, gives UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_and_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Names the one column, ignoreNegativePrompt, accepted by bool_or aggregate filters on
 * generated_image_variation_upscales, and keeps UNKNOWN__ for strings outside that list. The
 * companion converts raw text via safeValueOf. It reports the real column through knownEntries and
 * knownValues, which omit the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns" columns of table "generated_image_variation_upscales"
 */
enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
    /**
     * column name
     */
    ignoreNegativePrompt("ignoreNegativePrompt"),

    /**
     * fallback for raw values not known to this client
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: q_2 = q_2("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns", listOf("ignoreNegativePrompt"))
        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns> {
          return knownEntries.toTypedArray()
        }
        val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns>
            get() = listOf(
            ignoreNegativePrompt
        )
        /**
         * A lookup of "ignoreNegativePrompt" returns that constant. A renamed or new server column
         * returns UNKNOWN__, so callers must handle that case.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

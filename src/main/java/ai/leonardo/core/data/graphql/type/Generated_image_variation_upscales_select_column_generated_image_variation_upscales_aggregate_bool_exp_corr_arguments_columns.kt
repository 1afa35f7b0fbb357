/*
 * Lists the column choices for corr arguments in aggregate boolean filters on
 * generated_image_variation_upscales: guidanceScale and initStrength, plus UNKNOWN__ for
 * unrecognised strings. Raw strings become constants in safeValueOf. knownEntries and knownValues
 * supply the two real columns in declaration order, never the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns" columns of table "generated_image_variation_upscales"
 */
enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {
    /**
     * column name
     */
    guidanceScale("guidanceScale"),

    /**
     * column name
     */
    initStrength("initStrength"),

    /**
     * fallback for raw values not known to this client
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: q_2 = q_2("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns", listOf("guidanceScale", "initStrength"))
        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns> {
          return knownEntries.toTypedArray()
        }
        val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns>
            get() = listOf(
            guidanceScale,
            initStrength
        )
        /**
         * Walks all three entries in order and stops at the first exact match. "status", valid
         * elsewhere on this table, yields UNKNOWN__ here.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_corr_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

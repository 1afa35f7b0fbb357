/*
 * Holds the columns accepted as covar_samp arguments in aggregate boolean filters on
 * generated_image_variation_upscales, namely guidanceScale and initStrength, with UNKNOWN__ as the
 * catch-all. safeValueOf turns wire strings into constants. knownValues copies knownEntries, which
 * excludes the fallback, into an array.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns" columns of table "generated_image_variation_upscales"
 */
enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns(val rawValue: String) {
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
        val type: q_2 = q_2("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns", listOf("guidanceScale", "initStrength"))
        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns> {
          return knownEntries.toTypedArray()
        }
        val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns>
            get() = listOf(
            guidanceScale,
            initStrength
        )
        /**
         * Matching is by rawValue, not by constant name. The two agree here, so "guidanceScale"
         * maps to guidanceScale and a typo such as "guidancescale" maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_covar_samp_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

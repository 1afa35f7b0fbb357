/*
 * Lists the columns usable as avg arguments in aggregate boolean filters on
 * generated_image_variation_upscales: guidanceScale and initStrength, plus UNKNOWN__ for strings
 * this client does not know. safeValueOf reads a raw string into a constant. knownEntries and
 * knownValues give only the two real columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns" columns of table "generated_image_variation_upscales"
 */
enum class Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns(val rawValue: String) {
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
        val type: q_2 = q_2("generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns", listOf("guidanceScale", "initStrength"))
        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns> {
          // Each call copies knownEntries into a fresh two-element array, so changing the array
          // leaves the enum untouched.
          return knownEntries.toTypedArray()
        }
        val knownEntries: List<Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns>
            get() = listOf(
            guidanceScale,
            initStrength
        )
        /**
         * Scans entries in declaration order. "initStrength" returns initStrength, while
         * "initstrength" falls to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_avg_arguments_columns = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

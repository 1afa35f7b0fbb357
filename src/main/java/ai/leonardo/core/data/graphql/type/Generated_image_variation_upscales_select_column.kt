/*
 * Maps the column names of the generated_image_variation_upscales table between wire strings and
 * enum constants, with UNKNOWN__ standing in for any string not listed. Raw strings come in
 * through safeValueOf and go back out through rawValue. knownEntries and knownValues list the
 * twelve real columns without the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "generated_image_variation_upscales"
 */
enum class Generated_image_variation_upscales_select_column(val rawValue: String) {
    /**
     * column name
     */
    createdAt("createdAt"),

    /**
     * column name
     */
    generatedImageId("generatedImageId"),

    /**
     * column name
     */
    guidanceScale("guidanceScale"),

    /**
     * column name
     */
    id("id"),

    /**
     * column name
     */
    ignoreNegativePrompt("ignoreNegativePrompt"),

    /**
     * column name
     */
    inferenceSteps("inferenceSteps"),

    /**
     * column name
     */
    initStrength("initStrength"),

    /**
     * column name
     */
    nobgId("nobgId"),

    /**
     * column name
     */
    status("status"),

    /**
     * column name
     */
    unzoomId("unzoomId"),

    /**
     * column name
     */
    updatedAt("updatedAt"),

    /**
     * column name
     */
    url("url"),

    /**
     * fallback for raw values not known to this client
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: q_2 = q_2("generated_image_variation_upscales_select_column", listOf("createdAt", "generatedImageId", "guidanceScale", "id", "ignoreNegativePrompt", "inferenceSteps", "initStrength", "nobgId", "status", "unzoomId", "updatedAt", "url"))
        @Deprecated("Use knownEntries instead")
        fun knownValues() : Array<Generated_image_variation_upscales_select_column> {
          return knownEntries.toTypedArray()
        }
        /**
         * The list is built anew on each read. A constant added above but not here is still found
         * by safeValueOf, yet it is left out of knownValues.
         */
        val knownEntries: List<Generated_image_variation_upscales_select_column>
            get() = listOf(
            createdAt,
            generatedImageId,
            guidanceScale,
            id,
            ignoreNegativePrompt,
            inferenceSteps,
            initStrength,
            nobgId,
            status,
            unzoomId,
            updatedAt,
            url
        )
        /**
         * Exact, case-sensitive match over all entries, so "GuidanceScale" or an empty string
         * yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generated_image_variation_upscales_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

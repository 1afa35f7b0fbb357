/*
 * Maps the raw strings of a GraphQL enum naming numeric generation columns onto Kotlin constants,
 * with UNKNOWN__ as the catch-all. The companion holds a q_2 built from the type name and the
 * known raw values, a list of known constants, that list as an array, and a lookup that never
 * throws.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * Each rawValue is spelled exactly like its constant's name, and safeValueOf matches on it.
 */
enum class Generations_select_column_generations_aggregate_bool_exp_var_samp_arguments_columns constructor(val rawValue: String) {
    contrastRatio("contrastRatio"),

    guidanceScale("guidanceScale"),

    imageAspectRatio("imageAspectRatio"),

    imagePromptStrength("imagePromptStrength"),

    initStrength("initStrength"),

    motionLoraAlpha("motionLoraAlpha"),

    photoRealStrength("photoRealStrength"),

    poseImage2ImageWeight("poseImage2ImageWeight"),

    promptMagicStrength("promptMagicStrength"),

    unzoomAmount("unzoomAmount"),

    /**
     * UNKNOWN__ is left out of both the q_2 value list and knownEntries.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The ten raw strings follow the order in which the constants are declared.
         */
        val type: q_2 =
                q_2(
                "generations_select_column_generations_aggregate_bool_exp_var_samp_arguments_columns",
                listOf(
                        "contrastRatio",
                        "guidanceScale",
                        "imageAspectRatio",
                        "imagePromptStrength",
                        "initStrength",
                        "motionLoraAlpha",
                        "photoRealStrength",
                        "poseImage2ImageWeight",
                        "promptMagicStrength",
                        "unzoomAmount"
                )

    )

        // All values except UNKNOWN__
        val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_var_samp_arguments_columns>
            get() =
                listOf(
                        contrastRatio,
                        guidanceScale,
                        imageAspectRatio,
                        imagePromptStrength,
                        initStrength,
                        motionLoraAlpha,
                        photoRealStrength,
                        poseImage2ImageWeight,
                        promptMagicStrength,
                        unzoomAmount
                )

        /**
         * The knownEntries getter builds a new list on every access, so each call returns a new
         * array.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generations_select_column_generations_aggregate_bool_exp_var_samp_arguments_columns> =
                knownEntries.toTypedArray()

        /**
         * This is an exact, case-sensitive scan over all entries. For example, "guidanceScale"
         * gives guidanceScale, while "GuidanceScale" falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String):
                Generations_select_column_generations_aggregate_bool_exp_var_samp_arguments_columns = entries.firstOrNull {
                it.rawValue == rawValue
        } ?: Generations_select_column_generations_aggregate_bool_exp_var_samp_arguments_columns.UNKNOWN__

    }
}

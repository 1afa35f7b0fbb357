/*
 * Enumerates the same ten Generations columns as the avg variant, here as arguments of the corr
 * aggregate filter, and each constant's rawValue is the exact string sent over GraphQL. Its
 * companion registers the names as an Apollo EnumType and lists them without UNKNOWN__ in
 * knownEntries. It decodes strings through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "Generations_aggregate_bool_exp_corr_arguments_columns" columns of table "Generations"
 */
enum class Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {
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
     * Catches server values that match no named constant, so decoding through safeValueOf does not
     * fail when an unlisted column arrives.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Set once when the companion initializes, it holds the lowercase GraphQL type name and
         * the ten known values.
         */
        val type: EnumType

        init {
            listOf("contrastRatio", "guidanceScale", "imageAspectRatio", "imagePromptStrength", "initStrength", "motionLoraAlpha", "photoRealStrength", "poseImage2ImageWeight", "promptMagicStrength", "unzoomAmount")
            type = EnumType("generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns", listOf("contrastRatio", "guidanceScale", "imageAspectRatio", "imagePromptStrength", "initStrength", "motionLoraAlpha", "photoRealStrength", "poseImage2ImageWeight", "promptMagicStrength", "unzoomAmount"))
        }

        val knownEntries: List<Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns>
            get() = listOf(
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

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns> = knownEntries.toTypedArray()

        /**
         * Searches entries linearly by exact rawValue, so "unzoomAmount" returns unzoomAmount,
         * while an unlisted name such as "seed" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Generations_select_column_generations_aggregate_bool_exp_corr_arguments_columns =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Turns server strings for this GraphQL enum into Kotlin constants through safeValueOf, and turns
 * constants back into strings through rawValue. Both type and knownEntries expose only
 * alchemyRefinerStrength and upscaleMultiplier. UNKNOWN__ exists only to catch unlisted input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns(val rawValue: String) {
    alchemyRefinerStrength("alchemyRefinerStrength"),

    upscaleMultiplier("upscaleMultiplier"),

    /**
     * Catch-all constant. Because it is in entries, safeValueOf("UNKNOWN__") also returns it, even
     * though type and knownEntries omit it.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val type: EnumType = EnumType("upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))

        public val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns>
            get() = listOf(Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns.alchemyRefinerStrength,
            Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns.upscaleMultiplier)

        @Deprecated("Use knownEntries instead")
        public fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns> =
            knownEntries.toTypedArray()

        /**
         * Does a linear, first-match search by rawValue over all three constants.
         * "upscaleMultiplier" maps to upscaleMultiplier, while "UpscaleMultiplier" maps to
         * UNKNOWN__.
         */
        public
                fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_covar_samp_arguments_columns =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

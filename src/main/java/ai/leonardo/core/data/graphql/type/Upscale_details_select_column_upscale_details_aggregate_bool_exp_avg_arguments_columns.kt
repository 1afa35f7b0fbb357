/*
 * Enumerates the two upscale-details columns allowed as arguments to an avg aggregate filter,
 * using the same companion pattern. That pattern is an Apollo EnumType named after the schema
 * type, the list of known constants, and a lookup from raw string to constant that falls back to
 * UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class
    Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns(
    val rawValue: String,
) {
    alchemyRefinerStrength("alchemyRefinerStrength"),
    upscaleMultiplier("upscaleMultiplier"),
    UNKNOWN__("UNKNOWN__");


    companion object {
        val type: q_2

        init {
            listOf(
                "alchemyRefinerStrength",
                "upscaleMultiplier",
            )
            type = q_2("upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns", listOf("alchemyRefinerStrength", "upscaleMultiplier"))
        }

        val knownEntries: List<Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns>
            get() = listOf(
                Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns.alchemyRefinerStrength,
                Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns.upscaleMultiplier,
            )

        /**
         * Copies knownEntries into a fresh array, so UNKNOWN__ is excluded here too.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns> = knownEntries.toTypedArray()

        /**
         * Compares rawValue exactly, so case matters: "upscaleMultiplier" matches, while
         * "UpscaleMultiplier" yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns = entries.find { x -> x.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Gives each accepted column string a constant and falls back to UNKNOWN__ instead of throwing
 * when a string is not listed. knownEntries and knownValues expose only trendingScore, so code
 * that enumerates columns never sees the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_images_aggregate_bool_exp_stddev_samp_arguments_columns" columns of table "generated_images"
 */
enum class Generated_images_select_column_generated_images_aggregate_bool_exp_stddev_samp_arguments_columns(val rawValue: String) {

    /**
     * column name
     */
    trendingScore("trendingScore"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * type is assigned once in init and holds the same value for as long as the class stays
     * loaded.
     */
    companion object {
        val type: q_2

        init {
            listOf("trendingScore")
            type = q_2("generated_images_select_column_generated_images_aggregate_bool_exp_stddev_samp_arguments_columns", listOf("trendingScore"))
        }

        val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_stddev_samp_arguments_columns>
            get() = listOf(trendingScore)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_stddev_samp_arguments_columns> =
            knownEntries.toTypedArray()

        /**
         * Unlike valueOf, never throws: any rawValue with no exact, case-sensitive match, such as
         * "trending_score", returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) =
            Generated_images_select_column_generated_images_aggregate_bool_exp_stddev_samp_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

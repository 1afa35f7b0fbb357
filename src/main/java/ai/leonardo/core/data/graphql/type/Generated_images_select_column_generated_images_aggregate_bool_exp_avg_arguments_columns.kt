/*
 * Maps a GraphQL column-name string to an enum constant, with UNKNOWN__ standing in for any string
 * the enum does not list. safeValueOf turns incoming strings into constants, while knownEntries
 * and knownValues list only the real column and leave the fallback out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns(val rawValue: String) {

    /**
     * column name
     */
    trendingScore("trendingScore"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf("trendingScore")
            type = q_2("generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns", listOf("trendingScore"))
        }

        val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns>
            get() = listOf(trendingScore)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns> =
            knownEntries.toTypedArray()

        /**
         * Scans every entry, the fallback included, and compares rawValue case-sensitively:
         * "trendingScore" gives trendingScore, while "TrendingScore" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) =
            Generated_images_select_column_generated_images_aggregate_bool_exp_avg_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

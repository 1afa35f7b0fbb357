/*
 * Turns the trendingScore column string into a typed constant and uses UNKNOWN__ for any other
 * string, so decoding never fails. The companion's lists hold only trendingScore, so code that
 * enumerates columns never receives the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "generated_images_aggregate_bool_exp_sum_arguments_columns" columns of table "generated_images"
 */
enum class Generated_images_select_column_generated_images_aggregate_bool_exp_sum_arguments_columns(val rawValue: String) {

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
            type = q_2("generated_images_select_column_generated_images_aggregate_bool_exp_sum_arguments_columns", listOf("trendingScore"))
        }

        /**
         * Returns a newly built list on each read, listing trendingScore alone, and leaves out
         * UNKNOWN__.
         */
        val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_sum_arguments_columns>
            get() = listOf(trendingScore)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_sum_arguments_columns> =
            knownEntries.toTypedArray()

        /**
         * Goes through entries in declaration order and returns the first rawValue that matches
         * exactly, or UNKNOWN__ if none does.
         */
        fun safeValueOf(rawValue: String) =
            Generated_images_select_column_generated_images_aggregate_bool_exp_sum_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

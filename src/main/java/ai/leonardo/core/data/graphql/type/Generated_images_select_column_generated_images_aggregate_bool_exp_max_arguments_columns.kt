/*
 * Turns the trendingScore column string into a typed constant, with UNKNOWN__ for any other
 * string. safeValueOf decodes without throwing, and knownEntries and knownValues hand out only the
 * real column, never the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns(val rawValue: String) {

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
            type = q_2("generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns", listOf("trendingScore"))
        }

        val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns>
            get() = listOf(trendingScore)

        /**
         * Copies knownEntries into a new array on each call, so changing the returned array does
         * not affect later calls.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns> =
            knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String) =
            Generated_images_select_column_generated_images_aggregate_bool_exp_max_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

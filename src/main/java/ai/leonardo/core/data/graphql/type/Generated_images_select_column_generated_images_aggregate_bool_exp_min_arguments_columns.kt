/*
 * Wraps the single column string trendingScore as an enum constant and adds UNKNOWN__ for any
 * string it does not list. The companion decodes strings safely and keeps the fallback out of the
 * known-value lists.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generated_images_select_column_generated_images_aggregate_bool_exp_min_arguments_columns(val rawValue: String) {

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
            type = q_2("generated_images_select_column_generated_images_aggregate_bool_exp_min_arguments_columns", listOf("trendingScore"))
        }

        val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_min_arguments_columns>
            get() = listOf(trendingScore)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_min_arguments_columns> =
            knownEntries.toTypedArray()

        /**
         * Passing the string "UNKNOWN__" also yields UNKNOWN__, because that constant is among the
         * scanned entries and its rawValue matches exactly.
         */
        fun safeValueOf(rawValue: String) =
            Generated_images_select_column_generated_images_aggregate_bool_exp_min_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

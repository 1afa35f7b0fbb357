/*
 * Holds the one column name this enum accepts, trendingScore, and a fallback constant for anything
 * else. The companion decodes strings into constants without throwing and lists the real column
 * apart from the fallback.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns(val rawValue: String) {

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
            type = q_2("generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns", listOf("trendingScore"))
        }

        /**
         * Builds a new one-element list on every read, and UNKNOWN__ is never in it, so iterating
         * it yields only real columns.
         */
        val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns>
            get() = listOf(trendingScore)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns> =
            knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String) =
            Generated_images_select_column_generated_images_aggregate_bool_exp_corr_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Gives the column string trendingScore a typed constant and reserves UNKNOWN__ for any other
 * string. The companion decodes strings without throwing and lists only the real column, keeping
 * the fallback out of that list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns(val rawValue: String) {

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

        /**
         * Runs once, the first time the companion is used, and is the only place where type gets
         * its value.
         */
        init {
            listOf("trendingScore")
            type = q_2("generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns", listOf("trendingScore"))
        }

        val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns>
            get() = listOf(trendingScore)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns> =
            knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String) =
            Generated_images_select_column_generated_images_aggregate_bool_exp_covar_samp_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

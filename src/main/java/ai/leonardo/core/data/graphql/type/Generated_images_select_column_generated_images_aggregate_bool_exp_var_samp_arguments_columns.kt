/*
 * Maps the raw column name used in var_samp aggregate boolean filters on generated images to an
 * enum, with UNKNOWN__ as the catch-all for any other string. The companion object holds the
 * GraphQL type descriptor and lookup helpers.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/** select "generated_images_aggregate_bool_exp_var_samp_arguments_columns" columns of table "generated_images" */
enum class Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns(
    val rawValue: String
) {
  trendingScore("trendingScore"),
  /**
   * UNKNOWN__ is left out of knownEntries and of the type's value list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns", listOf("trendingScore"))

    /**
     * The getter builds a new list on each access.
     */
    val knownEntries: List<Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns>
      get() = listOf(
          Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns.trendingScore
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Scans entries for an exact rawValue match, so "trendingScore" gives trendingScore while
     * "likeCount" gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String):
        Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns
        = Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

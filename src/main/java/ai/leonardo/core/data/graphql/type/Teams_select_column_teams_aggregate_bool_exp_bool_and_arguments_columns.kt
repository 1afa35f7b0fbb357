/*
 * Lists the "teams" columns that the schema accepts as bool_and arguments in aggregate filters.
 * Only isDeleted is known, and UNKNOWN__ is the fallback when decoding.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select "teams_aggregate_bool_exp_bool_and_arguments_columns" columns of table "teams"
 */
enum class Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns(val rawValue:
    String) {
  /**
   * column name
   */
  isDeleted("isDeleted"),

  /**
   * Fallback for raw values not known at compile time
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("isDeleted")
      // Gives the schema name and its single value; UNKNOWN__ is not included.
      type = q_2("teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns", listOf("isDeleted"))
    }

    val knownEntries: List<Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns>
        get() = listOf(isDeleted)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Returns isDeleted only for the exact string "isDeleted"; anything else, including
     * "isdeleted", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String):
        Teams_select_column_teams_aggregate_bool_exp_bool_and_arguments_columns =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

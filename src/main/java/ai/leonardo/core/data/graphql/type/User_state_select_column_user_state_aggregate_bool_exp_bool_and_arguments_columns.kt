package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "user_state_aggregate_bool_exp_bool_and_arguments_columns" columns of table "user_state"
 *
 */
public enum class User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns(
  public val rawValue: String,
) {
  /**
   * column name
   */
  stateActive("stateActive"),
  /**
   * Fallback for raw values that match no known constant.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The constant list ends here. stateActive is the only known column, so knownEntries always has
   * exactly one element and every other raw value parses to UNKNOWN__.
   */
  ;

  /**
   * Matching is exact and case-sensitive, so "stateactive" yields UNKNOWN__ rather than an
   * exception as valueOf would throw.
   */
  public companion object {
    public val type: EnumType = EnumType("user_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns", listOf("stateActive"))

    /**
     * All the defined enum values in this enum.
     * Note: this doesn't include [UNKNOWN__] values.
     */
    public val knownEntries: List<User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns>
      get() = listOf(
          stateActive
        )

    /**
     * [knownEntries] as an array.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Returns the [User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns] that matches [rawValue], or UNKNOWN__ if there is no match
     */
    public fun safeValueOf(rawValue: String): User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns =
        entries.firstOrNull { t -> t.rawValue == rawValue } ?: UNKNOWN__
  }
}

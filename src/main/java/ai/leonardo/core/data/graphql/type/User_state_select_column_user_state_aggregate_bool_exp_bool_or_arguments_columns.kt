package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select "user_state_aggregate_bool_exp_bool_or_arguments_columns" columns of table "user_state"
 *
 */
public enum class User_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns(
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
   * The constant list ends here. With stateActive as the sole known column, knownValues() returns
   * a one-element array and any other raw value falls back to UNKNOWN__.
   */
  ;

  /**
   * safeValueOf compares raw values exactly, so a differently cased name like "StateActive"
   * becomes UNKNOWN__ instead of throwing.
   */
  public companion object {
    public val type: EnumType = EnumType("user_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns", listOf("stateActive"))

    /**
     * All the defined enum values in this enum.
     * Note: this doesn't include [UNKNOWN__] values.
     */
    public val knownEntries: List<User_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns>
      get() = listOf(
          stateActive
        )

    /**
     * [knownEntries] as an array.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<User_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns> =
        knownEntries.toTypedArray()

    /**
     * Returns the [User_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns] that matches [rawValue], or UNKNOWN__ if there is no match
     */
    public fun safeValueOf(rawValue: String): User_state_select_column_user_state_aggregate_bool_exp_bool_or_arguments_columns =
        entries.firstOrNull { t -> t.rawValue == rawValue } ?: UNKNOWN__
  }
}

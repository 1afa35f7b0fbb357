package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * select columns of table "user_state"
 *
 */
public enum class User_state_select_column(
  public val rawValue: String,
) {
  /**
   * column name
   */
  createdAt("createdAt"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  stateActive("stateActive"),
  /**
   * column name
   */
  stateJSON("stateJSON"),
  /**
   * column name
   */
  stateSchemaVersion("stateSchemaVersion"),
  /**
   * column name
   */
  stateType("stateType"),
  /**
   * column name
   */
  updatedAt("updatedAt"),
  /**
   * column name
   */
  userId("userId"),
  /**
   * Fallback for raw values that match no known constant.
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * New constants go above this terminator and into knownEntries as well; safeValueOf scans
   * entries, so a constant left out of knownEntries still parses but is dropped from
   * knownValues().
   */
  ;

  /**
   * safeValueOf never throws: a raw value with no exact, case-sensitive match becomes UNKNOWN__.
   * knownEntries builds a fresh list on every read.
   */
  public companion object {
    public val type: EnumType = EnumType("user_state_select_column", listOf("createdAt", "id", "stateActive", "stateJSON", "stateSchemaVersion", "stateType", "updatedAt", "userId"))

    /**
     * All the defined enum values in this enum.
     * Note: this doesn't include [UNKNOWN__] values.
     */
    public val knownEntries: List<User_state_select_column>
      get() = listOf(
          createdAt,
          id,
          stateActive,
          stateJSON,
          stateSchemaVersion,
          stateType,
          updatedAt,
          userId
        )

    /**
     * [knownEntries] as an array.
     */
    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<User_state_select_column> = knownEntries.toTypedArray()

    /**
     * Returns the [User_state_select_column] that matches [rawValue], or UNKNOWN__ if there is no match
     */
    public fun safeValueOf(rawValue: String): User_state_select_column =
        entries.firstOrNull { t -> t.rawValue == rawValue } ?: UNKNOWN__
  }
}

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "user_state"
 */
enum class User_state_constraint(
  val rawValue: String,
) {
  user_state_pkey("user_state_pkey"),
  user_state_userId_stateType_key("user_state_userId_stateType_key"),
  /**
   * safeValueOf returns this for unrecognised raw values. It is left out of knownEntries and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("user_state_pkey", "user_state_userId_stateType_key")
      type = q_2("user_state_constraint", listOf("user_state_pkey", "user_state_userId_stateType_key"))
    }

    /**
     * Builds a new list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<User_state_constraint>
      get() = listOf(
        user_state_pkey,
        user_state_userId_stateType_key,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_state_constraint> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ when no entry carries the given raw value.
    fun safeValueOf(rawValue: String): User_state_constraint =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "team_model_overrides"
 */
enum class `Team_model_overrides_update_column`(
  /**
   * The raw string value of this GraphQL enum entry
   */
  val rawValue: String,
) {
  /**
   * Each raw value equals its entry name; safeValueOf matches on rawValue, so editing a string
   * changes which backend value maps here.
   */
  createdAt("createdAt"),
  id("id"),
  isEnabled("isEnabled"),
  modelIdentifier("modelIdentifier"),
  teamId("teamId"),
  updatedByUserId("updatedByUserId"),
  /**
   * Fallback returned by safeValueOf when no entry's rawValue matches; it is left out of
   * knownEntries and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * knownEntries builds a new list on every access.
   */
  companion object {
    init {
      // Raw values of the known entries (result unused)
      listOf("createdAt", "id", "isEnabled", "modelIdentifier", "teamId", "updatedByUserId")
    }

    /**
     * GraphQL type of this enum.
     */
    val type: EnumType = EnumType("team_model_overrides_update_column", listOf("createdAt", "id", "isEnabled", "modelIdentifier", "teamId", "updatedByUserId"))

    /**
     * An immutable list of the known values of this enum
     */
    val knownEntries: List<Team_model_overrides_update_column>
      get() = listOf(
        createdAt,
        id,
        isEnabled,
        modelIdentifier,
        teamId,
        updatedByUserId,
      )

    /**
     * @return an [Array] of the known enum values
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Team_model_overrides_update_column> = knownEntries.toTypedArray()

    /**
     * @return the enum value for [rawValue], or [UNKNOWN__] if none matches
     *
     * @param rawValue an enum represented as a string from the backend
     */
    fun safeValueOf(rawValue: String): Team_model_overrides_update_column = entries.find { it.rawValue == rawValue } ?: Team_model_overrides_update_column.UNKNOWN__
  }
}

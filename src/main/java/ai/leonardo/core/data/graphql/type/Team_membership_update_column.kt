/*
 * Lists the team_membership columns an update may set, each with its GraphQL raw value, plus an
 * UNKNOWN__ fallback. The companion's type and knownEntries cover only the eight real columns,
 * while safeValueOf turns raw strings back into entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 *  update columns of table "team_membership"
 */
enum class Team_membership_update_column(val rawValue: String) {
  addedByUser("addedByUser"),
  createdAt("createdAt"),
  id("id"),
  modifiedAt("modifiedAt"),
  role("role"),
  teamId("teamId"),
  userEmail("userEmail"),
  userId("userId"),

  UNKNOWN__("UNKNOWN__"),

  ;


  companion object {
    val type: EnumType

    init {
      // raw values of the known entries; the list itself is not kept
      listOf(
        "addedByUser","createdAt","id","modifiedAt","role","teamId","userEmail","userId"
      )
      type = EnumType("team_membership_update_column", listOf("addedByUser", "createdAt", "id", "modifiedAt", "role", "teamId", "userEmail", "userId"))
    }

    val knownEntries: List<Team_membership_update_column>
      get() = listOf(addedByUser,createdAt,id,modifiedAt,role,teamId,userEmail,userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues() = knownEntries.toTypedArray()

    /**
     * Searches every entry, UNKNOWN__ included, so an unmatched string such as "foo" returns
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Enum of teams constraint names, each holding its raw string; the companion exposes the EnumType
 * and maps raw strings back to entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Teams_constraint(
  `rawValue`: String,
  ) {
  teams_akUUID_idx("teams_akUUID_idx"),

  teams_paymentPlatformId_idx("teams_paymentPlatformId_idx"),

  teams_pkey("teams_pkey"),

  UNKNOWN__("UNKNOWN__"),
  ;

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType

    init {
      // The list of known raw values is built, but the type is created without it
      listOf("teams_akUUID_idx", "teams_paymentPlatformId_idx", "teams_pkey")
      type = EnumType("teams_constraint", listOf("teams_akUUID_idx", "teams_paymentPlatformId_idx", "teams_pkey"))
    }

    /**
     * Excludes UNKNOWN__ and builds a fresh list on each access.
     */
    val knownEntries: List<Teams_constraint>
      get() = listOf(teams_akUUID_idx, teams_paymentPlatformId_idx, teams_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Teams_constraint> = knownEntries.toTypedArray()

    /**
     * Scans every entry by rawValue, so an unlisted string like "other" yields UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): Teams_constraint =
      Teams_constraint.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

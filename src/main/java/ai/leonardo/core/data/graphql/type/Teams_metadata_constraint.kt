/*
 * Mirrors a GraphQL enum of three constraint names plus an UNKNOWN__ fallback; the companion holds
 * the Apollo EnumType and maps raw strings back to constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Teams_metadata_constraint(
  val rawValue: String,
) {
  teams_metadata_pkey("teams_metadata_pkey"),
  teams_metadata_teamId_deprecated_idx("teams_metadata_teamId_deprecated_idx"),
  teams_metadata_teamId_metadata_idx("teams_metadata_teamId_metadata_idx"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf(
        "teams_metadata_pkey",
        "teams_metadata_teamId_deprecated_idx",
        "teams_metadata_teamId_metadata_idx",
      )
      type = q_2("teams_metadata_constraint", listOf("teams_metadata_pkey", "teams_metadata_teamId_deprecated_idx", "teams_metadata_teamId_metadata_idx"))
    }

    /**
     * Built fresh on each read, and it leaves out UNKNOWN__.
     */
    val knownEntries: List<Teams_metadata_constraint>
      get() =
        listOf(
          teams_metadata_pkey,
          teams_metadata_teamId_deprecated_idx,
          teams_metadata_teamId_metadata_idx,
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Teams_metadata_constraint> = knownEntries.toTypedArray()

    /**
     * Matches exactly against every entry, UNKNOWN__ included, so a name not listed, such as
     * "other_idx", yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) =
      entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}

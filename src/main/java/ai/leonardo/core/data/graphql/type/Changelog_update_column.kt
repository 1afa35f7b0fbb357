/*
 * Maps the raw strings of the GraphQL enum changelog_update_column to Kotlin constants, with
 * UNKNOWN__ standing in for any string outside the eleven known values. The companion holds the
 * schema type descriptor and the lookup helpers.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Changelog_update_column(public val rawValue: String) {
  approvalDate("approvalDate"),
  approverRetoolId("approverRetoolId"),
  createdAt("createdAt"),
  id("id"),
  isActive("isActive"),
  modifiedAt("modifiedAt"),
  releaseDate("releaseDate"),
  showModal("showModal"),
  userRetoolId("userRetoolId"),
  userTarget("userTarget"),
  version("version"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: q_2

    init {
      listOf("approvalDate",
          "approverRetoolId", "createdAt", "id", "isActive", "modifiedAt", "releaseDate",
          "showModal", "userRetoolId", "userTarget", "version"
      )
      // Schema descriptor named changelog_update_column; its value list leaves out UNKNOWN__.
      type = q_2("changelog_update_column", listOf("approvalDate", "approverRetoolId", "createdAt", "id", "isActive", "modifiedAt", "releaseDate", "showModal", "userRetoolId", "userTarget", "version"))
    }

    /**
     * Built anew on each read, and unlike entries it excludes UNKNOWN__.
     */
    public val knownEntries: List<Changelog_update_column>
      get() = listOf(approvalDate, approverRetoolId, createdAt, id, isActive, modifiedAt,
          releaseDate, showModal, userRetoolId, userTarget, version)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Changelog_update_column> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match over all entries: "version" gives version, while "Version" or
     * "foo" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Changelog_update_column =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

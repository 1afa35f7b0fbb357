/*
 * Maps the four blocked-user column names to enum constants, with UNKNOWN__ as the catch-all, and
 * the companion builds its q_2 once when the class loads.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Blocked_users_select_column(val rawValue: String) {
  blockedById("blockedById"),
  blockingDetails("blockingDetails"),
  blockingId("blockingId"),
  createdAt("createdAt"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      type = q_2("blocked_users_select_column", listOf("blockedById", "blockingDetails", "blockingId", "createdAt"))
    }

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read.
     */
    val knownEntries: List<Blocked_users_select_column>
      get() = listOf(blockedById, blockingDetails, blockingId, createdAt)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Blocked_users_select_column> = knownEntries.toTypedArray()

    /**
     * Scans every entry by rawValue, so "foo" yields UNKNOWN__ instead of throwing as valueOf
     * would, and "UNKNOWN__" matches itself.
     */
    fun safeValueOf(rawValue: String): Blocked_users_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

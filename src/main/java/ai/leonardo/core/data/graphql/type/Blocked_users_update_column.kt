/*
 * Enum of the four blocked-user columns plus UNKNOWN__ for unrecognised values, with the
 * companion's q_2 created once at class load.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Blocked_users_update_column(val rawValue: String) {
  blockedById("blockedById"),
  blockingDetails("blockingDetails"),
  blockingId("blockingId"),
  createdAt("createdAt"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      type = q_2("blocked_users_update_column", listOf("blockedById", "blockingDetails", "blockingId", "createdAt"))
    }

    /**
     * Excludes UNKNOWN__, so knownValues returns four items, and a new list is built on every
     * read.
     */
    val knownEntries: List<Blocked_users_update_column>
      get() = listOf(blockedById, blockingDetails, blockingId, createdAt)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Blocked_users_update_column> = knownEntries.toTypedArray()

    /**
     * Linear search on rawValue in which any string with no match, such as "bar", falls back to
     * UNKNOWN__ instead of raising an error.
     */
    fun safeValueOf(rawValue: String): Blocked_users_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

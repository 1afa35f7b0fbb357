/*
 * Maps the raw strings of the follows_update_column schema enum to Kotlin constants, and
 * safeValueOf returns UNKNOWN__ for any string that matches no constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Follows_update_column(val rawValue: String) {
  followerId("followerId"),
  followingId("followingId"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Leaves out UNKNOWN__, so only the two real columns are listed.
     */
    val knownEntries: List<Follows_update_column>
      get() = listOf(followerId, followingId)

    /**
     * Returns the same entries as knownEntries, copied into an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Follows_update_column> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values this client does not know
    fun safeValueOf(rawValue: String): Follows_update_column = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The schema descriptor lists the same two values as knownEntries, without UNKNOWN__.
     */
    val type: q_2 = q_2("follows_update_column", listOf("followerId", "followingId"))
  }
}

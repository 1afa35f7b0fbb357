/*
 * Represents the ALL and PREMIUM access tiers; any other tier string read from the server becomes
 * UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * User access tier
 */
enum class UserAccessTier(val rawValue: String) {
  ALL("ALL"),
  PREMIUM("PREMIUM"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("ALL", "PREMIUM")
    }

    val type: EnumType = EnumType("UserAccessTier", listOf("ALL", "PREMIUM"))

    val knownEntries: List<UserAccessTier>
      get() = listOf<UserAccessTier>(
      ALL,
      PREMIUM,
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<UserAccessTier> = knownEntries.toTypedArray()

    /**
     * For example, "PREMIUM" gives PREMIUM, while "premium" gives UNKNOWN__, since the comparison
     * is case-sensitive.
     */
    fun safeValueOf(rawValue: String): UserAccessTier = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

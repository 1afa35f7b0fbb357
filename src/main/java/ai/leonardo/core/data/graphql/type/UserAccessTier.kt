package ai.leonardo.core.data.graphql.type

import app.lazy.MarkerAnnotation
import rn.EnumType

/**
 * User access tier
 */
enum class UserAccessTier(val rawValue: String) {
  ALL("ALL"),
  PREMIUM("PREMIUM"),
  /**
   * Result of safeValueOf for any tier other than "ALL" or "PREMIUM".
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("ALL", "PREMIUM")
    }

    val type: EnumType = EnumType()

    /**
     * Returns a new list on every read, without UNKNOWN__.
     */
    val knownEntries: List<UserAccessTier>
      get() = listOf<UserAccessTier>(
      ALL,
      PREMIUM,
    )

    @MarkerAnnotation
    fun knownValues(): Array<UserAccessTier> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): UserAccessTier = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

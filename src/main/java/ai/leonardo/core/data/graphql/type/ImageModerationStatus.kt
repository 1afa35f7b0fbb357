/*
 * Maps each raw string of the GraphQL enum ImageModerationStatus to a Kotlin entry, and turns
 * unrecognized strings into UNKNOWN__ instead of failing. The type descriptor and knownEntries
 * both list only the five named values.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class ImageModerationStatus(
  val rawValue: String,
) {
  Accepted("Accepted"),
  Blocked("Blocked"),
  Failed("Failed"),
  Pending("Pending"),
  TimeOut("TimeOut"),
  /**
   * UNKNOWN__ is the fallback that safeValueOf returns, and it is left out of type and
   * knownEntries.
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    init {
      listOf("Accepted", "Blocked", "Failed", "Pending", "TimeOut")
    }

    val type: q_2 = q_2("ImageModerationStatus", listOf("Accepted", "Blocked", "Failed", "Pending", "TimeOut"))

    /**
     * The getter builds a new list on each read.
     */
    val knownEntries: List<ImageModerationStatus>
      get() = listOf(Accepted, Blocked, Failed, Pending, TimeOut)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<ImageModerationStatus> = knownEntries.toTypedArray()

    /**
     * Returns the entry whose raw value matches, or [UNKNOWN__] if none does.
     */
    fun safeValueOf(rawValue: String): ImageModerationStatus =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

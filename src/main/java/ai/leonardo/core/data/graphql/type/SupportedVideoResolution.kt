package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * A video resolution that a model supports; the values of VideoGenerationResolution.
 */
enum class SupportedVideoResolution(
  val rawValue: String,
) {
  RESOLUTION_1080("RESOLUTION_1080"),
  RESOLUTION_1440("RESOLUTION_1440"),
  RESOLUTION_2160("RESOLUTION_2160"),
  RESOLUTION_480("RESOLUTION_480"),
  RESOLUTION_720("RESOLUTION_720"),
  RESOLUTION_768("RESOLUTION_768"),
  /** A value this build does not know. */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "SupportedVideoResolution",
      listOf(
        "RESOLUTION_1080", "RESOLUTION_1440", "RESOLUTION_2160", "RESOLUTION_480", "RESOLUTION_720", "RESOLUTION_768",
      ),
    )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<SupportedVideoResolution> = knownEntries.toTypedArray()

    /** The constant whose rawValue is [rawValue], or UNKNOWN__. */
    fun safeValueOf(rawValue: String): SupportedVideoResolution = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /** Every constant but UNKNOWN__. */
    val knownEntries: List<SupportedVideoResolution>
      get() = entries.filter { it != UNKNOWN__ }
  }
}

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as s_2

/**
 * @param rawValue The raw value of the enum.
 */
@Suppress("NAME_SHADOWING", "UNUSED_PARAMETER")
enum class VideoGenerationResolution(val `rawValue`: kotlin.String) {
  /**
   * Entries follow the string order of their raw values, not numeric order, so ordinals and
   * declaration order do not rank resolutions.
   */
  RESOLUTION_1080("RESOLUTION_1080"),
  RESOLUTION_1440("RESOLUTION_1440"),
  RESOLUTION_2160("RESOLUTION_2160"),
  RESOLUTION_480("RESOLUTION_480"),
  RESOLUTION_720("RESOLUTION_720"),
  RESOLUTION_768("RESOLUTION_768"),
  /**
   * An enum value that may be returned from the backend if this client is outdated
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    init {
      // The list of known raw values is built here but not kept
      listOf(
        "RESOLUTION_1080",
        "RESOLUTION_1440",
        "RESOLUTION_2160",
        "RESOLUTION_480",
        "RESOLUTION_720",
        "RESOLUTION_768"
      )
    }

    val type: s_2 = s_2("VideoGenerationResolution", listOf("RESOLUTION_1080", "RESOLUTION_1440", "RESOLUTION_2160", "RESOLUTION_480", "RESOLUTION_720", "RESOLUTION_768"))

    /**
     * Leaves out UNKNOWN__, and the getter builds a new list on every access.
     */
    val knownEntries: List<VideoGenerationResolution>
      get() = listOf(
        VideoGenerationResolution.RESOLUTION_1080,
        VideoGenerationResolution.RESOLUTION_1440,
        VideoGenerationResolution.RESOLUTION_2160,
        VideoGenerationResolution.RESOLUTION_480,
        VideoGenerationResolution.RESOLUTION_720,
        VideoGenerationResolution.RESOLUTION_768
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<VideoGenerationResolution> {
      // Built from knownEntries, so the array also has no UNKNOWN__.
      return knownEntries.toTypedArray()
    }

    fun safeValueOf(rawValue: kotlin.String): VideoGenerationResolution {
      // Matches the exact raw string. Anything unmatched falls back to UNKNOWN__ instead of
      // throwing the way valueOf would.
      return entries.firstOrNull { it.rawValue == rawValue }
          ?: UNKNOWN__
    }
  }
}

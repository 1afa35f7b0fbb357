package ai.leonardo.core.data.graphql.type

import app.lazy.c_2
import rn.EnumType

enum class UploadImageType(
  val rawValue: String,
) {
  DATASET("DATASET"),
  INIT("INIT"),
  /**
   * Returned by safeValueOf when no raw value matches.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType()

    /**
     * Excludes UNKNOWN__; a new list is built on every access.
     */
    val knownEntries: List<UploadImageType>
      get() = listOf(DATASET,INIT)

    @c_2
    fun knownValues(): Array<UploadImageType> = knownEntries.toTypedArray()

    // Values not known at compile time map to UNKNOWN__
    fun safeValueOf(rawValue: String): UploadImageType = UploadImageType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

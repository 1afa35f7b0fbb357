/*
 * Maps the raw strings of the UploadImageType GraphQL enum to Kotlin values, with UNKNOWN__
 * returned for any string that no entry matches.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class UploadImageType(
  val rawValue: String,
) {
  DATASET("DATASET"),
  INIT("INIT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list leaves out UNKNOWN__; safeValueOf matches exactly, so "dataset" yields
     * UNKNOWN__.
     */
    val type: EnumType = EnumType("UploadImageType", listOf("DATASET", "INIT"))

    val knownEntries: List<UploadImageType>
      get() = listOf(DATASET,INIT)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<UploadImageType> = knownEntries.toTypedArray()

    // Values not known at compile time map to UNKNOWN__
    fun safeValueOf(rawValue: String): UploadImageType = UploadImageType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

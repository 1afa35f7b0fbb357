/*
 * Maps raw strings of the uploaded_media_constraint GraphQL enum to Kotlin values; the one known
 * entry is uploaded_media_pkey, and other strings fall back to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Uploaded_media_constraint(
  val rawValue: String,
) {
  uploaded_media_pkey("uploaded_media_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema values leave out UNKNOWN__; safeValueOf compares case-sensitively, so
     * "UPLOADED_MEDIA_PKEY" yields UNKNOWN__.
     */
    val type: EnumType = EnumType("uploaded_media_constraint", listOf("uploaded_media_pkey"))

    val knownEntries: List<Uploaded_media_constraint>
      get() = listOf(uploaded_media_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Uploaded_media_constraint> = knownEntries.toTypedArray()

    // Values not known at compile time map to UNKNOWN__
    fun safeValueOf(rawValue: String): Uploaded_media_constraint = Uploaded_media_constraint.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

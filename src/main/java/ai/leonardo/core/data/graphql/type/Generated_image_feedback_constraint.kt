/*
 * Maps server constraint names to enum constants. Unknown names fall back to UNKNOWN__ instead of
 * throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_feedback_constraint(
  public val `rawValue`: String,
) {
  generated_image_feedback_generatedImageId_unique("generated_image_feedback_generatedImageId_unique"),
  generated_image_feedback_pkey("generated_image_feedback_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the two real names; UNKNOWN__ is a fallback and is not part of the schema type.
     */
    public val `type`: EnumType = EnumType("generated_image_feedback_constraint",
        listOf(
      "generated_image_feedback_generatedImageId_unique",
      "generated_image_feedback_pkey",
      ))

    public val knownEntries: List<Generated_image_feedback_constraint>
      get() = listOf(
      generated_image_feedback_generatedImageId_unique,
      generated_image_feedback_pkey,
      )

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Generated_image_feedback_constraint> =
        knownEntries.toTypedArray()

    public fun safeValueOf(rawValue: String): Generated_image_feedback_constraint {
      // This is a linear scan over all constants, UNKNOWN__ included. So
      // "generated_image_feedback_pkey" gives generated_image_feedback_pkey, and "UNKNOWN__"
      // itself matches that constant.
      for (e in entries) {
        if (e.rawValue == rawValue) return e
      }
      return UNKNOWN__
    }
  }
}

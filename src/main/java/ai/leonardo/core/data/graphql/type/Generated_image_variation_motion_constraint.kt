package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * unique or primary key constraints on table "generated_image_variation_motion"
 */
enum class Generated_image_variation_motion_constraint(
  val rawValue: String,
) {
  /**
   * primary key constraint
   */
  generated_image_variation_motion_pkey("generated_image_variation_motion_pkey"),
  /**
   * Kept out of knownEntries, so knownValues() never lists it; safeValueOf returns it for any raw
   * value not listed.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("generated_image_variation_motion_constraint", listOf("generated_image_variation_motion_pkey"))

    /**
     * Builds a new list on every access.
     */
    val knownEntries: List<Generated_image_variation_motion_constraint>
      get() = listOf(generated_image_variation_motion_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_motion_constraint> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ when no entry has the given raw value
    fun safeValueOf(rawValue: String): Generated_image_variation_motion_constraint =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

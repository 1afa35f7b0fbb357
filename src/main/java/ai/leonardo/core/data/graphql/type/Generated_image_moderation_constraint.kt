/*
 * Maps the two constraint names of the GraphQL enum generated_image_moderation_constraint to
 * Kotlin constants, with UNKNOWN__ standing in for any other string. The companion registers the
 * enum's name and raw values with Apollo's EnumType, lists the known constants, and turns raw
 * strings back into constants through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "generated_image_moderation"
 */
enum class Generated_image_moderation_constraint constructor(
  val rawValue: String,
  ) {
  generated_image_moderation_generatedImageId_uIdx("generated_image_moderation_generatedImageId_uIdx"),
  generated_image_moderation_pkey("generated_image_moderation_pkey"),
  /**
   * An enum value that is used to represent an unknown value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf(
        "generated_image_moderation_generatedImageId_uIdx",
        "generated_image_moderation_pkey",
      )
      // The EnumType gets only the two names the server defines, and UNKNOWN__ is left out.
      type = q_2("generated_image_moderation_constraint", listOf("generated_image_moderation_generatedImageId_uIdx", "generated_image_moderation_pkey"))
    }

    /**
     * A new list is built on each read, and it leaves out UNKNOWN__.
     */
    val knownEntries: List<Generated_image_moderation_constraint>
      get() = listOf(
        generated_image_moderation_generatedImageId_uIdx,
        generated_image_moderation_pkey,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_moderation_constraint> {
      return knownEntries.toTypedArray()
    }

    /**
     * The match is exact and case-sensitive over all entries, so "generated_image_moderation_PKEY"
     * finds nothing and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generated_image_moderation_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

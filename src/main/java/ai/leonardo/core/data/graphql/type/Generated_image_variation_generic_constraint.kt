/*
 * Maps constraint names to enum entries: the companion builds one EnumType at class init, and
 * safeValueOf scans every entry's rawValue, returning UNKNOWN__ for any unmatched string, such as
 * "other_pkey".
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/** Constraints on table "generated_image_variation_generic". */
enum class Generated_image_variation_generic_constraint(
  val rawValue: kotlin.String,
) {
  generated_image_variation_generic_pkey("generated_image_variation_generic_pkey"),

  /**
   * Left out of knownEntries and of the EnumType's value list, yet safeValueOf("UNKNOWN__") still
   * matches it directly.
   */
  UNKNOWN__("UNKNOWN__"),

  ;
  companion object {
    private val type: EnumType

    init {
      listOf("generated_image_variation_generic_pkey")
      type = EnumType("generated_image_variation_generic_constraint", listOf("generated_image_variation_generic_pkey"))
    }

    /**
     * A getter, so each read builds a fresh list.
     */
    val knownEntries: List<Generated_image_variation_generic_constraint>
      get() = listOf(
        generated_image_variation_generic_pkey,
      )

    fun getType(): EnumType = type

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_generic_constraint> = knownEntries.toTypedArray()

    /** Falls back to UNKNOWN__ when no entry has the given raw value. */
    fun safeValueOf(rawValue: kotlin.String): Generated_image_variation_generic_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

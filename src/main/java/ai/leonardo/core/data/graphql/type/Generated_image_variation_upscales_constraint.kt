package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "generated_image_variation_upscales"
 */
enum class Generated_image_variation_upscales_constraint(val rawValue: String) {
  /**
   * unique or primary key constraint on columns "nobgId"
   */
  generated_image_variation_upscales_nobgId_key("generated_image_variation_upscales_nobgId_key"),
  /**
   * primary key constraint
   */
  generated_image_variation_upscales_pkey("generated_image_variation_upscales_pkey"),
  /**
   * Fallback that safeValueOf returns when no raw value matches. It is left out of knownEntries
   * and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      listOf("generated_image_variation_upscales_nobgId_key", "generated_image_variation_upscales_pkey")
      type = q_2("generated_image_variation_upscales_constraint", listOf("generated_image_variation_upscales_nobgId_key", "generated_image_variation_upscales_pkey"))
    }

    /**
     * Builds a new list on each read, holding every entry except UNKNOWN__.
     */
    val knownEntries: List<Generated_image_variation_upscales_constraint>
      get() = listOf(
        generated_image_variation_upscales_nobgId_key,
        generated_image_variation_upscales_pkey)

    /**
     * Gives the same entries as knownEntries, copied into an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_variation_upscales_constraint> =
        knownEntries.toTypedArray()

    /**
     * Turns the enum wire value into a Kotlin enum.
     * In case the value isn't found, this method returns
     * [Generated_image_variation_upscales_constraint.UNKNOWN__].
     */
    fun safeValueOf(rawValue: String):
        Generated_image_variation_upscales_constraint = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}

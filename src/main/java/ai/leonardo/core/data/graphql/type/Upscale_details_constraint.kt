/*
 * Maps the upscale_details constraint names to enum entries, each keeping its exact string in
 * rawValue; lookups by string fall back to UNKNOWN__ rather than failing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Upscale_details_constraint(
  val rawValue: String
) {
  upscale_details_pkey("upscale_details_pkey"),
  upscale_details_variationId_key("upscale_details_variationId_key"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("upscale_details_pkey", "upscale_details_variationId_key")
      type = q_2("upscale_details_constraint", listOf("upscale_details_pkey", "upscale_details_variationId_key"))
    }

    /**
     * Scans entries in declaration order, so an unmatched string, such as "foo", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Upscale_details_constraint = entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Upscale_details_constraint> = knownEntries.toTypedArray()

    /**
     * Builds a new list on each access and leaves out UNKNOWN__, matching the names given to type.
     */
    val knownEntries: List<Upscale_details_constraint>
      get() = listOf(
        upscale_details_pkey,
        upscale_details_variationId_key
      )
  }
}

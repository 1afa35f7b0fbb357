/*
 * Mirrors the GraphQL constraint enum in Kotlin. Each entry keeps its exact wire string in
 * rawValue, and strings the client does not recognise map to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

public enum class Generated_image_variation_nobgs_constraint(
  public val rawValue: String,
) {
  generated_image_variation_nobgs_pkey("generated_image_variation_nobgs_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema type lists only the pkey value; UNKNOWN__ is left out, as it is a client-side
     * fallback.
     */
    public val type: q_2 = q_2("generated_image_variation_nobgs_constraint", listOf("generated_image_variation_nobgs_pkey"))

    public val knownEntries: List<Generated_image_variation_nobgs_constraint>
      get() = listOf(generated_image_variation_nobgs_pkey)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Generated_image_variation_nobgs_constraint> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive, so "GENERATED_IMAGE_VARIATION_NOBGS_PKEY" yields
     * UNKNOWN__ rather than throwing.
     */
    public fun safeValueOf(rawValue: String): Generated_image_variation_nobgs_constraint = entries.firstOrNull { it.rawValue == rawValue
       } ?: UNKNOWN__
  }
}

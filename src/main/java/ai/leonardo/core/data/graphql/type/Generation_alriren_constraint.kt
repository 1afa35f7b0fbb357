/*
 * Enumerates the named constraints of generation_alriren as raw server strings, with UNKNOWN__
 * catching any value this client does not list. safeValueOf maps a raw string to an entry, and
 * type describes the enum to Apollo.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_alriren_constraint(
  val rawValue: String
) {
  generation_alriren_generationId_alrirenId_multi_idx("generation_alriren_generationId_alrirenId_multi_idx"),
  generation_alriren_pkey("generation_alriren_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // Raw values of the known entries; the list is built but not kept
      listOf(
      "generation_alriren_generationId_alrirenId_multi_idx",
      "generation_alriren_pkey"
      )
    }

    /**
     * The type's name and known values leave out UNKNOWN__, which exists only as a client-side
     * fallback.
     */
    val type: q_2 = q_2("generation_alriren_constraint", listOf("generation_alriren_generationId_alrirenId_multi_idx", "generation_alriren_pkey"))

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_alriren_constraint> = knownEntries.toTypedArray()

    val knownEntries: List<Generation_alriren_constraint>
      get() = listOf(
      generation_alriren_generationId_alrirenId_multi_idx,
      generation_alriren_pkey
      )

    /**
     * Scans all entries, UNKNOWN__ included, so an unlisted string such as "other_idx" yields
     * UNKNOWN__, and so does "UNKNOWN__" itself.
     */
    fun safeValueOf(rawValue: String): Generation_alriren_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

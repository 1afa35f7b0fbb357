/*
 * Enumerates constraint names by raw string, with UNKNOWN__ standing in for any name this client
 * does not list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Preset_constraint(
  val rawValue: String
) {
  preset_akUUID_key("preset_akUUID_key"),
  preset_pkey("preset_pkey"),
  /**
   * Fallback for raw values not known to this client
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("preset_constraint", listOf("preset_akUUID_key", "preset_pkey"))

    val knownEntries: List<Preset_constraint>
      get() = listOf(preset_akUUID_key,
          preset_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Preset_constraint> = knownEntries.toTypedArray()

    /**
     * Searching entries rather than knownEntries lets the raw value "UNKNOWN__" match too, and any
     * other unmatched string also yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Preset_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the two known style constraint names to enum constants and sends any other raw string to
 * UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType

enum class Style_constraint(
  val rawValue: String, ) {
  style_akUUID_key("style_akUUID_key"),
  style_pkey("style_pkey"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    val type: EnumType

    init {
      listOf("style_akUUID_key", "style_pkey")
      type = EnumType("style_constraint", listOf("style_akUUID_key", "style_pkey"))
    }

    /**
     * Leaves out UNKNOWN__, the fallback value.
     */
    val knownEntries: List<Style_constraint>
      get() = listOf(
      style_akUUID_key,
      style_pkey,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Style_constraint> = knownEntries.toTypedArray()

    /**
     * Exact match on rawValue over all entries; any unmatched string returns UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): Style_constraint = entries.firstOrNull {
        it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}

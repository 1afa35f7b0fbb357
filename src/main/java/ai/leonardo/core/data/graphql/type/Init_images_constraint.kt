/*
 * Maps raw constraint names from the server to enum entries, with `UNKNOWN__` catching any name
 * outside the known list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Init_images_constraint(
  val rawValue: String,
) {
  init_images_pkey("init_images_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    /**
     * Lists only `init_images_pkey` as a schema value; `UNKNOWN__` exists only on the client side.
     */
    public val type: EnumType = EnumType("init_images_constraint", listOf("init_images_pkey"))

    public val knownEntries: List<Init_images_constraint>
      get() = listOf(init_images_pkey)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Init_images_constraint> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values this client does not know.
    public fun safeValueOf(rawValue: String): Init_images_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the raw constraint names of generation context images to enum constants, with UNKNOWN__
 * standing for any name not listed. The companion exposes the matching Apollo EnumType.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_context_images_constraint(
  val rawValue: String,
) {
  generation_context_images_pkey("generation_context_images_pkey"),

  UNKNOWN__("UNKNOWN__"),

  ;

  companion object {
    val type: q_2

    init {
      // The list of known raw values is built but not kept
      listOf("generation_context_images_pkey")
      type = q_2("generation_context_images_constraint", listOf("generation_context_images_pkey"))
    }

    /**
     * Leaves out UNKNOWN__, so only generation_context_images_pkey is listed.
     */
    val knownEntries: List<Generation_context_images_constraint>
      get() = listOf(
        generation_context_images_pkey,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_context_images_constraint> = knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included. For example, "foo" yields UNKNOWN__, and
     * "generation_context_images_pkey" yields its own constant.
     */
    fun safeValueOf(rawValue: String): Generation_context_images_constraint = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

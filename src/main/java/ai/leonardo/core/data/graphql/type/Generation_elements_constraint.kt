/*
 * Maps raw constraint names from the server onto enum constants, with UNKNOWN__ standing in for
 * any name this client lacks; the companion builds the EnumType description once and offers lookup
 * by raw value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_elements_constraint(val rawValue: String) {
  generation_elements_AK_uIdx("generation_elements_AK_uIdx"),
  generation_elements_pkey("generation_elements_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("generation_elements_AK_uIdx", "generation_elements_pkey")
      type = q_2("generation_elements_constraint", listOf("generation_elements_AK_uIdx", "generation_elements_pkey"))
    }

    /**
     * Leaves out UNKNOWN__, matching the two raw values registered in type, so callers see only
     * real constraints.
     */
    val knownEntries: List<Generation_elements_constraint>
      get() = listOf(generation_elements_AK_uIdx, generation_elements_pkey)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_elements_constraint> = knownEntries.toTypedArray()

    // Falls back to UNKNOWN__ for raw values this client does not know.
    fun safeValueOf(rawValue: String): Generation_elements_constraint =
      entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

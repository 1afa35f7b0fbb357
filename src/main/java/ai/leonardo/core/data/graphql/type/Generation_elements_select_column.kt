/*
 * Maps raw column-name strings to enum constants. UNKNOWN__ takes any string that is not among the
 * six listed names, so unexpected values decode without throwing.
 */
package ai.leonardo.core.data.graphql.type


import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_elements_select_column(
  val rawValue: String
) {
  generationId("generationId"),
  id("id"),
  loraId("loraId"),
  orderApplied("orderApplied"),
  userLoraId("userLoraId"),
  weightApplied("weightApplied"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists only the six known raw values and leaves out UNKNOWN__.
     */
    public val type: q_2 = q_2("generation_elements_select_column", listOf("generationId", "id", "loraId", "orderApplied", "userLoraId", "weightApplied"))

    /**
     * Each access builds a new list.
     */
    public val knownEntries: List<Generation_elements_select_column>
      get() = listOf(generationId, id, loraId, orderApplied, userLoraId, weightApplied)

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Generation_elements_select_column> = knownEntries.toTypedArray()

    /**
     * A linear search over entries: "foo" finds nothing and yields UNKNOWN__. The string
     * "UNKNOWN__" also returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Generation_elements_select_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the raw strings of generation_elements_update_column to enum constants, and uses UNKNOWN__
 * for any string that matches no listed name.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generation_elements_update_column(val rawValue: kotlin.String) {
  generationId("generationId"),
  id("id"),
  loraId("loraId"),
  orderApplied("orderApplied"),
  userLoraId("userLoraId"),
  weightApplied("weightApplied"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType

    init {
      listOf(
        "generationId",
        "id",
        "loraId",
        "orderApplied",
        "userLoraId",
        "weightApplied",
      )
      // The schema type lists the six known raw values, and UNKNOWN__ is not among them.
      type = EnumType("generation_elements_update_column", listOf("generationId", "id", "loraId", "orderApplied", "userLoraId", "weightApplied"))
    }

    /**
     * Each access builds a new list that leaves out UNKNOWN__.
     */
    val knownEntries: List<Generation_elements_update_column>
      get() = listOf(
        generationId,
        id,
        loraId,
        orderApplied,
        userLoraId,
        weightApplied,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_elements_update_column> = knownEntries.toTypedArray()
    /**
     * The match is exact and case-sensitive, so "loraId" gives loraId, while "lora_id" falls back
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String): Generation_elements_update_column =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

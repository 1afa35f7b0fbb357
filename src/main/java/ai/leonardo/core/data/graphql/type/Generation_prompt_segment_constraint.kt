/*
 * Maps raw GraphQL constraint names to enum entries, with UNKNOWN__ catching names outside the two
 * known ones; the companion registers the two known names as an EnumType named
 * generation_prompt_segment_constraint when the class initialises.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_prompt_segment_constraint(val rawValue: String) {
  generation_prompt_segment_generationId_segmentOrder_uIdx("generation_prompt_segment_generationId_segmentOrder_uIdx"),
  generation_prompt_segment_pkey("generation_prompt_segment_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("generation_prompt_segment_generationId_segmentOrder_uIdx",
          "generation_prompt_segment_pkey")
      type = q_2("generation_prompt_segment_constraint", listOf("generation_prompt_segment_generationId_segmentOrder_uIdx", "generation_prompt_segment_pkey"))
    }

    /**
     * Leaves out UNKNOWN__ and builds a fresh list on every read.
     */
    val knownEntries: List<Generation_prompt_segment_constraint>
      get() = listOf(
        generation_prompt_segment_generationId_segmentOrder_uIdx,
        generation_prompt_segment_pkey
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_prompt_segment_constraint> = knownEntries.toTypedArray()

    /**
     * Checks every entry in order, so "other_idx" returns UNKNOWN__ instead of throwing, and
     * "UNKNOWN__" itself also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generation_prompt_segment_constraint {
      for (__enum in Generation_prompt_segment_constraint.entries) {
        if (__enum.rawValue == rawValue) return __enum
      }
      return Generation_prompt_segment_constraint.UNKNOWN__
    }
  }
}

/*
 * Maps raw column names to enum entries: safeValueOf scans every entry, including UNKNOWN__, and
 * falls back to UNKNOWN__ when nothing matches, while knownEntries and type cover only the seven
 * named columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "generation_prompt_segment"
 *
 */
enum class Generation_prompt_segment_update_column(
  val rawValue: String,
) {
  createdAt("createdAt"),
  durationSeconds("durationSeconds"),
  generationId("generationId"),
  id("id"),
  negativePrompt("negativePrompt"),
  prompt("prompt"),
  segmentOrder("segmentOrder"),
  /**
   * Fallback for raw values that match none of the known entries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType

    init {
      // Raw values of the known entries; the list itself is not kept.
      listOf(
        "createdAt",
        "durationSeconds",
        "generationId",
        "id",
        "negativePrompt",
        "prompt",
        "segmentOrder",
      )
      // The schema type lists the seven column names and leaves UNKNOWN__ out of its raw values.
      type = EnumType("generation_prompt_segment_update_column", listOf("createdAt", "durationSeconds", "generationId", "id", "negativePrompt", "prompt", "segmentOrder"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_prompt_segment_update_column> = knownEntries.toTypedArray()

    /**
     * A getter, so each read builds a new list; UNKNOWN__ is left out.
     */
    val knownEntries: List<Generation_prompt_segment_update_column>
      get() = listOf(
        createdAt,
        durationSeconds,
        generationId,
        id,
        negativePrompt,
        prompt,
        segmentOrder,
      )

    fun safeValueOf(rawValue: String):
        Generation_prompt_segment_update_column = entries.firstOrNull {
      // Exact, case-sensitive match: "segmentOrder" gives segmentOrder, "SegmentOrder" gives
      // UNKNOWN__, and "UNKNOWN__" itself also gives UNKNOWN__.
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

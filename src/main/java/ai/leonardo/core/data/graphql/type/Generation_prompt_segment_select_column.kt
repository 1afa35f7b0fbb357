package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "generation_prompt_segment"
 */
enum class Generation_prompt_segment_select_column(
  val rawValue: String,
) {
  /**
   * column name
   */
  createdAt("createdAt"),
  /**
   * column name
   */
  durationSeconds("durationSeconds"),
  /**
   * column name
   */
  generationId("generationId"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  negativePrompt("negativePrompt"),
  /**
   * column name
   */
  prompt("prompt"),
  /**
   * column name
   */
  segmentOrder("segmentOrder"),
  /**
   * An enum value that we don't know about yet; safeValueOf returns it for unknown raw values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      // The list of known raw values is built and then discarded.
      listOf(
          "createdAt",
          "durationSeconds",
          "generationId",
          "id",
          "negativePrompt",
          "prompt",
          "segmentOrder"
        )
    }

    val type: q_2 = q_2("generation_prompt_segment_select_column", listOf("createdAt", "durationSeconds", "generationId", "id", "negativePrompt", "prompt", "segmentOrder"))

    /**
     * Returns a new array on each call, so changing it never affects later calls.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_prompt_segment_select_column> = knownEntries.toTypedArray()

    /**
     * Excludes UNKNOWN__ and builds a new list on every access, in declaration order.
     */
    val knownEntries: List<Generation_prompt_segment_select_column>
      get() = listOf(
          createdAt,
          durationSeconds,
          generationId,
          id,
          negativePrompt,
          prompt,
          segmentOrder
        )

    /**
     * Matching is exact and case-sensitive; any unmatched string, including empty, yields
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): Generation_prompt_segment_select_column = entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}

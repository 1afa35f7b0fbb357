/*
 * Maps raw constraint names for gpt prompts to enum entries, with UNKNOWN__ standing in for any
 * name not listed.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Gpt_prompts_constraint(
  val rawValue: String
) {
  gpt_prompts_pkey("gpt_prompts_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("gpt_prompts_constraint", listOf("gpt_prompts_pkey"))

    /**
     * Builds a new list on each access and leaves out UNKNOWN__.
     */
    val knownEntries: List<Gpt_prompts_constraint>
      get() = listOf(gpt_prompts_pkey)

    fun knownValues(): Array<Gpt_prompts_constraint> = knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included, so "UNKNOWN__" and any unmatched string both yield
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Gpt_prompts_constraint = entries.find { it
      .rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the GraphQL enum prompt_moderation_constraint to Kotlin values. The companion builds the
 * type descriptor once from the two real names. safeValueOf turns any unmatched raw string into
 * UNKNOWN__ rather than throwing.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Prompt_moderation_constraint(val rawValue: String) {
  prompt_moderation_generationid_moderationclass_idx("prompt_moderation_generationid_moderationclass_idx"),
  prompt_moderation_pkey("prompt_moderation_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2

    init {
      listOf("prompt_moderation_generationid_moderationclass_idx", "prompt_moderation_pkey")
      type = q_2("prompt_moderation_constraint", listOf("prompt_moderation_generationid_moderationclass_idx", "prompt_moderation_pkey"))
    }

    @Deprecated("Use knownEntries instead")
    public fun knownValues(): Array<Prompt_moderation_constraint> = knownEntries.toTypedArray()

    /**
     * Leaves out UNKNOWN__, so only the two real constraint names appear.
     */
    val knownEntries: List<Prompt_moderation_constraint>
      get() = listOf(prompt_moderation_generationid_moderationclass_idx, prompt_moderation_pkey)

    /**
     * For example, "prompt_moderation_pkey" yields prompt_moderation_pkey, while "other" yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Prompt_moderation_constraint = entries.firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}

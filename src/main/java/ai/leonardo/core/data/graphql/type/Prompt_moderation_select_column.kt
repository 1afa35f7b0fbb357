/*
 * Maps the raw column names of the prompt_moderation table to enum constants, with UNKNOWN__ as
 * the fallback for any string that matches none. The companion registers the GraphQL enum name and
 * the ten known raw values as an Apollo EnumType, lists the known constants without UNKNOWN__, and
 * turns raw strings back into constants.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "prompt_moderation"
 */
enum class Prompt_moderation_select_column(
  val rawValue: String,
) {
  createdAt("createdAt"),
  generationId("generationId"),
  id("id"),
  moderated("moderated"),
  moderatedDetails("moderatedDetails"),
  moderationApplied("moderationApplied"),
  moderationClassification("moderationClassification"),
  moderationFailed("moderationFailed"),
  moderationPassed("moderationPassed"),
  modifiedAt("modifiedAt"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2

    init {
      // known raw values, built but not kept
      listOf(
        "createdAt",
        "generationId",
        "id",
        "moderated",
        "moderatedDetails",
        "moderationApplied",
        "moderationClassification",
        "moderationFailed",
        "moderationPassed",
        "modifiedAt",
      )
      type = q_2("prompt_moderation_select_column", listOf("createdAt", "generationId", "id", "moderated", "moderatedDetails", "moderationApplied", "moderationClassification", "moderationFailed", "moderationPassed", "modifiedAt"))
    }

    /**
     * The getter builds a fresh list on each access, in declaration order, and leaves out
     * UNKNOWN__.
     */
    val knownEntries: List<Prompt_moderation_select_column>
      get() = listOf(
        createdAt,
        generationId,
        id,
        moderated,
        moderatedDetails,
        moderationApplied,
        moderationClassification,
        moderationFailed,
        moderationPassed,
        modifiedAt,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Prompt_moderation_select_column> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive over all entries, UNKNOWN__ included: "moderated"
     * gives moderated, "Moderated" gives UNKNOWN__, and the literal "UNKNOWN__" also resolves to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Prompt_moderation_select_column = entries.find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}

/*
 * Maps raw generation_feedback constraint names to enum values, with UNKNOWN__ covering any name
 * not listed. The companion builds its EnumType once during class init and lists the known
 * entries, which leave out UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Generation_feedback_constraint(
  val rawValue: String,
) {
  generation_feedback_generationId_userId_key("generation_feedback_generationId_userId_key"),
  generation_feedback_pkey("generation_feedback_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Scans every entry in order, UNKNOWN__ included, so an unlisted name such as "other" falls
     * through and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Generation_feedback_constraint {
      for (v: Generation_feedback_constraint in entries) {
        if(v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    val type: q_2

    init {
      // the list of known raw values is built but not handed to the type
      listOf("generation_feedback_generationId_userId_key",
          "generation_feedback_pkey")
      type = q_2("generation_feedback_constraint", listOf("generation_feedback_generationId_userId_key", "generation_feedback_pkey"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generation_feedback_constraint> = knownEntries.toTypedArray()

    /**
     * The getter builds a new list on each access.
     */
    val knownEntries: List<Generation_feedback_constraint>
      get() = listOf(generation_feedback_generationId_userId_key,
          generation_feedback_pkey)
  }
}

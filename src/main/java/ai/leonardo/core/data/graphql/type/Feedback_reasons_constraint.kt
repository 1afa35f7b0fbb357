/*
 * Maps constraint names of the feedback_reasons table to enum entries, with UNKNOWN__ standing in
 * for any name not listed here.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Constraints on the "feedback_reasons" table.
 */
enum class Feedback_reasons_constraint(
  val rawValue: String,
) {
  feedback_reasons_code_idx("feedback_reasons_code_idx"),
  feedback_reasons_code_key("feedback_reasons_code_key"),
  feedback_reasons_pkey("feedback_reasons_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      listOf("feedback_reasons_code_idx", "feedback_reasons_code_key", "feedback_reasons_pkey")
    }

    /**
     * Lists only the three real constraint names and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("feedback_reasons_constraint", listOf("feedback_reasons_code_idx", "feedback_reasons_code_key", "feedback_reasons_pkey"))

    /**
     * Searches entries linearly, so an unmatched raw value, such as a newer server constraint,
     * returns UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): Feedback_reasons_constraint = entries.find {
        it.rawValue == rawValue
    } ?: UNKNOWN__
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Feedback_reasons_constraint> = knownEntries.toTypedArray()
    /**
     * Builds a new list on every read and excludes UNKNOWN__.
     */
    public val knownEntries: List<Feedback_reasons_constraint>
      get() = listOf(
        feedback_reasons_code_idx,
      feedback_reasons_code_key,
      feedback_reasons_pkey,
    )
  }
}

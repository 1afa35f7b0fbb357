/*
 * Maps column names of user model discounts to enum constants by exact raw string, with UNKNOWN__
 * catching anything outside the eight known columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "user_model_discount"
 */
enum class User_model_discount_select_column(
  val rawValue: String,
) {
  apiDiscountPercentage("apiDiscountPercentage"),
  createdAt("createdAt"),
  endDate("endDate"),
  id("id"),
  modelId("modelId"),
  modifiedAt("modifiedAt"),
  startDate("startDate"),
  userId("userId"),
  /**
   * Fallback only: left out of both type and knownEntries.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: q_2 = q_2("user_model_discount_select_column", listOf("apiDiscountPercentage", "createdAt", "endDate", "id", "modelId", "modifiedAt", "startDate", "userId"))

    val knownEntries: List<User_model_discount_select_column>
      get() = listOf(
        apiDiscountPercentage,
        createdAt,
        endDate,
        id,
        modelId,
        modifiedAt,
        startDate,
        userId,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_model_discount_select_column> = knownEntries.toTypedArray()

    /**
     * Case-sensitive search over all entries, so "userId" gives userId while "UserId" gives
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): User_model_discount_select_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

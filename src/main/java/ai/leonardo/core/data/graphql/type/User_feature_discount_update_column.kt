/*
 * Maps the seven column names of "User_feature_discount" to enum constants, with UNKNOWN__
 * covering any other string. safeValueOf matches a string against every constant's rawValue, while
 * knownEntries and the companion's q_2 type list only the seven real names.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * update columns of table "User_feature_discount"
 */
@Suppress(
	names = ["NON_MEMBER_FUN_CALLED_ON_COMPANION"]
)
enum class User_feature_discount_update_column(
  rawValue: String
) {
  /**
   * column name
   */
  apiDiscountPercentage("apiDiscountPercentage"),
  /**
   * column name
   */
  createdAt("createdAt"),
  /**
   * column name
   */
  endDate("endDate"),
  /**
   * column name
   */
  featureId("featureId"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  startDate("startDate"),
  /**
   * column name
   */
  userId("userId"),
  /**
   * Left out of knownEntries and of the name list passed to q_2.
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: q_2

    init {
      // The known raw values are listed, but the type is built without them
      listOf(
          "apiDiscountPercentage",
          "createdAt",
          "endDate",
          "featureId",
          "id",
          "startDate",
          "userId")
      type = q_2("user_feature_discount_update_column", listOf("apiDiscountPercentage", "createdAt", "endDate", "featureId", "id", "startDate", "userId"))
    }

    /**
     * Builds a fresh list on each read.
     */
    val knownEntries: List<User_feature_discount_update_column>
      get() = listOf(
        apiDiscountPercentage,
        createdAt,
        endDate,
        featureId,
        id,
        startDate,
        userId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_feature_discount_update_column> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): User_feature_discount_update_column {
      // entries also holds UNKNOWN__, so the string "UNKNOWN__" maps to that constant.
      val knownValueOrNull = entries.firstOrNull {
        it.rawValue == rawValue
      }

      // For example, "userId" returns userId, while "price" matches nothing and returns UNKNOWN__
      // instead of throwing.
      return knownValueOrNull ?: UNKNOWN__
    }
  }
}

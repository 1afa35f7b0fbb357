/*
 * Lists the eight columns of "user_model_discount" that an update may set, each paired with the
 * exact GraphQL string it is sent and read as. The companion describes the enum to Apollo, exposes
 * the real columns without the fallback, and turns incoming strings back into constants, using
 * UNKNOWN__ rather than failing on names it does not know.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * update columns of table "user_model_discount"
 */
public enum class User_model_discount_update_column(
  public val rawValue: String,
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
  id("id"),

  /**
   * column name
   */
  modelId("modelId"),

  /**
   * column name
   */
  modifiedAt("modifiedAt"),

  /**
   * column name
   */
  startDate("startDate"),

  /**
   * column name
   */
  userId("userId"),

  /**
   * Fallback for raw values that are not known
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType

    init {
      listOf(
          "apiDiscountPercentage",
          "createdAt",
          "endDate",
          "id",
          "modelId",
          "modifiedAt",
          "startDate",
          "userId"
          )
      // The order here matches both the declaration order and knownEntries.
      type = EnumType("user_model_discount_update_column", listOf("apiDiscountPercentage", "createdAt", "endDate", "id", "modelId", "modifiedAt", "startDate", "userId"))
    }

    /**
     * Excludes UNKNOWN__, so callers can offer only columns the schema accepts.
     */
    public val knownEntries: List<User_model_discount_update_column>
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
    public fun knownValues(): Array<User_model_discount_update_column> = knownEntries.toTypedArray()

    /**
     * Unlike valueOf, this never throws: "userId" gives userId, but "UserId" or a column added to
     * the schema later gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): User_model_discount_update_column =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Enum of the selectable user feature discount columns, each keeping its schema spelling in
 * rawValue. safeValueOf turns a raw string into its entry, while knownEntries and type list only
 * the seven real columns.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_feature_discount_select_column(
  val rawValue: String,
) {
  apiDiscountPercentage("apiDiscountPercentage"),
  createdAt("createdAt"),
  endDate("endDate"),
  featureId("featureId"),
  id("id"),
  startDate("startDate"),
  userId("userId"),
  /**
   * UNKNOWN__ catches any string with no matching entry, so parsing returns a value instead of
   * throwing.
   */
  UNKNOWN__(
    "UNKNOWN__"
  );

  companion object {
    val type: EnumType

    init {
      listOf("apiDiscountPercentage", "createdAt", "endDate", "featureId", "id", "startDate", "userId")
      type = EnumType("user_feature_discount_select_column", listOf("apiDiscountPercentage", "createdAt", "endDate", "featureId", "id", "startDate", "userId"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<User_feature_discount_select_column?> {
      return knownEntries.toTypedArray()
    }

    val knownEntries: List<User_feature_discount_select_column?>
      get() = listOf(apiDiscountPercentage,
        createdAt, endDate, featureId, id, startDate, userId
    )

    fun safeValueOf(rawValue: String): User_feature_discount_select_column {
      // The scan also covers UNKNOWN__, so the literal "UNKNOWN__" maps to itself, and a casing
      // mismatch such as "UserId" falls through to it.
      return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}

/*
 * Maps six raw column names to enum constants, with UNKNOWN__ for any other string; type registers
 * the same six names with Apollo, knownEntries lists them as constants, and safeValueOf turns a
 * raw string back into a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Generated_image_category_update_column(
  val rawValue: String,
) {
  createdAt("createdAt"),
  generatedImageId("generatedImageId"),
  id("id"),
  imageCategoryId("imageCategoryId"),
  manualCategory("manualCategory"),
  trendingScore("trendingScore"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "generated_image_category_update_column",
      listOf(
        "createdAt",
        "generatedImageId",
        "id",
        "imageCategoryId",
        "manualCategory",
        "trendingScore",
      ),
    )

    // All entries except UNKNOWN__
    val knownEntries: List<Generated_image_category_update_column>
      get() = listOf(
        createdAt,
        generatedImageId,
        id,
        imageCategoryId,
        manualCategory,
        trendingScore,
      )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Generated_image_category_update_column> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue, so "CreatedAt" differs from "createdAt" and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}

package ai.leonardo.core.data.graphql.type

import app.lazy.c_2
import rn.q_2

/**
 * update columns of table "image_categories"
 */
enum class Image_categories_update_column(val rawValue: String) {
  categoryDescription("categoryDescription"),
  categoryDisplayName("categoryDisplayName"),
  categorySearchTerms("categorySearchTerms"),
  createdAt("createdAt"),
  id("id"),
  parentCategoryId("parentCategoryId"),
  /**
   * Auto generated value if Image_categories_update_column is not known in the current schema version
   *
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: q_2 = q_2()

    /**
     * Excludes UNKNOWN__, and builds a new list on every access.
     */
    val knownEntries: List<Image_categories_update_column>
      get() = listOf(
          categoryDescription,
          categoryDisplayName,
          categorySearchTerms,
          createdAt,
          id,
          parentCategoryId)

    @c_2
    fun knownValues(): Array<Image_categories_update_column> = knownEntries.toTypedArray()

    /**
     * Never throws: an unmatched string returns UNKNOWN__. It searches entries, so "UNKNOWN__"
     * itself also matches.
     */
    fun safeValueOf(rawValue: String): Image_categories_update_column = entries.find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}

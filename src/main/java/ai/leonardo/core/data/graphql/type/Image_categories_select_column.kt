/*
 * Maps the six image_categories column names used in selects to enum constants and back. Any name
 * this build does not list falls to UNKNOWN__, so a newer schema cannot break parsing.
 * knownEntries and type both leave UNKNOWN__ out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * select columns of table "image_categories"
 */
enum class Image_categories_select_column(val rawValue: String) {
  categoryDescription("categoryDescription"),
  categoryDisplayName("categoryDisplayName"),
  categorySearchTerms("categorySearchTerms"),
  createdAt("createdAt"),
  id("id"),
  parentCategoryId("parentCategoryId"),
  /**
   * Auto generated value if Image_categories_select_column is not known in the current schema version
   *
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This name list must stay in step with the six constants above, in the same spelling.
     */
    val type: q_2 = q_2("image_categories_select_column", listOf("categoryDescription", "categoryDisplayName", "categorySearchTerms", "createdAt", "id", "parentCategoryId"))

    val knownEntries: List<Image_categories_select_column>
      get() = listOf(
          categoryDescription,
          categoryDisplayName,
          categorySearchTerms,
          createdAt,
          id,
          parentCategoryId)

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Image_categories_select_column> = knownEntries.toTypedArray()

    /**
     * Searches entries, which include UNKNOWN__. An unlisted name such as "title" yields UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String): Image_categories_select_column = entries.find {
        it.rawValue == rawValue } ?: UNKNOWN__
  }
}

/*
 * Maps the image_categories constraint names to enum entries, with UNKNOWN__ standing for any name
 * outside the three known ones; the companion builds the EnumType from those three names and
 * converts raw strings back to entries.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Image_categories_constraint(
  val rawValue: String
) {
  image_categories_categoryDisplayName_uIdx("image_categories_categoryDisplayName_uIdx"),

  image_categories_pkey("image_categories_pkey"),

  image_categories_unique_categoryDisplayName("image_categories_unique_categoryDisplayName"),

  /**
   * Left out of knownEntries and of the EnumType name list.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
  val type: q_2

    init {
      listOf("image_categories_categoryDisplayName_uIdx","image_categories_pkey","image_categories_unique_categoryDisplayName")
      type = q_2("image_categories_constraint", listOf("image_categories_categoryDisplayName_uIdx", "image_categories_pkey", "image_categories_unique_categoryDisplayName"))
    }

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Image_categories_constraint> = knownEntries.toTypedArray()

    val knownEntries: List<Image_categories_constraint>
      get() = listOf(image_categories_categoryDisplayName_uIdx, image_categories_pkey, image_categories_unique_categoryDisplayName)

    /**
     * Compares rawValue across all entries in declaration order; an unmatched string such as "foo"
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Image_categories_constraint = entries.firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the columns they set; equality compares all
 * nine.
 */
data class Image_categories_insert_input(
  val categoryDescription: Optional<String?> = Absent,
  val categoryDisplayName: Optional<String?> = Absent,
  val categorySearchTerms: Optional<Any?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val generated_image_categories: Optional<Generated_image_category_arr_rel_insert_input?> =
      Absent,
  val id: Optional<Int?> = Absent,
  val image_categories: Optional<Image_categories_arr_rel_insert_input?> = Absent,
  val image_category: Optional<Image_categories_obj_rel_insert_input?> = Absent,
  val parentCategoryId: Optional<Int?> = Absent
)

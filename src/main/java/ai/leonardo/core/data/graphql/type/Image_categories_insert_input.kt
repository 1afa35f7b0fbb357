package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the columns they set; equality compares all
 * nine.
 */
data class Image_categories_insert_input(
  val categoryDescription: e0_2<String?> = c0_2,
  val categoryDisplayName: e0_2<String?> = c0_2,
  val categorySearchTerms: e0_2<Any?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val generated_image_categories: e0_2<Generated_image_category_arr_rel_insert_input?> =
      c0_2,
  val id: e0_2<Int?> = c0_2,
  val image_categories: e0_2<Image_categories_arr_rel_insert_input?> = c0_2,
  val image_category: e0_2<Image_categories_obj_rel_insert_input?> = c0_2,
  val parentCategoryId: e0_2<Int?> = c0_2
)

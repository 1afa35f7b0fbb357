package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the columns they set; equality compares all
 * nine.
 */
data class Image_categories_insert_input(
  val categoryDescription: e0_2<String?> = c0_2.b,
  val categoryDisplayName: e0_2<String?> = c0_2.b,
  val categorySearchTerms: e0_2<String?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val generated_image_categories: e0_2<Generated_image_categories_arr_rel_insert_input?> =
      c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val image_categories: e0_2<Image_categories_arr_rel_insert_input?> = c0_2.b,
  val image_category: e0_2<Image_categories_obj_rel_insert_input?> = c0_2.b,
  val parentCategoryId: e0_2<Any?> = c0_2.b
)

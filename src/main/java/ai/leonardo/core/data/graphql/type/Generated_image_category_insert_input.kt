package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * input type for inserting data into table "generated_image_category"
 */
data class Generated_image_category_insert_input(
  val createdAt: Optional<Any?> = Absent,
  val generatedImageId: Optional<Any?> = Absent,
  val generated_image: Optional<Generated_image_obj_rel_insert_input?> = Absent,
  val id: Optional<Any?> = Absent,
  val imageCategoryId: Optional<Any?> = Absent,
  val image_category: Optional<Image_category_obj_rel_insert_input?> = Absent,
  val manualCategory: Optional<Boolean?> = Absent,
  val trendingScore: Optional<Int?> = Absent
)

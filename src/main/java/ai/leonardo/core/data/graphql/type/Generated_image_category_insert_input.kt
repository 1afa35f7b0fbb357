package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting data into table "generated_image_category"
 */
data class Generated_image_category_insert_input(
  val createdAt: Optional<String?> = Absent,
  val generatedImageId: Optional<String?> = Absent,
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val id: Optional<Double?> = Absent,
  val imageCategoryId: Optional<Int?> = Absent,
  val image_category: Optional<Image_categories_obj_rel_insert_input?> = Absent,
  val manualCategory: Optional<Boolean?> = Absent,
  val trendingScore: Optional<Double?> = Absent
)

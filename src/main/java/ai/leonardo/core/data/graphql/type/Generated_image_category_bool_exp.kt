package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Boolean expression to filter rows from the table "generated_image_category".
 */
data class Generated_image_category_bool_exp(
  val _and: Optional<List<Generated_image_category_bool_exp?>?> = Absent,
  val _not: Optional<Generated_image_category_bool_exp?> = Absent,
  val _or: Optional<List<Generated_image_category_bool_exp?>?> = Absent,
  val createdAt: Optional<Timestamp_bool_exp?> = Absent,
  val generatedImageId: Optional<String_bool_exp?> = Absent,
  val generated_image: Optional<Generated_image_bool_exp?> = Absent,
  val id: Optional<String_bool_exp?> = Absent,
  val imageCategoryId: Optional<String_bool_exp?> = Absent,
  val image_category: Optional<Image_category_bool_exp?> = Absent,
  val manualCategory: Optional<Boolean_bool_exp?> = Absent,
  val trendingScore: Optional<Int_bool_exp?> = Absent
)

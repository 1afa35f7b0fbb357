package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Boolean expression to filter rows from the table "generated_image_category".
 */
data class Generated_image_category_bool_exp(
  val _and: Optional<List<Generated_image_category_bool_exp>?> = Absent,
  val _not: Optional<Generated_image_category_bool_exp?> = Absent,
  val _or: Optional<List<Generated_image_category_bool_exp>?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generatedImageId: Optional<Uuid_comparison_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val imageCategoryId: Optional<Int_comparison_exp?> = Absent,
  val image_category: Optional<Image_categories_bool_exp?> = Absent,
  val manualCategory: Optional<Boolean_comparison_exp?> = Absent,
  val trendingScore: Optional<Float8_comparison_exp?> = Absent
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a filter built with no arguments carries that value
 * throughout; _and, _or, _not and image_category nest this same type recursively.
 */
data class Image_categories_bool_exp(
  val _and: Optional<List<Image_categories_bool_exp>?> = Absent,
  val _not: Optional<Image_categories_bool_exp?> = Absent,
  val _or: Optional<List<Image_categories_bool_exp>?> = Absent,
  val categoryDescription: Optional<String_comparison_exp?> = Absent,
  val categoryDisplayName: Optional<String_comparison_exp?> = Absent,
  val categorySearchTerms: Optional<Jsonb_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val generated_image_categories: Optional<Generated_image_category_bool_exp?> = Absent,
  val generated_image_categories_aggregate: Optional<Generated_image_category_aggregate_bool_exp?>
      = Absent,
  val id: Optional<Int_comparison_exp?> = Absent,
  val image_categories: Optional<Image_categories_bool_exp?> = Absent,
  val image_categories_aggregate: Optional<Image_categories_aggregate_bool_exp?> = Absent,
  val image_category: Optional<Image_categories_bool_exp?> = Absent,
  val parentCategoryId: Optional<Int_comparison_exp?> = Absent
)

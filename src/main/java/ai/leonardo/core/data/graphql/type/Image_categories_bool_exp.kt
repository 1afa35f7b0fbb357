package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp

/**
 * Every field defaults to c0_2, so a filter built with no arguments carries that value
 * throughout; _and, _or, _not and image_category nest this same type recursively.
 */
data class Image_categories_bool_exp(
  val _and: e0_2<List<Image_categories_bool_exp>?> = c0_2,
  val _not: e0_2<Image_categories_bool_exp?> = c0_2,
  val _or: e0_2<List<Image_categories_bool_exp>?> = c0_2,
  val categoryDescription: e0_2<String_comparison_exp?> = c0_2,
  val categoryDisplayName: e0_2<String_comparison_exp?> = c0_2,
  val categorySearchTerms: e0_2<Jsonb_comparison_exp?> = c0_2,
  val createdAt: e0_2<timestamptz_comparison_exp?> = c0_2,
  val generated_image_categories: e0_2<Generated_image_category_bool_exp?> = c0_2,
  val generated_image_categories_aggregate: e0_2<Generated_image_category_aggregate_bool_exp?>
      = c0_2,
  val id: e0_2<Int_comparison_exp?> = c0_2,
  val image_categories: e0_2<Image_categories_bool_exp?> = c0_2,
  val image_categories_aggregate: e0_2<Image_categories_aggregate_bool_exp?> = c0_2,
  val image_category: e0_2<Image_categories_bool_exp?> = c0_2,
  val parentCategoryId: e0_2<Int_comparison_exp?> = c0_2
)

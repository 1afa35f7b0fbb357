package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a filter built with no arguments carries that value
 * throughout; _and, _or, _not and image_category nest this same type recursively.
 */
data class Image_categories_bool_exp(
  val _and: e0_2<Image_categories_bool_exp> = c0_2.b,
  val _not: e0_2<Image_categories_bool_exp> = c0_2.b,
  val _or: e0_2<Image_categories_bool_exp> = c0_2.b,
  val categoryDescription: e0_2<String_comparison_exp> = c0_2.b,
  val categoryDisplayName: e0_2<String_comparison_exp> = c0_2.b,
  val categorySearchTerms: e0_2<String_comparison_exp> = c0_2.b,
  val createdAt: e0_2<timestamptz_comparison_exp> = c0_2.b,
  val generated_image_categories: e0_2<Generated_image_categories_bool_exp> = c0_2.b,
  val generated_image_categories_aggregate: e0_2<Generated_image_categories_aggregate_bool_exp>
      = c0_2.b,
  val id: e0_2<Int_comparison_exp> = c0_2.b,
  val image_categories: e0_2<Image_categories_bool_exp> = c0_2.b,
  val image_categories_aggregate: e0_2<Image_categories_aggregate_bool_exp> = c0_2.b,
  val image_category: e0_2<Image_categories_bool_exp> = c0_2.b,
  val parentCategoryId: e0_2<Int_comparison_exp> = c0_2.b
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so callers pass only what they set.
 */
data class User_feature_discount_insert_input(
  val apiDiscountPercentage: e0_2<*> = c0_2,
  val createdAt: e0_2<*> = c0_2,
  val endDate: e0_2<*> = c0_2,
  val feature: e0_2<*> = c0_2,
  val featureId: e0_2<*> = c0_2,
  val id: e0_2<*> = c0_2,
  val startDate: e0_2<*> = c0_2,
  val user: e0_2<*> = c0_2,
  val userId: e0_2<*> = c0_2,
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * on conflict condition type for table "user_model_discount"
 */
data class User_model_discount_on_conflict(
  val constraint: User_model_discount_constraint,
  val update_columns: e0_2<kotlin.collections.List<User_model_discount_update_column>> =
      c0_2,
  val where: e0_2<User_model_discount_bool_exp?> = c0_2,
)

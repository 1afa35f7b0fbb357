package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * on conflict condition type for table "user_model_discount"
 */
data class User_model_discount_on_conflict(
  val constraint: User_model_discount_constraint,
  val update_columns: e0_2<List<User_model_discount_update_column>> =
      c0_2,
  val where: e0_2<User_model_discount_bool_exp?> = c0_2,
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * on conflict condition type for table "user_model_discount"
 */
data class User_model_discount_on_conflict(
  val constraint: User_model_discount_constraint,
  val update_columns: Optional<List<User_model_discount_update_column>> =
      Absent,
  val where: Optional<User_model_discount_bool_exp?> = Absent,
)

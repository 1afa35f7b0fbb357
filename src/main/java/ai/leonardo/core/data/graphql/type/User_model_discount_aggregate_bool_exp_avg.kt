/*
 * Input object that pairs one required column choice with a float comparison, plus optional
 * distinct and filter settings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent defaults leave distinct and filter out of the request, while Optional.Present(null) sends
 * an explicit null.
 */
data class User_model_discount_aggregate_bool_exp_avg(
  val arguments: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_avg_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_model_discount_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)

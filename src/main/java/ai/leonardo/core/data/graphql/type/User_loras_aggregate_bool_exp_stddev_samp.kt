package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Callers must pass arguments and predicate; distinct and filter fall back to Absent.
 */
data class User_loras_aggregate_bool_exp_stddev_samp(
  val arguments: User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_loras_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)

/*
 * Describes an avg aggregate condition: arguments and predicate must always be given, while
 * distinct and filter default to Absent and may be omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class User_feature_discount_aggregate_bool_exp_avg(
  val arguments: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_avg_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_feature_discount_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)

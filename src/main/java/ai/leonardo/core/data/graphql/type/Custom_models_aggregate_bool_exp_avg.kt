/*
 * Carries one condition that compares an average over custom models.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * The chosen columns are averaged, and the result must satisfy the float8 predicate. The distinct
 * flag and the row filter are omitted unless set.
 */
data class Custom_models_aggregate_bool_exp_avg(
  val arguments: Custom_models_select_column_custom_models_aggregate_bool_exp_avg_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Custom_models_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)

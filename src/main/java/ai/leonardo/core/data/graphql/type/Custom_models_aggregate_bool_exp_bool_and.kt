/*
 * Carries one condition that compares a logical AND over custom models.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * The chosen boolean columns are combined, and the result must satisfy the Boolean predicate. The
 * distinct flag and the row filter are omitted unless set.
 */
data class Custom_models_aggregate_bool_exp_bool_and(
  val arguments: Custom_models_select_column_custom_models_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Custom_models_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp
)

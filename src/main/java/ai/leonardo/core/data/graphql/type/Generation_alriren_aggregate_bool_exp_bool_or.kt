package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * aggregate bool_or on columns
 */
public data class Generation_alriren_aggregate_bool_exp_bool_or(
  public val arguments: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns,
  public val distinct: e0_2<Boolean?> = c0_2,
  public val filter: e0_2<Generation_alriren_bool_exp?> = c0_2,
  public val predicate: Boolean_comparison_exp,
)

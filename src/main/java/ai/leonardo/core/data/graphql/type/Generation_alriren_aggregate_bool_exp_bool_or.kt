package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * aggregate bool_or on columns
 */
public data class Generation_alriren_aggregate_bool_exp_bool_or(
  public val arguments: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_bool_or_arguments_columns,
  public val distinct: Optional<Boolean?> = Absent,
  public val filter: Optional<Generation_alriren_bool_exp?> = Absent,
  public val predicate: Boolean_comparison_exp,
)

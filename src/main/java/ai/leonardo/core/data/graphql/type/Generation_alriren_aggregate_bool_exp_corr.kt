package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * aggregate corr on columns
 */
public data class Generation_alriren_aggregate_bool_exp_corr(
  public val arguments: Generation_alriren_aggregate_bool_exp_corr_arguments,
  public val distinct: Optional<Boolean?> = Absent,
  public val filter: Optional<Generation_alriren_bool_exp?> = Absent,
  public val predicate: Float8_comparison_exp,
)

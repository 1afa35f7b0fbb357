package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only arguments and predicate are required. Distinct and filter default to Absent.
 */
public data class Upscale_details_aggregate_bool_exp_avg(
  public val arguments: Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns,
  public val distinct: Optional<Boolean?> = Absent,
  public val filter: Optional<Upscale_details_bool_exp?> = Absent,
  public val predicate: Float8_comparison_exp,
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only arguments and predicate are required. Distinct and filter default to c0_2.
 */
public data class Upscale_details_aggregate_bool_exp_avg(
  public val arguments: Upscale_details_select_column_upscale_details_aggregate_bool_exp_avg_arguments_columns,
  public val distinct: e0_2<Boolean?> = c0_2,
  public val filter: e0_2<Upscale_details_bool_exp?> = c0_2,
  public val predicate: Float8_comparison_exp,
)

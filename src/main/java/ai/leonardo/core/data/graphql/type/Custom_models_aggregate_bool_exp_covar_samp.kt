package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only distinct and filter have defaults (c0_2); arguments and predicate must always be
 * supplied.
 */
data class Custom_models_aggregate_bool_exp_covar_samp(
  val arguments: Custom_models_aggregate_bool_exp_covar_samp_arguments,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Custom_models_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp
)

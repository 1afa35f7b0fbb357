package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only distinct and filter have defaults (Absent); arguments and predicate must always be
 * supplied.
 */
data class Custom_models_aggregate_bool_exp_covar_samp(
  val arguments: Custom_models_aggregate_bool_exp_covar_samp_arguments,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Custom_models_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp
)

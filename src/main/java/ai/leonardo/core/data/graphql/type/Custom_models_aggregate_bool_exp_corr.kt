package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The predicate takes a Float8 comparison, and arguments must name two columns.
 */
data class Custom_models_aggregate_bool_exp_corr(
   val arguments: Custom_models_aggregate_bool_exp_corr_arguments,
   val distinct: Optional<Boolean?> = Absent,
   val filter: Optional<Custom_models_bool_exp?> = Absent,
   val predicate: Float8_comparison_exp
)

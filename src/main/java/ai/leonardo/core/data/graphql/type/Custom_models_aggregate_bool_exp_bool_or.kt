package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only arguments and predicate must be given; distinct and filter fall back to c0_2.
 */
data class Custom_models_aggregate_bool_exp_bool_or(
   val arguments: Custom_models_select_column_custom_models_aggregate_bool_exp_bool_or_arguments_columns,
   val distinct: e0_2<Boolean?> = c0_2,
   val filter: e0_2<Custom_models_bool_exp?> = c0_2,
   val predicate: Boolean_comparison_exp
)

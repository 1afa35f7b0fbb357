/*
 * Holds a count aggregate condition tested by an integer predicate; arguments is optional here, so
 * only predicate must be given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Custom_models_aggregate_bool_exp_count(
   val arguments: e0_2<List<Custom_models_select_column>?> = c0_2,
   val distinct: e0_2<Boolean?> = c0_2,
   val filter: e0_2<Custom_models_bool_exp?> = c0_2,
   val predicate: Int_comparison_exp
)

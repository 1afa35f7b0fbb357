package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the other aggregates, arguments may be omitted here too; only predicate is required.
 */
data class Custom_models_aggregate_bool_exp_count(
   val arguments: Optional<List<Custom_models_select_column>?> = Absent,
   val distinct: Optional<Boolean?> = Absent,
   val filter: Optional<Custom_models_bool_exp?> = Absent,
   val predicate: Int_comparison_exp
)

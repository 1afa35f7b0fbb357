package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike bool_and and bool_or, arguments is optional too, so only the Int predicate is required.
 */
data class Team_model_overrides_aggregate_bool_exp_count(
  val arguments: Optional = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Team_model_overrides_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)

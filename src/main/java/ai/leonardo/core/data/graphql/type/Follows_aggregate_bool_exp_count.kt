package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate is the only required field; the other three default to Absent.
 */
data class Follows_aggregate_bool_exp_count(
  val arguments: Optional<List<Follows_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Follows_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)

/*
 * Describes a count condition: predicate is required, while arguments, distinct and filter stay
 * Absent and unsent unless a caller gives them.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Datasets_aggregate_bool_exp_count(
  val arguments: Optional<List<Datasets_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Datasets_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)

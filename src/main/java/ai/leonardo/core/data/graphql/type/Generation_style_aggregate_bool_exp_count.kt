/*
 * Holds a count condition: predicate has no default, so every instance must supply an integer
 * comparison, while arguments, distinct and filter are omitted unless given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_style_aggregate_bool_exp_count(
  val arguments: Optional<List<Generation_style_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generation_style_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)

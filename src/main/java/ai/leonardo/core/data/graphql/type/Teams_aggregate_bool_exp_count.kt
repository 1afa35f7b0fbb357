/*
 * Count condition input: the integer predicate must be given, while columns, distinct and filter
 * default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Teams_aggregate_bool_exp_count(
  val arguments: Optional<List<Teams_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Teams_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)

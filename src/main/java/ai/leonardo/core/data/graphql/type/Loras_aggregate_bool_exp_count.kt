package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate must be passed; every other field defaults to Absent.
 */
data class Loras_aggregate_bool_exp_count(
  val arguments: Optional<List<Loras_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Loras_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)

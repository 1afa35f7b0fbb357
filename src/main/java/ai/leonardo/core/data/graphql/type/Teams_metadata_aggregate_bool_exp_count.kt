package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate has no default, so every caller must supply it.
 */
data class Teams_metadata_aggregate_bool_exp_count(
  val arguments: Optional<List<Teams_metadata_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Teams_metadata_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * aggregate count predicate on columns of table "generation_notes"
 */
public data class Generation_notes_aggregate_bool_exp_count(
  public val arguments: Optional<List<Generation_notes_select_column>?> = Absent,
  public val distinct: Optional<Boolean?> = Absent,
  public val filter: Optional<Generation_notes_bool_exp?> = Absent,
  public val predicate: Int_comparison_exp,
)

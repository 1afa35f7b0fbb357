package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate lacks a default, so every instance must supply it.
 */
public data class Collection_aggregate_bool_exp_count(
  public val arguments: Optional<List<Collection_select_column>> = Absent,
  public val distinct: Optional<Boolean> = Absent,
  public val filter: Optional<Collection_bool_exp> = Absent,
  public val predicate: Int_comparison_exp,
)

/*
 * Input for an aggregate count filter on Collection: predicate is required, while arguments,
 * distinct and filter default to absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Collection_aggregate_bool_exp_count(
  public val arguments: e0_2<List<Collection_select_column>?> = c0_2,
  public val distinct: e0_2<Boolean?> = c0_2,
  public val filter: e0_2<Collection_bool_exp?> = c0_2,
  public val predicate: Int_comparison_exp,
)

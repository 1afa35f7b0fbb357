package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_hierarchy_aggregate_bool_exp_count`, as Collection_hierarchy_aggregate_bool_exp_count_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_hierarchy_aggregate_bool_exp_count(
  val arguments: Optional<List<Collection_hierarchy_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Collection_hierarchy_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp,
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_hierarchy_aggregate_bool_exp`, as Collection_hierarchy_aggregate_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_hierarchy_aggregate_bool_exp(
  val count: Optional<Collection_hierarchy_aggregate_bool_exp_count?> = Optional.Absent,
)

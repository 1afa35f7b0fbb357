package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_hierarchy_on_conflict`, as Collection_hierarchy_on_conflict_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_hierarchy_on_conflict(
  val constraint: Collection_hierarchy_constraint,
  val update_columns: Optional<List<Collection_hierarchy_update_column>> = Optional.Absent,
  val where: Optional<Collection_hierarchy_bool_exp?> = Optional.Absent,
)

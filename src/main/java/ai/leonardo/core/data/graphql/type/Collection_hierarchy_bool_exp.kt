package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_hierarchy_bool_exp`, as Collection_hierarchy_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_hierarchy_bool_exp(
  val _and: Optional<List<Collection_hierarchy_bool_exp>?> = Optional.Absent,
  val _not: Optional<Collection_hierarchy_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Collection_hierarchy_bool_exp>?> = Optional.Absent,
  val ancestor: Optional<Collection_bool_exp?> = Optional.Absent,
  val ancestorId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val depth: Optional<Int_comparison_exp?> = Optional.Absent,
  val descendant: Optional<Collection_bool_exp?> = Optional.Absent,
  val descendantId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val id: Optional<Bigint_comparison_exp?> = Optional.Absent,
)

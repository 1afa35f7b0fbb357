package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_user_effective_permissions_arr_rel_insert_input`, as Collection_user_effective_permissions_arr_rel_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_user_effective_permissions_arr_rel_insert_input(
  val data: List<Collection_user_effective_permissions_insert_input>,
  val on_conflict: Optional<Collection_user_effective_permissions_on_conflict?> = Optional.Absent,
)

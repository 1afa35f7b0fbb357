package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_user_effective_permissions_insert_input`, as Collection_user_effective_permissions_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_user_effective_permissions_insert_input(
  val collection: Optional<Collection_obj_rel_insert_input?> = Optional.Absent,
  val collectionId: Optional<Double?> = Optional.Absent,
  val id: Optional<Double?> = Optional.Absent,
  val permission: Optional<Any?> = Optional.Absent,
  val permissionType: Optional<Any?> = Optional.Absent,
  val sourceCollectionId: Optional<Double?> = Optional.Absent,
  val source_collection: Optional<Collection_obj_rel_insert_input?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
)

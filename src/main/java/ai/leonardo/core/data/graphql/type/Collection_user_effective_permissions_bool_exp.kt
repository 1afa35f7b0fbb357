package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_user_effective_permissions_bool_exp`, as Collection_user_effective_permissions_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_user_effective_permissions_bool_exp(
  val _and: Optional<List<Collection_user_effective_permissions_bool_exp>?> = Optional.Absent,
  val _not: Optional<Collection_user_effective_permissions_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Collection_user_effective_permissions_bool_exp>?> = Optional.Absent,
  val collection: Optional<Collection_bool_exp?> = Optional.Absent,
  val collectionId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val id: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val permission: Optional<COLLECTION_PERMISSION_TYPE_comparison_exp?> = Optional.Absent,
  val permissionType: Optional<USER_PERMISSION_TYPE_comparison_exp?> = Optional.Absent,
  val sourceCollectionId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val source_collection: Optional<Collection_bool_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val userId: Optional<Uuid_comparison_exp?> = Optional.Absent,
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `collection_bool_exp`, as Collection_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Collection_bool_exp(
  val _and: Optional<List<Collection_bool_exp>?> = Optional.Absent,
  val _not: Optional<Collection_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Collection_bool_exp>?> = Optional.Absent,
  val akUUID: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val child_collections: Optional<Collection_bool_exp?> = Optional.Absent,
  val child_collections_aggregate: Optional<Collection_aggregate_bool_exp?> = Optional.Absent,
  val collectionName: Optional<String_comparison_exp?> = Optional.Absent,
  val collectionType: Optional<COLLECTION_TYPE_comparison_exp?> = Optional.Absent,
  val collection_hierarchy_ancestor: Optional<Collection_hierarchy_bool_exp?> = Optional.Absent,
  val collection_hierarchy_ancestor_aggregate: Optional<Collection_hierarchy_aggregate_bool_exp?> = Optional.Absent,
  val collection_hierarchy_descendant: Optional<Collection_hierarchy_bool_exp?> = Optional.Absent,
  val collection_hierarchy_descendant_aggregate: Optional<Collection_hierarchy_aggregate_bool_exp?> = Optional.Absent,
  val collection_images: Optional<Collection_image_bool_exp?> = Optional.Absent,
  val collection_images_aggregate: Optional<Collection_image_aggregate_bool_exp?> = Optional.Absent,
  val collection_pending_users_share: Optional<Collection_pending_users_share_bool_exp?> = Optional.Absent,
  val collection_pending_users_share_aggregate: Optional<Collection_pending_users_share_aggregate_bool_exp?> = Optional.Absent,
  val collection_teams_share: Optional<Collection_teams_share_bool_exp?> = Optional.Absent,
  val collection_teams_share_aggregate: Optional<Collection_teams_share_aggregate_bool_exp?> = Optional.Absent,
  val collection_user_effective_permissions: Optional<Collection_user_effective_permissions_bool_exp?> = Optional.Absent,
  val collection_user_effective_permissions_aggregate: Optional<Collection_user_effective_permissions_aggregate_bool_exp?> = Optional.Absent,
  val collection_user_effective_permissions_source: Optional<Collection_user_effective_permissions_bool_exp?> = Optional.Absent,
  val collection_user_effective_permissions_source_aggregate: Optional<Collection_user_effective_permissions_aggregate_bool_exp?> = Optional.Absent,
  val collection_users_share: Optional<Collection_users_share_bool_exp?> = Optional.Absent,
  val collection_users_share_aggregate: Optional<Collection_users_share_aggregate_bool_exp?> = Optional.Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val depth: Optional<Int_comparison_exp?> = Optional.Absent,
  val descendants: Optional<Collection_bool_exp?> = Optional.Absent,
  val id: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val isShared: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val maxDescendantDepth: Optional<Int_comparison_exp?> = Optional.Absent,
  val parentCollectionId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val parent_collection: Optional<Collection_bool_exp?> = Optional.Absent,
  val permission: Optional<String_comparison_exp?> = Optional.Absent,
  val team: Optional<Teams_bool_exp?> = Optional.Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val thumbnailUrl: Optional<String_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val userId: Optional<Uuid_comparison_exp?> = Optional.Absent,
)

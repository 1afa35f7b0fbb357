package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so callers pass only the fields they set, by name. Each value is
 * typed Any?, so the compiler does not check what a field holds.
 */
data class Collection_insert_input(
    val akUUID: e0_2<Any?> = c0_2,
    val child_collections: e0_2<Any?> = c0_2,
    val collectionName: e0_2<Any?> = c0_2,
    val collectionType: e0_2<Any?> = c0_2,
    val collection_hierarchy_ancestor: e0_2<Any?> = c0_2,
    val collection_hierarchy_descendant: e0_2<Any?> = c0_2,
    val collection_images: e0_2<Any?> = c0_2,
    val collection_pending_users_share: e0_2<Any?> = c0_2,
    val collection_teams_share: e0_2<Any?> = c0_2,
    val collection_user_effective_permissions: e0_2<Any?> = c0_2,
    val collection_user_effective_permissions_source: e0_2<Any?> = c0_2,
    val collection_users_share: e0_2<Any?> = c0_2,
    val createdAt: e0_2<Any?> = c0_2,
    val id: e0_2<Any?> = c0_2,
    val parentCollectionId: e0_2<Any?> = c0_2,
    val parent_collection: e0_2<Any?> = c0_2,
    val team: e0_2<Any?> = c0_2,
    val teamId: e0_2<Any?> = c0_2,
    val thumbnailUrl: e0_2<Any?> = c0_2,
    val user: e0_2<Any?> = c0_2,
    val userId: e0_2<Any?> = c0_2,
)

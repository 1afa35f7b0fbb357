package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they set, by name. Each value is
 * typed Any?, so the compiler does not check what a field holds.
 */
data class Collection_insert_input(
    val akUUID: Optional<String?> = Absent,
    val child_collections: Optional<Collection_arr_rel_insert_input?> = Absent,
    val collectionName: Optional<String?> = Absent,
    val collectionType: Optional<Any?> = Absent,
    val collection_hierarchy_ancestor: Optional<Collection_hierarchy_arr_rel_insert_input?> = Absent,
    val collection_hierarchy_descendant: Optional<Collection_hierarchy_arr_rel_insert_input?> = Absent,
    val collection_images: Optional<Collection_image_arr_rel_insert_input?> = Absent,
    val collection_pending_users_share: Optional<Collection_pending_users_share_arr_rel_insert_input?> = Absent,
    val collection_teams_share: Optional<Collection_teams_share_arr_rel_insert_input?> = Absent,
    val collection_user_effective_permissions: Optional<Collection_user_effective_permissions_arr_rel_insert_input?> = Absent,
    val collection_user_effective_permissions_source: Optional<Collection_user_effective_permissions_arr_rel_insert_input?> = Absent,
    val collection_users_share: Optional<Collection_users_share_arr_rel_insert_input?> = Absent,
    val createdAt: Optional<String?> = Absent,
    val id: Optional<Double?> = Absent,
    val parentCollectionId: Optional<Double?> = Absent,
    val parent_collection: Optional<Collection_obj_rel_insert_input?> = Absent,
    val team: Optional<Teams_obj_rel_insert_input?> = Absent,
    val teamId: Optional<Double?> = Absent,
    val thumbnailUrl: Optional<String?> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userId: Optional<String?> = Absent,
)

/*
 * Holds the input object for a GraphQL collection insert. Every field is an Apollo Optional that
 * defaults to Absent, so a caller sets only the fields it wants sent and the rest stay out of the
 * request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Absent and Optional.present(null) differ: Absent leaves the field out, while present(null) sends
 * an explicit null. Fields typed as other insert_input classes nest further input objects.
 * collectionType takes Any?, so its value gets no compile-time type check. As a data class, copy()
 * can change one field and keep the others.
 */
data class Collection_insert_input(
    val akUUID: e0_2<String?> = c0_2,
    val child_collections: e0_2<Collection_arr_rel_insert_input?> = c0_2,
    val collectionName: e0_2<String?> = c0_2,
    val collectionType: e0_2<Any?> = c0_2,
    val collection_hierarchy_ancestor: e0_2<Collection_hierarchy_arr_rel_insert_input?> = c0_2,
    val collection_hierarchy_descendant: e0_2<Collection_hierarchy_arr_rel_insert_input?> = c0_2,
    val collection_images: e0_2<Collection_image_arr_rel_insert_input?> = c0_2,
    val collection_pending_users_share: e0_2<Collection_pending_users_share_arr_rel_insert_input?> = c0_2,
    val collection_teams_share: e0_2<Collection_teams_share_arr_rel_insert_input?> = c0_2,
    val collection_user_effective_permissions: e0_2<Collection_user_effective_permissions_arr_rel_insert_input?> = c0_2,
    val collection_user_effective_permissions_source: e0_2<Collection_user_effective_permissions_arr_rel_insert_input?> = c0_2,
    val collection_users_share: e0_2<Collection_users_share_arr_rel_insert_input?> = c0_2,
    val createdAt: e0_2<String?> = c0_2,
    val id: e0_2<Double?> = c0_2,
    val parentCollectionId: e0_2<Double?> = c0_2,
    val parent_collection: e0_2<Collection_obj_rel_insert_input?> = c0_2,
    val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
    val teamId: e0_2<Double?> = c0_2,
    val thumbnailUrl: e0_2<String?> = c0_2,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userId: e0_2<String?> = c0_2,
)

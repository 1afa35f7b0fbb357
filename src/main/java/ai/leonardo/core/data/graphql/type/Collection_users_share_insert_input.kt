/*
 * Carries the fields for inserting one collection share row; each is wrapped in e0_2 and defaults
 * to c0_2, so fields left unset are not sent in the input.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * collection, user and inviter take nested relationship inputs alongside the plain id columns, and
 * userPermission is typed Any?, so the compiler sets no limit on its value.
 */
data class Collection_users_share_insert_input(
    val collection: e0_2<Collection_obj_rel_insert_input?> = c0_2,
    val collectionId: e0_2<Double?> = c0_2,
    val createdAt: e0_2<String?> = c0_2,
    val id: e0_2<Double?> = c0_2,
    val invitedByUserId: e0_2<String?> = c0_2,
    val inviter: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val isTeamContext: e0_2<Boolean?> = c0_2,
    val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
    val userEmail: e0_2<String?> = c0_2,
    val userId: e0_2<String?> = c0_2,
    val userPermission: e0_2<Any?> = c0_2
)

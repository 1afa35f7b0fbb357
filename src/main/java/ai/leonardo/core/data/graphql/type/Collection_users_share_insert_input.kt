package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All fields default to c0_2, so callers name only the columns they supply.
 */
data class Collection_users_share_insert_input(
    val collection: e0_2<*> = c0_2,
    val collectionId: e0_2<*> = c0_2,
    val createdAt: e0_2<*> = c0_2,
    val id: e0_2<*> = c0_2,
    val invitedByUserId: e0_2<*> = c0_2,
    val inviter: e0_2<*> = c0_2,
    val isTeamContext: e0_2<*> = c0_2,
    val user: e0_2<*> = c0_2,
    val userEmail: e0_2<*> = c0_2,
    val userId: e0_2<*> = c0_2,
    val userPermission: e0_2<*> = c0_2
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so a filter can be built naming only the fields it constrains.
 */
data class Collection_users_share_bool_exp(
    val _and: e0_2<*> = c0_2,
    val _not: e0_2<*> = c0_2,
    val _or: e0_2<*> = c0_2,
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

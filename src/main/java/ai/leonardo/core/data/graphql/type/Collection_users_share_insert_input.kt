package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All fields default to Absent, so callers name only the columns they supply.
 */
data class Collection_users_share_insert_input(
    val collection: Optional<Collection_obj_rel_insert_input?> = Absent,
    val collectionId: Optional<*> = Absent,
    val createdAt: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val invitedByUserId: Optional<*> = Absent,
    val inviter: Optional<Users_obj_rel_insert_input?> = Absent,
    val isTeamContext: Optional<*> = Absent,
    val user: Optional<Users_obj_rel_insert_input?> = Absent,
    val userEmail: Optional<*> = Absent,
    val userId: Optional<*> = Absent,
    val userPermission: Optional<*> = Absent
)

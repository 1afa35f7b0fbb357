/*
 * Holds the column values and related-user inserts for one new blocked-user row.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Absent fields are left out of the request, while Present(null) sends an explicit null.
 */
data class Blocked_users_insert_input(
        val blockedById: Optional<String?> = Absent,
        val blockingDetails: Optional<String?> = Absent,
        val blockingId: Optional<String?> = Absent,
        val createdAt: Optional<String?> = Absent,
        val user: Optional<Users_obj_rel_insert_input?> = Absent,
        val userByBlockingid: Optional<Users_obj_rel_insert_input?> = Absent
)

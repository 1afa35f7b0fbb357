package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * data is required and cannot be null, though the type allows an empty list. on_conflict defaults
 * to Absent.
 */
data class Blocked_users_arr_rel_insert_input(
        val data: List<Blocked_users_insert_input>,
        val on_conflict: Optional<*> = Absent
)

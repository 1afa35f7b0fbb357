/*
 * Bundles blocked-user rows to insert with an on_conflict rule that is omitted unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Blocked_users_arr_rel_insert_input(
        val data: List<Blocked_users_insert_input>,
        val on_conflict: Optional<Blocked_users_on_conflict?> = Absent
)

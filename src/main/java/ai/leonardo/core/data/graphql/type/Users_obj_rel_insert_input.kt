package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * data must always be given; on_conflict defaults to Absent.
 */
data class Users_obj_rel_insert_input(val data: Users_insert_input,
        val on_conflict: Optional<Users_on_conflict?> = Absent)

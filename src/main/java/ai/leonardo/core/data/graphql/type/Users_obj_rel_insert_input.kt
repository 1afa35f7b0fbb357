package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * data must always be given; on_conflict defaults to c0_2.
 */
data class Users_obj_rel_insert_input(val data: Users_insert_input,
        val on_conflict: e0_2<Users_on_conflict?> = c0_2)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data must always be given; on_conflict defaults to c0_2.b.
 */
data class Users_obj_rel_insert_input(val data: Users_insert_input,
        val on_conflict: e0_2<*> = c0_2.b)

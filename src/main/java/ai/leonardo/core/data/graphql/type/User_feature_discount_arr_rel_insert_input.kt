package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * data must always be passed; on_conflict may be omitted and defaults to c0_2.b.
 */
data class User_feature_discount_arr_rel_insert_input(
    val data: List<User_feature_discount_insert_input>,
    val on_conflict: e0_2<Any?> = c0_2.b,
)

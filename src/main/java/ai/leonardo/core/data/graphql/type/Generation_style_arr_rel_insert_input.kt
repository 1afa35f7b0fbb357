package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only data must be supplied; on_conflict may be left at its default.
 */
data class Generation_style_arr_rel_insert_input(
    val data: List<Generation_style_insert_input>,
    val on_conflict: e0_2<Any> = c0_2.b
)

package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Data has no default and must always be passed. On_conflict falls back to c0_2.b when omitted.
 */
data class Prompt_moderation_arr_rel_insert_input(
    val data: List<Prompt_moderation_insert_input>,
    val on_conflict: e0_2<Prompt_moderation_on_conflict?> = c0_2.b
)

package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Data has no default and must always be passed. On_conflict falls back to c0_2 when omitted.
 */
data class Prompt_moderation_arr_rel_insert_input(
    val data: List<Prompt_moderation_insert_input>,
    val on_conflict: e0_2<Prompt_moderation_on_conflict?> = c0_2
)

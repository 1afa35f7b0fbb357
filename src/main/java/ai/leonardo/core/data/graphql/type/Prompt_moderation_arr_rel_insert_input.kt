package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Data has no default and must always be passed. On_conflict falls back to Absent when omitted.
 */
data class Prompt_moderation_arr_rel_insert_input(
    val data: List<Prompt_moderation_insert_input>,
    val on_conflict: Optional<Prompt_moderation_on_conflict?> = Absent
)

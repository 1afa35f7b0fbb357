/*
 * Holds the rows for a nested insert of gpt_prompts, with an optional on_conflict rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Gpt_prompts_arr_rel_insert_input(
  val data: List<Gpt_prompts_insert_input>,
  val on_conflict: Optional<Gpt_prompts_on_conflict?> = Absent
)

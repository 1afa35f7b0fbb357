package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * input type for inserting array relation for table "generation_prompt_segment"
 */
data class Generation_prompt_segment_arr_rel_insert_input(
  val `data`: List<Generation_prompt_segment_insert_input>,
  val on_conflict: Optional<Generation_prompt_segment_on_conflict?> = Absent,
)
